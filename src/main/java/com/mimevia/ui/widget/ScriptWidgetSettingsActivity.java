package com.mimevia.ui.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mimevia.Pref;
import com.mimevia.androidjs.R;
import com.mimevia.core.widget.filechooser.FileChooserDialogBuilder;

/**
 * Configure screen of ScriptWidget, opened by the launcher when the widget is placed: the script
 * picked in the file chooser becomes the widget's script. Closing the chooser without a pick
 * cancels the widget.
 */
public class ScriptWidgetSettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int widgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        setResult(RESULT_CANCELED);
        new FileChooserDialogBuilder(this).title(R.string.scriptselect)
                .dir(Pref.getScriptDirPath())
                .singleChoice(file -> {
                    if (ScriptWidget.updateWidget(this, widgetId, file.getPath())) {
                        setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
                    }
                })
                .dismissListener(dialog -> finish())
                .show();
    }
}
