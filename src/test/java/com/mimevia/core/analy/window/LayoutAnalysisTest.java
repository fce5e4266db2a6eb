package com.mimevia.core.analy.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.TestDevice;
import com.mimevia.androidjs.R;
import com.mimevia.core.accessibility.AccessibilityService;
import com.mimevia.core.accessibility.AccessibilityTestSupport;
import com.mimevia.core.analy.layoutinspector.LayoutBoundsView;
import com.mimevia.core.analy.layoutinspector.NodeInfoView;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mimevia.config.bean.script.ExecutionConfig;
import com.mimevia.config.bean.script.ScriptEngine;
import com.mimevia.config.bean.script.ScriptExecution;
import com.mimevia.core.floatmenu.CircularMenuWindow;
import com.mimevia.core.floatmenu.FloatyWindowManger;
import com.mimevia.core.script.Scripts;
import com.mimevia.ui.user.MainActivity;
import com.mimevia.core.floaty.FloatyService;
import com.lzf.easyfloat.EasyFloat;
import com.mimevia.config.bean.AppPage;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutAnalysisTest {

    private ServiceController<AccessibilityService> controller;

    @Before
    public void setUp() {
        TestDevice.setUp();
        EasyFloat.dismissAll();
    }

    @After
    public void tearDown() {
        EasyFloat.dismissAll();
        FloatyService.instance.destroy();
        if (controller != null) controller.destroy();
    }

    /**
     * Service on, another app's window in front: the observer float's UI analysis button captures it,
     * the bounds overlay shows over the screen, a tap on the button picks it, and the menu's
     * widget info opens the attribute table with the node's values.
     */
    @Test
    public void analysisOpensOnWindowAndNodeInfoShowsAttributes() throws Exception {
        controller = AccessibilityTestSupport.turnOn(new AccessibilityServiceInfo[]{new AccessibilityServiceInfo()});
        shadowOf(controller.get()).setRootInActiveWindow(AccessibilityTestSupport.window());

        FloatyWindowManger.INSTANCE.showObserverInfoFloaty();
        View observer = TestDevice.waitFor(() -> EasyFloat.getFloatView("tag_observerinfo"), 3);
        View analyse = TestDevice.waitFor(() -> observer.findViewById(R.id.bt_ui_analy), 3);
        assertNotNull("no UI analysis button", analyse);
        analyse.performClick();

        LayoutAnalyFloatyWindow window = TestDevice.waitFor(
                () -> (LayoutAnalyFloatyWindow) FloatyService.instance.getWindow("uianaly"), 5);
        assertNotNull("no analysis window", window);
        LayoutBoundsView bounds = (LayoutBoundsView) window.getView();
        assertTrue(windowViews().contains(bounds));
        assertEquals("com.example", window.mAnalyobject.apppkg);

        // tap the OK button (screen 100,200-300,260)
        long now = SystemClock.uptimeMillis();
        bounds.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 230, 0));
        bounds.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 200, 230, 0));
        assertEquals("OK", window.mSelectedNode.getText());
        assertTrue(window.mBubblePopMenu.isShowing());
        ViewGroup menu = (ViewGroup) window.mBubblePopMenu.getContentView();
        assertEquals(List.of("控件信息"), TestDevice.texts(menu.getChildAt(0)));
        menu.getChildAt(0).performClick();

        String tag = "nodeinfo_android.widget.Button1_" + window.mSelectedNode.getBoundsInScreen();
        View info = TestDevice.waitFor(() -> EasyFloat.getFloatView(tag), 3);
        assertNotNull("no node info float", info);
        // the table scrolls: read it row by row as the user scrolls down
        RecyclerView rows = findNodeInfoView(info).binding.rvNodeinfo;
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 30 && !texts.contains("text"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            texts.addAll(TestDevice.texts(rows));
            rows.scrollBy(0, rows.getHeight() * 2 / 3);
        }
        for (String value : List.of("package", "com.example", "className", "android.widget.Button", "text", "OK",
                "fullId", "com.example:id/ok", "clickable", "true", "depth", "1", "indexInParent")) {
            assertTrue(value + " not in " + texts, texts.contains(value));
        }

        // selector builder: the header box turns it on, ticking text builds the chain, 查找 finds it on screen
        NodeInfoView table = findNodeInfoView(info);
        row(rows, 0).findViewById(R.id.select).performClick();
        assertEquals(View.VISIBLE, table.binding.rlSelect.getVisibility());
        View textRow = row(rows, 4 + 28);
        assertEquals("text", ((TextView) textRow.findViewById(R.id.name)).getText().toString());
        textRow.findViewById(R.id.select).performClick();
        assertEquals("text(\"OK\").", table.binding.tvSelect.getText().toString());
        table.binding.btSelectFind.performClick();
        String found = TestDevice.waitFor(() -> {
            String t = table.binding.tvSelect.getText().toString();
            return t.startsWith("当前条件") ? t : null;
        }, 4);
        assertEquals("当前条件在当前界面可找到1个控件}\n text(\"OK\").", found);
        assertEquals("OK", window.uiObjects[0].text());

        // the menu's hierarchy and layout info open their floats for the same node
        menu.getChildAt(1).performClick();
        menu.getChildAt(2).performClick();
        Rect at = window.mSelectedNode.getBoundsInScreen();
        String rootTag = window.mRootNode.getDepth() + "_" + window.mRootNode.getDrawingOrder();
        assertNotNull(TestDevice.waitFor(() -> EasyFloat.getFloatView("treeandroid.widget.Button1" + at + rootTag), 3));
        assertNotNull(TestDevice.waitFor(() -> EasyFloat.getFloatView("nodeinfoandroid.widget.Button1" + at), 3));
    }

    /** The developer menu's 坐标 shows the aim float; a long press on it starts layout analysis of the window in front. */
    @Test
    public void aimFloatLongPressStartsAnalysis() throws Exception {
        controller = AccessibilityTestSupport.turnOn(new AccessibilityServiceInfo[]{new AccessibilityServiceInfo()});
        shadowOf(controller.get()).setRootInActiveWindow(AccessibilityTestSupport.window());
        try {
            FloatyWindowManger.INSTANCE.showDevelopCircularMenu();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            CircularMenuWindow menu = (CircularMenuWindow) FloatyService.instance.getWindow("developcircularmenu");
            assertEquals("坐标", menu.getMenu().getItems().get(1).getContentDescription().toString());
            menu.getMenu().getItems().get(1).performClick();
            View aim = TestDevice.waitFor(() -> EasyFloat.getFloatView("uianaly"), 3);
            assertNotNull("no aim float", aim);
            assertNull(FloatyService.instance.getWindow("uianaly"));

            aim.performLongClick();
            LayoutAnalyFloatyWindow window = TestDevice.waitFor(
                    () -> (LayoutAnalyFloatyWindow) FloatyService.instance.getWindow("uianaly"), 5);
            assertNotNull("no analysis window", window);
            assertTrue(windowViews().contains(window.getView()));
            assertEquals("com.example", window.mAnalyobject.apppkg);
        } finally {
            FloatyWindowManger.INSTANCE.hideDevelopCircularMenu();
        }
    }

    /**
     * The observer float follows the app in front; its buttons open the main screen and that app's
     * settings, stop running scripts, close the other floats and ask for the remote debug server.
     */
    @Test
    public void observerButtonsActOnForegroundApp() throws Exception {
        controller = AccessibilityTestSupport.turnOn(new AccessibilityServiceInfo[]{new AccessibilityServiceInfo()});
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo example = new PackageInfo();
        example.packageName = "com.example.notes";
        example.versionName = "2.0";
        example.applicationInfo = new ApplicationInfo();
        example.applicationInfo.packageName = "com.example.notes";
        example.applicationInfo.nonLocalizedLabel = "Notes";
        shadowOf(app.getPackageManager()).installPackage(example);
        FloatyWindowManger.INSTANCE.showObserverInfoFloaty();
        View observer = TestDevice.waitFor(() -> EasyFloat.getFloatView("tag_observerinfo"), 3);
        TestDevice.waitFor(() -> null, 1);
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName("com.example.notes");
        event.setClassName("com.example.notes.NoteActivity");
        controller.get().onAccessibilityEvent(event);
        TestDevice.waitFor(() -> null, 1);
        assertTrue(TestDevice.texts(observer).toString(), TestDevice.texts(observer).containsAll(List.of("Notes", "包名 ：com.example.notes")));

        observer.findViewById(R.id.bt_app_home).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        observer.findViewById(R.id.bt_app_settings).performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.example.notes", settings.getDataString());

        ScriptExecution execution = Scripts.runstring("forever", "setInterval(function () {}, 50);", new ExecutionConfig(), null);
        ScriptEngine engine = TestDevice.waitFor(execution::getEngine, 5);
        TestDevice.waitFor(() -> null, 1);
        observer.findViewById(R.id.bt_stop_script).performClick();
        assertTrue(TestDevice.waitFor(engine::isDestroyed, 5));

        ShadowSettings.setCanDrawOverlays(true);
        FloatyWindowManger.INSTANCE.showPointActionFloat(app, "pointfloat");
        assertNotNull(TestDevice.waitFor(() -> EasyFloat.getFloatView("pointfloat"), 3));
        observer.findViewById(R.id.bt_dismiss_float).performClick();
        TestDevice.waitFor(() -> null, 1);
        assertNull(EasyFloat.getFloatView("pointfloat"));
        assertNotNull(EasyFloat.getFloatView("tag_observerinfo"));

        // on a Wi-Fi whose gateway is 127.0.0.1 the address box offers the gateway (no address saved by an earlier test)
        com.mimevia.Pref.getAppVersionSp().remove("KEY_SERVER_ADDRESS");
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007F;
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        observer.findViewById(R.id.bt_toggle_debug_service).performClick();
        TestDevice.waitFor(() -> null, 1);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("调试服务器地址", dialog.getTitleView().getText().toString());
        assertEquals("127.0.0.1", dialog.getInputEditText().getText().toString());
    }

    /** The app page picker float follows the foreground window the service reports and returns "pkg/activity". */
    @Test
    public void pagePickerReturnsForegroundPage() throws Exception {
        controller = AccessibilityTestSupport.turnOn(new AccessibilityServiceInfo[]{new AccessibilityServiceInfo()});
        List<String> picked = new ArrayList<>();
        FloatyWindowManger.INSTANCE.showAppPageSelect(controller.get(), picked::add);
        View picker = TestDevice.waitFor(() -> EasyFloat.getFloatView("tag_apppageinfo"), 3);
        assertNotNull("no page picker", picker);
        TestDevice.waitFor(() -> null, 1);

        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName("com.example");
        event.setClassName("com.example.MainActivity");
        controller.get().onAccessibilityEvent(event);
        TestDevice.waitFor(() -> null, 1);
        assertTrue(TestDevice.texts(picker).toString(), TestDevice.texts(picker).contains("当前Activity：com.example.MainActivity"));

        picker.findViewById(R.id.tv_title).performClick();
        assertEquals(List.of("com.example/com.example.MainActivity"), picked);
        assertEquals("com.example", EventBus.getDefault().getStickyEvent(AppPage.class).getPkg());
    }

    /** The row at position, scrolled into view ("text" is the 29th attribute in name order). */
    private static View row(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private List<View> windowViews() {
        ShadowWindowManagerImpl shadow = Shadow.extract(controller.get().getSystemService(android.content.Context.WINDOW_SERVICE));
        return shadow.getViews();
    }

    private static NodeInfoView findNodeInfoView(View view) {
        if (view instanceof NodeInfoView) return (NodeInfoView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NodeInfoView found = findNodeInfoView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
