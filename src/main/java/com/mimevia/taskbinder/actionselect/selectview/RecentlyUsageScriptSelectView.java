/*
 * Lists the history usage records as a searchable picker, loaded from the Room database page by
 * page. loadData runs the paged query on an io thread and fills the adapter on the main thread.
 * Adapter type 4 makes BaseSelectView build a HistoryUsageSelectAdapter, whose taps turn into type
 * 1 actions.
 */
package com.mimevia.taskbinder.actionselect.selectview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.mimevia.androidjs.R;
import com.mimevia.room.AppDatabase;
import com.mimevia.room.entity.HistoryUsage;
import com.mimevia.taskbinder.actionselect.ActionSelecter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RecentlyUsageScriptSelectView extends BaseSelectView implements ActionSelecter {
    public RecentlyUsageScriptSelectView(Context context) {
        super(context);
    }

    public RecentlyUsageScriptSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void loadData() {
        // Pages are 20 rows: the first argument is page * 20 and the second is 20, so page 2
        // passes 40 and 20. This is the only view that reads the page counter that refresh and
        // load-more change.
        AppDatabase.getInstance().historyUsageDao().loadHistoryUsagesPage(page * 20, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<HistoryUsage>>() {
                    @Override
                    public void accept(List<HistoryUsage> historyUsages) throws Exception {
                        getAdapter().setData(historyUsages);
                        // Notifies the adapter directly; this is the same object BaseSelectView
                        // set on the RecyclerView.
                        getAdapter().notifyDataSetChanged();
                    }
                });
    }

    @Override
    public String getName() {
        return getContext().getString(R.string.historylog);
    }

    @Override
    public int getAdapterType() {
        return 4;
    }

    @Override
    public View getSelectVew() {
        return this;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public boolean isSelf() {
        return false;
    }

    @Override
    public boolean isShowSearch() {
        return true;
    }
}
