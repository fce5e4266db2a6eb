package com.mimevia.core.ui.widget;

/**
 * Reads a script data source (an array, a list or an object with a length) for a list view. The
 * view passes the data source on every call; setDataSource lets the adapter watch it, clear stops
 * watching, onAttach runs when the view is attached again.
 */
public interface DataSourceAdapter {

    void onAttach();

    void clear();

    void setDataSource(Object dataSource);

    Object getItem(Object dataSource, int position);

    int getItemCount(Object dataSource);
}
