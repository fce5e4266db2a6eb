/*
 * Shows a debug-server control panel made of a port field, a start button, a host QR code and a
 * pull-to-refresh device list. The port is held in serviceport. Two watchers on the port field
 * first clamp typed text into range and then copy it into serviceport, which the start button, the
 * QR text and the state label all read. showui rebuilds the state label from the Wi-Fi IP and
 * serviceport, running after init, on start, whenever the view becomes visible and when call
 * delivers a new port.
 */
package com.mimevia.core.debug;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.Actions;
import com.mimevia.androidjs.R;
import com.mimevia.androidjs.databinding.ViewGroupcontrolBinding;
import com.mimevia.core.debug.server.DebugDeviceAdapter;
import com.mimevia.core.debug.server.DebugServerManager;
import com.mimevia.core.debug.server.OnItemClickListener;
import com.mimevia.core.widget.XLinearLayoutManager;
import com.mimevia.utils.Callback;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class GroupControlView  extends ConstraintLayout implements OnRefreshListener, Callback, OnItemClickListener {

    private ViewGroupcontrolBinding binding;

    private DebugDeviceAdapter debugDeviceAdapter;

    private RecyclerView.LayoutManager layoutManager;

    /**
     * Default port; it is written into the port field during init and replaced later by whatever
     * the field or call supplies.
     */
    private int serviceport = 9317;

    public GroupControlView(Context context) {
        this(context, null);
    }

    public GroupControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context, attrs);
    }


    private void initView(Context context, AttributeSet attrs) {
        this.binding = ViewGroupcontrolBinding.inflate(LayoutInflater.from(context), this);

        binding.llAction.setOnItemClickListener(this);

        // The clamping watcher is registered before the copying watcher, so it sees each edit
        // first.
        binding.etPort.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    int port;
                    try {
                        port = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        // Digit strings too long for an int land here: "99999999999" becomes 65536
                        // and "-99999999999" becomes -1, so the range checks below clamp them.
                        port = s.toString().startsWith("-") ? -1 : 65536;
                    }
                    // For example, "70000" is replaced with "65535" and "-5" with "1"; each
                    // setText fires the watchers again with the in-range text.
                    if (port >= 65536) {
                        GroupControlView.this.binding.etPort.setText("65535");
                        ToastUtils.make().setBgColor(Color.BLUE);
                        ToastUtils.showLong(R.string.maxsock);
                    } else if (port < 0) {
                        GroupControlView.this.binding.etPort.setText("1");
                    }
                }

            }
        });

        binding.btStart.setOnClickListener(view -> {
            showui();
            DebugServerManager.getInstance().start(this.serviceport);
        });

        // The copying watcher is added after this line, so it does not see this initial value,
        // which already equals serviceport.
        binding.etPort.setText("" + this.serviceport);
        binding.etPort.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // Reads the field's current text rather than s, so after the first watcher
                    // replaces the text, the clamped value is what gets stored.
                    GroupControlView.this.serviceport = Integer.parseInt(GroupControlView.this.binding.etPort.getText().toString());
                }

            }
        });

        showui();

        debugDeviceAdapter = new DebugDeviceAdapter(context);
        debugDeviceAdapter.setSelectListener(this);
        layoutManager = new XLinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.deviceList.setLayoutManager(layoutManager);
        binding.deviceList.setAdapter(debugDeviceAdapter);

        binding.refresh.setOnRefreshListener(this);

        binding.imHostCode.setOnClickListener(view -> {
            // The QR payload is "ip:port", built from the Wi-Fi address and the current port.
            Actions.showDebugHostQrCode(context, NetworkUtils.getIpAddressByWifi().toString() + ":" + serviceport);
        });
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Re-reads the Wi-Fi address each time the view is shown, since it may differ from when
        // the label was last drawn.
        if (visibility == View.VISIBLE) {
            showui();
        }
    }

    private void showui() {
        binding.tvServerState.setText(getContext().getString(R.string.text_debug_state,
                NetworkUtils.getIpAddressByWifi().toString(), serviceport));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        debugDeviceAdapter.refreshData();
        // Ends the pull-to-refresh indicator after a 1000 ms delay.
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void call(Object o) {
        // Expects an Integer port; any other type fails the cast.
        this.serviceport = (Integer) o;
        showui();
    }

    @Override
    public void onClick(Object o) {
        // Only String payloads are passed on as action names; other objects are ignored.
        if (o instanceof String) {
            String action = (String) o;
            DebugServerManager.getInstance().doAction(getContext(), action);
        }
    }
}
