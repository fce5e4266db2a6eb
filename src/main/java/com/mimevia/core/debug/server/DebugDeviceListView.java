/*
 * Vertical device list that builds its own layout manager and DebugDeviceAdapter, so it works
 * straight from a layout file; refreshData reloads the adapter's ports and redraws the list.
 */
package com.mimevia.core.debug.server;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.core.widget.XLinearLayoutManager;

public class DebugDeviceListView extends RecyclerView {
    RecyclerView.LayoutManager layoutManager;
    DebugDeviceAdapter adapter;

    
    public DebugDeviceListView(Context context) {
        // Delegates so that both constructors run initView exactly once.
        this(context,null);
    }
    
    public DebugDeviceListView(Context context, AttributeSet attrs){
        super(context,attrs);
        initView(context);
    }
    
    public void initView(Context context) {
        layoutManager=new XLinearLayoutManager(context,RecyclerView.VERTICAL,false);
        setLayoutManager(layoutManager);
        adapter=new DebugDeviceAdapter(context);
        setAdapter(adapter);
    }
    
    
    public void refreshData(){
        adapter.refreshData();
    }
}
