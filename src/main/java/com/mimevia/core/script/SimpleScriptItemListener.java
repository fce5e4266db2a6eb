/*
 * Handles the actions on a script item: downloading it into a folder the user picks, running it
 * after permission, API-level and password checks, and starring it, scheduling it or opening more
 * actions for it. The star, timer, more-actions and add-task paths all go through
 * showAdviceWithRun. That method either runs their Runnable at once or first shows a rewarded
 * video and runs it from the ad callbacks. Runs are not started here; they are posted as
 * ScriptEvent messages on the default EventBus. Results go to the optional ResultListener, and the
 * isDialog flag decides whether this class manages its own loading popup.
 */
package com.mimevia.core.script;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mimevia.Actions;
import com.mimevia.Pref;
import com.mimevia.advice.AdviceManager;
import com.mimevia.advice.Interface.RewardListener;
import com.mimevia.androidjs.R;
import com.mimevia.config.bean.script.AppPermission;
import com.mimevia.config.bean.script.Script;
import com.mimevia.constant.Constants;
import com.mimevia.core.permission.PermissionManage;
import com.mimevia.core.task.TaskManager;
import com.mimevia.core.widget.PermissionRecyclerView;
import com.mimevia.core.widget.filechooser.FileChooserDialogBuilder;
import com.mimevia.event.ScriptEvent;
import com.mimevia.network.AndroidJsApiService;
import com.mimevia.network.AppConfigManager;
import com.mimevia.network.UserManager;
import com.mimevia.network.download.DownloadManager;
import com.mimevia.room.entity.ScriptTask;
import com.mimevia.ui.task.TaskConfigSettingActivity;
import com.mimevia.ui.user.MainActivity;
import com.mimevia.utils.DialogUtils;
import com.mimevia.utils.UrlUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SimpleScriptItemListener implements ScriptItemListener {
    /**
     * Set to true by onReward and cleared only by onRewardFail. onClosed reads it to decide
     * whether the gated action runs. It lives on the instance, so its value carries over between
     * calls.
     */
    boolean isrewardsucceed = false;
    /**
     * Optional, and every use is null-checked, so a listener built with the one-argument
     * constructor reports nothing.
     */
    private ResultListener resultListener;
    private int userlevel;
    /**
     * Held weakly so that this listener does not keep the context alive; each dialog reads it
     * again through get().
     */
    private WeakReference<Context> mContext;
    /**
     * Loading popup shown while a rewarded video loads; it is only created and dismissed when
     * isDialog is false.
     */
    BasePopupView progressDialog;

    /**
     * Uses user level 0 and no result listener, instead of reading the current user.
     */
    public SimpleScriptItemListener(Context context) {
        mContext = new WeakReference<>(context);
        this.userlevel = 0;
        this.resultListener = null;
    }

    public SimpleScriptItemListener(Context context, ResultListener resultlistener) {
        mContext = new WeakReference<>(context);
        this.userlevel = UserManager.getInstance().getUserLevel();
        this.resultListener = resultlistener;
    }


    // listener和对话框是否同生共死
    boolean isDialog = false;

    /**
     * With isdialog set to true the loading popup is never shown, because the surrounding dialog
     * takes that role.
     */
    public SimpleScriptItemListener(Context context, ResultListener resultlistener, boolean isdialog) {
        mContext = new WeakReference<>(context);
        this.resultListener = resultlistener;
        isDialog = isdialog;
        this.userlevel = UserManager.getInstance().getUserLevel();
    }

    @Override
    public void dowonload(Object file) {
        Script s = (Script) file;
        // Only a script without a password goes on to the folder chooser. A protected one gets an
        // alert whose buttons start no download.
        if (TextUtils.isEmpty(s.getPassword())) {
            showScriptDownLoadDialog(s);
        } else {
            new MaterialDialog.Builder(mContext.get())
                    .title(R.string.alter_download)
                    .content(R.string.script_encode_line_authore)
                    .negativeText(R.string.lineauthor)
                    .positiveText(R.string.confirm)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                        }
                    })
                    .show();
        }
    }

    /**
     * 选择保存目录并下载脚本。
     */
    public void showScriptDownLoadDialog(Script s) {
        // The chooser needs a live Activity. When none is on top, the main screen is opened and
        // the same flow is tried again 300 ms later.
        Activity activity = ActivityUtils.getTopActivity();
        String url = s.getPath();
        // The local file name is derived from the script URL, and the chosen folder is joined with
        // it to form the target path.
        String path = UrlUtils.parseFileNameLocally(url);
        if (activity != null) {
            new FileChooserDialogBuilder(activity)
                    .title(R.string.text_select_save_path)
                    .dir(Environment.getExternalStorageDirectory().getPath(), Pref.getScriptDirPath())
                    .chooseDir()
                    .singleChoice()
                    .map((dir) -> new File(dir, path).getPath())
                    .flatMap((filePath) -> {
                        // A path that does not exist yet passes straight on; an existing file
                        // needs the user's consent to be overwritten.
                        if (!new File(filePath).exists()) {
                            return Observable.just(filePath);
                        }
                        return DialogUtils.confirm(activity, R.string.confirm_overwrite_file)
                                .flatMap((ret) -> {
                                    if (ret) {
                                        // The old file is removed before downloading. Declining
                                        // yields an empty stream, so nothing is downloaded and
                                        // neither toast appears.
                                        new File(filePath).delete();
                                        return Observable.just(filePath);
                                    } else {
                                        return Observable.empty();
                                    }
                                });
                    })
                    .flatMap((filePath) -> DownloadManager.getInstance().downloadWithProgress(activity, url, filePath))
                    .map(ScriptFile::new)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((file) -> {
                        // Runs on the main thread because of the observeOn before subscribe; the
                        // message shows the saved file's path.
                        ToastUtils.make()
                                .setBgColor(Color.GREEN)
                                .show(String.format(Pref.getString(R.string.format_file_downloaded), file.getPath()));
                        // Only a completed download is reported to the API service.
                        AndroidJsApiService.getInstance().downloadok(s);
                    }, (e) -> {
                        // Any error raised along the chain, such as a failed download, ends here
                        // with a log line and a red toast.
                        Actions.log(e.getLocalizedMessage());
                        ToastUtils.make()
                                .setBgColor(Color.RED)
                                .show(R.string.text_download_failed);
                    });
        } else {
            // MainActivity.go is given the stored context, and the delay gives the new screen time
            // to become the top activity.
            MainActivity.go(mContext.get());
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    // Read again because the activity captured earlier was null. If there is still
                    // none, the download is given up with a failure toast.
                    Activity activity = ActivityUtils.getTopActivity();
                    if (activity == null) {
                        ToastUtils.make()
                                .setBgColor(Color.RED)
                                .show(R.string.text_download_failed);
                        return;
                    }
                    new FileChooserDialogBuilder(activity)
                            .title(R.string.text_select_save_path)
                            .dir(Environment.getExternalStorageDirectory().getPath(), Pref.getScriptDirPath())
                            .chooseDir()
                            .singleChoice()
                            .map((dir) -> new File(dir, path).getPath())
                            .flatMap((filePath) -> {
                                if (!new File(filePath).exists()) {
                                    return Observable.just(filePath);
                                }
                                return DialogUtils.confirm(activity, R.string.confirm_overwrite_file)
                                        .flatMap((ret) -> {
                                            if (ret) {
                                                new File(filePath).delete();
                                                return Observable.just(filePath);
                                            } else {
                                                return Observable.empty();
                                            }
                                        });
                            })
                            .flatMap((filePath) -> DownloadManager.getInstance().downloadWithProgress(activity, url, filePath))
                            .map(ScriptFile::new)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((file) -> {
                                // Formats the message through the application context rather than
                                // Pref.
                                ToastUtils.make()
                                        .setBgColor(Color.GREEN)
                                        .show(Utils.getApp().getString(R.string.format_file_downloaded, file.getPath()));
                            }, (e) -> {
                                Actions.log(e.getLocalizedMessage());
                                ToastUtils.make()
                                        .setBgColor(Color.RED)
                                        .show(R.string.text_download_failed);
                            });
                }
            }, 300);
        }
    }

    /**
     * Gates a paid action. It runs the Runnable on the UI thread at once when the user qualifies;
     * otherwise it shows a rewarded video and runs the Runnable from the ad callbacks. Every path
     * returns true, so the result does not say whether the action ran.
     */
    private boolean showAdviceWithRun(Script script, long timeinterval, Runnable runnable) {
        {
            // The check is bypassed when the user's coins are strictly more than the script's
            // cost, when the user is new, or when no ad shower exists. For example, 10 coins
            // against a cost of 10 does not bypass it, but 11 does.
            if (UserManager.getInstance().getUserCoin() > script.getCoin() || UserManager.getInstance().isNewUser() ||
                    !AdviceManager.getInstance().isExistAdviceShower()) {
                ThreadUtils.runOnUiThread(runnable);
                return true;
            }
            // The interval is in milliseconds and comes from the caller's config. onReward records
            // the time under this same key, so the check depends on when a reward was last earned.
            if (!Pref.isSuperTime("lastrewardadvice", timeinterval, false)) {
                ThreadUtils.runOnUiThread(runnable);
                return true;
            }
            // Inside a dialog no loading popup is created, and each later dismiss is skipped by
            // the same isDialog test.
            if (!isDialog)
                progressDialog = new XPopup.Builder(mContext.get())
                        .asLoading(Pref.getString(R.string.rewardvideocanrun)).show();
            // The request is tagged with the script id, and the returned flag tells whether a
            // shower took it.
            boolean adshown = AdviceManager.getInstance().showAdRewardVideo(ActivityUtils.getTopActivity(), "script_id:" + script._id, 1, new RewardListener.DefaultRewardListener() {
                @Override
                public void onShowed(String adname, Float ecpm) {
                    // The popup closes as soon as the video appears, and the listener is told that
                    // the ad loaded.
                    if (!isDialog)
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                    if (resultListener != null)
                        resultListener.onAction(true, mContext.get().getString(R.string.ad_load_ok));
                }

                @Override
                public void onReward(String adname, Object... extra) {
                    // Recording the time restarts the interval that isSuperTime checks for every
                    // gated action sharing this key.
                    isrewardsucceed = true;
                    Pref.recordTime("lastrewardadvice");
                }

                @Override
                public void onClosed(String adtype) {
                    // Closing is reported to the listener whether or not a reward was earned.
                    if (!isDialog && progressDialog != null)
                        progressDialog.dismiss();
                    if (resultListener != null)
                        resultListener.onAction(true, Utils.getApp().getString(R.string.rewardvideoclose));

                    // A reward earned before closing runs the action. Otherwise the user gets an
                    // alert asking them to watch the video in order to run.
                    if (isrewardsucceed) {
                        ThreadUtils.runOnUiThread(runnable);
                        return;
                    }
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext.get())
                            .title(Pref.getString(R.string.alter))
                            .content(R.string.seerewardvideogetrun);
                    builder.build().show();
                }

                @Override
                public void onNoAd(String adname, Object extra) {
                    if (!isDialog) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                    }
                    if (resultListener != null)
                        resultListener.onAction(true, "广告加载失败");
                    // The listener, if there is one, hears of the failure, but the action still
                    // runs only when the failing source is named adviceshower.
                    if (adname.equals("adviceshower"))
                        ThreadUtils.runOnUiThread(runnable);
                }

                @Override
                public void onRewardFail(String adtype, Object extra) {
                    // Clears the flag so that a later onClosed does not run the action, and closes
                    // the popup without any further message.
                    isrewardsucceed = false;
                    if (!isDialog) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                    }

                }
            });
            // A shower that declines without any callback leaves the loading popup up: close it
            // and give the same alert as a closed video without reward.
            if (!adshown && !isDialog && progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
                new MaterialDialog.Builder(mContext.get())
                        .title(Pref.getString(R.string.alter))
                        .content(R.string.seerewardvideogetrun).build().show();
            }
        }
        return true;
    }

    /**
     * 检查脚本的运行权限，已授权则直接运行，否则先显示权限对话框
     */
    @Override
    public void payScriptWithRun(Object object) {
        // The item must be a Script here, since the permission list is read from it.
        Script s = (Script) object;
        // When every permission is already granted, the script runs at once with no dialog.
        if (checkScriptPermission(s)) {
            runScript(object);
        } else {
            // The dialog lists the script's permissions. autoDismiss is off, so each button closes
            // the dialog itself.
            PermissionRecyclerView permissionView = new PermissionRecyclerView(mContext.get(), s.getPermission());
            DialogUtils.show(new MaterialDialog.Builder(mContext.get())
                    .title(R.string.title_script_run_permission)
                    .customView(permissionView, false)
                    .negativeText(R.string.cancel)
                    .positiveText(R.string.run)
                    .autoDismiss(false)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                            // Runs after the dialog closes, without checking the permissions
                            // again.
                            runScript(object);
                        }
                    })
                    .build());
        }
    }

    /**
     * 检查是否拥有改脚本的运行权限
     */
    private boolean checkScriptPermission(Script s) {
        // A null or empty permission list counts as granted.
        if (s.getPermission() == null || s.getPermission().size() == 0) {
            return true;
        }
        List<AppPermission> permissions = s.getPermission();
        // Stops at the first permission that PermissionManage does not allow; for example, the
        // list granted, denied, granted returns false at the second entry.
        for (int i = 0; i < permissions.size(); i++) {
            AppPermission permission = permissions.get(i);
            if (!PermissionManage.isAllow(mContext.get(), permission.getName())) {
                return false;
            }
        }
        return true;
    }

    private void runScript(Object object) {
        if (object instanceof Script) {
            Script script = (Script) object;
            // A script that needs a newer API than this app offers gets an alert and is not run.
            // An equal level passes: 5 against 5 runs, but 6 against 5 does not.
            if (script.getScriptapi() > Constants.appversion) {
                DialogUtils.showDialog(new MaterialDialog.Builder(mContext.get())
                        .title(R.string.alter)
                        .content(R.string.lowerandroidjsapi).build());
                return;
            }
            // With no run password the run is posted at once, and success is reported before the
            // event goes out.
            if (TextUtils.isEmpty(script.getCode())) {
                if (resultListener != null)
                    resultListener.onAction(true, "runsuccee");
                // The run is handed off as a ScriptEvent with code 418 and the script attached;
                // whatever listens on the default EventBus starts it.
                EventBus.getDefault().post(new ScriptEvent(script.name, 418, script));
            } else {
                // The password is read from the input field when the positive button is pressed;
                // the input callback itself does nothing.
                new MaterialDialog.Builder(mContext.get())
                        .input(Pref.getString(R.string.pleaseinputrunpwd), "", false, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {
                            }
                        }).onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Requires an exact, case-sensitive match. A wrong entry posts no event
                        // and reports nothing.
                        if (script.getCode().equals(dialog.getInputEditText().getText().toString())) {
                            ToastUtils.showShort(R.string.runpwdright);
                            EventBus.getDefault().post(new ScriptEvent(script.name, 418, script));
                            if (resultListener != null)
                                resultListener.onAction(true, "runsuccee");

                        }
                    }
                }).show();
            }
        }
        // 处理工具运行
        else if (object instanceof String) {
            // Tool code is posted with code 400 under a name built from the current time in
            // milliseconds, so each run gets its own name.
            EventBus.getDefault().post(new ScriptEvent("工具：" + System.currentTimeMillis(), 400, (String) object));
            if (resultListener != null)
                resultListener.onAction(true, "runsuccee");
        }
    }

    @Override
    public void star(Object object) {
        // A null item is ignored. The interval for this gate defaults to 3600000 ms, one hour.
        if (object == null) return;
        Script script = (Script) object;
        showAdviceWithRun(script, Long.parseLong(AppConfigManager.INSTANCE.getKeyValueWithDefault("time_scriptstar", "3600000"))
                , new Runnable() {
                    @Override
                    public void run() {
                        // Duplicate check: an existing collect task matches only when its name,
                        // source type and path all equal the script's.
                        List<ScriptTask> collectTasks = TaskManager.getInstance().getAllCollectTasksAsList();
                        boolean isexitsinCollectTask = false;
                        if (collectTasks != null && collectTasks.size() > 0) {
                            for (int i = 0; i < collectTasks.size(); i++) {
                                ScriptTask task = collectTasks.get(i);
                                if (task.getName().equals(script.getName()) && task.getSource() == script.getType() && task.getPath().equals(script.getPath())) {
                                    isexitsinCollectTask = true;
                                    break;
                                }
                            }
                        }
                        if (isexitsinCollectTask == false) {
                            // Type 7 scripts are stored as their full JSON instead of a path.
                            if (script.getType() == 7) {
                                TaskManager.getInstance().addTask(ScriptTask.CollectTask(script.getName(),
                                        script.getDesc(), script.getType(), GsonUtils.toJson(script)));
                            } else {
                                TaskManager.getInstance().addTask(ScriptTask.CollectTask(script.getName(),
                                        script.getDesc(), script.getType(), script.getPath()));
                            }
                            // Reports false for a new star and true when the script was already
                            // starred.
                            if (resultListener != null)
                                resultListener.onAction(false, Utils.getApp().getString(R.string.star_ok));
                        } else {
                            if (resultListener != null)
                                resultListener.onAction(true, Utils.getApp().getString(R.string.stared));
                        }
                    }
                });
    }

    @Override
    public void timer(Object object) {
        Script script = (Script) object;

        // The interval defaults to 3600000 ms, one hour.
        showAdviceWithRun(script, Long.parseLong(AppConfigManager.INSTANCE.getKeyValueWithDefault("time_scripttimer", "3600000"))
                , new Runnable() {
                    @Override
                    public void run() {
                        // Started from the application context, which is why
                        // FLAG_ACTIVITY_NEW_TASK is added. The source is passed as a string, so
                        // type 3 becomes "3".
                        Intent intent = new Intent(Utils.getApp(), TaskConfigSettingActivity.class);
                        intent.putExtra("name", script.getName());
                        intent.putExtra("desc", script.getDesc());
                        intent.putExtra("source", script.getType() + "");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Type 7 passes the script's JSON in the path extra, and other types pass
                        // their path.
                        if (script.getType() == 7) {
                            intent.putExtra("path", GsonUtils.toJson(script));
                        } else {
                            intent.putExtra("path", script.getPath());
                        }
                        Utils.getApp().startActivity(intent);
                        if (resultListener != null) {
                            resultListener.onAction(true, Pref.getString(R.string.gosetuptask));
                        }
                    }
                });

    }

    @Override
    public void showMore(Object object, View view) {
        Script script = (Script) object;
        // The interval defaults to 86400000 ms, one day.
        showAdviceWithRun(script, Long.parseLong(AppConfigManager.INSTANCE.getKeyValueWithDefault("time_showmore", "86400000"))
                , new Runnable() {
                    @Override
                    public void run() {
                        // The menu entries come from config as one dash-separated string. An entry
                        // that matches none of the branches below does nothing when picked.
                        String[] actions = AppConfigManager.INSTANCE.getKeyValueWithDefault("script_action_more", "创建快捷方式-收藏-二维码分享-群控运行-云控运行-群控添加任务-云控添加任务-添加到任务队列").split("-");
                        new XPopup.Builder(mContext.get())
                                .asBottomList("更多操作", actions, new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        if (text.equals("群控运行")) {
                                            Scripts.selectDeviceRunScript(mContext.get(), script);
                                        } else if (text.equals("收藏")) {
                                            // Starring from the menu goes through Scripts.star,
                                            // not through this listener's own star method.
                                            Scripts.star(script);
                                        } else if (text.equals("创建快捷方式")) {
                                            Scripts.createShortcutWithScript(mContext.get(), script);
                                        } else if (text.equals("云控运行")) {
                                            Scripts.webcontrolRunScript(mContext.get(), script);
                                        } else if (text.equals("二维码分享")) {
                                            Scripts.shareScriptwithQr(mContext.get(), script);
                                        } else if (text.equals("群控添加任务")) {
                                            // Both add-task entries come back through addTask,
                                            // which is gated again by its own interval.
                                            addTask("groupcontrol", script);
                                        } else if (text.equals("云控添加任务")) {
                                            addTask("webcontrol", script);
                                        } else if (text.equals("添加到任务队列")) {
                                            Scripts.addTaskqueue(mContext.get(), "groupcontrol",script);
                                        }
                                    }
                                })
                                .show();
                    }
                });
    }

    public void addTask(String type, Script script) {
        // The interval defaults to 1800000 ms, thirty minutes.
        showAdviceWithRun(script, Long.parseLong(AppConfigManager.INSTANCE.getKeyValueWithDefault("time_script_control_addtask", "1800000"))
                , new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(Utils.getApp(), TaskConfigSettingActivity.class);
                        // Builds the same launch as timer, plus the control type and the action
                        // extras.
                        intent.putExtra("type", type);
                        intent.putExtra("action", "addtask");
                        intent.putExtra("name", script.getName());
                        intent.putExtra("desc", script.getDesc());
                        intent.putExtra("source", script.getType() + "");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (script.getType() == 7) {
                            intent.putExtra("path", GsonUtils.toJson(script));
                        } else {
                            intent.putExtra("path", script.getPath());
                        }
                        Utils.getApp().startActivity(intent);
                        if (resultListener != null) {
                            resultListener.onAction(true, Pref.getString(R.string.gosetuptask));
                        }
                    }
                });

    }
}
