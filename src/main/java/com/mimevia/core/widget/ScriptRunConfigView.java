/*
 * Inflates a run-configuration form and keeps references to its action text fields, time and
 * amount fields, and permission-style switches. bindRunConfig stores the script it is given and
 * caches that script's name and run configuration in fields for later use.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Switch;

import com.mimevia.androidjs.R;
import com.mimevia.config.bean.script.Runconfig;
import com.mimevia.config.bean.script.Script;
import com.google.android.material.textfield.TextInputEditText;

public class ScriptRunConfigView extends FrameLayout {


    TextInputEditText et_action_video;
    TextInputEditText et_action_svideo;
    TextInputEditText et_action_article;
    TextInputEditText et_action_other;
    EditText et_onetime;
    EditText et_maxtime;
    EditText et_time_start;
    EditText et_time_end;
    Switch sw_login;
    Switch sw_tomoney;
    Switch sw_device;
    Switch sw_battery;
    Switch sw_floaty;
    Switch sw_notification;

    EditText et_tomoney;
    private String appname;
    Runconfig apprunconfig;
    Script script;
    public ScriptRunConfigView(Context context) {
        this(context, null);
    }

    /**
     * Both constructors end here, so the form is inflated and every field reference is looked up
     * as soon as the view is created, whether it is built in code or from XML.
     */
    public ScriptRunConfigView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initview(context, attrs);
    }

    private void initview(Context context, AttributeSet attrs) {
        // Inflating attaches the layout under this FrameLayout, so it must run before the
        // findViewById calls below; without it each lookup would return null.
        inflate(context, R.layout.view_script_runconfig, this);
        et_action_video = findViewById(R.id.et_action_video);
        et_action_svideo = findViewById(R.id.et_action_svideo);
        et_action_article = findViewById(R.id.et_action_article);
        et_action_other = findViewById(R.id.et_action_other);
        sw_login = findViewById(R.id.sw_login);
        sw_tomoney = findViewById(R.id.sw_tomoney);
        // The layout ids here differ from the field names (sw_devicemanager,
        // sw_notificationmanager), so renaming either side needs care.
        sw_device = findViewById(R.id.sw_devicemanager);
        sw_battery = findViewById(R.id.sw_battery);
        sw_floaty = findViewById(R.id.sw_floaty);
        sw_notification = findViewById(R.id.sw_notificationmanager);
        et_tomoney = findViewById(R.id.et_tomoney);
        et_onetime = findViewById(R.id.et_onetime);
        et_maxtime = findViewById(R.id.et_maxtime);
        et_time_start = findViewById(R.id.et_time_start);
        et_time_end = findViewById(R.id.et_time_end);

    }

    /**
     * The script must be non-null, because getName is called on it directly. The name and run
     * configuration are read once here, so later changes to the script object's run configuration
     * reference are not seen through these fields.
     */
    public void bindRunConfig(Script script) {
        this.script=script;
        this.appname = script.getName();
        this.apprunconfig = script.getRunconfig();

    }
}
