package com.mimevia.core.floatmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.mimevia.Pref;
import com.mimevia.TestDevice;
import com.mimevia.androidjs.R;
import com.mimevia.core.accessibility.AccessibilityService;
import com.mimevia.core.accessibility.AccessibilityTestSupport;
import com.mimevia.core.floaty.FloatyService;
import com.mimevia.core.provide.RewardAppDataProvide;
import com.mimevia.core.widget.ViewCreater;
import com.mimevia.core.widget.WaterDropView;
import com.mimevia.room.AppDatabase;
import com.mimevia.room.entity.TaskAction;
import com.mimevia.core.widget.colorpicker.ColorPickerView;
import com.mimevia.taskbinder.bindui.FloatyActionSettingView;
import com.mimevia.taskbinder.bindui.WaterDropViewSettingView;
import com.lzf.easyfloat.EasyFloat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FloatingWindowsTest {

    private ServiceController<AccessibilityService> controller;

    @Before
    public void setUp() {
        TestDevice.setUp();
        EasyFloat.dismissAll();
        controller = AccessibilityTestSupport.turnOn(new AccessibilityServiceInfo[]{new AccessibilityServiceInfo()});
    }

    @After
    public void tearDown() {
        EasyFloat.dismissAll();
        FloatyWindowManger.INSTANCE.hideDevelopCircularMenu();
        controller.destroy();
    }

    /** The developer menu shows as a float through the service's window manager; a tap opens its circle. */
    @Test
    public void developerMenuShowsAndOpens() {
        assertTrue(FloatyWindowManger.INSTANCE.showDevelopCircularMenu());
        idle(100);
        CircularMenuWindow window = (CircularMenuWindow) FloatyService.instance.getWindow("developcircularmenu");
        assertNotNull(window);
        assertTrue(windowViews().contains(window.getView()));

        View button = ((ViewGroup) window.getView()).getChildAt(1);
        tap(button, 10, 10);
        idle(300);
        assertTrue(window.isExpanded());
        List<String> labels = new ArrayList<>();
        for (View item : window.getMenu().getItems()) {
            assertEquals(View.VISIBLE, item.getVisibility());
            labels.add(item.getContentDescription().toString());
        }
        assertEquals(List.of("布局分析", "坐标", "应用信息", "停止脚本", "关闭"), labels);

        window.getMenu().getItems().get(4).performClick();
        assertFalse(windowViews().contains(window.getView()));
        assertFalse(FloatyWindowManger.INSTANCE.isDevelopCircularMenuShowing());
    }

    /**
     * The "悬浮球绑定" card lists the gestures, the click gesture is bound to 返回, the switch shows
     * the water drop as a float, and a tap on it goes back through the accessibility service.
     */
    @Test
    public void waterDropGestureRunsBoundAction() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FloatyActionSettingView card = (FloatyActionSettingView) ViewCreater.create("悬浮球绑定", context);
        card.performClick();
        List<TaskAction> gestures = TestDevice.waitFor(() -> card.floatyTaskActionList, 5);
        assertNotNull("no gesture list", gestures);
        List<String> names = new ArrayList<>();
        for (TaskAction a : gestures) names.add(a.name);
        assertTrue(names.toString(), names.containsAll(List.of("单击", "双击", "左滑", "右滑", "上滑", "下滑")));

        // bind 单击 to the system action 返回, as the action picker writes it
        TaskAction click = gestures.get(names.indexOf("单击"));
        click.actionname = "返回";
        click.actiontype = 0;
        AppDatabase.getInstance().taskactionDao().update(click);

        CompoundButton onOff = card.findViewById(R.id.sw_floaty);
        onOff.performClick();
        assertTrue(Pref.isFloatTaskEnabled());
        View dropFloat = TestDevice.waitFor(() -> EasyFloat.getFloatView("floatbutton"), 3);
        assertNotNull("no water drop float", dropFloat);
        WaterDropView drop = dropFloat.findViewById(R.id.floatbutton);
        assertTrue(windowViews().contains(dropFloat.getParent()));

        tap(drop, 5, 5);
        List<Integer> actions = shadowOf(controller.get()).getGlobalActionsPerformed();
        TestDevice.waitFor(() -> !actions.isEmpty(), 3);
        assertEquals(List.of(android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_BACK), actions);

        // an unbound gesture does nothing
        long now = SystemClock.uptimeMillis();
        drop.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 200, 0));
        drop.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_MOVE, 5, 100, 0));
        drop.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 5, 20, 0));
        TestDevice.waitFor(() -> null, 1);
        assertEquals(1, actions.size());

        // a long press switches drag mode on; a tap on the float in drag mode leaves it on
        View root = (View) dropFloat.getParent();
        now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        idle(ViewConfiguration.getLongPressTimeout() + 100);
        root.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        assertTrue(drop.isDragMode());
        tap(root, 5, 5);
        idle(ViewConfiguration.getLongPressTimeout() + 100);
        assertTrue(drop.isDragMode());

        onOff.performClick();
        idle(100);
        assertNull(EasyFloat.getFloatView("floatbutton"));
    }

    /**
     * The card's gear opens the float button settings: a tap on the colour bar and a drag of the size
     * bar are saved for the tag, and the showing water drop takes them at once.
     */
    @Test
    public void waterDropSettingsRecolourAndResizeButton() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        FloatyActionSettingView card = (FloatyActionSettingView) ViewCreater.create("悬浮球绑定", RuntimeEnvironment.getApplication());
        ((CompoundButton) card.findViewById(R.id.sw_floaty)).performClick();
        WaterDropView drop = TestDevice.waitFor(() -> EasyFloat.getFloatView("floatbutton"), 3).findViewById(R.id.floatbutton);

        card.findViewById(R.id.im_setting).performClick();
        View settings = TestDevice.waitFor(() -> findByClass(windowViews(), WaterDropViewSettingView.class), 3);
        assertNotNull("no settings popup", settings);
        idle(100);
        assertTrue(TestDevice.texts(settings).toString(), TestDevice.texts(settings).containsAll(List.of("悬浮球设置", "当前大小：28")));

        ColorPickerView picker = settings.findViewById(R.id.colorpicker);
        View hueBar = picker.findViewById(R.id.rl_color_bar);
        View hue = picker.findViewById(R.id.view_color_bar);
        long now = SystemClock.uptimeMillis();
        float x = hue.getLeft() + hue.getWidth() / 3f; // a third along the hue bar: green
        hueBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        hueBar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 5, 0));
        idle(100);
        assertEquals(0xFF00FF00, drop.getConfig().getInnercolor().intValue());
        assertEquals(0xFF00FF00, Pref.getFloatButtonConfig("floatbutton").getInnercolor().intValue());

        // drag the size bar to its middle: the button grows
        int width = drop.getWidth();
        android.widget.SeekBar size = settings.findViewById(R.id.seekBar);
        float mid = size.getWidth() / 2f;
        now = SystemClock.uptimeMillis();
        size.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, mid, 5, 0));
        size.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, mid, 5, 0));
        idle(100);
        int chosen = size.getProgress();
        assertTrue("size " + chosen, chosen > 50);
        assertTrue(TestDevice.texts(settings).contains("当前大小：" + chosen));
        assertEquals(chosen, Pref.getFloatButtonConfig("floatbutton").getInnercircler().intValue());
        assertEquals(chosen, drop.getConfig().getInnercircler().intValue());
        assertTrue(drop.getWidth() + " after " + width, drop.getWidth() > width);
    }

    /** With the overlay permission the point float shows; a tap copies click(x,y) of the spot, a long press closes it. */
    @Test
    public void pointFloatCopiesTappedPosition() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        Context context = RuntimeEnvironment.getApplication();
        FloatyWindowManger.INSTANCE.showPointActionFloat(context, "point");
        idle(100);
        View point = EasyFloat.getFloatView("point").findViewById(R.id.im_point);
        Thread.sleep(350); // a tap within 300 ms of the last (or of opening) counts as a double tap
        long now = SystemClock.uptimeMillis();
        point.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 120, 340, 0));
        point.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 120, 340, 0));
        idle(100);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("click(120,340)", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        point.performLongClick();
        idle(100);
        assertNull(EasyFloat.getFloatView("point"));
    }

    /** The task-queue counter float shows the group's queue size and follows it as scripts are queued. */
    @Test
    public void taskQueueFloatCountsQueuedScripts() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        FloatyWindowManger.INSTANCE.updateTaskQueue(RuntimeEnvironment.getApplication(), "queue7a");
        idle(100);
        TextView count = EasyFloat.getFloatView("queue7a").findViewById(R.id.tv_number);
        assertEquals("0", count.getText().toString());
        File script = new File(RuntimeEnvironment.getApplication().getFilesDir(), "a.js");
        java.nio.file.Files.write(script.toPath(), "log(1)".getBytes());
        RewardAppDataProvide.getInstance("queue7a").addFile(script);
        assertEquals("1", TestDevice.waitFor(() -> count.getText().toString().equals("1") ? "1" : null, 3));
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(ViewConfiguration.getDoubleTapTimeout() + 50);
    }

    private static View findByClass(List<View> views, Class<?> cls) {
        for (View v : views) {
            if (cls.isInstance(v)) return v;
            if (v instanceof ViewGroup) {
                List<View> children = new ArrayList<>();
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) children.add(((ViewGroup) v).getChildAt(i));
                View found = findByClass(children, cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private List<View> windowViews() {
        ShadowWindowManagerImpl shadow = Shadow.extract(controller.get().getSystemService(Context.WINDOW_SERVICE));
        return shadow.getViews();
    }
}
