package com.mimevia.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.FileIOUtils;
import com.mimevia.Pref;
import com.mimevia.TestDevice;
import com.mimevia.androidjs.R;
import com.mimevia.execution.ScriptExecutionIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ScriptWidgetTest {

    /** A home-screen widget bound to a script file shows its name and a tap runs the file. */
    @Test
    public void widgetShowsNameAndTapRunsScript() throws Exception {
        TestDevice.setUp();
        Context app = RuntimeEnvironment.getApplication();
        File mark = new File(Pref.getScriptDirPath(), "widget-ran.txt");
        File script = new File(Pref.getScriptDirPath(), "桌面脚本.js");
        script.getParentFile().mkdirs();
        FileIOUtils.writeFileFromString(script,
                "Packages.com.blankj.utilcode.util.FileIOUtils.writeFileFromString(\"" + mark.getPath() + "\", \"ran\");");
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int id = shadowOf(manager).createWidget(ScriptWidget.class, R.layout.widget_script_shortcut);
        assertFalse(ScriptWidget.updateWidget(app, id, null));
        assertTrue(ScriptWidget.updateWidget(app, id, script.getPath()));
        assertEquals(script.getPath(), ScriptWidgets.getPathForAppWidgetId(id));

        View widget = shadowOf(manager).getViewFor(id);
        assertEquals("桌面脚本", ((TextView) widget.findViewById(R.id.name)).getText().toString());
        widget.findViewById(R.id.widget).performClick();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ScriptExecutionIntentService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildIntentService(ScriptExecutionIntentService.class, service).create().handleIntent();
        assertTrue("widget tap did not run the script", TestDevice.waitFor(mark::exists, 10));
    }
}
