package com.mimevia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.mimevia.core.receiver.DynamicBroadcastReceivers;
import com.mimevia.core.task.TaskManager;
import com.mimevia.core.task.TimedTaskScheduler;
import com.mimevia.room.AppDatabase;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/** What a device has and Robolectric doesn't set up by itself, for the start and the tests. */
public final class TestDevice {

    private TestDevice() {
    }

    public static void setUp() {
        forgetScreensOfEarlierTests();
        idleEventBusMainThreadPoster();
        // the point float switches the default toasts to window toasts for the rest of the process
        try {
            java.lang.reflect.Field system = com.blankj.utilcode.util.ToastUtils.class.getDeclaredField("isNotUseSystemToast");
            system.setAccessible(true);
            system.set(com.blankj.utilcode.util.ToastUtils.getDefaultMaker(), false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // a primary external storage volume (Environment.isExternalStorageManager reads it)
        ShadowEnvironment.addExternalDir("emulated/0");
        // frames follow the clock, so views that animate for ever don't keep the looper busy
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Screens that earlier tests left open stay registered on the process-wide EventBus, where a
     * device would have destroyed them; they are unregistered so that events of this test don't
     * reach them. Singletons stay registered.
     */
    @SuppressWarnings("unchecked")
    private static void forgetScreensOfEarlierTests() {
        try {
            Field field = EventBus.class.getDeclaredField("typesBySubscriber");
            field.setAccessible(true);
            Map<Object, ?> subscribers = (Map<Object, ?>) field.get(EventBus.getDefault());
            for (Object subscriber : new ArrayList<>(subscribers.keySet())) {
                if (subscriber instanceof Activity || subscriber instanceof View
                        || subscriber instanceof Fragment || subscriber instanceof android.app.Fragment) {
                    EventBus.getDefault().unregister(subscriber);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Robolectric empties the main looper between tests; a message that EventBus's main-thread poster
     * had queued there goes with it, and the poster, still marked active, would never again pass on a
     * MAIN event posted from another thread. Its leftover events are dropped and it is marked idle.
     */
    private static void idleEventBusMainThreadPoster() {
        try {
            Field field = EventBus.class.getDeclaredField("mainThreadPoster");
            field.setAccessible(true);
            Object poster = field.get(EventBus.getDefault());
            Field queue = poster.getClass().getDeclaredField("queue");
            Field active = poster.getClass().getDeclaredField("handlerActive");
            queue.setAccessible(true);
            active.setAccessible(true);
            java.lang.reflect.Method poll = queue.getType().getDeclaredMethod("poll");
            poll.setAccessible(true);
            synchronized (poster) {
                while (poll.invoke(queue.get(poster)) != null) ;
                active.set(poster, false);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets background threads run in real time and the main looper alongside, until value gives
     * something other than null or false, for at most seconds. Returns the last value.
     */
    public static <T> T waitFor(Supplier<T> value, int seconds) throws InterruptedException {
        T result = null;
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            result = value.get();
            if (result != null && !Boolean.FALSE.equals(result)) return result;
        }
        return result;
    }

    /**
     * The task stores (database, task manager, timer scheduler, dynamic receivers) hold the
     * Application of their test; they are closed and dropped so the next test starts with fresh ones.
     */
    public static void forgetTaskStores() throws ReflectiveOperationException {
        AppDatabase.getInstance().unregister();
        AppDatabase.getInstance().close();
        for (Class<?> c : new Class<?>[]{AppDatabase.class, TaskManager.class, TimedTaskScheduler.class, DynamicBroadcastReceivers.class}) {
            Field f = c.getDeclaredField("sInstance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    /** The text of the latest toast (ToastUtils shows its text in a view of its own), or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null || toast.getView() == null ? null : String.join("", texts(toast.getView()));
    }

    /** The texts of the visible TextViews under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
