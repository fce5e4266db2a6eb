/*
 * Builds a dialog whose form collects repeat-run settings for one script file. On confirm it
 * parses them and starts Scripts.runRepeatedly, or shows a red toast if any number fails to parse.
 * The dialog is built once in the constructor and displayed through show.
 */
package com.mimevia.core.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimevia.androidjs.R;
import com.mimevia.androidjs.databinding.DialogScriptLoopBinding;
import com.mimevia.core.script.ScriptFile;
import com.mimevia.core.script.Scripts;
import com.mimevia.utils.DialogUtils;
import com.blankj.utilcode.util.ToastUtils;

public class ScriptLoopDialog {

    private MaterialDialog mDialog;
    private ScriptFile mScriptFile;
    DialogScriptLoopBinding binding;

    public ScriptLoopDialog(Context context, ScriptFile scriptFile) {
        mScriptFile = scriptFile;
        binding = DialogScriptLoopBinding.inflate(LayoutInflater.from(context));

        mDialog = new MaterialDialog.Builder(context)
                .title(R.string.text_run_repeatedly)
                .customView(binding.getRoot(), true)
                .positiveText(R.string.confirm)
                .onPositive((dialog, which) -> startScriptRunningLoop())

                .build();


    }

    /**
     * All numeric fields are parsed before anything runs, so one bad or empty field aborts the
     * whole call. Delay and interval are entered in seconds as floats and converted to
     * milliseconds by truncation; for example 1.5 becomes 1500 and 0.0005 becomes 0.
     */
    private void startScriptRunningLoop() {
        try {
            int level = Integer.parseInt(binding.etScriptLevel.getText().toString());
            long runTime = Long.parseLong(binding.etRuntime.getText().toString());
            String groupName = binding.etGroupname.getText().toString();
            int loopTimes = Integer.parseInt(binding.loopTimes.getText().toString());
            float loopInterval = Float.parseFloat(binding.loopInterval.getText().toString());
            float delay = Float.parseFloat(binding.loopDelay.getText().toString());
            // Delay is passed before interval here, the reverse of the order in which they are
            // read.
            Scripts.runRepeatedly(mScriptFile, level, runTime, groupName, loopTimes, (long) (delay * 1000), (long) (loopInterval * 1000));
        } catch (NumberFormatException e) {
            ToastUtils.make().setBgColor(Color.RED).show(R.string.text_number_format_error);
        }

    }


    public void show() {
        DialogUtils.showDialog(mDialog);
    }

}
