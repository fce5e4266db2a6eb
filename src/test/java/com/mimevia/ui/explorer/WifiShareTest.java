package com.mimevia.ui.explorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimevia.Actions;
import com.mimevia.Pref;
import com.mimevia.TestDevice;
import com.mimevia.androidjs.R;
import com.mimevia.core.webservice.WebService;
import com.mimevia.ui.share.WifiShareFileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Wi-Fi file sharing: a shared file downloads over HTTP from this machine until it is removed and the service stops. */
@RunWith(RobolectricTestRunner.class)
public class WifiShareTest {

    private static final int PORT = 9420;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestDevice.setUp();
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x0100007F; // on Wi-Fi as 127.0.0.1
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        Pref.def().edit().putInt("webPort", PORT).commit();
        WebService.sharefiles.clear();
    }

    /** The share screen starts the web service; the URL the QR popup shows downloads the file; remove and stop end it. */
    @Test
    public void sharedFileDownloadsThenRemoveAndStop() throws Exception {
        File file = new File(app.getExternalFilesDir(null), "shared notes.txt");
        Files.write(file.toPath(), "shared text".getBytes(StandardCharsets.UTF_8));
        WifiShareFileActivity activity = Robolectric.buildActivity(WifiShareFileActivity.class,
                new Intent(app, WifiShareFileActivity.class).putExtra("sharefile", file.getPath())).setup().get();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(WebService.class.getName(), start.getComponent().getClassName());
        ServiceController<WebService> service = Robolectric.buildService(WebService.class, start).create().startCommand(0, 1);

        // the file menu's 二维码下载链接 shows the download URL
        FileMoreAction more = new FileMoreAction(activity, activity.findViewById(R.id.mTvWifiIp), file, false, false, false);
        more.onMenuItemClick(more.popupMenu.getMenu().findItem(R.id.share_qr_url));
        TextView url = TestDevice.waitFor(() -> find(activity.getWindow().getDecorView(), "http://"), 3);
        assertNotNull("no download URL shown", url);
        assertTrue(url.getText().toString(), url.getText().toString().startsWith("http://127.0.0.1:" + PORT + "/"));
        assertEquals("shared text", get(url.getText().toString()));

        // 共享文件管理 lists it; its delete removes the share
        more.onMenuItemClick(more.popupMenu.getMenu().findItem(R.id.sharefilemanage));
        TextView row = TestDevice.waitFor(() -> find(activity.getWindow().getDecorView(), file.getPath()), 3);
        assertNotNull("file not listed", row);
        ((View) row.getParent()).findViewById(R.id.tv_delete).performClick();
        assertTrue(WebService.getShareFiles().isEmpty());
        assertFalse(get(url.getText().toString()).contains("shared text"));

        Actions.stopShareFileService();
        Intent stop = shadowOf(app).getNextStartedService();
        service.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        try {
            get(url.getText().toString());
            throw new AssertionError("still serving after stop");
        } catch (IOException expected) {
            // connection refused
        }
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static TextView find(View root, String prefix) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(prefix)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), prefix);
                if (found != null) return found;
            }
        }
        return null;
    }
}
