package com.mimevia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimevia.backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The program's start in its host, Robolectric: launches the launcher activity that the manifest names,
 * lets its start run (background threads in real time, the main looper alongside), follows the
 * activities it opens, prints the texts each screen shows and saves a screenshot of each.
 * The backend stand-in runs on 127.0.0.1:8765 meanwhile, unless -Dstart.backend=false.
 * Run: mvn -B -ntp test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.seconds=N]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartProgram {

    @Test
    public void start() throws Exception {
        BackendStandIn backend = Boolean.parseBoolean(System.getProperty("start.backend", "true"))
                ? BackendStandIn.start(java.net.URI.create(com.mimevia.constant.Constants.backend).getPort()) : null;
        try {
            run();
        } finally {
            if (backend != null) backend.stop();
        }
    }

    private void run() throws Exception {
        TestDevice.setUp();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        System.out.println("== launcher: " + launch.getComponent().getClassName());
        Activity activity = open(launch);
        long seconds = Long.getLong("start.seconds", 15);
        int step = 0;
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                show(activity, step++);
                System.out.println("== opens: " + next.getComponent().getClassName());
                activity = open(next);
            }
        }
        show(activity, step);
    }

    private Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Prints the texts of every window on screen and saves them, drawn in order, as one PNG. */
    private void show(Activity activity, int step) throws Exception {
        List<View> roots = windowViews(activity);
        System.out.println("== screen " + step + ": " + activity.getClass().getName() + " (" + roots.size() + " windows)");
        View first = roots.get(0);
        int width = Math.max(1, first.getWidth()), height = Math.max(1, first.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            printTexts(root, "  ");
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        File dir = new File(System.getProperty("start.out", "target/start"));
        dir.mkdirs();
        File png = new File(dir, "screen-" + step + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static List<View> windowViews(Activity activity) {
        List<View> views = new ArrayList<>();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            views.addAll((List<View>) global.getMethod("getWindowViews").invoke(instance));
        } catch (Exception e) {
            views.add(activity.getWindow().getDecorView());
        }
        views.removeIf(v -> v.getVisibility() != View.VISIBLE);
        if (views.isEmpty()) views.add(activity.getWindow().getDecorView());
        return views;
    }

    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) System.out.println(indent + text.toString().replace("\n", " / "));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i), indent);
        }
    }
}
