package com.mimevia.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.core.widget.adapter.ServiceSwitchAdapter;

/**
 * List of the service and permission switches (ServiceSwitchAdapter with the default key list).
 * The switches re-read the real system state whenever the list is shown or the window regains
 * focus, e.g. after returning from a settings page.
 */
public class ServiceSwitchView extends RecyclerView {

    private final ServiceSwitchAdapter serviceSwitchAdapter;

    public ServiceSwitchView(@NonNull Context context) {
        this(context, null);
    }

    public ServiceSwitchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServiceSwitchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new XLinearLayoutManager(context));
        serviceSwitchAdapter = new ServiceSwitchAdapter(context, null);
        setAdapter(serviceSwitchAdapter);
    }

    public ServiceSwitchAdapter getServiceSwitchAdapter() {
        return serviceSwitchAdapter;
    }

    public void syncSwitchState() {
        serviceSwitchAdapter.syncSwitchState();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE && serviceSwitchAdapter != null) {
            syncSwitchState();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            syncSwitchState();
        }
    }
}
