package com.mimevia.core.voicecontrol;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.ToastUtils;
import com.mimevia.Pref;
import com.mimevia.ServiceManager;
import com.mimevia.androidjs.R;
import com.mimevia.core.widget.SettingSwitchListView;
import com.mimevia.network.AppConfigManager;
import com.mimevia.runtime.api.VoiceService;

/**
 * Settings row for voice wake-up. The state is kept under the same preference key as the drawer's
 * voice wake-up switch (key_wakeup), so both show the same state. Turning it on starts wake-up
 * through the voice plug-in; when that fails (plug-in missing, no record permission) the switch
 * goes back off.
 */
public class VoiceControlSwitchView extends SettingSwitchListView {

    public VoiceControlSwitchView(Context context) {
        this(context, null);
    }

    public VoiceControlSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private String prefKey() {
        return getContext().getString(R.string.key_wakeup);
    }

    @Override
    protected boolean isOpen() {
        return Pref.def().getBoolean(prefKey(), false);
    }

    @Override
    protected String getDesc() {
        return getContext().getString(R.string.summary_voice_wakeup);
    }

    @Override
    protected String getTitle() {
        return getContext().getString(R.string.text_wakeup);
    }

    @Override
    protected String getIcon() {
        return AppConfigManager.INSTANCE.getKeyValueWithDefault("voicecontrolswitchicon",
                "@drawable/ic_wakeup_48dp");
    }

    @Override
    protected boolean isEventBus() {
        return false;
    }

    /**
     * Opens the voice plug-in's own settings, or says that the plug-in is missing.
     */
    @Override
    protected void showSettings() {
        VoiceService voiceService = ServiceManager.getInstance().getVoiceService();
        if (voiceService == null) {
            ToastUtils.showLong("未安装语音组件");
            return;
        }
        voiceService.showVoiceConfig(getContext());
    }

    /**
     * Left empty: updateui calls setChecked, and only a user click, handled in onClick, may start
     * or stop the service.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void onClick(View v) {
        // The click has already flipped the switch, so isChecked is the requested state.
        if (v.getId() == R.id.sw_button) {
            boolean open = binding.swButton.isChecked();
            if (open) {
                // startWakeUpservice shows its own message when it fails.
                open = ServiceManager.getInstance().startWakeUpservice(getContext());
                if (!open) {
                    binding.swButton.setChecked(false);
                }
            } else {
                ServiceManager.getInstance().stopWakeUpservice(getContext());
            }
            Pref.def().edit().putBoolean(prefKey(), open).apply();
        }
    }
}
