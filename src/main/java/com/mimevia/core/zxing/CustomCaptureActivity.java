/*
 * Scanning screen built on CaptureActivity. It reads a title, a request action and a continuous
 * flag from the launching intent. Camera decoding is configured only once camera permission is
 * held. Camera results post a ScanResult and, in single mode, return the text and close. The album
 * button asks for storage permission and opens an image picker. Picked images are decoded in the
 * background, and the text is posted as an EventMessage before the screen closes, so listeners
 * must handle both event types.
 */
package com.mimevia.core.zxing;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimevia.androidjs.R;
import com.mimevia.core.zxing.camera.FrontLightMode;
import com.mimevia.event.EventMessage;
import com.mimevia.event.ScanResult;
import com.mimevia.utils.CodeUtils;
import com.mimevia.utils.GlideEngine;
import com.mimevia.utils.UriUtils;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CustomCaptureActivity extends CaptureActivity {

    /**
     * Request tag copied into every posted event; single-scan mode also uses it as the result code
     * passed to setResult.
     */
    private int REQUEST_ACTION;

    /**
     * onActivityResult acts only on this request code.
     */
    public static final int REQUEST_CODE_PHOTO = 2;

    public static final String KEY_IS_CONTINUOUS = "key_iscontinuous";

    public static final String KEY_TITLE = "key_title";

    public static final String KEY_REQUEST_ACTION = "key_request_action";

    /**
     * False by default. When true, onResultCallback keeps the screen open after each code.
     */
    private boolean isContinuousScan = false;

    private String title;


    @Override
    public int getLayoutId() {
        return R.layout.custom_capture_activity;
    }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // A missing title falls back to the qrscan string; an empty title is still used as given.
        title = getIntent().getStringExtra(KEY_TITLE);
        if (title != null) {
            setToolbarTitle(title);
        } else {
            setToolbarTitle(getString(R.string.qrscan));
        }
        // If the intent carries no action, 70 is used.
        REQUEST_ACTION = getIntent().getIntExtra(KEY_REQUEST_ACTION, 70);
        isContinuousScan = getIntent().getBooleanExtra(KEY_IS_CONTINUOUS, false);
        // With camera permission already held, scanning is configured at once. Otherwise it is
        // configured only after the grant callback; on denial initscan never runs and only a toast
        // is shown.
        if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.CAMERA))) {
            initscan();
        } else {
            PermissionUtils.permission(PermissionConstants.getPermissions(PermissionConstants.CAMERA)).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissionsGranted) {
                    initscan();
                }

                @Override
                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                    // 权限拒绝, 显示一个toast
                    ToastUtils.getDefaultMaker();
                    ToastUtils.showLong(R.string.text_permission_alter_scan_failed);
                }
            }).request();
        }
    }

    /**
     * Configures the capture helper: no beep, vibration on, vertical codes, QR formats only, and
     * automatic front light with thresholds of 45 and 100 lux. Continuous mode follows the intent
     * flag, and inverted-luminance decoding is enabled.
     */
    private void initscan() {
        getCaptureHelper()
                .playBeep(false)
                .vibrate(true)
                .supportVerticalCode(true)
                .decodeFormats(DecodeFormatManager.QR_CODE_FORMATS)
                .frontLightMode(FrontLightMode.AUTO)

                .tooDarkLux(45f)
                .brightEnoughLux(100f)

                .continuousScan(isContinuousScan)

                .supportLuminanceInvert(true);
    }

    /**
     * Both branches post the same ScanResult. Continuous mode then only shows the text and waits
     * for the next code; single mode also returns it under the "content" extra with REQUEST_ACTION
     * as the result code and closes.
     */
    @Override
    public boolean onResultCallback(String result) {
        if (isContinuousScan) {
            EventBus.getDefault().post(new ScanResult(REQUEST_ACTION, result));
            ToastUtils.showShort(result);
        } else {
            // The result code is REQUEST_ACTION rather than RESULT_OK, so callers checking for
            // RESULT_OK will not match.
            EventBus.getDefault().post(new ScanResult(REQUEST_ACTION, result));
            setResult(REQUEST_ACTION, new Intent().putExtra("content", result));
            finish();
        }
        return true;
    }


    /**
     * Opens the gallery for images, with camera capture and square cropping enabled; the chosen
     * media comes back through the result listener below.
     */
    private void startPhotoCode() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(1)
                .isSingleDirectReturn(true)
                .isWeChatStyle(true)
                .isCamera(true)
                .isZoomAnim(true)
                .isGif(true)
                .previewImage(true)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .isDragFrame(true)
                .hideBottomControls(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // A single pick is decoded from its cropped path. Any other count,
                        // including zero, goes to parseImgs, which uses the uncropped paths.
                        if (result.size() == 1) {
                            parsePhoto(result.get(0).getCutPath());
                        } else {
                            parseImgs(result);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Decodes each image in order on the cached pool and joins the texts. On success it shows a
     * toast, posts an EventMessage and closes.
     */
    private void parseImgs(List<LocalMedia> result) {
        ThreadUtils.executeByCached(new ThreadUtils.Task<String>() {
            @Override
            public String doInBackground() throws Throwable {
                String r = "";
                // Every text is prefixed with a newline, so images decoding to "A" and "B" give
                // "\nA\nB". An empty list gives "", which is still posted before the screen
                // closes.
                for (int i = 0; i < result.size(); i++) {
                    r += "\n" + CodeUtils.parseCode(result.get(i).getPath());
                }
                return r;
            }

            @Override
            public void onSuccess(@Nullable String result) {
                CustomCaptureActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(result);
                        EventBus.getDefault().post(new EventMessage(REQUEST_ACTION, result));
                        CustomCaptureActivity.this.finish();
                    }
                });
            }

            @Override
            public void onCancel() {

            }

            // A decode failure shows its message and the screen stays open for another pick.
            @Override
            public void onFail(@Nullable Throwable t) {
                ToastUtils.showShort(t.getMessage());
            }

        });
    }


    /**
     * Acts only on RESULT_OK with non-null data for REQUEST_CODE_PHOTO; every other result is
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_PHOTO) {
                parsePhoto(data);
            }
        }
    }

    /**
     * Decodes the image file at the given path on the cached pool. Success shows the text, posts
     * an EventMessage and closes; a failure shows the error message and leaves the screen open.
     */
    private void parsePhoto(String imgpath) {

        ThreadUtils.executeByCached(new ThreadUtils.Task<String>() {
            @Override
            public String doInBackground() throws Throwable {
                return CodeUtils.parseCode(imgpath);
            }

            @Override
            public void onSuccess(@Nullable String result) {
                CustomCaptureActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(result);
                        EventBus.getDefault().post(new EventMessage(REQUEST_ACTION, result));
                        CustomCaptureActivity.this.finish();
                    }
                });
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(@Nullable Throwable t) {
                ToastUtils.showShort(t.getMessage());
            }


        });

    }

    /**
     * Same decode flow as the path overload, but it first resolves the file path from the returned
     * intent through UriUtils.
     */
    private void parsePhoto(Intent data) {
        final String path = UriUtils.getImagePath(this, data);
        // If no path can be resolved, nothing is decoded and the screen stays open with no
        // message.
        if (TextUtils.isEmpty(path)) {
            return;
        }

        ThreadUtils.executeByCached(new ThreadUtils.Task<String>() {
            @Override
            public String doInBackground() throws Throwable {
                return CodeUtils.parseCode(path);
            }

            @Override
            public void onSuccess(@Nullable String result) {
                CustomCaptureActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(result);
                        EventBus.getDefault().post(new EventMessage(REQUEST_ACTION, result));
                        CustomCaptureActivity.this.finish();
                    }
                });
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(@Nullable Throwable t) {
                ToastUtils.showShort(t.getMessage());
            }


        });

    }

    /**
     * Acts only on the album button. Storage permission is requested on each tap: a grant opens
     * the picker and a denial shows a toast.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.ivAlbum) {
            PermissionUtils.permission(PermissionConstants.getPermissions(PermissionConstants.STORAGE)).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    startPhotoCode();
                }

                @Override
                public void onDenied() {
                    ToastUtils.showShort(R.string.text_after_allow_permission_select_picture);
                }
            }).request();
        }
    }
}
