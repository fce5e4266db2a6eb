package com.mimevia.taskbinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.FileIOUtils;
import com.mimevia.Pref;
import com.mimevia.TestDevice;
import com.mimevia.androidjs.AndroidJsManager;
import com.mimevia.androidjs.R;
import com.mimevia.core.console.ConsoleImpl;
import com.mimevia.core.widget.ViewCreater;
import com.mimevia.core.widget.WaterDropView;
import com.mimevia.room.AppDatabase;
import com.mimevia.room.entity.ScriptTask;
import com.mimevia.room.entity.TaskAction;
import com.mimevia.taskbinder.actionselect.TaskActionSelectActivity;
import com.mimevia.taskbinder.bindui.FloatyActionSettingView;
import com.lzf.easyfloat.EasyFloat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;

/** Job 4: a gesture of the floating button bound to an action in the picker runs through its runner. */
@RunWith(RobolectricTestRunner.class)
public class ActionManagerTest {

    private Activity activity;

    @Before
    public void setUp() {
        TestDevice.setUp();
        AppDatabase.getInstance().taskactionDao().deleteAll();
        ShadowSettings.setCanDrawOverlays(true);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        EasyFloat.dismiss("floatbutton");
        AndroidJsManager.getInstance().getAndroidJs().getScriptEngineService().stopAll();
    }

    @Test
    public void gestureBoundInPickerRunsSystemThenScriptAction() throws Exception {
        // the "悬浮球绑定" card: switch on shows the floating button, a tap on the card lists the gestures
        FloatyActionSettingView card = (FloatyActionSettingView) ViewCreater.create("悬浮球绑定", activity);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(card);
        card.findViewById(R.id.sw_floaty).performClick();
        View floaty = TestDevice.waitFor(() -> EasyFloat.getFloatView("floatbutton"), 5);
        assertNotNull("floating button not shown", floaty);
        WaterDropView drop = floaty.findViewById(R.id.floatbutton);
        card.performClick();
        RecyclerView rows = card.findViewById(R.id.rv_data);
        assertTrue(TestDevice.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 6, 5));
        layout(card);
        assertTrue(TestDevice.texts(rows).contains("未设置"));

        // tap the 单击 row: the picker opens on it, the shortcut tab's 返回主页 is picked
        TaskActionSelectActivity picker = openPicker(rows, "单击");
        ViewPager vp = picker.findViewById(R.id.vp);
        vp.setCurrentItem(1);
        TestDevice.waitFor(() -> null, 1);
        clickRowWithText(vp, "返回主页");
        assertTrue(TestDevice.waitFor(() -> "返回主页".equals(
                AppDatabase.getInstance().taskactionDao().queryTaskByName("单击").actionname), 5));

        // tap the float: without the accessibility service, 返回主页 opens the home screen
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(drop);
        Intent home = TestDevice.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), 3);
        assertNotNull("system action did not run", home);
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));

        // bind a script task instead (picker tab 3) and tap again: the script runs
        File script = new File(Pref.getScriptDirPath(), "bound.js");
        script.getParentFile().mkdirs();
        FileIOUtils.writeFileFromString(script, "console.log('bound-' + (1 + 1))");
        ScriptTask task = new ScriptTask();
        task.name = "绑定脚本";
        task.path = script.getPath();
        AppDatabase.getInstance().scriptTaskDao().insert(task);
        picker = openPicker(rows, "单击");
        ViewPager vp2 = picker.findViewById(R.id.vp);
        vp2.setCurrentItem(3);
        assertTrue(TestDevice.waitFor(() -> TestDevice.texts(vp2).contains("绑定脚本"), 5));
        clickRowWithText(vp2, "绑定脚本");
        assertTrue(TestDevice.waitFor(() -> AppDatabase.getInstance().taskactionDao().queryTaskByName("单击").actiontype == 1, 5));

        ConsoleImpl console = AndroidJsManager.getInstance().getAndroidJs().getGlobalConsole();
        console.clear();
        tap(drop);
        assertTrue(TestDevice.waitFor(() -> console.getText().contains("bound-2"), 10));
    }

    /** An unbound gesture runs nothing; an action that needs the accessibility service waits for it off the main thread. */
    @Test
    public void unboundGestureFailsAndServiceActionWaitsForTheService() throws Exception {
        AppDatabase.getInstance().taskactionDao().insert(TaskActionHelp.createDefualtfloatActons());
        assertFalse(ActionManager.actionmanager.runFloatyTaskName("双击"));

        TaskAction click = AppDatabase.getInstance().taskactionDao().queryTaskByName("单击");
        click.actiontype = 0;
        click.actionname = "模拟返回";
        AppDatabase.getInstance().taskactionDao().update(click);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(ActionManager.actionmanager.runFloatyTaskName("单击"));
        Intent settings = TestDevice.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), 3);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, settings.getAction());

        // the service connects (its base, whose flags job 1 covers): the waiting action goes back
        com.mimevia.automator.accessibility.AccessibilityService service =
                Robolectric.setupService(com.mimevia.automator.accessibility.AccessibilityService.class);
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(service, "onServiceConnected");
        assertTrue(TestDevice.waitFor(() -> shadowOf(service).getGlobalActionsPerformed()
                .contains(android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_BACK), 5));
        // 关闭通知栏 dismisses the shade (rather than opening it)
        click.actionname = "关闭通知栏";
        AppDatabase.getInstance().taskactionDao().update(click);
        assertTrue(ActionManager.actionmanager.runFloatyTaskName("单击"));
        boolean dismissed = TestDevice.waitFor(() -> shadowOf(service).getGlobalActionsPerformed()
                .contains(android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_DISMISS_NOTIFICATION_SHADE), 5);
        service.onDestroy();
        assertTrue(dismissed);
    }

    private TaskActionSelectActivity openPicker(RecyclerView rows, String gesture) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        clickRowWithText(rows, gesture);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TaskActionSelectActivity.class.getName(), intent.getComponent().getClassName());
        TaskActionSelectActivity picker = Robolectric.buildActivity(TaskActionSelectActivity.class, intent).setup().get();
        TestDevice.waitFor(() -> null, 1);
        return picker;
    }

    /** Lays the screen out now: frames are paused and the list's rows come with a layout pass. */
    private static void layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Clicks the list row showing text: the row itself when it listens, else its first listening child. */
    private static void clickRowWithText(View root, String text) {
        layout(root);
        View hit = find(root, text);
        assertNotNull("no row " + text, hit);
        while (!(hit.getParent() instanceof RecyclerView)) hit = (View) hit.getParent();
        View target = hit.hasOnClickListeners() ? hit : listening(hit);
        assertNotNull("row " + text + " takes no click", target);
        target.performClick();
    }

    private static View listening(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = listening(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void tap(View view) throws InterruptedException {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        TestDevice.waitFor(() -> null, 1);
    }
}
