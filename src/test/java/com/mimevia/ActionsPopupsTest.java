package com.mimevia;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.FileIOUtils;
import com.mimevia.androidjs.R;
import com.mimevia.config.bean.script.Script;
import com.mimevia.core.script.Scripts;
import com.mimevia.room.AppDatabase;
import com.mimevia.room.entity.HistoryUsage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActionsPopupsTest {

    private static boolean shows(View decor, String part) {
        for (String t : TestDevice.texts(decor)) if (t.contains(part)) return true;
        return false;
    }

    /**
     * A run goes into the usage history, which the history popup lists; the bottom text, rule,
     * action-result, file-info, URL QR and error popups show what they are given.
     */
    @Test
    public void historyAndMessagePopups() throws Exception {
        TestDevice.setUp();
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        a.setTheme(R.style.AppTheme);
        View decor = a.getWindow().getDecorView();
        Script s = new Script();
        s.name = "历史脚本";
        s.setType(1);
        s.setPath("var a = 1;");
        Scripts.runScript(s, null, null);
        assertTrue("run not in history", TestDevice.waitFor(() -> {
            List<HistoryUsage> all = AppDatabase.getInstance().historyUsageDao().loadAllHistoryUsages().blockingFirst();
            for (HistoryUsage h : all) if ("历史脚本".equals(h.getName()) && h.getEndtime() != null && h.getEndtime() > 0) return true;
            return false;
        }, 10));
        Actions.showHistoryPopup(a);
        assertTrue(TestDevice.waitFor(() -> shows(decor, "历史脚本"), 5));

        Actions.showBottomContent(a, "底部标题", "底部内容");
        Actions.showRulePopup(a);
        Actions.showActionResultMessage(a, "操作结果", "处理建议");
        File f = new File(Pref.getScriptDirPath(), "信息.js");
        f.getParentFile().mkdirs();
        FileIOUtils.writeFileFromString(f, "1");
        Actions.showFileInfoMessage(a, f);
        Actions.qrShareUrl(a, "http://127.0.0.1/share");
        Actions.showErrorDialog(a, new IllegalStateException("出错了"));
        TestDevice.waitFor(() -> null, 2);
        for (String part : new String[]{"底部标题", "底部内容", a.getString(R.string.sign_rule_desc), "操作结果", "处理建议",
                "文件：信息.js", a.getString(R.string.urlshare), "出错了"}) {
            assertTrue(part + " not shown in " + TestDevice.texts(decor), shows(decor, part));
        }
    }
}
