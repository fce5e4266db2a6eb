/*
 * Supplies ExpandableListDataView with a ServiceSwitchAdapter, a title from the permission_list
 * string, and a load step that asks the adapter to resync its switches.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.adapter.ServiceSwitchAdapter;

public class PermissionSwitchListView extends ExpandableListDataView {
    ServiceSwitchAdapter serviceSwitchAdapter;

    public PermissionSwitchListView(@NonNull Context context) {
        this(context, null);
    }

    public PermissionSwitchListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        serviceSwitchAdapter = new ServiceSwitchAdapter(context, null);
        // The super constructor set the list up before this adapter existed, so set it again.
        recyclerViewSet();
    }

    /**
     * Returns null if called while the super constructor runs, because the field is assigned only
     * afterwards.
     */
    @Override
    public RecyclerView.Adapter getAdapter() {
        return serviceSwitchAdapter;
    }

    /**
     * Refreshing is left entirely to the adapter's syncSwitchState.
     */
    @Override
    protected void loadData() {
        serviceSwitchAdapter.syncSwitchState();
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.permission_list);
    }
}
