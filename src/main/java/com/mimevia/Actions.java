/*
 * Static entry points that the app and its scripts call to show dialogs and popups, start or stop
 * background services, send accessibility global actions, encode images, share or zip files and
 * shut the app down. Most methods are thin wrappers that hand work to another component. Almost
 * every device action first checks the running AccessibilityService singleton and does nothing, or
 * falls back, when it is absent. File and script work runs on ThreadUtils background pools, and
 * the result is handed back through onSuccess. The preferences in Pref are the shared state that
 * several methods write before starting, stopping or connecting anything.
 */
package com.mimevia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mimevia.androidjs.AndroidJsManager;
import com.mimevia.androidjs.R;
import com.mimevia.automator.accessibility.AccessibilityService;
import com.mimevia.automator.accessibility.AnalyObject;
import com.mimevia.config.bean.config.ArticlesItem;
import com.mimevia.config.bean.script.Script;
import com.mimevia.constant.Constants;
import com.mimevia.constant.MyPermissionConstants;
import com.mimevia.core.accessibility.AccessibilityServiceTool;
import com.mimevia.core.accessibility.LayoutInspector;
import com.mimevia.core.analy.window.LayoutAnalyFloatyWindow;
import com.mimevia.core.debug.client.DebugClientService;
import com.mimevia.core.debug.remote.service.HamibotCommandService;
import com.mimevia.core.debug.remote.service.RemoteDebugService;
import com.mimevia.core.floatmenu.FloatyWindowManger;
import com.mimevia.core.floaty.FloatyService;
import com.mimevia.core.script.Scripts;
import com.mimevia.core.task.TaskManager;
import com.mimevia.core.task.TimedTaskScheduler;
import com.mimevia.core.tool.Observers;
import com.mimevia.core.ui.activity.AccessibilityActionWhiteListActivity;
import com.mimevia.core.ui.activity.LogActivity;
import com.mimevia.core.webservice.WebService;
import com.mimevia.core.widget.HistoryPopup;
import com.mimevia.core.zxing.CustomCaptureActivity;
import com.mimevia.event.ScriptEvent;
import com.mimevia.network.AppConfigManager;
import com.mimevia.popup.ErrorPopup;
import com.mimevia.popup.LocalScriptsPopup;
import com.mimevia.popup.TitleContentBottomPopup;
import com.mimevia.popup.TitleQrCodePopup;
import com.mimevia.room.entity.ScriptTask;
import com.mimevia.runtime.api.Device;
import com.mimevia.ui.shortcut.ShortcutIconSelectActivity;
import com.mimevia.ui.task.AppPageSelectPopup;
import com.mimevia.ui.task.ScriptGroupManagePopup;
import com.mimevia.ui.user.MainActivity;
import com.mimevia.ui.webview.BaseWebActivity;
import com.mimevia.utils.AppUtils;
import com.mimevia.utils.Callback;
import com.mimevia.utils.CodeUtils;
import com.mimevia.utils.DialogUtils;
import com.mimevia.utils.IntentUtils;
import com.mimevia.utils.PermissionUtils;
import com.mimevia.utils.pio.PFiles;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ZipUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lzf.easyfloat.EasyFloat;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import org.greenrobot.eventbus.EventBus;

public class Actions {
    /**
     * Opens the icon picker for a result; the caller's onActivityResult receives the choice under
     * requestcode.
     */
    public static void selectIcon(Activity context, int requestcode) {
        context.startActivityForResult(new Intent(context,
                        ShortcutIconSelectActivity.class)
                , requestcode);
    }


    /**
     * Shows a confirm popup with description as title and suggest as content; confirming only
     * closes it.
     */
    public static void showActionResultMessage(Context context, String description, String suggest
    ) {
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.asConfirm(description, suggest, new OnConfirmListener() {
            @Override
            public void onConfirm() {

            }
        }).show();
    }

    /**
     * The enabled flag is written to Pref before the service starts, so the stored setting matches
     * the request even if the start fails. On releases above O the service is started as a
     * foreground service; on O and below, plain startService is used.
     */
    public static void startHamibotService(Context context) {
        Pref.setWebControlHamibotEnabled(true);

        Intent hamibot_service = new Intent(context,
                HamibotCommandService.class);
        hamibot_service.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.O) {
            context.startForegroundService(hamibot_service);
        } else {
            context.startService(hamibot_service);
        }
    }

    /**
     * Clears the enabled flag first, then stops the service; stopping a service that is not
     * running has no effect.
     */
    public static void stopHamibotService(Context context) {
        Pref.setWebControlHamibotEnabled(false);

        context.stopService(new Intent(context, HamibotCommandService.class));
    }

    /**
     * Uses the same version split as startHamibotService: foreground start above O, plain start
     * otherwise. Unlike that method it writes no preference.
     */
    public static void startRemoteDebugervice(Context context) {
        Intent tcpservice = new Intent(context, RemoteDebugService.class);
        tcpservice.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.O) {
            context.startForegroundService(tcpservice);
        } else {
            context.startService(tcpservice);
        }
    }

    public static void stopRemoteDebugService(Context context) {
        context.stopService(new Intent(context, RemoteDebugService.class));
    }

    /**
     * Caps the popup height at the screen height minus 48dp, so a long history list scrolls
     * instead of covering the whole screen.
     */
    public static void showHistoryPopup(Context context) {
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.maxHeight(ScreenUtils.getScreenHeight() - SizeUtils.dp2px(48))
                .asCustom(new HistoryPopup(context))
                .show();
    }

    /**
     * Prefills the last saved server address, or the Wi-Fi gateway address when none is saved.
     * Input must be 7 to 512 characters, and the counter turns red outside that range. The neutral
     * button disconnects the debug client.
     */
    public static void showinputRemoteHostDialog(final Context context) {
        String input = Pref.getServerAddressOrDefault(NetworkUtils.getGatewayByWifi());
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .title(R.string.text_server_address)
                .inputRange(7, 512, Color.RED)
                .input("", input, (dialog, input1) -> {
                    String inputvalue = input1.toString();
                    // An empty entry shows a toast and reopens the same dialog, so the user is
                    // asked again instead of connecting to nothing.
                    if (TextUtils.isEmpty(inputvalue)) {
                        ToastUtils.showLong(R.string.debugipnoempty);
                        showinputRemoteHostDialog(context);
                        return;
                    }
                    // The address is saved before connecting, so it becomes the prefill next time
                    // even when the connection fails.
                    Pref.saveServerAddress(inputvalue);
                    // The connection is an Rx stream: success is ignored by the empty consumer,
                    // and any error becomes a red toast carrying the exception message.
                    DebugClientService.getInstance().connectToServer(inputvalue, "")
                            .subscribe(Observers.emptyConsumer(), new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    ToastUtils.getDefaultMaker().setTextColor(Color.RED);
                                    ToastUtils.showLong(R.string.error_connect_to_remote, throwable.getMessage());
                                }
                            });
                })

                .neutralText(R.string.text_close_debug)
                .onNeutral((dialog, which) -> {
                    DebugClientService.getInstance().disconnectIfNeeded();
                    ToastUtils.showLong(R.string.text_close_debug);
                })
                .cancelListener(dialog -> {
                    dialog.dismiss();
                });
        DialogUtils.showDialog(builder.build());
    }

    /**
     * Sends each submitted line to the debug log. autoDismiss(false) keeps the dialog open after a
     * send, so several lines can be sent in a row until the user presses close or cancels.
     */
    public static void showinputDebugUploadDialog(final Context mContext) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext)
                .title(R.string.text_debug_content)
                .input(mContext.getString(R.string.debug_text), "", (dialog, input) -> {
                    DebugClientService.logifneed(input.toString());
                })
                .neutralText(R.string.close)
                .autoDismiss(false)
                .onNeutral((dialog, which) -> {
                    dialog.dismiss();
                })
                .cancelListener(dialog -> {
                    dialog.dismiss();
                });
        DialogUtils.showDialog(builder.build());
    }

    /**
     * The QR code and the text under it both carry "debugip:" followed by the host, so a scanner
     * gets the host together with that prefix.
     */
    public static void showDebugHostQrCode(Context context, String host) {
        new XPopup.Builder(context)
                .asCustom(new TitleQrCodePopup(context,
                context.getString(R.string.hostip),
                "debugip:" + host,
                "debugip:" + host, String.format(
                context.getString(R.string.groupcontrolqrshare_f), com.mimevia.constant.Constants.appname), context.getString(R.string.save_image)
                , context.getString(R.string.back)))
                .show();
    }

    /**
     * Delegates to BaseWebActivity; isshowpadding and showmenu are passed through unchanged.
     */
    public static void browerurl(Context context, String title, String url, boolean isshowpadding, boolean showmenu) {
        BaseWebActivity.browerurl(context, title, url, isshowpadding, showmenu);
    }

    /**
     * Opens the feedback page only when the remote config has a value for that key; otherwise
     * nothing happens. goFackBackPage is the variant with a built-in fallback address.
     */
    public static void browerfeedback(Context context) {
        if (AppConfigManager.INSTANCE.getKeyValue("qqproducturl") != null)
            browerurl(context, context.getString(R.string.text_issue_report)
                    , AppConfigManager.INSTANCE.getKeyValue("qqproducturl")
                    , false, true);
    }

    public static void broweruseragreement(Context context) {
        browerurl(context, context.getString(R.string.serviceagreement)
                , Constants.agreementurl
                , false, false);
    }

    public static void browerprivacypolicy(Context context) {
        browerurl(context, context.getString(R.string.user_privacy)
                , Constants.privacyurl, false, false);
    }

    public static void showAccessibilityWhite() {
        AccessibilityActionWhiteListActivity.go(Utils.getApp());
    }

    /**
     * Does nothing below Android 11 (API 30), where the all-files access screen does not exist. On
     * newer releases it opens the settings screen only when access is not yet granted, and the
     * result comes back under requestcode.
     */
    public static void requestFileManager(Activity activity, int requestcode) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
            return;
        }
        if (!Environment.isExternalStorageManager()) {
            //去"所有文件访问"界面
            Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION); //申请全部文件访问权限
            activity.startActivityForResult(intent, requestcode);
        }
    }

    /**
     * Explains the accessibility action whitelist; confirming opens the whitelist activity from
     * the given context.
     */
    public static void showAccessibilityWhiteDescription(final Context context) {
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.asConfirm(context.getString(R.string.text_accessibilitywhitelist_description),
                context.getString(R.string.text_acwhite_desc)
                , new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AccessibilityActionWhiteListActivity.go(context);
                    }
                }).show();
    }

    /**
     * Copies the keystore into the app's keystore directory on an IO thread, keeping the file
     * name, and then records alias, store password and alias password in Pref keyed by that file
     * name.
     */
    public static void importSignFile(final String path, String password, String alias, String aliaspassword) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
            @Override
            public File doInBackground() throws Throwable {
                File file = new File(path);
                File dest = new File(Pref.getKeyStorePath(), file.getName());
                if (FileUtils.copy(file, dest)) {
                    return dest;
                } else {
                    return null;
                }
            }

            @Override
            public void onSuccess(File result) {
                // A null result means the copy failed; nothing is written to Pref in that case.
                if (result == null) {
                    ToastUtils.showLong(R.string.sign_import_copy_fail);
                } else {
                    Pref.setKeyStoreAlias(PFiles.getName(result.getPath()), alias);
                    Pref.setKeyStorePassWord(PFiles.getName(result.getPath()), password);
                    Pref.setKeyStoreAliasPassWord(PFiles.getName(result.getPath()), aliaspassword);
                }
            }
        });

    }

    /**
     * Compresses into memory with the format chosen by getImageformat. Flag 2 is Base64.NO_WRAP,
     * so the returned string has no line breaks. quality is passed to Bitmap.compress as is, which
     * ignores it for PNG.
     */
    public static String bitmap2Base64(Bitmap bitmap, int format, int quality) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Bitmap.CompressFormat compressFormat = getImageformat(format);
        bitmap.compress(compressFormat, quality, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        String imagestr = Base64.encodeToString(byteArray, 2);

        return imagestr;
    }

    /**
     * Returns null when the file does not exist or cannot be decoded to a bitmap; otherwise it
     * encodes it like bitmap2Base64.
     */
    public static String imageFile2Base64(String path, int format, int quality) {

        if (! FileUtils.isFileExists(path))
            return null;
        Bitmap bitmap = ImageUtils.getBitmap(path);
        if (bitmap == null)
            return null;

        return bitmap2Base64(bitmap, format, quality);
    }


    /**
     * Renders the drawable to a bitmap first, then encodes it with the same format and quality
     * rules as bitmap2Base64.
     */
    public static String drawable2Base64(Drawable drawable, int format, int quality) {
        Bitmap bitmap = ImageUtils.drawable2Bitmap(drawable);

        return bitmap2Base64(bitmap, format, quality);
    }

    public static void showBottomContent(Context context, String title, String content) {
        XPopup.Builder builder = new XPopup.Builder(context);

        builder.asCustom(new TitleContentBottomPopup(context, title, content)).
                show();

    }

    /**
     * Same bottom popup as showBottomContent, with the script passed in as well.
     */
    public static void showBottomArticle(Context context, String title, String content, Script script) {
        XPopup.Builder builder = new XPopup.Builder(context);

        builder.asCustom(new TitleContentBottomPopup(context, title, content,script)).
                show();

    }

    public static void showBottomArticle(Context context, ArticlesItem articlesItem) {
        XPopup.Builder builder = new XPopup.Builder(context);

        builder.asCustom(new TitleContentBottomPopup(context, articlesItem)).
                show();

    }

    /**
     * Shows the page picker as a floating window through FloatyWindowManger, unlike
     * showAppPageSelect, which shows it as an in-activity popup.
     */
    public static void showAppPageFloatySelect(Context context, Callback callback) {
        FloatyWindowManger.INSTANCE.showAppPageSelect(context, callback);
    }

    public static void showAppPageSelect(Context context, int type, Callback callback) {
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.asCustom(new AppPageSelectPopup(context, type, callback)).
        show();
    }

    /**
     * The QR code is always square, with side min(width, height); for example 300 by 200 gives a
     * 200 by 200 code.
     */
    public static Bitmap createOrCode(String content, int width, int height) {

        return CodeUtils.createQRCode(content, Math.min(width, height));
    }

    /**
     * Runs the task right away through TaskManager with the action "run" and no extra arguments,
     * while addTask only registers it.
     */
    public static void runTask(ScriptTask scriptTask) {
        TaskManager.getInstance().runTask(scriptTask, "run", null, null);
    }

    public static void addTask(ScriptTask scriptTask) {
        TaskManager.getInstance().addTask(scriptTask);
    }

    /**
     * Runs the script text on a cached background thread; the script's return value reaches
     * onSuccess and is discarded.
     */
    public static void runString(String name, String scriptstring) {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {

                return Scripts.runstring(name, scriptstring, null, null);
            }

            @Override
            public void onSuccess(Object result) {

            }
        });
    }

    /**
     * Each wifiShare method adds its paths or files to the web service share list and then starts
     * the service, so a single call both publishes and serves them.
     */
    public static void wifiSharePahts(List<String> seletFileset) {
        WebService.addSharePaths(seletFileset);

        WebService.startThis(Utils.getApp());

    }

    public static void wifiShareFiles(List<File> seletFileset) {


        WebService.addShareFiles(seletFileset);

        WebService.startThis(Utils.getApp());

    }

    public static void wifiShareFile(File file) {

        WebService.addShareFile(file);

        WebService.startThis(Utils.getApp());

    }

    public static void wifiShareFilePath(String path) {

        WebService.addSharePath(path);

        WebService.startThis(Utils.getApp());

    }

    /**
     * The stopWifiShare methods only remove entries from the share list; the HTTP server keeps
     * running until stopShareFileService is called.
     */
    public static void stopWifiSharePath(String path) {
        WebService.deleteSharePath(path);

    }

    /**
     * A file is removed by its path string, the same key used by the path variants.
     */
    public static void stopWifiShareFile(File file) {
        WebService.deleteSharePath(file.getPath());
    }

    public static void stopWifiShareFiles(List<File> seletFileset) {
        WebService.deleteShareFiles(seletFileset);

    }

    public static void stopWifiSharePaths(List<String> seletFileset) {
        WebService.deleteSharePaths(seletFileset);

    }

    public static void stopShareFileService() {

        WebService.stopHttpServer(Utils.getApp());

    }

    /**
     * Shows the scanned URL with three choices: positive opens it in the in-app browser with the
     * URL as title, negative hands it to an external browser, and neutral copies it and closes.
     * The dialog is built on the application context, not an activity.
     */
    public static void showUrlDialog(String scanresult) {

        MaterialDialog done = new MaterialDialog.Builder(Utils.getApp())
                .content(scanresult)
                .title(R.string.weburl)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {


                        browerurl(Utils.getApp(),
                                scanresult,
                                scanresult
                                , false
                                , true);
                        return;
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        IntentUtils.browse(scanresult);
                    }
                }).onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        ClipboardUtils.copyText(scanresult);
                        dialog.dismiss();
                    }
                })
                .neutralText(R.string.copy_close_dialog)
                .positiveText(R.string.app_brower_url)
                .negativeText(R.string.app_outer_brower_url).build();
        DialogUtils.showDialog(done);
    }

    /**
     * Stops every running script through Scripts.stopAllandToast with argument 0.
     */
    public static void stopAllScript() {

        Scripts.stopAllandToast(0);
    }

    /**
     * Maps an accessibility global-action code to the matching helper. Quick settings, split
     * screen and screenshot fall through to one branch that forwards the code directly to the
     * service. Any other code is ignored.
     */
    public static void doAction(int action) {
        switch (action) {
            case AccessibilityService.GLOBAL_ACTION_BACK:
                back();
                break;
            case AccessibilityService.GLOBAL_ACTION_HOME:
                home();
                break;
            case AccessibilityService.GLOBAL_ACTION_POWER_DIALOG:
                power();
                break;
            case AccessibilityService.GLOBAL_ACTION_RECENTS:
                recenttask();
                break;
            case AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS:
                toggelNotification();
                break;
            case AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN:
                lockscreen();
                break;
            case AccessibilityService.GLOBAL_ACTION_QUICK_SETTINGS:

            case AccessibilityService.GLOBAL_ACTION_TOGGLE_SPLIT_SCREEN:

            case AccessibilityService.GLOBAL_ACTION_TAKE_SCREENSHOT:
                // Skipped when the accessibility service is not running, so the call never fails
                // for lack of a service.
                if (AccessibilityService.Companion.getAccessibilityService() != null)
                    AccessibilityService.Companion.getAccessibilityService().performGlobalAction(action);
                break;
            default:
                break;
        }
    }

    /**
     * On Android 9 (API 28) and later with the accessibility service running, it locks through the
     * global lock action.
     */
    public static void lockscreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && AccessibilityService.Companion.getAccessibilityService() != null) {
            AccessibilityService.Companion.getAccessibilityService().performGlobalAction(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN);
            return;
        }
        // Otherwise it calls PowerManager.goToSleep by reflection with the current uptime. Any
        // reflection failure is only printed and the screen stays on, since the caller receives no
        // error.
        PowerManager pManager = ((PowerManager) Utils.getApp().getSystemService(Context.POWER_SERVICE));
        Class<?> pManagerClass = null;
        try {
            // hidden API, reached through reflection
            pManagerClass = Class.forName("android.os.PowerManager");
            Method goToSleep = pManagerClass.getMethod("goToSleep", Long.TYPE);
            goToSleep.invoke(pManager, SystemClock.uptimeMillis());
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * back, power, longpower, recenttask and toggelNotification all perform one global action and
     * are silent no-ops while the accessibility service is not running.
     */
    public static void back() {
        if (AccessibilityService.Companion.getAccessibilityService() != null)
            AccessibilityService.Companion.getAccessibilityService().performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
    }

    /**
     * Home is the only one of these actions with a fallback: without the accessibility service it
     * launches the launcher with a CATEGORY_HOME intent. NEW_TASK is required because it starts
     * from the application context.
     */
    public static void home() {
        if (AccessibilityService.Companion.getAccessibilityService() != null)
            AccessibilityService.Companion.getAccessibilityService().performGlobalAction(AccessibilityService.GLOBAL_ACTION_HOME);
        else {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Utils.getApp().startActivity(home);
        }
    }

    public static void power() {
        if (AccessibilityService.Companion.getAccessibilityService() != null)
            AccessibilityService.Companion.getAccessibilityService().performGlobalAction(AccessibilityService.GLOBAL_ACTION_POWER_DIALOG);
    }

    public static void longpower() {
        if (AccessibilityService.Companion.getAccessibilityService() != null)
            AccessibilityService.Companion.getAccessibilityService().performGlobalAction(AccessibilityService.GLOBAL_ACTION_POWER_DIALOG);
    }

    public static void recenttask() {
        if (AccessibilityService.Companion.getAccessibilityService() != null)
            AccessibilityService.Companion.getAccessibilityService().performGlobalAction(AccessibilityService.GLOBAL_ACTION_RECENTS);
    }

    public static void toggelNotification() {
        if (AccessibilityService.Companion.getAccessibilityService() != null)
            AccessibilityService.Companion.getAccessibilityService().performGlobalAction(AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS);
    }

    /**
     * Asks Device to wake the screen first, then schedules the delayed swipe.
     */
    public static void wakeup() {
        final Device device = new Device();
        device.wakeUpIfNeeded();
        // The swipe runs 888 ms after the wake request, on a background thread. It is only
        // attempted from API 24, where gesture dispatch exists, and only while the accessibility
        // service is running.
        ThreadUtils.executeByCachedWithDelay(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && AccessibilityService.Companion.getAccessibilityService() != null)
                    AccessibilityService.Companion.getAccessibilityService().rswipe(20, 10, 19, 10, 5, 800);
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }
        }, 888, TimeUnit.MILLISECONDS);
    }

    public static void launchAppName(String appname) {
        AppUtils.launchAppName(appname);
    }

    public static void launchPackage(String packagename) {
        AppUtils.launch(packagename);
    }

    public static void runscript(Script script) {
        Scripts.runScript(script, null, null);
    }

    public static void debugip(String ip, boolean shouhu) {
        DebugClientService.getInstance().debugtoip(ip, shouhu);
    }

    /**
     * Opens this app's main screen when configState is above 0; otherwise it launches the package
     * named in Constants.apppkg.
     */
    public static void appmain() {
        if (AppConfigManager.configState > 0)
            MainActivity.go(Utils.getApp());
        else
            AppUtils.launch(com.mimevia.constant.Constants.apppkg);
    }

    /**
     * The listener is registered before captureCurrentWindow so the capture result cannot be
     * missed. When it arrives, the analysis window is added on the UI thread under the key
     * "uianaly", because windows must be added from the main thread.
     */
    public static void uianaly() {
        final LayoutInspector layoutInspector = new LayoutInspector(Utils.getApp());
        layoutInspector.addCaptureAvailableListener(new LayoutInspector.CaptureAvailableListener() {
            @Override
            public void onCaptureAvailable(final AnalyObject analyObject) {
                //ui分析悬浮窗
                ThreadUtils.runOnUiThread(new ThreadUtils.Task<Boolean>() {
                    @Override
                    public Boolean doInBackground() throws Throwable {
                        return FloatyWindowManger.INSTANCE.addWindow(Utils.getApp(), "uianaly", new LayoutAnalyFloatyWindow(analyObject));


                    }

                    @Override
                    public void onSuccess(Boolean result) {

                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFail(Throwable t) {
                    }
                });


            }
        });
        layoutInspector.captureCurrentWindow(true, null);
    }

    /**
     * Hides both kinds of floating window, those from EasyFloat and those owned by FloatyService;
     * hiding keeps them, unlike exitCompletely, which dismisses and destroys them.
     */
    public static void hideAllFloat() {
        EasyFloat.hideAll();
        FloatyService.instance.hideAllWindows();
    }

    /**
     * When group wake-up is enabled, the flag is switched off for the duration of stopGroupScript
     * and then set back to true. Otherwise the group is stopped without touching the flag.
     */
    public static void stopGroupTask(String groupname) {
        if (Pref.isGroupWakeup()) {
            Pref.setGroupWakeUp(false);
            Scripts.stopGroupScript(groupname);
            Pref.setGroupWakeUp(true);

        } else {
            Scripts.stopGroupScript(groupname);
        }
    }

    /**
     * Returns at once when the path does not exist. An encryption check failure is only printed.
     */
    public static void showZipSeeDialog(Context activity, String path) {
        if (!FileUtils.isFileExists(path)) {
            return;
        }
        ZipFile zipFile = new ZipFile(path);
        try {
            if (zipFile.isEncrypted()) {

            }
        } catch (ZipException e) {
            e.printStackTrace();
        }
    }

    public static void openAccessibilityService() {
        AccessibilityServiceTool.enableAccessibilityService();
    }

    /**
     * Does nothing when the package is not installed or the storage permission group is not
     * granted. Otherwise it saves the icon as a PNG named after the app in the image save
     * directory.
     */
    public static void saveAppIcon(String apppkgname) {
        AppUtils.AppInfo appInfo = AppUtils.getAppInfo(apppkgname);
        if (appInfo == null) {
            return;
        }
        Drawable drawable = appInfo.getIcon();
        if (PermissionUtils.isGranted(MyPermissionConstants.GROUP_STORAGE)) {
            ImageUtils.save(ImageUtils.drawable2Bitmap(drawable), new File(Pref.getImageSavePath(), appInfo.name + ".png"), Bitmap.CompressFormat.PNG);
        }
    }

    /**
     * For an installed package, its info text is copied, logged and toasted through
     * copydebugtoast; otherwise only a not-installed line with the package name goes to the debug
     * log.
     */
    public static void copyAppInfo(String apppkgname) {
        AppUtils.AppInfo appInfo = AppUtils.getAppInfo(apppkgname);
        String info = "";
        if (appInfo != null) {
            info = appInfo.toString();
            copydebugtoast(info);
        } else {
            DebugClientService.logifneed(apppkgname + ":未安装");
        }


    }

    /**
     * Writes to the path from getGroupImagePath in the format chosen by getImageformat, and
     * returns whether the save succeeded.
     */
    public static boolean saveGroupImage(Bitmap bitmap, String groupname, String filename, int format) {
        String filePath = getGroupImagePath(groupname, filename);
        return ImageUtils.save(bitmap, filePath, getImageformat(format));
    }

    /**
     * Maps the script-facing format code: 0 gives JPEG, 1 PNG, 2 WEBP, and any other value falls
     * back to PNG, so for example 5 also yields PNG.
     */
    private static Bitmap.CompressFormat getImageformat(int format) {
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
        if (format == 0) {
            compressFormat = Bitmap.CompressFormat.JPEG;
        } else if (format == 1) {
            compressFormat = Bitmap.CompressFormat.PNG;
        } else if (format == 2) {
            compressFormat = Bitmap.CompressFormat.WEBP;
        }
        return compressFormat;
    }

    /**
     * Appends group and file name straight onto the image save path, so that path must end with a
     * separator. For example a base of "/img/", group "g" and file "a" give "/img/g/a.png".
     */
    public static String getGroupImagePath(String groupname, String filename) {
        String s = Pref.getImageSavePath().concat(groupname + "/" + filename + ".png");
        return s;
    }

    /**
     * Null or empty text is skipped. Otherwise the text is copied to the clipboard, sent to the
     * debug log and shown as a long toast; copydebug does the same without the toast.
     */
    public static void copydebugtoast(String entry) {
        if (TextUtils.isEmpty(entry)) {
            return;
        }
        ClipboardUtils.copyText(entry);
        DebugClientService.logifneed(entry);
        ToastUtils.showLong(entry);


    }

    public static void copydebug(String entry) {
        if (TextUtils.isEmpty(entry)) {
            return;
        }
        ClipboardUtils.copyText(entry);
        DebugClientService.logifneed(entry);

    }

    /**
     * Unlike browerfeedback, this always opens a page, using a built-in address when the remote
     * config has no value for the key.
     */
    public static void goFackBackPage(Context context) {
        Actions.browerurl(context, context.getString(R.string.text_issue_report), AppConfigManager.INSTANCE.getKeyValue("qqproducturl") == null ? "https://support.qq.com/products/000000" : AppConfigManager.INSTANCE.getKeyValue("qqproducturl")
                , false, true);
    }

    /**
     * With no wake-up config from the server, it shows an input prompt that has no listener, so
     * entered text is not used. With a config, it posts a ScriptEvent carrying the page title, 400
     * and the config value on the default EventBus for its subscribers to handle.
     */
    public static void showAppWakeUpList(Context context) {
        String value = AppConfigManager.INSTANCE.getKeyValue("script_appwakeup_config");
        if (TextUtils.isEmpty(value)) {
            XPopup.Builder builder = new XPopup.Builder(context);
            builder.asInputConfirm(context.getString(R.string.alter), context.getString(R.string.scriptsearchpagewakeup), null).show();
        } else {
            EventBus.getDefault().post(new ScriptEvent(context.getString(R.string.wakeup_page), 400, value));


        }
    }

    /**
     * Opens the group manager popup; groupname, exclude and callback are passed through to
     * ScriptGroupManagePopup unchanged.
     */
    public static void showGroupSelect(Context context, String groupname, String exclude, Callback callback) {
        new XPopup.Builder(context).asCustom(new ScriptGroupManagePopup(context, groupname, exclude, callback)).show();
    }

    public static void showLocalScriptList(Context activity, String path) {
        new XPopup.Builder(activity).asCustom(new LocalScriptsPopup(activity, new File(path))).show();

    }

    public static void showLocalScriptList(Context activity, File initpath) {
        new XPopup.Builder(activity).asCustom(new LocalScriptsPopup(activity, initpath)).show();


    }

    /**
     * Zips on an IO thread into a file named zipname inside parentforzip. The callback receives
     * the Boolean success flag in onSuccess and may be null.
     */
    public static void zipFiles(String zipname, File parentforzip, List<File> seletFileset, boolean deleteorignal, Callback callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                boolean success = ZipUtils.zipFiles(seletFileset, new File(parentforzip, zipname));
                // Originals are deleted only after a successful zip, and only on Android 7 (API
                // 24) and later, where removeIf exists; below that they are kept. removeIf drops
                // each deleted file from the caller's list, so the list must be mutable and
                // afterwards holds only the files that could not be deleted.
                if (success && deleteorignal) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        seletFileset.removeIf(new java.util.function.Predicate<File>() {
                            @Override
                            public boolean test(File pFile) {
                                return FileUtils.delete(pFile);
                            }
                        });
                    }
                }
                return success;
            }

            @Override
            public void onSuccess(Object result) {
                if (callback != null) {
                    callback.call(result);
                }
            }
        });
    }

    /**
     * Same flow as zipFiles for string paths; the target is parentforzip + separator + zipname, so
     * parentforzip must not already end with a separator to avoid a doubled one.
     */
    public static void zipPaths(String zipname, String parentforzip, List<String> seletFileset, boolean deleteorignal, Callback callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                boolean success = ZipUtils.zipFiles(seletFileset, parentforzip + File.separator + zipname);
                if (success && deleteorignal) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        seletFileset.removeIf(new java.util.function.Predicate<String>() {
                            @Override
                            public boolean test(String pFile) {
                                return FileUtils.delete(pFile);
                            }
                        });
                    }
                }
                return success;
            }

            @Override
            public void onSuccess(Object result) {
                if (callback != null) {
                    callback.call(result);
                }
            }
        });
    }

    /**
     * Shows the rule text from the remote config, or the built-in string when no value is set;
     * confirming only closes the popup.
     */
    public static void showRulePopup(Context context) {
        String content = AppConfigManager.INSTANCE.getKeyValueWithDefault("key_rule_context", context.getString(R.string.signrule));
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.asConfirm(context.getString(R.string.sign_rule_desc),
                content, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        ;
                    }
                }).show();
    }

    /**
     * Shuts down in order: scripts first, so none can reopen windows, then floating menus and
     * windows, voice control, app-page and notification wake-ups, scheduled tasks, and finally
     * every activity.
     */
    public static void exitCompletely(Context context) {
        Scripts.stopAllandToast(0);
        FloatyWindowManger.INSTANCE.hideDevelopCircularMenu();//调试悬浮菜单
        EasyFloat.dismissAll();//移除全部悬浮窗
        FloatyService.instance.destroy();//移除全部任务悬浮窗
        ServiceManager.getInstance().stopVoiceControlifNeed(context);//语音控制
        TaskManager.getInstance().stopAppWakeUp();//应用页唤醒
        TaskManager.getInstance().stopNotificationWakeUp();//通知唤醒
        TimedTaskScheduler.getInstance().cancelAllTask();//定时任务调度
        ActivityUtils.finishAllActivities();//关闭所有页面
    }

    /**
     * Builds a multi-line summary of name, file or directory type, path, human-readable size, read
     * and write access, and a relative last-modified time, then shows it in a confirm popup.
     */
    public static void showFileInfoMessage(Context context, File file) {
        StringBuilder builder = new StringBuilder()
                .append("\n文件：" + file.getName())
                .append("\n类型：" + (file.isFile() ? "文件" : "目录"))
                .append("\n路径：" + file.getPath())
                .append("\n占用空间：" + PFiles.getHumanReadableSize(file.length()))
                .append("\n可读：" + file.canRead())
                .append("\n可写：" + file.canWrite())
                .append("\n最近修改时间：" + TimeUtils.getFriendlyTimeSpanByNow(file.lastModified()))

        ;
        String info = builder.toString();
        new XPopup.Builder(context)
                .asConfirm(context.getString(R.string.file_info), info, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {

                    }
                }).show();
    }

    /**
     * Both the QR content and the text under it are the raw URL.
     */
    public static void qrShareUrl(Context context, String url) {

        new XPopup.Builder(context)
                .asCustom(new TitleQrCodePopup(context,
                        context.getString(R.string.urlshare),
                        url,
                        url, context.getString(R.string.openurlscanqr), context.getString(R.string.save_image)
                        , context.getString(R.string.back)))
                .show();
    }

    /**
     * Requests the camera permission and, when granted, opens the scanner with request_code_scan
     * passed as the extra "key_request_action". When denied, it shows a dialog whose retry button
     * calls scan again, so the user can keep retrying until they close it.
     */
    public static void scan(final Context context, final int request_code_scan) {
        PermissionUtils
                .permission(PermissionConstants.getPermissions(
                        "CAMERA"))
                .callback(new com.blankj.utilcode.util.PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        context.startActivity(new Intent(context, CustomCaptureActivity.class).putExtra("key_request_action", request_code_scan));
                    }

                    @Override
                    public void onDenied() {
                        MaterialDialog dialog = new MaterialDialog.Builder(context)
                                .content(R.string.text_permission_cammer_not_allow)
                                .title(R.string.text_alter_permission_cammer)
                                .positiveText(R.string.reget)
                                .negativeText(R.string.close)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        scan(context, request_code_scan);

                                    }
                                }).onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        dialog.dismiss();
                                    }
                                })
                                .build();
                        dialog.show();
                    }
                })
                .request();

    }

    /**
     * Writes to the JavaScript runtime's global console, so the text appears in the same log as
     * script output.
     */
    public static void log(String s) {
        AndroidJsManager.getInstance().getAndroidJs().getGlobalConsole().log(s);
    }

    public static void showErrorDialog(Activity activity, Throwable e) {
        new XPopup.Builder(activity).asCustom(new ErrorPopup(activity, e)).show();
    }

    /**
     * Copies an installed app's APK to /sdcard/apk/ as name_version.apk and then shares it through
     * the FileProvider authority packageName + ".fileprovider". For example app "Foo" at version
     * "1.2" goes to /sdcard/apk/Foo_1.2.apk. An unknown package returns at once.
     */
    public static void exportApk(Context context, String pkgname){
        AppUtils.AppInfo appInfo = AppUtils.getAppInfo(pkgname);
        if(appInfo==null){
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                String s = "/sdcard/apk/" + appInfo.name + "_" + appInfo.versionName + ".apk";
                boolean isexist = FileUtils.isFileExists(s);
                // An existing export whose MD5 matches the installed APK counts as success without
                // copying again. A mismatch, or an unreadable hash, leads to a fresh copy.
                if (isexist) {
                    byte[] md5 = FileUtils.getFileMD5(s);
                    byte[] md52 = FileUtils.getFileMD5(appInfo.packagePath);
                    if(md5 != null && Arrays.equals(md5, md52)){
                        return true;
                    }

                }

                return FileUtils.copy(appInfo.packagePath, "/sdcard/apk/" + appInfo.name + "_" + appInfo.versionName + ".apk");
            }

            @Override
            public void onSuccess(Boolean result) {
                // Sharing starts only when the copy or the match check succeeded; a failure is
                // silent.
                if(result){
                    IntentUtils.shareFile(context, appInfo.name, "/sdcard/apk/" + appInfo.name + "_" + appInfo.versionName + ".apk", context.getPackageName()+".fileprovider");

                }
            }
        });
    }

    /**
     * Opens the log screen with the showdebug flag. A context that is not an activity needs
     * FLAG_ACTIVITY_NEW_TASK, because Android refuses to start an activity from such a context
     * without it.
     */
    public static void goLogPage(Context context,boolean showdebug){
        Intent logactivity = new Intent(context, LogActivity.class);
        logactivity.putExtra("showdebug",showdebug);
        if (ActivityUtils.getActivityByContext(context) != null) {
            context.startActivity(logactivity);
        } else {
            logactivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(logactivity);
        }
    }
}
