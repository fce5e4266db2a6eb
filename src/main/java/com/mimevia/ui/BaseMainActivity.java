/*
 * Builds the main screen: a ViewPager of fragments tied to a bottom navigation bar, with one menu
 * item and one page for each type string. The type list comes from getFragmentTypes split on "-",
 * or from getBaseFragmentTypes when that returns null, and FragmentCreater supplies each page's
 * fragment and icon. The selected page index lives in currentposition: it is read from preferences
 * under "usermainpage" at start, updated on every page change, saved in onPause and used to route
 * back presses. Setup runs from initView, which the base class calls after the layout and spUtils
 * are ready.
 */
package com.mimevia.ui;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mimevia.androidjs.R;
import com.mimevia.config.bean.config.FragmentItem;
import com.mimevia.core.widget.bottom.BottomNavigationViewEx;
import com.mimevia.event.EventMessage;
import com.mimevia.utils.BackPressedHandler;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseMainActivity extends UserInviteActivity {
    private ViewPager vp;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Must run after initData, so the menu items exist before the saved index is applied. The
     * listener set here accepts every selection and does nothing else.
     */
    private void initEvent() {
        bnve.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                return true;
            }
        });
        // The default is 0, the first page. spUtils is already set because
        // UserInviteActivity.onCreate assigns it before calling initView.
        currentposition =spUtils.getInt("usermainpage",0);
        bnve.setCurrentItem(currentposition);
    }

    private BottomNavigationViewEx bnve;
    private String[] fragmentTypes;

    private List<Fragment> fragments;

    @Override
    protected void initView() {
        // The views must be looked up before initData, because that method fills bnve's menu and
        // gives vp its adapter.
        vp = findViewById(R.id.vp);
        bnve = findViewById(R.id.bnve);
        bnve.enableAnimation(true);
        bnve.enableShiftingMode(false);
        bnve.enableItemShiftingMode(true);
        initData();
        initEvent();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // The index is written back under the same key that initEvent reads, so the next launch
        // reopens this page.
        spUtils.put("usermainpage",currentposition);
    }

    /**
     * This is the fallback list, used only when getFragmentTypes returns null.
     */
    protected  abstract String[] getBaseFragmentTypes();
    /**
     * Returns a "-"-separated list of types or null. For example, "主页-本地-帮助" yields three tabs.
     */
    public abstract String getFragmentTypes();


    private void initData() {
        String fragmentTypess = getFragmentTypes();
         if(fragmentTypess!=null){
             fragmentTypes = fragmentTypess.split("-");
         }else{
             fragmentTypes = getBaseFragmentTypes();
         }
        fragments = new ArrayList<>();
        for (int i = 0; i < fragmentTypes.length; i++) {
            // The type string is passed as both of the first two arguments. Menu item id and order
            // are both i, so menu item i, fragments.get(i) and page i all refer to the same type.
            FragmentItem fragmentItem = FragmentItem.newFragmentItem(fragmentTypes[i], fragmentTypes[i]
                    , null,
                    null, 0, null);
            bnve.getMenu().add(0, i, i, fragmentItem.getTitle());
            bnve.getMenu().getItem(i).setIcon(FragmentCreater.getIcon(fragmentItem));
            fragments.add(FragmentCreater.createrNewFragment(BaseMainActivity.this, fragmentItem));
        }
        adapter = new VpAdapter(getSupportFragmentManager());
        vp.setAdapter(adapter);
        // Keeps up to five pages on each side of the current one alive, so with six or fewer tabs
        // no page is destroyed while switching.
        vp.setOffscreenPageLimit(5);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This index is what onBackPressed and onPause rely on.
                currentposition = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // 通过ViewPager与BottomNavigationView关联，实现联动
        bnve.setupWithViewPager(vp, true);
    }

    /**
     * Action 600 moves the pager to the index carried in message.message. Every other action falls
     * through to the base handler, which knows -100 and 53.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void handlerUserViewAction(EventMessage message) {
                // 600: jump to the given main page
                if(message.action==600){
                    vp.setCurrentItem((int) message.message);
                    return;
                }
        super.handlerUserViewAction(message);
    }


    private VpAdapter adapter;
    private  int currentposition=0;
    /**
     * Reads and replaces the activity's own fragments field rather than keeping a copy. getCount
     * reports 0 while that field is null.
     */
    public class VpAdapter extends FragmentPagerAdapter {

        public VpAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setData(List<Fragment> data) {
            fragments = data;
        }

        @Override
        public int getCount() {
            return fragments != null ? fragments.size() : 0;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
    }

    /**
     * Gets the back press only when the current page does not consume it.
     */
    private BackPressedHandler.Observer mBackPressObserver = new BackPressedHandler.Observer();
    @Override
    public void onBackPressed() {
        // The current page's fragment gets the first chance at the back press, if it implements
        // BackPressedHandler and returns true. If neither it nor the observer consumes the press,
        // the default back behavior runs.
        Fragment fragment = adapter.getItem(currentposition);
        if (fragment instanceof BackPressedHandler && ((BackPressedHandler) fragment).onBackPressed(this)) {
            return;
        }
        if (!mBackPressObserver.onBackPressed(this)) {
            super.onBackPressed();
        }
    }
}
