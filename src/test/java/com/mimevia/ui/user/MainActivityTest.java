package com.mimevia.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mimevia.TestDevice;
import com.mimevia.androidjs.R;
import com.mimevia.core.widget.bottom.BottomNavigationViewEx;
import com.mimevia.network.AppConfigManager;
import com.mimevia.ui.doc.DocsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestDevice.setUp();
        AppConfigManager.INSTANCE.setAppconfig(null);
        AppConfigManager.INSTANCE.setConfigProvider(null);
    }

    private static WebView webView(android.view.View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) view).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** Without a config the built-in tabs show; the tab left last is the one shown at the next start. */
    @Test
    public void lastTabRestored() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        BottomNavigationViewEx bnve = first.get().findViewById(R.id.bnve);
        assertEquals(5, bnve.getMenu().size());
        assertEquals("本地脚本", bnve.getMenu().getItem(2).getTitle().toString());
        ViewPager vp = first.get().findViewById(R.id.vp);
        assertEquals(0, vp.getCurrentItem());
        bnve.setCurrentItem(3);
        assertEquals(3, vp.getCurrentItem());
        first.pause().stop().destroy();

        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(3, ((ViewPager) second.findViewById(R.id.vp)).getCurrentItem());
        assertEquals(3, ((BottomNavigationViewEx) second.findViewById(R.id.bnve)).getCurrentItem());
    }

    /** Back goes to the current tab's handler first (the docs page history), then to the default back. */
    @Test
    public void backGoesThroughTabHandler() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager vp = main.findViewById(R.id.vp);
        vp.setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        DocsFragment docs = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DocsFragment) docs = (DocsFragment) f;
        }
        WebView web = webView(docs.getView());
        shadowOf(web).setCanGoBack(true);
        java.util.concurrent.atomic.AtomicBoolean defaultBack = new java.util.concurrent.atomic.AtomicBoolean();
        main.getOnBackPressedDispatcher().addCallback(new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                defaultBack.set(true);
            }
        });

        main.onBackPressed();
        assertFalse(defaultBack.get());
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        shadowOf(web).setCanGoBack(false);
        main.onBackPressed();
        assertTrue(defaultBack.get());
    }
}
