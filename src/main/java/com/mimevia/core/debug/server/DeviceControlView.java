/*
 * Panel that shows and drives one DebugDevice: its name, user, remote address and connection
 * switch, a grid of action buttons, and a text field whose contents go to launchapp. All listeners
 * read the device field, so setDevice must run before any interaction. setDevice also fills the UI
 * through showUi, which can be called again to refresh it.
 */
package com.mimevia.core.debug.server;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mimevia.androidjs.databinding.ViewDeviceControlBinding;

public class DeviceControlView extends ConstraintLayout {

    public DeviceControlView(Context context) {
        super(context);
        initview(context, null);
    }

    public DeviceControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initview(context, attrs);
    }

    ViewDeviceControlBinding binding;
    DebugDevice device;

    private void initview(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the parent attaches the inflated views directly to this layout.
        binding = ViewDeviceControlBinding.inflate(inflater, this);

        binding.swConnect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only switching off acts, by closing the device; setChecked in showUi also
                // reaches this listener whenever it changes the switch state.
                if (!b) {
                    device.close();
                }
            }
        });

        binding.btInput.setOnClickListener(view -> {
            input();
        });

    }

    private void input() {
        String command = binding.etCommand.getText().toString();
        // Empty text is ignored; whitespace-only text passes this check and reaches launchapp
        // trimmed to an empty string.
        if (TextUtils.isEmpty(command)) {
            return;
        }
        device.launchapp(command.trim());
    }

    public DebugDevice getDevice() {
        return device;
    }

    public void setDevice(DebugDevice device) {
        this.device = device;
        showUi();
    }

    public void showUi() {
        binding.llAction.setDevice(device);
        binding.tvDevicename.setText(device.devicename);
        if (device.userinfo != null) {
            // With userinfo present, shows its _id and nickname on two lines; otherwise shows the
            // device's name field.
            binding.tvUsername.setText(device.userinfo.getString("_id") + "\n" + device.userinfo.getString("nickname"));
        } else {
            binding.tvUsername.setText(device.name);
        }
        // A missing socket, or one with no remote address, shows the fixed offline label;
        // otherwise the remote host address is shown.
        if (device.webSocket == null || device.webSocket.getRemoteSocketAddress() == null) {
            binding.tvIp.setText("下线了");
        } else {
            binding.tvIp.setText(device.webSocket.getRemoteSocketAddress().getAddress().getHostAddress());
        }
        // The switch is on only when state equals 2.
        binding.swConnect.setChecked(device.state == 2);
    }

}
