package com.mimevia.core.debug.remote;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.mimevia.androidjs.R;
import com.mimevia.core.widget.XLinearLayoutManager;
import com.mimevia.popup.SelectCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet (popup_webcontroldeviceselect) listing the web-control devices with a check box
 * each; the checked ones receive the next command. OK runs the callback and closes the sheet.
 */
public class WebControlDevicesSelectPopup extends BottomPopupView {

    private final String cancelText;
    private final String okText;
    private final SelectCallback selectCallback;
    private final List<SocketIoManager.WebDevice> devices = new ArrayList<>();
    private RecyclerView recyclerView;
    private TextView emptyView;

    public WebControlDevicesSelectPopup(Context context, String cancelText, String okText, SelectCallback selectCallback) {
        super(context);
        this.cancelText = cancelText;
        this.okText = okText;
        this.selectCallback = selectCallback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_webcontroldeviceselect;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        AppCompatButton cancel = findViewById(R.id.bt_cancel);
        AppCompatButton ok = findViewById(R.id.bt_ok);
        View buttons = findViewById(R.id.ll_btn);
        cancel.setText(cancelText);
        ok.setText(okText);
        cancel.setOnClickListener(v -> {
            if (selectCallback != null) {
                selectCallback.onCancel();
            }
            dismiss();
        });
        ok.setOnClickListener(v -> {
            if (selectCallback != null) {
                selectCallback.onOk();
            }
            dismiss();
        });

        ViewGroup root = (ViewGroup) buttons.getParent();
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        emptyView = new TextView(getContext());
        emptyView.setText("暂无在线设备");
        emptyView.setPadding(pad, pad, pad, pad);
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new XLinearLayoutManager(getContext()));
        recyclerView.setAdapter(new DeviceAdapter());
        if (root instanceof RelativeLayout) {
            RelativeLayout.LayoutParams listParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            listParams.addRule(RelativeLayout.BELOW, R.id.ll_btn);
            root.addView(recyclerView, listParams);
            RelativeLayout.LayoutParams emptyParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            emptyParams.addRule(RelativeLayout.BELOW, R.id.ll_btn);
            root.addView(emptyView, emptyParams);
        } else {
            root.addView(emptyView, 0);
            root.addView(recyclerView, 1);
        }
        reload();
    }

    @Override
    protected void onShow() {
        super.onShow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        SocketIoManager.getInstance().refreshDevices();
    }

    @Override
    protected void onDismiss() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDismiss();
    }

    /**
     * The device list changed (or the connection state).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onState(SocketIoManager.WebControlState state) {
        reload();
    }

    private void reload() {
        devices.clear();
        devices.addAll(SocketIoManager.getInstance().getDevices());
        if (recyclerView != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
            emptyView.setVisibility(devices.isEmpty() ? VISIBLE : GONE);
        }
    }

    @Override
    protected int getMaxHeight() {
        return ScreenUtils.getAppScreenHeight() - BarUtils.getStatusBarHeight();
    }

    private class DeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CheckBox checkBox = new CheckBox(parent.getContext());
            checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            int pad = Math.round(8 * parent.getResources().getDisplayMetrics().density);
            checkBox.setPadding(pad, pad, pad, pad);
            checkBox.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(checkBox) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SocketIoManager.WebDevice device = devices.get(position);
            CheckBox checkBox = (CheckBox) holder.itemView;
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setText(device.toString());
            checkBox.setChecked(device.select);
            // The manager's list holds the same objects, so the choice sticks.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> device.select = isChecked);
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }
    }
}
