/*
 * Shows dialogs from any thread and builds a few Material-style dialogs: an alert with a copy
 * button, a yes/no prompt delivered as an Observable, and a permission request dialog. The alert
 * and permission helpers go through showDialog. It checks whether the dialog's context resolves to
 * a live Activity and, if not, changes the window type before posting show() to the UI thread. A
 * lazily created themed context is kept in a static field for callers that have no Activity.
 * Permission dialog outcomes are reported through the nested listener interface.
 */
package com.mimevia.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.Window;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mimevia.androidjs.R;
import com.mimevia.core.dialog.NotAskAgainDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class DialogUtils {

    /**
     * Themed wrapper around the application's base context, created on the first getContext() call
     * and reused afterwards; being public and static, it can also be read or replaced directly.
     */
    public static ContextThemeWrapper mThemeWrapper;

    /**
     * 在UI线程显示对话框dialog；非Activity上下文时设置为系统悬浮窗类型
     *
     * @param dialog dialog
     * @param <T>    类型
     * @return dialog
     */
    public static <T extends Dialog> T showDialog(final T dialog) {
        try {
            // The check runs on the caller's thread, before posting; a dialog built on a finishing
            // Activity counts as non-Activity and gets the changed window type.
            boolean isDialogContext = isActivityContext(dialog.getContext());
            if (!isDialogContext) {
                final Window w = dialog.getWindow();
                if (w != null) {
                    // Picked by API level: 26 and above get one type, older releases the other.
                    // setType has to happen before show(), which is why it precedes the posted
                    // runnable.
                    int windowType = 0;
                    if (Build.VERSION.SDK_INT >= 26) {
                        //android8.0
                        windowType = 2038;
                    } else {
                        //other version
                        windowType = 2002;
                    }
                    w.setType(windowType);
                }
            }
            // show() runs on the UI thread, so background threads may call this; the dialog is
            // returned at once, possibly before it is visible.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialog.show();
                }
            });
        } catch (Exception e) {
            // An exception while checking the context or setting the type yields null instead of
            // the dialog, so chained callers must handle null; exceptions thrown later inside the
            // posted show() are not caught here.
            return null;
        }

        // 返回，以便链式调用
        return dialog;
    }

    /**
     * Unwraps ContextWrapper layers through getBaseContext until it reaches an Activity or a
     * non-wrapper. For example, a ContextThemeWrapper around a running Activity returns true, the
     * same wrapper around a finishing Activity returns false, and the application context ends the
     * walk with false.
     */
    public static boolean isActivityContext(Context context) {
        if (context == null) {
            return false;
        } else if (context instanceof Activity) {
            return !((Activity) context).isFinishing();
        } else {
            if (context instanceof ContextWrapper) {
                return isActivityContext(((ContextWrapper) context).getBaseContext());
            }
            return false;
        }
    }

    /**
     * Unlike showDialog, the window type is left alone, and show() is skipped unless the dialog's
     * context maps to an alive Activity; that check runs on the UI thread at show time, not at
     * call time.
     */
    public static void show(final Dialog dialog){
        if (dialog == null){
            return;
        }
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!ActivityUtils.isActivityAlive(ActivityUtils.getActivityByContext(dialog.getContext()))){
                    return;
                }
                dialog.show();
            }
        });
    }

    /**
     * Built from the application's base context with the light AppCompat theme, so Material
     * dialogs can be built without an Activity; such dialogs take the non-Activity branch of
     * showDialog because no Activity sits in the chain.
     */
    public static Context getContext() {
        if (mThemeWrapper == null){
            mThemeWrapper = new ContextThemeWrapper(Utils.getApp().getBaseContext(), R.style.Theme_AppCompat_Light);
        }

        return mThemeWrapper;
    }

    /**
     * The only button is the negative one, labelled with the copy string; tapping it copies
     * altcontent to the clipboard with title as the clip label.
     */
    public static void materdialogalt(final Context context, final String title, final String altcontent) {
        showDialog(new MaterialDialog.Builder(context)
                .content(altcontent)
                .title(title)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        ClipboardUtils.copyText(title, altcontent);
                    }
                }).negativeText(R.string.copy)
                .build());
    }

    public static Observable<Boolean> confirm(Context context, String text) {
        // Emits true on positive and false on negative; a PublishSubject only delivers to
        // subscribers present at emission, so subscribe before the user can tap. Dismissing
        // without a button emits nothing, and no onComplete is sent here.
        PublishSubject<Boolean> subject = PublishSubject.create();
        // Shown directly with show(), bypassing showDialog, so the context must be able to host a
        // dialog window as it is.
        new MaterialDialog.Builder(context)
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .onPositive((dialog, which) -> subject.onNext(true))
                .onNegative((dialog, which) -> subject.onNext(false))
                .content(text)
                .show();
        return subject;
    }

    public static Observable<Boolean> confirm(Context context, int resId) {
        return confirm(context, context.getString(resId));
    }


    /**
     * 获取手机权限
     */
    public static void showPermissionDialog(final Context mcontext, final String tag, final String title, final String permissiontext, final String[] accessiblePermissions, final PermissionRequsetResultListener resultListener) {

        // A null tag passes a null key to NotAskAgainDialog; otherwise the key is
        // "permission_ask_" plus the tag, e.g. tag "camera" gives "permission_ask_camera".
        showDialog(new NotAskAgainDialog.Builder(mcontext, tag != null ? "permission_ask_" + tag : null)
                .title(title)
                .content(permissiontext)
                .contentColor(Color.RED)
                .negativeText(R.string.cancel)
                .autoDismiss(true)
                .negativeColor(Color.GRAY)
                .positiveText(R.string.allow_permissions)
                .positiveColor(Color.BLUE)
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // resultListener may be null, so each callback checks it before
                        // forwarding.
                        if (resultListener != null) {
                            resultListener.onDismiss();
                        }
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        if (resultListener != null) {
                            resultListener.onCancel();
                        }
                        // Dismissing after onCancel means the listener sees onCancel first and
                        // onDismiss second.
                        dialog.dismiss();
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // The unqualified PermissionUtils is the class in this package; it takes
                        // the library's FullCallback, and the request starts only after the
                        // positive tap.
                        PermissionUtils.permission(accessiblePermissions).callback(new com.blankj.utilcode.util.PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                if (resultListener != null) {
                                    resultListener.onGrand(permissionsGranted);
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                if (resultListener != null) {
                                    // Both lists are forwarded unchanged: those denied permanently
                                    // first, then those denied this time.
                                    resultListener.onDenied(permissionsDeniedForever, permissionsDenied);
                                }
                            }
                        }).request();
                    }
                })
                .build());
    }


    /**
     * Callback set for showPermissionDialog: onGrand gets the granted permissions, onDenied the
     * two denied lists, onCancel the negative button and onDismiss every dismissal.
     */
    public interface PermissionRequsetResultListener {
        void onDenied(List<String> permissionsDeniedForever,
                      List<String> permissionsDenied);

        void onGrand(List<String> permissionsGranted);

        void onDismiss();

        void onCancel();
    }
}
