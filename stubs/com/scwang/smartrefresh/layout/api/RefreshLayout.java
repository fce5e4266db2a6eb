// Stand-in for SmartRefreshLayout v1.1 (com.scwang.smartrefresh): what the callbacks get to end a
// refresh or a load-more.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    /** Allows pull-up load-more. */
    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Starts load-more by itself when the content is scrolled to its end. */
    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    /** Ends the refresh after delayed ms. */
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishRefresh(boolean success);

    /** Ends the load-more after delayed ms. */
    RefreshLayout finishLoadMore(int delayed);

    RefreshLayout finishLoadMore(boolean success);

    /** Shows the header and calls onRefresh after delayed ms; false when it is busy or disabled. */
    boolean autoRefresh(int delayed);
}
