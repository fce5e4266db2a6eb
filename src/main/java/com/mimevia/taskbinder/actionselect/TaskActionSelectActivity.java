/*
 * Shows the same action picker as a full-screen activity, with five selector pages including a
 * script task page. The TaskAction arrives as JSON in the "taskaction" extra and is parsed into
 * the activity's own instance. onSelect edits that instance, saves it to the database in the
 * background and posts it on EventBus. Unlike ActionBindPopup, the screen stays open after a pick,
 * so later picks each trigger their own save. The last tab index is restored from preferences
 * keyed by the task name.
 */
package com.mimevia.taskbinder.actionselect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.mimevia.androidjs.R;
import com.mimevia.core.widget.tablayout.SlidingTabLayout;
import com.mimevia.room.AppDatabase;
import com.mimevia.room.entity.TaskAction;
import com.mimevia.taskbinder.actionselect.selectview.AppManageActionSelectView;
import com.mimevia.taskbinder.actionselect.selectview.RecentlyUsageScriptSelectView;
import com.mimevia.taskbinder.actionselect.selectview.ScriptTaskActionSelectView;
import com.mimevia.taskbinder.actionselect.selectview.ShortActionSelectView;
import com.mimevia.taskbinder.actionselect.selectview.SystemActionSelectView;
import com.mimevia.ui.BaseActivity;
import com.mimevia.utils.FastSPUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TaskActionSelectActivity extends BaseActivity {

    public String mTaskActionStr;

    public TaskAction mTaskAction;


    private List<ActionSelecter> actionSelecterList;
    public SlidingTabLayout tabLayout;
    public ViewPager vp;

    private PagerAdapter pagerAdapter;

    private int lastpostion;

    /**
     * The action is serialized here, so the activity works on a parsed copy; the caller's object
     * is not changed and the result reaches others only through EventBus.
     */
    public static void select(Context context, TaskAction taskAction) {
        Intent intent = new Intent(context, TaskActionSelectActivity.class);
        intent.putExtra("taskaction", GsonUtils.toJson(taskAction));
        context.startActivity(intent);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_action_select);

        // If parsing yields null, the activity closes before any view or preference is touched.
        mTaskActionStr = getIntent().getStringExtra("taskaction");
        mTaskAction = JSON.parseObject(mTaskActionStr, TaskAction.class);
        if (mTaskAction == null) {
            finish();
            return;
        }
        setToolbarTitle(mTaskAction.name + "：动作选择");
        // Same preference store and key as the popup: store named after the task, key task name
        // plus "postion", default 0.
        lastpostion = FastSPUtils.getInstance(mTaskAction.name).getInt(mTaskAction.name + "postion", 0);
        tabLayout = (SlidingTabLayout) findViewById(R.id.tbl_type);
        vp = (ViewPager) findViewById(R.id.vp);
        // Tab order follows the add calls: system, short, recently used scripts, script task, app
        // management; the stored position indexes this list.
        actionSelecterList = new ArrayList<>();
        SystemActionSelectView systemActionSelectView = new SystemActionSelectView(this);
        systemActionSelectView.setTaskAction(mTaskAction);
        systemActionSelectView.addSelectListener(this::onSelect);
        ShortActionSelectView shortActionSelectView = new ShortActionSelectView(this);
        shortActionSelectView.setTaskAction(mTaskAction);
        shortActionSelectView.addSelectListener(this::onSelect);
        RecentlyUsageScriptSelectView recentlyUsageScriptSelectView = new RecentlyUsageScriptSelectView(this);
        recentlyUsageScriptSelectView.setTaskAction(mTaskAction);
        recentlyUsageScriptSelectView.addSelectListener(this::onSelect);
        ScriptTaskActionSelectView scriptTaskActionSelectView = new ScriptTaskActionSelectView(this);
        scriptTaskActionSelectView.setTaskAction(mTaskAction);
        scriptTaskActionSelectView.addSelectListener(this::onSelect);
        AppManageActionSelectView appManageActionSelectView = new AppManageActionSelectView(this);
        appManageActionSelectView.setTaskAction(mTaskAction);
        appManageActionSelectView.addSelectListener(this::onSelect);
        actionSelecterList.add(systemActionSelectView);
        actionSelecterList.add(shortActionSelectView);
        actionSelecterList.add(recentlyUsageScriptSelectView);
        actionSelecterList.add(scriptTaskActionSelectView);
        actionSelecterList.add(appManageActionSelectView);
        pagerAdapter = new TabPagerAdapter();
        vp.setAdapter(pagerAdapter);
        tabLayout.setViewPager(vp);
        // Runs after the adapter is attached so the pager has pages to select.
        vp.setCurrentItem(lastpostion);//设置上次位置
    }

    /**
     * Same merge rules as the popup: an unpick clears actionname only if it matches, and a pick
     * copies type and name plus params and script when non-null. The activity does not close
     * afterwards.
     */
    public void onSelect(TaskAction taskAction, boolean ischecked) {
        if (!ischecked) {
            // taskAction.actionname must be non-null, since equals is called on it.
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
        // The database write runs off the main thread; the event is posted only after it returns,
        // and an error is dropped by the empty onFail.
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
                    // Subscribers get the activity's parsed copy with the merged selection.
                    EventBus.getDefault().post(mTaskAction);
                }
            }

            @Override
            public void onFail(Throwable t) {

            }
        });

    }

    /**
     * Each page's own view serves as its key, matched by identity in isViewFromObject and removed
     * by cast in destroyItem.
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


}
