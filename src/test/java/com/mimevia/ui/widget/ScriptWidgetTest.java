package com.mimevia.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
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
import org.robolectric.shadows.ShadowDialog;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ScriptWidgetTest {

    /** A placed home-screen widget, its script picked in its configure screen, shows the script's name and a tap runs it. */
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
        // placed: the launcher opens the provider's configure screen, where the script is picked
        XmlResourceParser xml = app.getResources().getXml(R.xml.script_widget_provider);
        while (xml.next() != XmlPullParser.START_TAG) ;
        Activity configure = Robolectric.buildActivity(Class.forName(xml.getAttributeValue("http://schemas.android.com/apk/res/android", "configure")).asSubclass(Activity.class),
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
        MaterialDialog chooser = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView files = (RecyclerView) ((ViewGroup) chooser.getCustomView()).getChildAt(1);
        TestDevice.waitFor(() -> {
            for (int i = 0; i < files.getChildCount(); i++) if (TestDevice.texts(files.getChildAt(i)).contains("📄 桌面脚本.js")) return files.getChildAt(i);
            return null;
        }, 5).performClick();
        chooser.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(TestDevice.waitFor(configure::isFinishing, 5));
        assertEquals(Activity.RESULT_OK, shadowOf(configure).getResultCode());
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
