package com.mimevia.ui.jsonedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.FileIOUtils;
import com.mimevia.Pref;
import com.mimevia.TestDevice;
import com.mimevia.androidjs.R;
import com.mimevia.backend.BackendStandIn;
import com.mimevia.constant.Constants;
import com.mimevia.core.widget.ScriptMarketViewTest;
import com.mimevia.network.AppConfigManager;
import com.mimevia.ui.user.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URI;

@RunWith(RobolectricTestRunner.class)
public class JsonEditActivityTest {

    private static View clickable(View v, String part) {
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View inner = clickable(((ViewGroup) v).getChildAt(i), part);
                if (inner != null) return inner;
            }
        }
        return v.isClickable() && v.isShown() && String.join("|", TestDevice.texts(v)).contains(part) ? v : null;
    }

    private static EditText editShowing(View v, String text) {
        if (v instanceof EditText && text.equals(((EditText) v).getText().toString())) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText inner = editShowing(((ViewGroup) v).getChildAt(i), text);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    /** A .json file tapped in the explorer opens the JSON editor; a value edited there is saved to the file, text that is not JSON is refused. */
    @Test
    public void explorerOpensJsonEditorAndSaves() throws Exception {
        TestDevice.setUp();
        AppConfigManager.INSTANCE.setAppconfig(null);
        BackendStandIn backend = BackendStandIn.start(URI.create(Constants.backend).getPort());
        try {
            File file = new File(Pref.getScriptDirPath(), "配置表.json");
            file.getParentFile().mkdirs();
            FileIOUtils.writeFileFromString(file, "{\"name\":\"旧值\",\"count\":3}");
            MainActivity main = ScriptMarketViewTest.boot();
            ((ViewPager) main.findViewById(R.id.vp)).setCurrentItem(2);
            View row = TestDevice.waitFor(() -> clickable(main.getWindow().getDecorView(), "配置表"), 5);
            assertNotNull(row);
            row.performClick();
            Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(JsonEditActivity.class.getName(), open.getComponent().getClassName());
            JsonEditActivity editor = Robolectric.buildActivity(JsonEditActivity.class, open).setup().get();
            EditText value = editShowing(editor.getWindow().getDecorView(), "旧值");
            assertNotNull(TestDevice.texts(editor.getWindow().getDecorView()).toString(), value);
            value.setText("新值");
            // 检查 shows the edited tree as text; text that is not JSON is shown red and leaves the tree
            View decor = editor.getWindow().getDecorView();
            EditText text = decor.findViewById(R.id.jsonresult);
            decor.findViewById(R.id.bt_check).performClick();
            assertTrue(text.getText().toString(), text.getText().toString().contains("新值"));
            text.setText("{\"name\":");
            decor.findViewById(R.id.changeview).performClick();
            assertEquals(0xFFFF0000, text.getCurrentTextColor());
            shadowOf(editor).clickMenuItem(R.id.action_save);
            assertTrue(TestDevice.waitFor(editor::isFinishing, 5));
            JSONObject saved = JSON.parseObject(FileIOUtils.readFile2String(file));
            assertEquals("新值", saved.getString("name"));
            assertEquals(3, saved.getIntValue("count"));
        } finally {
            backend.stop();
        }
    }
}
