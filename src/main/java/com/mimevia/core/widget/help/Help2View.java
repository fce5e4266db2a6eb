/*
 * A full-size vertical list that shows help sections through a Help2Adapter it creates itself. The
 * first time the view becomes visible, it starts loading the sections from the app config on an IO
 * thread. A data URL can instead be passed on to the adapter with setDataSource.
 */
package com.mimevia.core.widget.help;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.core.widget.XLinearLayoutManager;
import com.blankj.utilcode.util.ThreadUtils;

public class Help2View extends RecyclerView {

    Help2Adapter helpAdapter;

    public Help2View(@NonNull Context context) {
        this(context,null);
    }

    public Help2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setLayoutManager(new XLinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));

        helpAdapter = new Help2Adapter(context);
        setAdapter(helpAdapter);
    }

    /**
     * Counts how many times loading was triggered by visibility, so that path runs only on the
     * first change to VISIBLE.
     */
    public int isfirst=0;
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE && isfirst == 0) {
            isfirst += 1;
            loadScriptData();

        }
    }



    public Help2Adapter getHelpAdapter() {
        return helpAdapter;
    }

    public void setHelpAdapter(Help2Adapter helpAdapter) {
        this.helpAdapter = helpAdapter;
    }

    public void loadScriptData() {
        // The adapter reads the config on the IO thread and posts the list update back to the UI
        // thread. The success, cancel and failure callbacks do nothing.
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                helpAdapter.loadData();
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }
        });
    }

    /**
     * Needs init to have run, which both constructors ensure.
     */
    public void setDataSource(String sourceurl) {
        helpAdapter.setDataSource(sourceurl);
    }
}
