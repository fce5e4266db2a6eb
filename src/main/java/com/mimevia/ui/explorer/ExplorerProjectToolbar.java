package com.mimevia.ui.explorer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimevia.Actions;
import com.mimevia.androidjs.databinding.ToolbarExplorerProjectBinding;
import com.mimevia.config.bean.project.ProjectConfig;
import com.mimevia.config.bean.script.ScriptExecution;
import com.mimevia.core.script.Scripts;
import com.mimevia.ui.explorer.model.Explorers;
import com.mimevia.utils.Callback;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.Collections;

/**
 * Bar shown above the explorer while the current directory is a project (it holds a
 * project.json): the project's name and main file, and buttons to run it, pack it into a zip
 * next to it and reload it.
 */
public class ExplorerProjectToolbar extends FrameLayout {

    public static final String PROJECT_CONFIG_FILE = "project.json";

    private ToolbarExplorerProjectBinding binding;
    private String mDir;
    private ProjectConfig mProjectConfig;

    public ExplorerProjectToolbar(@NonNull Context context) {
        this(context, null);
    }

    public ExplorerProjectToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ToolbarExplorerProjectBinding.inflate(LayoutInflater.from(context), this, true);
        binding.run.setOnClickListener(v -> run());
        binding.build.setOnClickListener(v -> build());
        binding.sync.setOnClickListener(v -> sync());
        setVisibility(GONE);
    }

    public static boolean isProjectDir(String dir) {
        return dir != null && new File(dir, PROJECT_CONFIG_FILE).isFile();
    }

    /**
     * Shows the bar for a project directory and hides it for any other directory.
     */
    public void setProject(String dir) {
        mDir = dir;
        if (!isProjectDir(dir)) {
            mProjectConfig = null;
            setVisibility(GONE);
            return;
        }
        try {
            mProjectConfig = ProjectConfig.fromProjectDir(dir);
        } catch (Exception e) {
            mProjectConfig = null;
        }
        String name = new File(dir).getName();
        if (mProjectConfig != null && mProjectConfig.getMainScriptFile() != null) {
            name = name + " · " + mProjectConfig.getMainScriptFile();
        }
        binding.projectName.setText(name);
        setVisibility(VISIBLE);
    }

    public String getProjectDir() {
        return mDir;
    }

    private void run() {
        if (mDir == null) {
            return;
        }
        String dir = mDir;
        ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<ScriptExecution>() {
            @Override
            public ScriptExecution doInBackground() throws Throwable {
                return Scripts.runProject(dir, null, null);
            }

            @Override
            public void onSuccess(ScriptExecution result) {
                ToastUtils.showShort(new File(dir).getName());
            }
        });
    }

    /**
     * Packs the project folder into "&lt;name&gt;.zip" in its parent directory.
     */
    private void build() {
        if (mDir == null) {
            return;
        }
        File dir = new File(mDir);
        String parent = dir.getParent();
        String zipname = dir.getName() + ".zip";
        Actions.zipPaths(zipname, parent, Collections.singletonList(dir.getPath()), false, new Callback() {
            @Override
            public void call(Object success) {
                if (Boolean.TRUE.equals(success)) {
                    ToastUtils.showLong(parent + File.separator + zipname);
                    Explorers.workspace().notifyChildrenChanged(parent);
                } else {
                    ToastUtils.showLong("打包失败");
                }
            }
        });
    }

    /**
     * Reads project.json again and reloads the directory.
     */
    private void sync() {
        if (mDir == null) {
            return;
        }
        setProject(mDir);
        Explorers.workspace().notifyChildrenChanged(mDir);
    }

    public View getRunButton() {
        return binding.run;
    }
}
