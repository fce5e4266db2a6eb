package com.mimevia.core.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.blankj.utilcode.util.ImageUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mimevia.Pref;
import com.mimevia.TestDevice;
import com.mimevia.androidjs.AndroidJsManager;
import com.mimevia.androidjs.R;
import com.mimevia.config.bean.config.TagItem;
import com.mimevia.core.console.ConsoleImpl;
import com.mimevia.event.AppActionRunner;
import com.mimevia.ui.FragmentCreater;
import com.mimevia.ui.user.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;
import java.util.List;

/** Job 5: scanning a QR code from an album image; the camera permission refused. */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestDevice.setUp();
    }

    @After
    public void tearDown() {
        AndroidJsManager.getInstance().getAndroidJs().getScriptEngineService().stopAll();
    }

    @Test
    public void albumImageDecodesAndItsTextReachesTheMainScreen() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // a picture of a QR code holding a command
        BitMatrix matrix = new QRCodeWriter().encode("js:run:console.log('scanned-' + 6 * 7)", BarcodeFormat.QR_CODE, 400, 400);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 400; x++) for (int y = 0; y < 400; y++) bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
        File png = new File(app.getCacheDir(), "qr.png");
        assertTrue(ImageUtils.save(bitmap, png, Bitmap.CompressFormat.PNG));

        // 扫描二维码 (LocalTagConfigView) opens the scanner with request -1
        AppActionRunner.scan(main, -1);
        Intent intent = TestDevice.waitFor(() -> shadowOf(app).getNextStartedActivity(), 3);
        assertEquals(CustomCaptureActivity.class.getName(), intent.getComponent().getClassName());
        CustomCaptureActivity capture = Robolectric.buildActivity(CustomCaptureActivity.class, intent).setup().get();

        // the album button opens the picture picker; the picked image comes back cropped
        capture.onClick(capture.findViewById(R.id.ivAlbum));
        assertNotNull(TestDevice.waitFor(() -> PictureSelectionConfig.listener, 3));
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        media.setCutPath(png.getPath());
        ConsoleImpl console = AndroidJsManager.getInstance().getAndroidJs().getGlobalConsole();
        console.clear();
        // an image without a code says so and leaves the scanner open for another pick
        File blank = new File(app.getCacheDir(), "blank.png");
        assertTrue(ImageUtils.save(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888), blank, Bitmap.CompressFormat.PNG));
        LocalMedia none = new LocalMedia();
        none.setCutPath(blank.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(none));
        assertTrue(TestDevice.waitFor(() -> ShadowToast.getLatestToast() != null
                && TestDevice.texts(ShadowToast.getLatestToast().getView()).contains("未识别到二维码"), 5));
        assertTrue(!capture.isFinishing());
        capture.onClick(capture.findViewById(R.id.ivAlbum));
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        assertTrue(TestDevice.waitFor(capture::isFinishing, 5));
        assertTrue(TestDevice.waitFor(() -> console.getText().contains("scanned-42"), 10));

        // a camera decode hands its text back as the result ("content") and as a ScanResult
        CustomCaptureActivity camera = Robolectric.buildActivity(CustomCaptureActivity.class, intent).setup().get();
        camera.onResultCallback("js:run:console.log('camera-' + 2 * 4)");
        assertEquals(-1, shadowOf(camera).getResultCode());
        assertEquals("js:run:console.log('camera-' + 2 * 4)", shadowOf(camera).getResultIntent().getStringExtra("content"));
        assertTrue(TestDevice.waitFor(() -> console.getText().contains("camera-8"), 10));

        // a code that says "scan" opens the scanner again
        while (shadowOf(app).getNextStartedActivity() != null) ;
        Robolectric.buildActivity(CustomCaptureActivity.class, intent).setup().get().onResultCallback("scan");
        Intent again = TestDevice.waitFor(() -> shadowOf(app).getNextStartedActivity(), 3);
        assertEquals(CustomCaptureActivity.class.getName(), again.getComponent().getClassName());
    }

    @Test
    public void cameraPermissionRefusedShowsTheDialog() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppActionRunner.scan(activity, 70);
        // the permission screen asks; the user refuses
        Intent ask = TestDevice.waitFor(() -> shadowOf(app).getNextStartedActivity(), 3);
        assertNotNull(ask);
        Activity asking = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(ask.getComponent().getClassName()).asSubclass(Activity.class), ask).setup().get();
        String[] asked = shadowOf(asking).getLastRequestedPermission().requestedPermissions;
        int[] denied = new int[asked.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        asking.onRequestPermissionsResult(shadowOf(asking).getLastRequestedPermission().requestCode, asked, denied);
        TestDevice.waitFor(() -> null, 1);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(TestDevice.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("需要相机权限"));
    }

    /** The 工具源 tab (where 扫描二维码 adds a source): 编辑 on a saved source, a new name and description, 保存 stores them in its place. */
    @Test
    public void editedSourceIsSavedInPlaceOfTheOld() throws Exception {
        Pref.addLocalTag(TagItem.newTagItem("我的源", "旧说明", 0, 2, "http://127.0.0.1/tags"));
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, FragmentCreater.getFragment(host, "工具源")).commitNow();
        androidx.recyclerview.widget.RecyclerView rows = host.findViewById(R.id.rv_data);
        assertTrue(TestDevice.waitFor(() -> TestDevice.texts(rows).contains("旧说明"), 5));
        rows.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        android.view.View form = ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView();
        ((android.widget.TextView) form.findViewById(R.id.title)).setText("改名源");
        ((android.widget.TextView) form.findViewById(R.id.desc)).setText("新说明");
        form.findViewById(R.id.btsave).performClick();
        List<TagItem> tags = Pref.getLocalSelfTags();
        assertEquals(1, tags.size());
        assertEquals("改名源", tags.get(0).getName());
        assertEquals("新说明", tags.get(0).getDesc());
    }
}
