/*
 * Bottom popup listing local scripts from the given file in a swipeable list. onCreate wires the
 * cancel view to dismiss and wraps a LocalScriptAdapter through a RecyclerViewSwipeManager. The
 * list gets the wrapped adapter before the manager is attached to it. Item actions go through
 * SimpleScriptItemListener, whose result can close the popup. Maximum height is the library
 * default minus the navigation bar height.
 */
package com.mimevia.popup;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.androidjs.R;
import com.mimevia.core.script.ResultListener;
import com.mimevia.core.script.SimpleScriptItemListener;
import com.mimevia.core.widget.XLinearLayoutManager;
import com.mimevia.core.widget.adapter.LocalScriptAdapter;
import com.blankj.utilcode.util.BarUtils;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.lxj.xpopup.core.BottomPopupView;

import java.io.File;

public class LocalScriptsPopup extends BottomPopupView {

    private RecyclerView list;
    private File scriptfile;
    public LocalScriptsPopup(Context activity, File scriptfile) {
        super(activity);
        this.scriptfile=scriptfile;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        list=(RecyclerView) findViewById(R.id.rv_data);
        findViewById(R.id.cancel).setOnClickListener(v->{
            dismiss();
        });

        list.setLayoutManager(new XLinearLayoutManager(getContext()));
        RecyclerViewSwipeManager manager= new RecyclerViewSwipeManager();
        LocalScriptAdapter adapter=new LocalScriptAdapter(scriptfile);
        adapter.setScriptItemListener(new SimpleScriptItemListener(getContext(),new ResultListener() {
            @Override
            public void onAction(Boolean candismiss, String msg) {
                // Both conditions must hold: a result that disallows dismissal, or any message
                // other than runsuccee, keeps the popup open.
                if(candismiss && msg.equals("runsuccee")){
                    dismiss();
                }
            }
        }));
        // The list holds the wrapper from createWrappedAdapter rather than the raw adapter, and
        // attachRecyclerView is called only after it is set.
        list.setAdapter(manager.createWrappedAdapter(adapter));
        manager.attachRecyclerView(list);
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight()- BarUtils.getNavBarHeight();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_localscript;
    }
}
