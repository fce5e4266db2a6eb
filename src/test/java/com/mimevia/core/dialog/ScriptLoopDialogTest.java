package com.mimevia.core.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mimevia.TestDevice;
import com.mimevia.androidjs.R;
import com.mimevia.core.script.ScriptFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ScriptLoopDialogTest {

    @Before
    public void setUp() {
        TestDevice.setUp();
    }

    /** "Run repeatedly": the loop count typed in the dialog runs the script that many times; a bad number runs nothing. */
    @Test
    public void runsScriptTheTypedNumberOfTimes() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File file = new File(activity.getExternalFilesDir(null), "loop.js");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), ("var n = Number(java.lang.System.getProperty('test.loopdialog', '0')) + 1;"
                + "java.lang.System.setProperty('test.loopdialog', String(n));").getBytes("UTF-8"));
        System.clearProperty("test.loopdialog");

        new ScriptLoopDialog(activity, new ScriptFile(file.getPath())).show();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.loop_times)).setText("x");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        TestDevice.waitFor(() -> null, 2);
        assertNull(System.getProperty("test.loopdialog"));

        new ScriptLoopDialog(activity, new ScriptFile(file.getPath())).show();
        dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.loop_times)).setText("3");
        ((EditText) dialog.findViewById(R.id.loop_interval)).setText("0");
        ((EditText) dialog.findViewById(R.id.loop_delay)).setText("0");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("3", TestDevice.waitFor(() -> "3".equals(System.getProperty("test.loopdialog")) ? "3" : null, 15));
    }
}
