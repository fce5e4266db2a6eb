// Stand-in for SmartRefreshLayout v1.1 (com.scwang.smartrefresh): both callbacks in one listener.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
