/*
 * A centered popup that shows one script execution's name, level, group, start time, run time,
 * description and whether its engine has ended. The constructor stores the execution, and onCreate
 * reads it to fill the layout named by getImplLayoutId.
 */
package com.mimevia.core.widget.scrtiprecyclerview;

import android.content.Context;

import com.mimevia.androidjs.R;
import com.mimevia.androidjs.databinding.PopupScriptexecutioninfoBinding;
import com.mimevia.config.bean.script.ExecutionConfig;
import com.mimevia.config.bean.script.Script;
import com.mimevia.config.bean.script.ScriptEngine;
import com.mimevia.config.bean.script.ScriptExecution;
import com.blankj.utilcode.util.TimeUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class ScriptExecutionInfoPopup extends CenterPopupView {

    PopupScriptexecutioninfoBinding binding;
    ScriptExecution mScriptExecution;

    public ScriptExecutionInfoPopup(Context context,ScriptExecution scriptExecution) {
        super(context);
        this.mScriptExecution = scriptExecution;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_scriptexecutioninfo;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        // Any exception while filling the labels is swallowed, and labels not yet set keep their
        // layout defaults.
        try {
            binding = PopupScriptexecutioninfoBinding.bind(contentView);

            Script source = mScriptExecution.getSource();
            ExecutionConfig config = mScriptExecution.getConfig();

            binding.tvName.setText(getContext().getString(R.string.scriptname)+source.name);

            // Level and group are shown only when a config exists; a null group gives an empty
            // label.
            if (config != null) {
                binding.tvLevel.setText(getContext().getString(R.string.scriptlevel)+config.getLevel());
                binding.tvGroup.setText(config.group != null ? getContext().getString(R.string.scriptgroup)+config.group: "");
            }

            binding.tvStarttime.setText(getContext().getString(R.string.time_startrun)+ TimeUtils.millis2String(mScriptExecution.getStartTime()));
            // The timer run time is divided by 1000 before formatting, so 125000 becomes 125 for
            // formatSeconds.
            binding.tvRuntime.setText(getContext().getString(R.string.time_run_timer)+com.mimevia.utils.TimeUtils.formatSeconds(mScriptExecution.getTimerRunTime()/1000));
            binding.tvDesc.setText(getContext().getString(R.string.scriptdesc)+(source.desc != null ? source.desc : ""));

            ScriptEngine engine = mScriptExecution.getEngine();
            // A destroyed engine shows the ended string; otherwise the running string is shown.
            binding.tvState.setText(getContext().getString(R.string.scriptstate)+ (engine.isDestroyed() ? getContext().getString(R.string.ended): getContext().getString(R.string.running)));


        } catch (Exception e) {
        }

    }
}
