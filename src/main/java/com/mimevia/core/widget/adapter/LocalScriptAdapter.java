/*
 * Shows the scripts read from a file in a RecyclerView with swipe-to-remove from advrecyclerview.
 * The constructor reads the file on a single background thread and sets datas on success, so the
 * count is 0 until then. A removing swipe takes the entry out of datas, notifies, and rewrites the
 * whole list to the same file through savetolocal. Row ids come from the identity hash of each
 * Script object.
 */
package com.mimevia.core.widget.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.androidjs.databinding.HolderScriptBinding;
import com.mimevia.config.bean.script.Script;
import com.mimevia.core.script.ScriptItemListener;
import com.mimevia.core.script.Scripts;
import com.mimevia.core.widget.holder.ScriptViewHolder;
import com.blankj.utilcode.util.ThreadUtils;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionRemoveItem;

import java.io.File;
import java.util.List;

public class LocalScriptAdapter extends RecyclerView.Adapter<ScriptViewHolder> implements SwipeableItemAdapter<ScriptViewHolder> {
    private List<Script> datas;

    public File scriptfile;

    public LocalScriptAdapter(File file) {
        setHasStableIds(true);

        scriptfile = file;
        // Reading the file is kept off the UI thread. The result replaces datas in onSuccess,
        // followed by a full refresh.
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<List<Script>>() {

            @Override
            public List<Script> doInBackground() throws Throwable {
                return Scripts.getScriptsFromFile(scriptfile);
            }

            @Override
            public void onSuccess(List<Script> result) {

                datas = result;


                notifyDataSetChanged();
            }
        });
    }

    public ScriptItemListener getScriptItemListener() {
        return scriptItemListener;
    }

    public void setScriptItemListener(ScriptItemListener scriptItemListener) {
        this.scriptItemListener = scriptItemListener;
    }

    public ScriptItemListener scriptItemListener;

    public void savetolocal() {
        Scripts.saveScriptsFile(datas, scriptfile);
    }

    @Override
    public ScriptViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new ScriptViewHolder(HolderScriptBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ScriptViewHolder viewHolder, int i) {
        viewHolder.bind(datas.get(i), i, scriptItemListener);

    }

    @Override
    public int getItemCount() {
        // Zero rows until the background read has delivered a list.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public long getItemId(int position) {
        // The id follows the Script object rather than its position, so it stays with its row when
        // earlier rows are removed. Two equal but distinct Script objects get different ids.
        return System.identityHashCode(datas.get(position));
    }

    @Override
    public void onSwipeItemStarted(ScriptViewHolder holder, int position) {
        // The whole list is redrawn when a swipe starts.
        notifyDataSetChanged();
    }

    @Override
    public SwipeResultAction onSwipeItem(ScriptViewHolder holder, int position, int result) {
        // A result of 1 gives the default action and keeps the row. Every other result removes the
        // row at the swiped position.
        switch (result) {
            case 1:
                return new SwipeResultActionDefault();

            default:

                return new MySwipeResultActionRemoveItem(this, position);
        }

    }

    @Override
    public int onGetSwipeReactionType(ScriptViewHolder holder, int position, int x, int y) {
        return 8194;
    }

    @Override
    public void onSetSwipeBackground(ScriptViewHolder holder, int position, int type) {


    }

    interface Swipeable extends SwipeableItemConstants {
    }


    /**
     * Holds the adapter and the position captured when the swipe ended. onPerformAction removes
     * that position.
     */
    class MySwipeResultActionRemoveItem extends SwipeResultActionRemoveItem {
        private LocalScriptAdapter adapter;
        private int position;

        public MySwipeResultActionRemoveItem(LocalScriptAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        protected void onPerformAction() {


            adapter.datas.remove(position);
            adapter.notifyItemRemoved(position);
            // Each removal rewrites the file from the remaining datas, so the file follows every
            // swipe.
            savetolocal();
        }


    }


}
