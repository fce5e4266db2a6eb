/*
 * Task-management screen for one group. The static go helper starts it with the group name as the
 * "group" extra. onCreate reads that extra and hands it to the RewardScriptListView as its config
 * URL. The toolbar menu then routes each add-task item to the matching list-view method.
 */
package com.mimevia.core.debug;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.RewardScriptListView;
import com.mimevia.ui.BaseActivity;

public class GroupControlTaskManageActivity extends BaseActivity {
    public String group;
    private RewardScriptListView appListView;
    public static void go(Context context,String group){
        Intent intent = new Intent(context, GroupControlTaskManageActivity.class);
        intent.putExtra("group",group);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when the activity was started without the extra, and in that case the list
        // view receives null.
        group = getIntent().getStringExtra("group");
        setContentView(R.layout.activity_group_control_task_manage);
        setToolbarTitle(getString(R.string.taskmanage));
        appListView = findViewById(R.id.scriptlist);
        appListView.setAppConfigUrl(group);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_groupcontrol, menu);
        // Only these two items are tinted white here; no other menu item is passed to
        // setMenuColor.
        setMenuColor(menu, R.id.action_add_timertask, Color.WHITE);
        setMenuColor(menu, R.id.action_add_grouptask, Color.WHITE);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Each id maps to exactly one add method on the list view, and any other id does nothing.
        if (id == R.id.action_group_add_timertask) {
            appListView.addGroupTimersTask();
        }else if (id == R.id.action_group_add_grouptask) {
            appListView.addGroupGroupTask();
        }else if (id == R.id.action_add_timertask) {
            appListView.addTimersTask();
        }else if (id == R.id.action_add_grouptask) {
            appListView.addGroupTask();
        } else if (id == R.id.action_web_add_timertask) {
            appListView.addWebTimersTask();
        }else if (id == R.id.action_web_add_grouptask) {
            appListView.addWebGroupTask();
        }
        // Returning false even for handled items lets Android continue its normal menu processing
        // for them.
        return false;
    }
}
