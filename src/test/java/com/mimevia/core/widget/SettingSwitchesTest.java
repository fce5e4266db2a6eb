package com.mimevia.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import com.lzf.easyfloat.EasyFloat;
import com.mimevia.Pref;
import com.mimevia.TestDevice;
import com.mimevia.androidjs.AndroidJsManager;
import com.mimevia.androidjs.R;
import com.mimevia.backend.BackendStandIn;
import com.mimevia.constant.Constants;
import com.mimevia.core.debug.GroupControlActivity;
import com.mimevia.core.debug.GroupControlStateView;
import com.mimevia.core.debug.server.DebugServerManager;
import com.mimevia.core.widget.task.AppWakeUpSwitchView;
import com.mimevia.network.AppConfigManager;
import com.mimevia.ui.user.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.net.URI;

@RunWith(RobolectricTestRunner.class)
public class SettingSwitchesTest {

    /** The switch of the row in list whose texts include title. */
    private static SwitchCompat switchOf(ViewGroup list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (TestDevice.texts(row).contains(title)) return ScriptMarketViewTest.find(row, SwitchCompat.class);
        }
        return null;
    }

    /**
     * From the start, the home guide's overlay permission switch asks for it, its service switches show and close the point float and write
     * the volume-key setting; the 群组唤醒 row writes its setting and the 群控主机 row starts and
     * stops the group-control server, its settings open the group-control screen; 应用页面唤醒's settings list the app-page tasks.
     */
    @Test
    public void switchesWriteSettingsAndStartWhatTheyName() throws Exception {
        TestDevice.setUp();
        AppConfigManager.INSTANCE.setAppconfig(null);
        BackendStandIn backend = BackendStandIn.start(URI.create(Constants.backend).getPort());
        try {
            ShadowSettings.setCanDrawOverlays(false);
            MainActivity main = ScriptMarketViewTest.boot();
            TestDevice.waitFor(() -> null, 2);
            // the permission panel's overlay switch asks for the permission where Android grants it
            View floaty = main.getWindow().getDecorView().findViewById(R.id.super_switch_floaty);
            ScriptMarketViewTest.find(floaty, android.widget.CompoundButton.class).performClick();
            Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.getAction());
            ShadowSettings.setCanDrawOverlays(true);

            ScriptMarketViewTest.find(main.getWindow().getDecorView(), FunctionalModuleView.class).scrollToPosition(3);
            ServiceSwitchView services = TestDevice.waitFor(() -> ScriptMarketViewTest.find(main.getWindow().getDecorView(), ServiceSwitchView.class), 3);
            assertNotNull(services);
            SwitchCompat point = TestDevice.waitFor(() -> switchOf(services, "位置悬浮"), 3);
            assertNotNull(TestDevice.texts(services).toString(), point);
            point.performClick();
            assertTrue(TestDevice.waitFor(() -> EasyFloat.isShow("pointfloat"), 3));
            TestDevice.waitFor(() -> null, 1);
            switchOf(services, "位置悬浮").performClick();
            assertTrue(TestDevice.waitFor(() -> !EasyFloat.isShow("pointfloat"), 3));
            // 音量下键控制 shows the setting as the app acts on it (on by default); a tap turns it off
            SwitchCompat volume = switchOf(services, "音量下键控制");
            assertTrue(volume.isChecked());
            volume.performClick();
            assertFalse(Pref.isRunningVolumeControlEnabled());

            // setting rows as the config's module keys build them
            ViewGroup content = main.findViewById(android.R.id.content);
            Pref.setGroupWakeUp(false);
            GroupWakeSwitchView wake = (GroupWakeSwitchView) ViewCreater.create("群组唤醒", main);
            content.addView(wake);
            TestDevice.waitFor(() -> null, 1);
            assertTrue(TestDevice.texts(wake).contains("群组唤醒"));
            wake.binding.swButton.performClick();
            assertTrue(AndroidJsManager.mGroupWakeup);
            assertTrue(Pref.getAppVersionSp().getBoolean("groupwakeup"));

            Pref.getAppVersionSp().put("lastdebugserverport", URI.create(Constants.backend).getPort() + 100);
            GroupControlStateView host = (GroupControlStateView) ViewCreater.create("群控主机", main);
            content.addView(host);
            TestDevice.waitFor(() -> null, 1);
            assertFalse(host.binding.swButton.isChecked());
            host.binding.swButton.performClick();
            assertTrue(TestDevice.waitFor(() -> DebugServerManager.getInstance().isOpen() && host.binding.swButton.isChecked(), 5));
            host.binding.swButton.performClick();
            assertTrue(TestDevice.waitFor(() -> !DebugServerManager.getInstance().isOpen(), 5));
            // its settings run the config's script_groupcontrol, which opens the group-control screen
            host.binding.imSetting.performClick();
            Intent screen = TestDevice.waitFor(() -> shadowOf(main).getNextStartedActivity(), 10);
            assertEquals(GroupControlActivity.class.getName(), screen.getComponent().getClassName());

            // 应用页面唤醒's settings run script_appwakeup_config, which lists the app-page tasks
            AppWakeUpSwitchView appWake = (AppWakeUpSwitchView) ViewCreater.create("应用页面唤醒", main);
            content.addView(appWake);
            appWake.binding.imSetting.performClick();
            assertTrue(TestDevice.waitFor(() -> {
                Dialog list = ShadowDialog.getLatestDialog();
                return list != null && TestDevice.texts(list.getWindow().getDecorView()).contains("应用页唤醒");
            }, 10));
        } finally {
            backend.stop();
        }
    }
}
