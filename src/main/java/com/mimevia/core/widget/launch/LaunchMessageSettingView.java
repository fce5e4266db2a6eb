/*
 * Holds a phone number and a message text for a message-based launch setting, as two text fields
 * inflated once in the constructor. Both getters return the raw field text, which may be empty,
 * with no checking or trimming.
 */
package com.mimevia.core.widget.launch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.mimevia.androidjs.R;

public class LaunchMessageSettingView extends RelativeLayout {
    EditText etphone,etcontent;

    public LaunchMessageSettingView(Context context) {
        this(context, null);
    }

    public LaunchMessageSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initview();
    }

    private void initview() {
        inflate(getContext(), R.layout.view_launch_message, this);
        etphone = findViewById(R.id.et_phone_wakeup);
        etcontent = findViewById(R.id.et_message_wakeup);
    }

    public String getPhone() {
        return etphone.getText().toString();
    }

    public String getContent() {
        return etcontent.getText().toString();
    }

}
