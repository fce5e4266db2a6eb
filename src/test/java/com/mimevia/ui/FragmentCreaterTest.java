package com.mimevia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;

import androidx.fragment.app.Fragment;

import com.mimevia.TestDevice;
import com.mimevia.androidjs.R;
import com.mimevia.config.bean.config.FragmentItem;
import com.mimevia.execution.ScriptExecuteFragment;
import com.mimevia.ui.doc.DocsFragment;
import com.mimevia.ui.fragment.HelpFragment;
import com.mimevia.ui.fragment.HistoryFragment;
import com.mimevia.ui.fragment.HomeGuideFragment;
import com.mimevia.ui.fragment.HotFragment;
import com.mimevia.ui.fragment.PermissionFragment;
import com.mimevia.ui.fragment.ServiceFragment;
import com.mimevia.ui.market.ScriptMarketFragment;
import com.mimevia.ui.scripts.LocalScriptFilesListFragment;
import com.mimevia.ui.scripts.ScriptTagManagerFragment;
import com.mimevia.ui.task.TaskFloatFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FragmentCreaterTest {

    @Before
    public void setUp() {
        TestDevice.setUp();
        FragmentCreater.fragmentMap = null;
        FragmentCreater.fragmentImpMap = null;
    }

    /** Each tab name gives its fragment; unknown names the docs page; type 1 items their script. */
    @Test
    public void tabNamesMapToFragments() {
        Map<String, Class<?>> expected = new LinkedHashMap<>();
        expected.put("工具源", ScriptTagManagerFragment.class);
        expected.put("综合", MainFragment.class);
        expected.put("市场", ScriptMarketFragment.class);
        expected.put("帮助", HelpFragment.class);
        expected.put("首页", HomeGuideFragment.class);
        expected.put("教程", DocsFragment.class);
        expected.put("服务", ServiceFragment.class);
        expected.put("本地脚本", LocalScriptFilesListFragment.class);
        expected.put("热门", HotFragment.class);
        expected.put("任务管理", TaskFloatFragment.class);
        expected.put("使用记录", HistoryFragment.class);
        expected.put("权限说明", PermissionFragment.class);
        expected.put("没有这个", DocsFragment.class);
        for (Map.Entry<String, Class<?>> e : expected.entrySet()) {
            assertEquals(e.getKey(), e.getValue(), FragmentCreater.getFragment(null, e.getKey()).getClass());
        }
        FragmentItem script = FragmentItem.newFragmentItem("帮助", "帮助", null, "toast('x')", 1, null);
        assertEquals(ScriptExecuteFragment.class, FragmentCreater.createrNewFragment(null, script).getClass());
    }

    /** Icons by tab name, by an explicit @drawable / @color icon, and the fallback. */
    @Test
    public void iconsForTabs() {
        assertEquals(R.drawable.ic_home_black_48dp, FragmentCreater.getIcon("首页"));
        assertEquals(R.drawable.ic_cloud_circle_black_48dp, FragmentCreater.getIcon("市场"));
        assertEquals(R.drawable.ic_folder_open_black_48dp, FragmentCreater.getIcon("本地脚本"));
        assertEquals(R.drawable.ic_course, FragmentCreater.getIcon("教程"));
        assertEquals(R.drawable.ic_accessibility_black_48dp, FragmentCreater.getIcon("没有这个"));
        assertEquals(R.drawable.ic_money,
                FragmentCreater.getIcon(FragmentItem.newFragmentItem("教程", "教程", "@drawable/ic_money", null, 0, null)));
        assertEquals(Color.RED, FragmentCreater.getIcon("@color#FF0000"));
        assertEquals(R.drawable.ic_course,
                FragmentCreater.getIcon(FragmentItem.newFragmentItem("教程", "教程", "@drawable/no_such_icon", null, 0, null)));
    }

    /** Registered implementations and fixed fragments come before the built-in names. */
    @Test
    public void registeredFragmentsWin() {
        Fragment own = new Fragment();
        FragmentCreater.registerImp("帮助", new FragmentCreater.FragmentImp() {
            @Override
            public Fragment crateFragment(Activity activity, String fragmenttype) {
                return own;
            }

            @Override
            public int getIcon(String fragmenttype) {
                return R.drawable.ic_money;
            }
        });
        assertSame(own, FragmentCreater.getFragment(null, "帮助"));
        assertEquals(R.drawable.ic_money, FragmentCreater.getIcon("帮助"));
        FragmentCreater.fragmentMap = new LinkedHashMap<>();
        Fragment fixed = new Fragment();
        FragmentCreater.fragmentMap.put("市场", fixed);
        assertSame(fixed, FragmentCreater.getFragment(null, "市场"));
        assertTrue(FragmentCreater.getFragment(null, "教程") instanceof DocsFragment);
    }
}
