/*
 * Shows a JSON editor that is loaded from a file path or from raw content passed in the launching
 * intent. On save, the edited JSON is written back to that path on a cached background thread. The
 * screen closes only when the write reports success; otherwise a toast is shown. The go helper
 * sets only the path extra.
 */
package com.mimevia.ui.jsonedit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.JsonEditView;
import com.mimevia.ui.BaseActivity;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

public class JsonEditActivity extends BaseActivity {

    public String path;
    public String content; // 编辑内容
    JsonEditView jsonEditView;

    public static void go(Context context, String path) {
        Intent intent = new Intent(context, JsonEditActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both extras are read, but when both are present the path wins and the content extra is
        // never shown.
        path = getIntent().getStringExtra("path");
        content = getIntent().getStringExtra("content");

        // Finishing and returning here skips the layout and editor setup entirely when there is
        // nothing to edit.
        if (path == null && content == null) {
            finish();
            return;
        }

        // Pan mode shifts the window instead of resizing it, so the editor keeps its size when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        setContentView(R.layout.activity_json_edit);

        setToolbarTitle(getString(R.string.title_jsonedit));

        jsonEditView = ((JsonEditView) findViewById(R.id.jsonedit));
        if (path != null) {
            // If the path is not an existing regular file, the editor stays empty, and the content
            // extra is still ignored.
            if (FileUtils.isFile(path)) {
                jsonEditView.setJson(FileIOUtils.readFile2String(path));
            }
        } else if (content != null) {
            jsonEditView.setJson(content);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_json_edit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.action_save) {
            saveexit();
            return true;
        }

        if (id == R.id.action_cancel) {
            cancel();
        }
        // Every menu id is reported as handled, including ids other than save and cancel.
        return true;
    }

    private void cancel() {
        finish();
    }

    private void saveexit() {

        ThreadUtils.executeByCached(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                return FileIOUtils.writeFileFromString(path, jsonEditView.getJson());
            }

            @Override
            public void onSuccess(Boolean result) {
                // A false result from the file write keeps the activity open so the user does not
                // lose the edits.
                if (result) {
                    finish();
                } else {
                    ToastUtils.showLong(R.string.savefailed);
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }
        });
    }
}
