package com.mimevia.core.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mimevia.core.script.ScriptFile;
import com.mimevia.room.entity.ScriptTask;
import com.mimevia.ui.task.TaskConfigSettingActivity;

/**
 * Operations on the script files of one directory, offered from the file explorer's menus.
 */
public class ScriptOperations {

    private final Context mContext;
    private final View mView;
    private final ScriptFile mCurrentDirectory;

    public ScriptOperations(Context context, View view, ScriptFile currentDirectory) {
        mContext = context;
        mView = view;
        mCurrentDirectory = currentDirectory;
    }

    /**
     * Opens the task editor for a new task that runs the given local script file, where its
     * timer (or any other trigger) is set and the task saved.
     */
    public void timedTask(ScriptFile scriptFile) {
        Intent intent = new Intent(mContext, TaskConfigSettingActivity.class)
                .putExtra("name", scriptFile.getSimplifiedName())
                .putExtra("source", String.valueOf(ScriptTask.FROM_LOCAL))
                .putExtra("path", scriptFile.getPath())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
