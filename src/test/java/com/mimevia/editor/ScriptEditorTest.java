package com.mimevia.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.mimevia.TestDevice;
import com.mimevia.androidjs.R;
import com.mimevia.backend.BackendStandIn;
import com.mimevia.editor.editor.CodeEditText;
import com.mimevia.editor.editor.CodeEditor;
import com.mimevia.page.ScriptEditActivity;
import com.mimevia.rhino.debug.DebugBar;
import com.mimevia.ui.explorer.FileMoreAction;
import com.mimevia.utils.pio.PFiles;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ScriptEditorTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        TestDevice.setUp();
        backend = BackendStandIn.start(java.net.URI.create(com.mimevia.constant.Constants.backend).getPort());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The explorer's 编辑 item opens the script editor page with the file in its editor. */
    private Activity openInEditor(File file) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        new FileMoreAction(context, new View(context), file, true, true, true).show();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.edit_text));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ScriptEditActivity.class.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(ScriptEditActivity.class, intent).setup().get();
        assertNotNull("no editor", TestDevice.waitFor(() -> page.findViewById(com.mimevia.editor.R.id.editor), 20));
        return page;
    }

    private static void click(Activity page, String text) {
        View root = page.getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no " + text, !found.isEmpty());
        View v = found.get(0);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private static View findText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no " + text, !found.isEmpty());
        return found.get(0);
    }

    private static File script(String name, String text) {
        File file = new File(Environment.getExternalStorageDirectory(), "脚本/" + name);
        PFiles.write(file.getPath(), text);
        return file;
    }

    @Test
    public void editSaveBeautifyRun() throws Exception {
        File file = script("edit.js", "var a = 1;");
        Activity page = openInEditor(file);
        CodeEditor editor = page.findViewById(com.mimevia.editor.R.id.editor);
        assertEquals("var a = 1;", editor.getText());
        assertTrue(TestDevice.texts(page.getWindow().getDecorView()).contains("edit"));
        // "var" in the default theme's keyword colour (its tokenColors read by TokenColorDeserializer)
        ForegroundColorSpan[] spans = editor.getCodeEditText().getText().getSpans(0, 3, ForegroundColorSpan.class);
        assertEquals(0xFF8959A8, spans[0].getForegroundColor());

        editor.getCodeEditText().setText("function f(){java.lang.System.setProperty('edited','ran')}\nf();");
        click(page, "保存");
        assertEquals(editor.getText(), PFiles.read(file));

        click(page, "美化");
        String pretty = "function f() {\n    java.lang.System.setProperty('edited', 'ran')\n}\nf();";
        assertEquals(pretty, TestDevice.waitFor(() -> editor.getText().equals(pretty) ? editor.getText() : null, 5));
        assertTrue(editor.isTextChanged());

        System.clearProperty("edited");
        click(page, "运行");
        assertEquals("ran", TestDevice.waitFor(() -> System.getProperty("edited"), 10));
        assertEquals("run saves the changes first", pretty, PFiles.read(file));

        // a block after a case label keeps its statements on their own lines
        editor.getCodeEditText().setText("switch(a){case 1:{\nfoo()\nbar()\n}}");
        click(page, "美化");
        String cased = "switch (a) {\n    case 1:\n        {\n            foo()\n            bar()\n        }\n}";
        assertEquals(cased, TestDevice.waitFor(() -> editor.getText().startsWith("switch (") ? editor.getText() : null, 5));
    }

    /** The functions keyboard puts a call in and its parameter picker (ActionEditor) the picked file. */
    @Test
    public void functionsKeyboardPicksParameter() throws Exception {
        File data = script("data.txt", "x");
        Activity page = openInEditor(script("pick.js", ""));
        CodeEditor editor = page.findViewById(com.mimevia.editor.R.id.editor);
        View keyboard = page.findViewById(com.mimevia.editor.R.id.functions_keyboard);
        page.findViewById(com.mimevia.editor.R.id.functions).performClick();
        assertEquals(View.VISIBLE, keyboard.getVisibility());
        TestDevice.waitFor(() -> TestDevice.texts(keyboard).contains("files"), 5);
        findText(keyboard, "files").performClick();
        TestDevice.waitFor(() -> TestDevice.texts(keyboard).contains("read"), 5);
        findText(keyboard, "read").performClick();
        assertEquals("files.read()", editor.getText());

        MaterialDialog chooser = (MaterialDialog) ShadowDialog.getLatestDialog();
        TestDevice.waitFor(() -> TestDevice.texts(chooser.getWindow().getDecorView()).contains("data.txt"), 5);
        findText(chooser.getWindow().getDecorView(), "data.txt").performClick();
        chooser.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("files.read(\"" + data.getPath() + "\")", editor.getText());
    }

    @Test
    public void breakpointAndStepOver() throws Exception {
        File file = script("debug.js", "var a = 1;\nvar b = a + 1;\nvar c = b + 1;\n");
        Activity page = openInEditor(file);
        CodeEditor editor = page.findViewById(com.mimevia.editor.R.id.editor);
        CodeEditText text = editor.getCodeEditText();
        DebugBar bar = page.findViewById(com.mimevia.editor.R.id.debug_bar);

        // a tap on the gutter of line 2
        assertNotNull("not laid out", TestDevice.waitFor(text::getLayout, 5));
        int y = text.getLayout().getLineTop(1) + text.getTotalPaddingTop() + 2;
        long t = SystemClock.uptimeMillis();
        text.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, y, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 2, y, 0));
        assertTrue(text.hasBreakpoint(1));

        click(page, "调试");
        assertNotNull("not stopped at line 2", TestDevice.waitFor(() -> TestDevice.texts(bar).stream().filter(s -> s.contains(":2")).findFirst().orElse(null), 10));
        assertEquals(1, text.getDebuggingLine());
        assertTrue(TestDevice.texts(bar).toString(), TestDevice.texts(bar).toString().contains("a = 1"));

        // an expression evaluated where it stopped
        ArrayList<View> fields = new ArrayList<>();
        bar.addFocusables(fields, View.FOCUS_DOWN);
        EditText expression = (EditText) fields.stream().filter(v -> v instanceof EditText).findFirst().get();
        expression.setText("a + 10");
        click(page, "求值");
        assertTrue(TestDevice.texts(bar).toString(), TestDevice.waitFor(() -> TestDevice.texts(bar).contains("a + 10 = 11"), 10));

        click(page, "单步跳过");
        com.mimevia.rhino.debug.Debugger debugger = com.mimevia.rhino.debug.DebuggerSingleton.get();
        assertNotNull("not stopped at line 3: " + TestDevice.texts(bar) + " callback " + debugger.getDebugCallback()
                + " frame " + (debugger.getCurrentFrame() == null ? null : debugger.getCurrentFrame().getLineNumber()), TestDevice.waitFor(() -> TestDevice.texts(bar).stream().filter(s -> s.contains(":3")).findFirst().orElse(null), 10));
        assertTrue(TestDevice.texts(bar).toString().contains("b = 2"));

        click(page, "继续");
        assertEquals(View.GONE, (int) TestDevice.waitFor(() -> bar.getVisibility() == View.GONE ? View.GONE : null, 10));
    }
}
