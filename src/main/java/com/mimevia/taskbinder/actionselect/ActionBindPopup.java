/*
 * Shows a bottom popup where the user picks the action a task is bound to, using four selector
 * pages in a tabbed pager. Each selector view gets the same TaskAction and reports picks through
 * onSelect. onSelect edits the shared mTaskAction in place, writes it to the database on a
 * background thread, posts it on EventBus and closes the popup. The constructor reads the last tab
 * index from preferences keyed by the task name, and onCreate builds the pages and restores that
 * tab.
 */
package com.mimevia.taskbinder.actionselect;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.tablayout.SlidingTabLayout;
import com.mimevia.room.AppDatabase;
import com.mimevia.room.entity.TaskAction;
import com.mimevia.taskbinder.actionselect.selectview.AppManageActionSelectView;
import com.mimevia.taskbinder.actionselect.selectview.RecentlyUsageScriptSelectView;
import com.mimevia.taskbinder.actionselect.selectview.ShortActionSelectView;
import com.mimevia.taskbinder.actionselect.selectview.SystemActionSelectView;
import com.mimevia.utils.FastSPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActionBindPopup extends BottomPopupView {

    public TextView title;
    private TextView tvback;

    public TaskAction mTaskAction;

    /**
     * The popup keeps the passed object itself rather than a copy, so the caller's TaskAction is
     * changed directly by selections.
     */
    public static void showFloatActionSelect(Context context, TaskAction taskAction) {
        new XPopup.Builder(context).asCustom(new ActionBindPopup(context, taskAction)).show();
    }


    /**
     * Selector pages in tab order; the adapter reads titles and views from this list by index, so
     * list index i is tab i.
     */
    private List<ActionSelecter> actionSelecterList;
    public SlidingTabLayout tabLayout;
    public ViewPager vp;

    private PagerAdapter pagerAdapter;

    String taskname;//界面名字

    /**
     * Tab index restored in onCreate; 0 when nothing is stored.
     */
    private int lastpostion;

    public ActionBindPopup(Context context, TaskAction taskAction) {
        super(context);
        mTaskAction = taskAction;
        taskname = taskAction.name;
        // The value comes from the preference store named after the task, under the task name plus
        // "postion"; for a task named "Home" that key is "Homepostion".
        lastpostion = FastSPUtils.getInstance(taskname).getInt(taskname + "postion", 0);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        title = (TextView) findViewById(R.id.title);
        tabLayout = (SlidingTabLayout) findViewById(R.id.tbl_type);
        vp = (ViewPager) findViewById(R.id.vp);
        title.setText(taskname + "：动作选择");
        tvback = (TextView) findViewById(R.id.tv_back);
        tvback.setOnClickListener(v -> {
            dismiss();
        });
        // Every selector gets the same mTaskAction and the same onSelect callback; the add order
        // below fixes the tabs as system, short, recently used scripts, app management.
        actionSelecterList = new ArrayList<>();
        SystemActionSelectView systemActionSelectView = new SystemActionSelectView(getContext());
        systemActionSelectView.setTaskAction(mTaskAction);
        systemActionSelectView.addSelectListener(this::onSelect);
        ShortActionSelectView shortActionSelectView = new ShortActionSelectView(getContext());
        shortActionSelectView.setTaskAction(mTaskAction);
        shortActionSelectView.addSelectListener(this::onSelect);
        RecentlyUsageScriptSelectView recentlyUsageScriptSelectView = new RecentlyUsageScriptSelectView(getContext());
        recentlyUsageScriptSelectView.setTaskAction(mTaskAction);
        recentlyUsageScriptSelectView.addSelectListener(this::onSelect);
        AppManageActionSelectView appManageActionSelectView = new AppManageActionSelectView(getContext());
        appManageActionSelectView.setTaskAction(mTaskAction);
        appManageActionSelectView.addSelectListener(this::onSelect);
        actionSelecterList.add(systemActionSelectView);
        actionSelecterList.add(shortActionSelectView);
        actionSelecterList.add(recentlyUsageScriptSelectView);
        actionSelecterList.add(appManageActionSelectView);
        pagerAdapter = new TabPagerAdapter();
        vp.setAdapter(pagerAdapter);
        tabLayout.setViewPager(vp);
        // This runs after the adapter is set; without an adapter the pager has no pages to move
        // to.
        vp.setCurrentItem(lastpostion);//设置上次位置
    }

    /**
     * An unpick clears actionname only when it names the currently bound action, so unpicking some
     * other item leaves the binding alone. A pick copies actiontype and actionname, but copies
     * params and script only when they are non-null, so earlier values survive a pick that carries
     * none. Either way the whole action is then saved.
     */
    public void onSelect(TaskAction taskAction, boolean ischecked) {
        if (!ischecked) {
            // taskAction.actionname must not be null here, because equals is called on it.
            if (taskAction.actionname.equals(mTaskAction.actionname)) {
                mTaskAction.setActionname(null);
            }

        } else {
            mTaskAction.setActiontype(taskAction.actiontype);
            mTaskAction.setActionname(taskAction.actionname);
            if (taskAction.params != null) {
                mTaskAction.setParams(taskAction.params);
            }
            if (taskAction.getScript() != null) {
                mTaskAction.setScript(taskAction.script);
            }
        }
        // The update runs on a cached thread pool, and the result callbacks come back on the main
        // thread. The event is posted and the popup dismissed only after the write returns. A
        // thrown error goes to the empty onFail, so nothing is posted and the popup stays open.
        ThreadUtils.executeByCached(new ThreadUtils.Task<Boolean>() {
            @Override
            public void onCancel() {
            }

            @Override
            public Boolean doInBackground() throws Throwable {
                AppDatabase.getInstance().taskactionDao().update(mTaskAction);
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    // Subscribers receive the same mTaskAction instance that the selectors hold.
                    EventBus.getDefault().post(mTaskAction);
                    dismiss();
                }
            }

            @Override
            public void onFail(Throwable t) {

            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_float_action_bind;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 90% of screen height; for example, a 2000 px screen gives 1800 px.
        return (int)(XPopupUtils.getScreenHeight(getContext()) * 0.9f);
    }

    /**
     * Writes on the calling thread, unlike onSelect, which moves the write off the main thread.
     */
    public void save() {
        AppDatabase.getInstance().taskactionDao().update(mTaskAction);
    }

    /**
     * Each page's key is its own view, which is why isViewFromObject compares by identity and
     * destroyItem casts the key back to a View.
     */
    private class TabPagerAdapter extends PagerAdapter {
        @Override
        public CharSequence getPageTitle(int position) {
            return actionSelecterList.get(position).getName();
        }

        @Override
        public int getCount() {
            return actionSelecterList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = actionSelecterList.get(position).getSelectVew();
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

    }

    /**
     * Callback shape that onSelect matches: true for a pick, false for an unpick.
     */
    public interface SelectListener {
        public void onSelect(TaskAction taskAction, boolean ischeck);
    }

}
