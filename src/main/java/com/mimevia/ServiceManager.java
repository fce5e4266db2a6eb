package com.mimevia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.mimevia.config.bean.project.ProjectConfig;
import com.mimevia.config.bean.script.ExecutionConfig;
import com.mimevia.config.bean.script.Script;
import com.mimevia.config.bean.script.ScriptExecution;
import com.mimevia.core.script.Scripts;
import com.mimevia.execution.RemoteConfigScriptActivity;
import com.mimevia.page.ScriptEditActivity;
import com.mimevia.runtime.api.EditService;
import com.mimevia.runtime.api.UniApi;
import com.mimevia.runtime.api.VoiceService;
import com.mimevia.ui.jsonedit.JsonEditActivity;
import com.mimevia.ui.webview.BaseWebActivity;
import com.mimevia.utils.Callback;
import com.mimevia.utils.pio.PFiles;

import net.lingala.zip4j.ZipFile;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the optional service plug-ins (uni-app mini programs, an external editor, voice control)
 * and does the job itself when a plug-in is not installed:
 * - a "mini program" given as a local .js/.ts file or a project runs as a script, an .html file or
 *   http(s) address opens in the in-app browser, and a .wgt/.zip package is unpacked and its
 *   project.json main script or index.html is run or opened;
 * - files are edited in the JSON editor (.json) or the script editor page, which gets the file in
 *   the extras "path" and "title";
 * - voice wake-up needs the voice plug-in and only tells the user when it is missing.
 * A plug-in is set with setUniApi / setEditService / setVoiceService.
 */
public class ServiceManager {

    private static volatile ServiceManager sInstance;

    private UniApi mUniApi;
    private EditService mEditService;
    private VoiceService mVoiceService;
    /**
     * Mini programs started here as scripts, by the name they were started with.
     */
    private final Map<String, ScriptExecution> mRunningApps = new HashMap<>();

    public static ServiceManager getInstance() {
        if (sInstance == null) {
            synchronized (ServiceManager.class) {
                if (sInstance == null) {
                    sInstance = new ServiceManager();
                }
            }
        }
        return sInstance;
    }

    public ServiceManager setUniApi(UniApi uniApi) {
        mUniApi = uniApi;
        return this;
    }

    public ServiceManager setEditService(EditService editService) {
        mEditService = editService;
        return this;
    }

    public ServiceManager setVoiceService(VoiceService voiceService) {
        mVoiceService = voiceService;
        return this;
    }

    public UniApi getUniApi() {
        return mUniApi;
    }

    public EditService getEditService() {
        return mEditService;
    }

    public VoiceService getVoiceService() {
        return mVoiceService;
    }

    //小程序
    /**
     * Runs a mini program named by an app id, a local path or an http(s) address. An app id is
     * looked up as <script dir>/uniapp/<id>(.wgt). callback gets the ScriptExecution, true for a
     * page opened in the browser, or an error text.
     */
    public void runUniApp(String name, Callback<Object> callback) {
        if (mUniApi != null) {
            mUniApi.runUniApp(name, callback);
            return;
        }
        if (TextUtils.isEmpty(name)) {
            fail(callback, "小程序名称为空");
            return;
        }
        String target = name.trim();
        if (target.startsWith("http://") || target.startsWith("https://")) {
            openPage(PFiles.getNameWithoutExtension(target), target);
            answer(callback, true);
            return;
        }
        if (new File(target).exists()) {
            runFileUniApp(target, callback);
            return;
        }
        File dir = new File(Pref.getScriptDirPath(), "uniapp");
        File[] candidates = {new File(dir, target + ".wgt"), new File(dir, target + ".zip"), new File(dir, target)};
        for (File candidate : candidates) {
            if (candidate.exists()) {
                runFileUniApp(candidate.getPath(), callback);
                return;
            }
        }
        fail(callback, "未找到小程序：" + target);
    }

    /**
     * Runs a mini program from a file: a script, a script project directory, an html page or a
     * .wgt/.zip package.
     */
    public void runFileUniApp(String path, Callback<Object> callback) {
        if (mUniApi != null) {
            mUniApi.runFileUniApp(path, callback);
            return;
        }
        File file = path == null ? null : new File(path);
        if (file == null || !file.exists()) {
            fail(callback, "文件不存在：" + path);
            return;
        }
        String name = PFiles.getNameWithoutExtension(file.getPath());
        String lower = file.getName().toLowerCase();
        if (file.isDirectory()) {
            runDirectory(name, file, callback);
        } else if (lower.endsWith(".js") || lower.endsWith(".ts")) {
            runScript(name, file, null, callback);
        } else if (lower.endsWith(".html") || lower.endsWith(".htm")) {
            openPage(name, "file://" + file.getAbsolutePath());
            answer(callback, true);
        } else if (lower.endsWith(".wgt") || lower.endsWith(".zip")) {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
                @Override
                public File doInBackground() throws Throwable {
                    File out = new File(Utils.getApp().getCacheDir(), "uniapp/" + name);
                    deleteRecursively(out);
                    out.mkdirs();
                    new ZipFile(file).extractAll(out.getPath());
                    return out;
                }

                @Override
                public void onSuccess(File dir) {
                    runDirectory(name, dir, callback);
                }

                @Override
                public void onFail(Throwable t) {
                    fail(callback, "小程序解压失败：" + t.getMessage());
                }
            });
        } else {
            fail(callback, "不支持的小程序文件：" + file.getName());
        }
    }

    /**
     * Stops a mini program started by runUniApp or runFileUniApp. True when one was running.
     */
    public boolean closeUniApp(String name) {
        if (mUniApi != null) {
            return mUniApi.closeUniApp(name);
        }
        ScriptExecution execution;
        synchronized (mRunningApps) {
            execution = mRunningApps.remove(name);
            if (execution == null && name != null) {
                execution = mRunningApps.remove(PFiles.getNameWithoutExtension(name));
            }
        }
        if (execution != null && execution.getEngine() != null) {
            execution.getEngine().forceStop();
            return true;
        }
        return false;
    }

    private void runDirectory(String name, File dir, Callback<Object> callback) {
        // A package keeps its files either at the top or under www/.
        File[] roots = {dir, new File(dir, "www")};
        for (File root : roots) {
            ProjectConfig config = ProjectConfig.fromProjectDir(root.getPath());
            if (config != null) {
                File main = new File(root, config.getMainScriptFile());
                if (main.isFile()) {
                    runScript(name, main, config, callback);
                    return;
                }
            }
        }
        for (File root : roots) {
            File main = new File(root, "main.js");
            if (main.isFile()) {
                runScript(name, main, null, callback);
                return;
            }
        }
        for (File root : roots) {
            File index = new File(root, "index.html");
            if (index.isFile()) {
                openPage(name, "file://" + index.getAbsolutePath());
                answer(callback, true);
                return;
            }
        }
        fail(callback, "小程序中没有可运行的入口：" + name);
    }

    private void runScript(String name, File main, ProjectConfig config, Callback<Object> callback) {
        ExecutionConfig executionConfig = ExecutionConfig.fromFile(main);
        if (config != null) {
            executionConfig.setFeature(config.getFeatures());
        }
        ScriptExecution execution = Scripts.runScriptFile(name, main.getPath(), executionConfig, null);
        if (execution != null) {
            synchronized (mRunningApps) {
                mRunningApps.put(name, execution);
            }
            answer(callback, execution);
        } else {
            fail(callback, "小程序运行失败：" + name);
        }
    }

    private static void openPage(String title, String url) {
        ThreadUtils.runOnUiThread(() -> {
            Activity top = ActivityUtils.getTopActivity();
            BaseWebActivity.browerurl(top != null ? top : Utils.getApp(), title, url, false);
        });
    }

    private static void deleteRecursively(File file) {
        if (file == null || !file.exists()) return;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteRecursively(child);
        }
        file.delete();
    }

    private static void answer(Callback<Object> callback, Object result) {
        if (callback != null) callback.call(result);
    }

    private static void fail(Callback<Object> callback, String message) {
        ToastUtils.showLong(message);
        if (callback != null) callback.call(message);
    }

    //编辑
    /**
     * Opens the file for editing; newTask starts the editor in a task of its own.
     */
    public void editFile(Context context, String name, String path, boolean newTask) {
        if (mEditService != null) {
            mEditService.editFile(context, path, newTask);
            return;
        }
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showShort("文件路径为空");
            return;
        }
        Context ctx = context != null ? context : Utils.getApp();
        Intent intent;
        if (path.toLowerCase().endsWith(".json")) {
            intent = new Intent(ctx, JsonEditActivity.class).putExtra("path", path);
        } else {
            intent = new Intent(ctx, ScriptEditActivity.class)
                    .putExtra("path", path)
                    .putExtra(RemoteConfigScriptActivity.EXTRA_TITLE, TextUtils.isEmpty(name) ? PFiles.getName(path) : name);
        }
        if (newTask || !(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    /**
     * Edits a script: a local file directly, any other script as a copy of its source saved
     * under the temporary script directory.
     */
    public void edit(Context context, Script script, boolean newTask) {
        if (script == null) return;
        if (mEditService != null && mEditService.edit(context, script, newTask)) {
            return;
        }
        if (script.type == 0 && script.path != null && new File(script.path).isFile()) {
            editFile(context, script.name, script.path, newTask);
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                String source = script.getScriptSource();
                if (source == null) return null;
                String fileName = (TextUtils.isEmpty(script.name) ? "script" : script.name) + ".js";
                String path = new File(Pref.getTmpScriptDirPath(), fileName).getPath();
                return PFiles.write(path, source) ? path : null;
            }

            @Override
            public void onSuccess(String path) {
                if (path == null) {
                    ToastUtils.showShort("无法读取脚本内容");
                    return;
                }
                editFile(context, script.name, path, newTask);
            }
        });
    }

    //语音
    /**
     * Starts voice wake-up through the voice plug-in. False, with a message, when it is missing or
     * refused.
     */
    public boolean startWakeUpservice(Context context) {
        if (mVoiceService == null) {
            ToastUtils.showLong("未安装语音组件，无法开启语音唤醒");
            return false;
        }
        if (!mVoiceService.isallow(context) && !mVoiceService.request(context, true)) {
            ToastUtils.showLong("没有录音权限，无法开启语音唤醒");
            return false;
        }
        return mVoiceService.startWakeUp(context);
    }

    public boolean stopWakeUpservice(Context context) {
        return mVoiceService != null && mVoiceService.stopWakeUp(context);
    }

    /**
     * Stops recognition and wake-up if the voice plug-in is running.
     */
    public void stopVoiceControlifNeed(Context context) {
        if (mVoiceService != null && mVoiceService.isRunning()) {
            mVoiceService.stopRecogn(context);
            mVoiceService.stopWakeUp(context);
        }
    }
}
