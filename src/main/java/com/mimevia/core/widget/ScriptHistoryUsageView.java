/*
 * Pull-to-refresh list of script usage history backed by HistoryAdapter. Becoming visible or
 * pulling down reloads from the start. Loading more moves the selected day back ten days and asks
 * the adapter for that day without a refresh. The selected day stays -1 until setSelectday is
 * called, and until then loading more requests nothing.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mimevia.androidjs.databinding.ViewScriptUsageBinding;
import com.mimevia.core.widget.adapter.DataLoadListener;
import com.mimevia.core.widget.adapter.HistoryAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class ScriptHistoryUsageView extends SmartRefreshLayout implements OnRefreshListener, DataLoadListener, OnRefreshLoadMoreListener {
    private HistoryAdapter mAdapter;
    private ViewScriptUsageBinding binding;

    public ScriptHistoryUsageView(Context context) {
        this(context,null);
    }

    public ScriptHistoryUsageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context){
        // The two-argument inflate attaches the layout directly to this view.
        binding= ViewScriptUsageBinding.inflate(LayoutInflater.from(context),this);
        binding.tvClear.setOnClickListener(view -> clear() );
        binding.rvData.setLayoutManager(new XLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        mAdapter=new HistoryAdapter();
        mAdapter.setOnDataLoadListener(this);
        binding.rvData.setAdapter(mAdapter);
        // This view acts as both the refresh listener and the load-more listener.
        setOnRefreshLoadMoreListener(this);
    }

    public void showClear(){
        binding.tvClear.setVisibility(VISIBLE);
    }
    public void hideClear(){
        binding.tvClear.setVisibility(GONE);
    }

    public void clear(){
        mAdapter.clearData();
    }

    /**
     * Day value in milliseconds that is passed to the adapter; -1 means no day has been chosen.
     */
    public long selectday=-1l;

    public long getSelectday() {
        return selectday;
    }

    public void setSelectday(long selectday) {
        this.selectday = selectday;
        // Passes true here, while onLoadMore makes the same call with false.
        mAdapter.selectDay(selectday,true);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if(visibility==VISIBLE){
            mAdapter.loadScriptdata(true);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mAdapter.loadScriptdata(true);
        // The refresh indicator is closed with a 500 ms delay.
        refreshLayout.finishRefresh(500);
    }

    @Override
    public void onDataLoadResult(Boolean isRefresh, int Size) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With selectday at 1,000,000,000 one call moves it to 136,000,000 (minus 864,000,000); at
        // -1 nothing is requested.
        if(selectday!=-1){
            // step back ten days (in milliseconds)
            selectday=selectday-86400000L*10;
            mAdapter.selectDay(selectday,false);
        }
        // Runs even when nothing was requested, so the load-more indicator always closes.
        refreshLayout.finishLoadMore(500);
    }

}
