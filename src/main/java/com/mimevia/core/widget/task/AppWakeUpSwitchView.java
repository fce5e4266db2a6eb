/*
 * Settings row with a switch for app wake-up, built on SettingSwitchListView. Its starting state
 * comes from AndroidJsManager.mAppWakeup, its title and description from string resources, and its
 * icon from remote config with a drawable default. A tap on the switch saves the new state through
 * Pref. A sticky AppWakeUpConfig event on the main thread moves the switch to match.
 */
package com.mimevia.core.widget.task;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import com.mimevia.Actions;
import com.mimevia.Pref;
import com.mimevia.androidjs.AndroidJsManager;
import com.mimevia.androidjs.R;
import com.mimevia.core.wakeup.AppWakeUpConfig;
import com.mimevia.core.widget.SettingSwitchListView;
import com.mimevia.network.AppConfigManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppWakeUpSwitchView extends SettingSwitchListView {

    public AppWakeUpSwitchView(Context context) {
        this(context, null);
    }

    public AppWakeUpSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isOpen() {
        return AndroidJsManager.mAppWakeup;
    }

    @Override
    protected String getDesc() {
        return getContext().getString(R.string.wakeup_app_desc);
    }

    @Override
    protected String getTitle() {
        return getContext().getString(R.string.text_wakeup_appfore);
    }

    @Override
    protected String getIcon() {
        // The value is a drawable reference string from app config under this key; when the key is
        // absent, the group loop icon is used.
        return AppConfigManager.INSTANCE.getKeyValueWithDefault("groupwakeupswitchicon", "@drawable/ic_group_loop");
    }

    @Override
    protected void showSettings() {
        Actions.showAppWakeUpList(getContext());
    }

    /**
     * Left empty: the state is saved in onClick instead, so programmatic setChecked calls from
     * events write nothing back to Pref.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void onClick(View v) {
        // By the time the click arrives the switch has already toggled, so isChecked() is the new
        // value to save.
        if (v.getId() == R.id.sw_button) {
            Pref.setAppWakeUp(binding.swButton.isChecked());
        }
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    /**
     * Because the subscription is sticky, the last posted AppWakeUpConfig is delivered as soon as
     * this view is registered, not only later posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveAppWakeUp(AppWakeUpConfig wakeUpConfig) {
        binding.swButton.setChecked(wakeUpConfig.open);
    }
}
