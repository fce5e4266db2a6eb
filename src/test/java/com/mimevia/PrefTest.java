package com.mimevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mimevia.config.bean.config.TagItem;
import com.mimevia.constant.Constants;
import com.mimevia.constant.TagItemEvent;
import com.mimevia.engine.RhinoJavaScriptEngine;
import com.mimevia.utils.FastSPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrefTest {

    private final List<TagItemEvent> events = new ArrayList<>();

    @Subscribe
    public void onTags(TagItemEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        TestDevice.setUp();
        Pref.getAppVersionSp().clear();
    }

    /** The change listener acts on a changed setting (here the Rhino http cache switch). */
    @Test
    public void changeListenerAppliesSetting() {
        Pref.def().edit().putBoolean("key_engine_rhino_httpcache", true).commit();
        assertTrue(RhinoJavaScriptEngine.Companion.getHttpcache());
        Pref.def().edit().putBoolean("key_engine_rhino_httpcache", false).commit();
        assertFalse(RhinoJavaScriptEngine.Companion.getHttpcache());
        assertTrue(Pref.setDebugEnabled(true));
        assertTrue(Pref.isDebugEnabled());
    }

    /** Clearing the settings calls the change listener with a null key (API 30+), which it ignores. */
    @Test
    public void changeListenerIgnoresClear() {
        Pref.def().edit().putBoolean("key_engine_rhino_httpcache", false).commit();
        assertTrue(Pref.def().edit().clear().commit());
        assertTrue(Pref.def().getAll().isEmpty());
    }

    /** isSuperTime: first call passes and records; within the interval it fails; without autorecord nothing is kept. */
    @Test
    public void superTimeThrottles() {
        assertTrue(Pref.isSuperTime("k", 60000, true));
        assertFalse(Pref.isSuperTime("k", 60000, true));
        assertTrue(Pref.isSuperTime("k", 0, true));
        assertTrue(Pref.isSuperTime("other", 60000, false));
        assertTrue(Pref.isSuperTime("other", 60000, false));
        // the store is per app version
        assertEquals(FastSPUtils.getInstance("appconfig" + Constants.appversion), Pref.getAppVersionSp());
    }

    /** Local tags: saved per version, duplicates dropped, delete by name, changes posted as TagItemEvent. */
    @Test
    public void localTags() {
        EventBus.getDefault().register(this);
        try {
            assertNull(Pref.getLocalSelfTags());
            Pref.addLocalTag(TagItem.newTagItem("a", null, 0, 2, null));
            assertTrue(events.isEmpty());
            Pref.addLocalTag(TagItem.newTagItem("b", null, 0, 2, null));
            Pref.addLocalTag(TagItem.newTagItem("a", null, 0, 2, null));
            assertEquals(2, Pref.getLocalSelfTags().size());
            assertEquals(2, events.size());

            Pref.deleteLocalSelfTags(TagItem.newTagItem("b", null, 0, 2, null));
            List<TagItem> left = Pref.getLocalSelfTags();
            assertEquals(1, left.size());
            assertEquals("a", left.get(0).name);
            assertEquals(3, events.size());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    /** Wake-up exclusions: the stored "|" list, else the config's, else none. */
    @Test
    public void closeWakeUpPackages() {
        com.mimevia.network.AppConfigManager.INSTANCE.setConfigProvider(null);
        assertTrue(Pref.getCloseWakeUpPackages().isEmpty());
        Pref.getAppVersionSp().put("closewakeuppackages", "a|b|a", true);
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), Pref.getCloseWakeUpPackages());
    }
}
