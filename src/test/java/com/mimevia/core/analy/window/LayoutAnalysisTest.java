package com.mimevia.core.analy.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.graphics.Rect;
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
import com.mimevia.core.floatmenu.FloatyWindowManger;
import com.mimevia.core.floaty.FloatyService;
import com.lzf.easyfloat.EasyFloat;
import com.mimevia.config.bean.AppPage;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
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
