/*
 * Handles a shortcut intent by either running the script at "path" or posting a ScriptEvent for
 * it. It then closes at once, so no screen stays up.
 */
package com.mimevia.ui.shortcut;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.mimevia.core.script.ScriptFile;
import com.mimevia.core.script.Scripts;
import com.mimevia.event.ScriptEvent;

import org.greenrobot.eventbus.EventBus;

public class ShortcutActivity extends Activity {

    public static Class shortcutClass = ShortcutActivity.class;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String path = getIntent().getStringExtra("path");
        // A missing "source" extra defaults to 0, so such intents run the file directly.
        int source = getIntent().getIntExtra("source", 0);
        String name = getIntent().getStringExtra("name");

        // Source 0 runs the script file directly; others are handed off as an event
        if(source == 0) {
            runScriptFile(path);
        } else {
            EventBus.getDefault().post(new ScriptEvent(name, 400, path));
        }
        // Both branches reach finish, so the activity only dispatches the work.
        finish();
    }

    private void runScriptFile(String path) {
        try {
            Scripts.runScriptSource(new ScriptFile(path).toSource(), null, null);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this,  e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
