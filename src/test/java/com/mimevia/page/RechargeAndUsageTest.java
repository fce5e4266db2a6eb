package com.mimevia.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.FileIOUtils;
import com.mimevia.Pref;
import com.mimevia.TestDevice;
import com.mimevia.androidjs.R;
import com.mimevia.backend.BackendStandIn;
import com.mimevia.config.bean.user.User;
import com.mimevia.constant.Constants;
import com.mimevia.core.widget.ScriptHistoryUsageView;
import com.mimevia.core.widget.ScriptMarketViewTest;
import com.mimevia.core.widget.ViewCreater;
import com.mimevia.event.ScanResult;
import com.mimevia.network.AppConfigManager;
import com.mimevia.utils.OkHttpUtils;
import com.mimevia.network.UserManager;
import com.mimevia.ui.user.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URI;

@RunWith(RobolectricTestRunner.class)
public class RechargeAndUsageTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        TestDevice.setUp();
        AppConfigManager.INSTANCE.setAppconfig(null);
        backend = BackendStandIn.start(URI.create(Constants.backend).getPort());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static int coin(String token) {
        String info = OkHttpUtils.getInstance().getDataString(Constants.baseurl + "user?action=info&uniIdToken=" + token);
        return JSON.parseObject(info).getJSONObject("user").getIntValue("coin");
    }

    /** A scanned shared-tool code (its market id) runs that tool through the config's script_sharescript; a broken one is refused. */
    @Test
    public void scannedSharedToolRuns() throws Exception {
        ScriptMarketViewTest.boot();
        ShadowToast.reset();
        EventBus.getDefault().post(new ScanResult(70, "sharescript:s1001"));
        assertTrue(TestDevice.waitFor(() -> String.valueOf(TestDevice.toast()).startsWith("你好，"), 15));
        // a code whose JSON is broken is told to the user like an unknown id
        ShadowToast.reset();
        EventBus.getDefault().post(new ScanResult(70, "sharescript:{\"name\":"));
        assertEquals("分享的工具不存在或等级不足", TestDevice.waitFor(() -> "收到工具分享".equals(TestDevice.toast()) ? null : TestDevice.toast(), 15));
    }

    /** A scanned card code recharges the logged-in user through the card page script; a wrong code is refused. */
    @Test
    public void scannedCardRecharges() throws Exception {
        ScriptMarketViewTest.boot();
        String answer = OkHttpUtils.getInstance().getDataString(Constants.baseurl + "user?action=login&username=demo&password=demo123");
        User demo = JSON.parseObject(JSON.parseObject(answer).getString("user"), User.class);
        UserManager.getInstance().setUser(demo);
        int before = coin(demo.currenttoken);

        ShadowToast.reset();
        EventBus.getDefault().post(new ScanResult(70, Constants.appname + "激活卡密：卡号：A0000003 激活码：000000"));
        assertEquals("激活码错误", TestDevice.waitFor(TestDevice::toast, 15));
        assertEquals(before, coin(demo.currenttoken));

        ShadowToast.reset();
        EventBus.getDefault().post(new ScanResult(70, Constants.appname + "激活卡密：卡号：A0000003 激活码：345678"));
        assertEquals("充值成功", TestDevice.waitFor(TestDevice::toast, 15));
        assertEquals(before + 50, coin(demo.currenttoken));
    }

    /** A script run from the explorer shows up in the usage history (工具使用记录). */
    @Test
    public void explorerRunIsInUsageHistory() throws Exception {
        File file = new File(Pref.getScriptDirPath(), "统计脚本.js");
        file.getParentFile().mkdirs();
        FileIOUtils.writeFileFromString(file, "var a = 1;");
        MainActivity main = ScriptMarketViewTest.boot();
        ((ViewPager) main.findViewById(R.id.vp)).setCurrentItem(2);
        View row = TestDevice.waitFor(() -> rowOf(main.getWindow().getDecorView(), "统计脚本"), 5);
        assertNotNull(row);
        row.findViewById(R.id.run).performClick();
        TestDevice.waitFor(() -> null, 3);

        ScriptHistoryUsageView history = (ScriptHistoryUsageView) ViewCreater.create("工具使用记录", main);
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(history);
        assertTrue(TestDevice.waitFor(() -> String.join("|", TestDevice.texts(history)).contains("统计脚本"), 10));
    }

    /** The row of a RecyclerView under v whose texts include part. */
    private static View rowOf(View v, String part) {
        if (v instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) v;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (String.join("|", TestDevice.texts(list.getChildAt(i))).contains(part)) return list.getChildAt(i);
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View inner = rowOf(((ViewGroup) v).getChildAt(i), part);
                if (inner != null) return inner;
            }
        }
        return null;
    }
}
