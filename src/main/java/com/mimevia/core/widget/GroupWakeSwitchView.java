/*
 * A settings row whose switch controls the group wake-up option. It fills in the
 * SettingSwitchListView hooks for title, description, icon, initial state and the settings action.
 * Clicking the switch stores its new state through Pref, and GroupWakeUpConfig events move the
 * switch to match. The settings action opens a ScriptGroupManagePopup.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import com.mimevia.Pref;
import com.mimevia.androidjs.AndroidJsManager;
import com.mimevia.androidjs.R;
import com.mimevia.event.GroupWakeUpConfig;
import com.mimevia.network.AppConfigManager;
import com.mimevia.ui.task.ScriptGroupManagePopup;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupWakeSwitchView extends SettingSwitchListView {
    public GroupWakeSwitchView(Context context) {
        this(context, null);
    }

    public GroupWakeSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isOpen() {
        // The initial state comes from the static AndroidJsManager flag, not from Pref.
        return AndroidJsManager.mGroupWakeup;
    }

    @Override
    protected String getDesc() {
        return getContext().getString(R.string.title_groupwakeup_desc);
    }

    @Override
    protected String getTitle() {
        return getContext().getString(R.string.title_groupwakeup);
    }

    @Override
    protected String getIcon() {
        // Reads the icon reference from app config, with the bundled ic_group_loop drawable as the
        // default.
        return AppConfigManager.INSTANCE.getKeyValueWithDefault("groupwakeupswitchicon",
                "@drawable/ic_group_loop");
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    protected void showSettings() {
        new XPopup.Builder(getContext())
                .asCustom(new ScriptGroupManagePopup(getContext(), "list", "scriptgroup", null))
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveGroupWakeupConfig(GroupWakeUpConfig event) {
        // Runs on the main thread because it changes the view.
        binding.swButton.setChecked(event.open);
    }

    /**
     * Empty, so setChecked from receiveGroupWakeupConfig writes nothing back.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sw_button) {
            // A CompoundButton toggles before its click listener runs, so isChecked already holds
            // the new value.
            Pref.setGroupWakeUp(binding.swButton.isChecked());
        }
    }
}
