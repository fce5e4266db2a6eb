/*
 * Provides a home screen widget that starts a script when tapped. onUpdate rebuilds each widget
 * from the script path stored for its id, and updateWidget builds the view, wires the click to
 * ScriptExecutionIntentService and saves the path back, so later updates can repeat it.
 */
package com.mimevia.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.mimevia.androidjs.R;
import com.mimevia.execution.ScriptExecutionIntentService;
import com.mimevia.utils.pio.PFiles;

import java.util.HashSet;
import java.util.Set;

public class ScriptWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        Set<Integer> set = new HashSet<>();
        for (int id : appWidgetIds) {
            updateWidget(context, id, ScriptWidgets.getPathForAppWidgetId(id));
            set.add(id);
        }
        // The ids from this update go to removeAllNotIn only when more than one id was updated.
        if (set.size() > 1) {
            ScriptWidgets.removeAllNotIn(set);
        }
    }

    public static boolean updateWidget(Context context, int widgetId, String path) {
        // An empty path or id 0 builds nothing and returns false, so a widget with no stored path
        // is left unchanged.
        if (TextUtils.isEmpty(path) || widgetId == 0) {
            return false;
        }
        String name = PFiles.getNameWithoutExtension(path);
        // A separate request code per widget keeps their PendingIntents apart, since intents
        // differing only in extras would otherwise resolve to the same PendingIntent.
        int requestCode = ScriptWidgets.getRequestCodeForAppWidgetId(widgetId);
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_script_shortcut);
        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent with this
        // path; FLAG_IMMUTABLE is required for apps targeting Android 12 and later.
        rv.setOnClickPendingIntent(R.id.widget, PendingIntent.getService(context, requestCode,
                new Intent(context, ScriptExecutionIntentService.class).putExtra("action", "runscript").putExtra("source", 0).putExtra("path", path),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        rv.setTextViewText(R.id.name, name);
        manager.updateAppWidget(widgetId, rv);
        // Saved after the view is pushed, so the next onUpdate can rebuild this widget from it.
        ScriptWidgets.setPathForAppWidgetId(widgetId, path);
        return true;
    }
}
