package com.mimevia.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.mimevia.Pref;
import com.mimevia.TestDevice;
import com.mimevia.backend.BackendStandIn;
import com.mimevia.config.bean.config.AppConfig;
import com.mimevia.config.bean.config.HelpItem;
import com.mimevia.config.bean.config.TagItem;
import com.mimevia.config.bean.script.Script;
import com.mimevia.config.bean.user.User;
import com.mimevia.constant.Constants;
import com.mimevia.utils.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class UrlConfigProviderTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        TestDevice.setUp();
        backend = BackendStandIn.start(java.net.URI.create(Constants.baseurl).getPort());
        AppConfigManager.INSTANCE.setAppconfig(null);
        AppConfigManager.INSTANCE.setConfigProvider(null);
        UserManager.getInstance().setUser(null);
    }

    @After
    public void tearDown() {
        if (backend != null) backend.stop();
    }

    static User login(String name, String password) throws Exception {
        String answer = OkHttpUtils.getInstance().getDataString(
                Constants.baseurl + "user?action=login&username=" + name + "&password=" + password);
        return JSON.parseObject(JSON.parseObject(answer).getString("user"), User.class);
    }

    private static List<String> names(List<Script> scripts) {
        List<String> names = new ArrayList<>();
        for (Script s : scripts) names.add(s.getName());
        return names;
    }

    /** The config comes from the backend through Retrofit; its keys, tags and help lists follow. */
    @Test
    public void configTagsAndHelpsFromBackend() throws Exception {
        UrlConfigProvider provider = new UrlConfigProvider(true);
        AtomicReference<AppConfig> got = new AtomicReference<>();
        provider.initConfig(c -> got.set((AppConfig) c));
        assertNotNull(TestDevice.waitFor(got::get, 10));
        assertEquals("主页-市场-本地脚本-帮助-教程", AppConfigManager.INSTANCE.getKeyValue("key_fragment_types"));
        assertEquals(Constants.baseurl + "script", provider.getKeyValue("scripturl"));
        assertFalse(got.get().getTag().isEmpty());

        AndroidJsApiService api = AndroidJsApiService.getInstance();
        List<TagItem> tags = api.getTags(Constants.apiurl + "?action=gettags").blockingFirst();
        assertEquals("入门", tags.get(1).name);
        List<HelpItem> helps = api.getHelps(Constants.apiurl + "?action=gethelps").blockingFirst();
        assertEquals("新手入门", helps.get(0).getTitle());
        assertNotNull(api.getSplash(Constants.apiurl + "?action=getsplash").blockingFirst().getTitle());

        // an unreachable address answers the callback with null
        AtomicReference<Object> failed = new AtomicReference<>("waiting");
        provider.updateAppConfig("http://127.0.0.1:1/api", failed::set);
        TestDevice.waitFor(() -> failed.get() == null, 10);
        assertEquals(null, failed.get());
    }

    /** Page scripts by name: a config key first, else the backend's page script; unknown pages give null. */
    @Test
    public void pageScriptByName() throws Exception {
        AppConfigManager.INSTANCE.initLocalConfigdata(null, false);
        TestDevice.waitFor(() -> AppConfigManager.INSTANCE.getKeyValue("scripturl"), 10);
        ConfigProvider provider = AppConfigManager.INSTANCE.getConfigProvider();

        AtomicReference<Object> got = new AtomicReference<>();
        provider.getScriptByName("invitecode", got::set);
        assertEquals("100000", got.get());

        got.set(null);
        provider.getScriptByName("LoginActivity", got::set);
        Script page = (Script) TestDevice.waitFor(got::get, 10);
        assertEquals("LoginActivity", page.getName());
        assertTrue(page.getPath().length() > 0);
        assertFalse(Pref.def().getBoolean("isfirst", true));

        AtomicReference<Object> missing = new AtomicReference<>("waiting");
        new AssetConfigProvider(null, false).getScriptByName("NoSuchPage", missing::set);
        TestDevice.waitFor(() -> missing.get() == null, 10);
        assertEquals(null, missing.get());
    }

    /** Search goes out with the user's token: level-limited scripts show only to a user of that level. */
    @Test
    public void searchKeepsLevelGate() throws Exception {
        AppConfigManager.INSTANCE.initLocalConfigdata(null, false);
        TestDevice.waitFor(() -> AppConfigManager.INSTANCE.getKeyValue("scripturl"), 10);

        assertEquals(List.of("屏幕信息"), names(AppConfigManager.INSTANCE.search("屏幕", 0, 20).blockingFirst()));
        assertFalse(names(AppConfigManager.INSTANCE.search("", 0, 50).blockingFirst()).contains("应用信息"));

        UserManager.getInstance().setUser(login("vip", "vip123"));
        assertTrue(names(AppConfigManager.INSTANCE.search("", 0, 50).blockingFirst()).contains("应用信息"));
        assertEquals(2, AppConfigManager.INSTANCE.search("", 0, 2).blockingFirst().size());
    }

    /** A finished download is reported to the backend, which counts it. */
    @Test
    public void downloadReportCounts() throws Exception {
        AppConfigManager.INSTANCE.initLocalConfigdata(null, false);
        TestDevice.waitFor(() -> AppConfigManager.INSTANCE.getKeyValue("scripturl"), 10);
        String url = Constants.scripturl + "?action=getscript&id=s1001";
        int before = JSON.parseObject(OkHttpUtils.getInstance().getDataString(url)).getIntValue("download");
        Script script = AndroidJsApiService.getInstance().searchScripts(Constants.scripturl, "", 0, "你好世界", 0, 5,
                Constants.apppkg, Constants.appchannel, Constants.appversion, Constants.appversionname, "b", "m").blockingFirst().get(0);
        AndroidJsApiService.getInstance().downloadok(script);
        Integer after = TestDevice.waitFor(() -> {
            try {
                int n = JSON.parseObject(OkHttpUtils.getInstance().getDataString(url)).getIntValue("download");
                return n > before ? n : null;
            } catch (Exception e) {
                return null;
            }
        }, 10);
        assertEquals(Integer.valueOf(before + 1), after);
    }
}
