/*
 * Edits the broadcast action that triggers a launch, using a radio group of known system and app
 * actions plus a free-text "other" option. The ACTIONS map links each radio button id to its
 * action string and is read in both directions. selectAction finds the button for an action, and
 * getAction finds the action for the checked button. An action with no button of its own goes into
 * the other option's text field. ACTION_DESC_MAP is a separate public lookup from action string to
 * a description string resource.
 */
package com.mimevia.core.widget.launch;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.mimevia.androidjs.R;
import com.mimevia.androidjs.databinding.ViewLaunchBroadcaseSettingBinding;
import com.mimevia.core.receiver.DynamicBroadcastReceivers;
import com.mimevia.utils.BiMap;
import com.mimevia.utils.BiMaps;
import com.mimevia.utils.MapBuilder;

import java.util.Map;

public class LaunchBroadCastView extends RelativeLayout {
    ViewLaunchBroadcaseSettingBinding binding;
    RadioButton mRunOnOtherBroadcast;
    /**
     * Keys are radio button ids and values are action strings. getKey gives the reverse lookup
     * that selectAction needs.
     */
    private static final BiMap<Integer, String> ACTIONS = BiMaps.<Integer, String>newBuilder()
            .put(R.id.run_on_startup, DynamicBroadcastReceivers.ACTION_STARTUP)
            .put(R.id.run_on_boot, Intent.ACTION_BOOT_COMPLETED)
            .put(R.id.run_on_screen_off, Intent.ACTION_SCREEN_OFF)
            .put(R.id.run_on_screen_on, Intent.ACTION_SCREEN_ON)
            .put(R.id.run_on_screen_unlock, Intent.ACTION_USER_PRESENT)
            .put(R.id.run_on_battery_low, Intent.ACTION_BATTERY_LOW)
            .put(R.id.run_on_battery_okay, Intent.ACTION_BATTERY_OKAY)
            .put(R.id.run_on_battery_change, Intent.ACTION_BATTERY_CHANGED)
            .put(R.id.run_on_power_connect, Intent.ACTION_POWER_CONNECTED)
            .put(R.id.run_on_power_disconnect, Intent.ACTION_POWER_DISCONNECTED)
            .put(R.id.run_on_conn_change, ConnectivityManager.CONNECTIVITY_ACTION)
            .put(R.id.run_on_package_install, Intent.ACTION_PACKAGE_ADDED)
            .put(R.id.run_on_package_uninstall, Intent.ACTION_PACKAGE_REMOVED)
            .put(R.id.run_on_package_update, Intent.ACTION_PACKAGE_REPLACED)
            .put(R.id.run_on_headset_plug, Intent.ACTION_HEADSET_PLUG)
            .put(R.id.run_on_config_change, Intent.ACTION_CONFIGURATION_CHANGED)
            .put(R.id.run_on_time_tick, Intent.ACTION_TIME_TICK)
            .put(R.id.run_on_input_method_changed, Intent.ACTION_INPUT_METHOD_CHANGED)
            .put(R.id.run_on_phone_state_changed, TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .put(R.id.run_on_airplance_model_changed, Intent.ACTION_AIRPLANE_MODE_CHANGED).build();
    /**
     * Also covers Intent.ACTION_TIME_CHANGED, which has no button in ACTIONS. A time-change action
     * therefore gets a description here, but selectAction shows it under the other option.
     */
    public static final Map<String, Integer> ACTION_DESC_MAP = new MapBuilder<String, Integer>()
            .put(DynamicBroadcastReceivers.ACTION_STARTUP, R.string.run_on_startup)
            .put(Intent.ACTION_BOOT_COMPLETED, R.string.text_run_on_boot)
            .put(Intent.ACTION_SCREEN_OFF, R.string.text_run_on_screen_off)
            .put(Intent.ACTION_SCREEN_ON, R.string.text_run_on_screen_on)
            .put(Intent.ACTION_USER_PRESENT, R.string.run_on_screen_unlock)
            .put(Intent.ACTION_BATTERY_CHANGED, R.string.run_on_battery_change)
            .put(Intent.ACTION_BATTERY_LOW, R.string.run_on_battery_low)
            .put(Intent.ACTION_BATTERY_OKAY, R.string.run_on_battery_okay)
            .put(Intent.ACTION_POWER_CONNECTED, R.string.run_on_power_connect)
            .put(Intent.ACTION_POWER_DISCONNECTED, R.string.run_on_power_disconnect)
            .put(ConnectivityManager.CONNECTIVITY_ACTION, R.string.run_on_conn_change)
            .put(Intent.ACTION_PACKAGE_ADDED, R.string.run_on_package_install)
            .put(Intent.ACTION_PACKAGE_REMOVED, R.string.run_on_package_uninstall)
            .put(Intent.ACTION_PACKAGE_REPLACED, R.string.run_on_package_update)
            .put(Intent.ACTION_HEADSET_PLUG, R.string.run_on_headset_plug)
            .put(Intent.ACTION_CONFIGURATION_CHANGED, R.string.run_on_config_change)
            .put(Intent.ACTION_TIME_TICK, R.string.run_on_time_tick)
            .put(Intent.ACTION_TIME_CHANGED, R.string.run_on_time_change)
            .put(Intent.ACTION_AIRPLANE_MODE_CHANGED, R.string.run_on_airplance_model_changed)
            .put(Intent.ACTION_INPUT_METHOD_CHANGED, R.string.run_on_input_method_changed)
            .put(TelephonyManager.ACTION_PHONE_STATE_CHANGED, R.string.run_on_phone_state_changed)
            .build();

    public LaunchBroadCastView(Context context) {
        this(context, null);
    }

    public LaunchBroadCastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initview();
    }
    private void initview(){
        // inflate attaches the layout to this view and returns this view, so the binding is built
        // over this view itself.
        binding=ViewLaunchBroadcaseSettingBinding.bind(inflate(getContext(),R.layout.view_launch_broadcase_setting,this));
    }

    /**
     * A known action checks its own button, so Intent.ACTION_SCREEN_ON checks run_on_screen_on. An
     * unknown action, such as a custom string, checks the other option and puts the raw string in
     * its text field. A null action leaves the selection unchanged.
     */
    public void selectAction(String action) {
        if (action == null) return;
        Integer id = ACTIONS.getKey(action);
        if (id == null) {
            binding.runOnOtherBroadcast.setChecked(true);
            binding.taskotherAction.setText(action);
        } else {
            // The id comes from ACTIONS, so it always names one of the radio buttons inflated with
            // this layout.
            RadioButton button = (RadioButton) findViewById(id);
            button.setChecked(true);
        }
    }

    /**
     * Returns null in two cases the caller cannot tell apart: nothing is checked, or the other
     * option is checked with an empty field. In the second case an error is also shown on that
     * field.
     */
    public String getAction() {
        int id = binding.broadcastGroup.getCheckedRadioButtonId();
        // -1 is the value RadioGroup returns when no button is checked.
        if (id == -1) return null;
        String action;
        if (id == R.id.run_on_other_broadcast) {
            action = binding.taskotherAction.getText().toString();
            if (action.isEmpty()) {
                binding.taskotherAction.setError(getContext().getString(R.string.text_should_not_be_empty));
                return null;
            }
        } else {
            action = ACTIONS.get(id);
        }
        return action;
    }
}
