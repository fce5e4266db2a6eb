/*
 * Shows a switch card that reflects, and toggles, whether one script is running in the shared
 * script engine manager. Title, description and icon come from the bound script, with string and
 * drawable fallbacks when none is set. A click stops the running execution or starts the script
 * with this view as its execution listener, and the success and exception callbacks then move the
 * switch. setScript must be called before isOpen or a click, since both read script._id.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import com.mimevia.androidjs.AndroidJsManager;
import com.mimevia.androidjs.R;
import com.mimevia.config.bean.script.Script;
import com.mimevia.config.bean.script.ScriptExecution;
import com.mimevia.config.bean.script.ScriptExecutionListener;
import com.mimevia.core.script.Scripts;

public class ScriptRunStateView extends SettingSwitchListView implements ScriptExecutionListener {

    private Script script;
    private ScriptExecution scriptExecution;


    public ScriptRunStateView(Context context) {
        this(context, null);
    }

    public ScriptRunStateView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public Script getScript() {
        return script;
    }

    public void setScript(Script script) {
        this.script = script;
    }

    @Override
    protected boolean isOpen() {
        // Asks the engine manager by script id rather than trusting the switch, so the state stays
        // right after a script stops by itself. With no script bound this throws; the base class
        // catches exceptions during its visibility-driven refresh.
        return AndroidJsManager.getInstance().getAndroidJs().getScriptEngineManager().isRunning(script._id);
    }

    @Override
    protected boolean isEventBus() {
        // Returning false keeps the base class from registering this view with EventBus when
        // attached.
        return false;
    }

    @Override
    protected void showSettings() {

    }


    @Override
    protected String getDesc() {
        return script == null ? getContext().getString(R.string.toolnoset) : script.desc;
    }

    @Override
    protected String getTitle() {
        return script != null ? script.name : getContext().getString(R.string.scriptrunstate);
    }

    @Override
    protected String getIcon() {
        return script != null ? script.getIcon() : "@drawable/logo";
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void onClick(View v) {
        // The branch uses the live running state, not the switch, so a tap on a running script
        // always force-stops it and a tap on an idle one always starts it.
        if (isOpen()) {
            AndroidJsManager.getInstance().getAndroidJs()
                    .getScriptEngineManager().
                    getByScriptId(script._id).
                    forceStop();
        } else {
            // Passing this view as listener routes the run's outcome to onSuccess or onException
            // below, which set the switch.
            Scripts.runScriptSource(script, null, this);
        }
    }

    @Override
    public void onStart(ScriptExecution execution) {

    }

    @Override
    public void onSuccess(ScriptExecution execution, Object result) {
        scriptExecution = execution;
        // Exposes this view to the script's engine under the name "scriptrunstateview", so the
        // running script can reach it.
        execution.getEngine().put("scriptrunstateview", this);
        // Posting queues the change on the switch's UI thread, so the switch is updated there
        // whichever thread delivers the callback.
        binding.swButton.post(new Runnable() {
            @Override
            public void run() {
                binding.swButton.setChecked(true);
            }
        });

    }

    @Override
    public void onException(ScriptExecution execution, Throwable e) {
        binding.swButton.post(new Runnable() {
            @Override
            public void run() {
                binding.swButton.setChecked(false);
            }
        });
    }
}
