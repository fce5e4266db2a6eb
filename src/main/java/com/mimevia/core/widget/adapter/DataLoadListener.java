/*
 * Reports whether a data load succeeded and how many items came back.
 */
package com.mimevia.core.widget.adapter;

public interface DataLoadListener {
    public void onDataLoadResult(Boolean success,int size);
}
