/*
 * Shows history rows in a RecyclerView, loading them from the Room database through RxJava and
 * deleting them on background threads. loadScriptdata picks the query: the first page of 20 rows
 * when clear is set and no day is selected, otherwise getDataLoader, which returns either the rows
 * of the selected day or the next page of 20 after the rows already held. Results arrive on the
 * main thread, replace or extend historyUsageList, and are reported to the DataLoadListener with
 * the new count. selectDay stores the day and reloads, while deletehistory and clearData remove
 * rows from the database first and from the list only after that succeeds.
 */
package com.mimevia.core.widget.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.androidjs.databinding.HolderHistoryusageBinding;
import com.mimevia.core.widget.holder.HistoryUsageViewHolder;
import com.mimevia.room.AppDatabase;
import com.mimevia.room.entity.HistoryUsage;
import com.mimevia.utils.Callback;
import com.blankj.utilcode.util.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<HistoryUsage> historyUsageList = new ArrayList<>();
    /**
     * -1 means no day is selected, so rows are fetched by paging; any other value is passed to
     * loadHistroyUsageDatasDay and replaces paging.
     */
    private long day = -1;
    private DataLoadListener mDataLoadListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new HistoryUsageViewHolder(HolderHistoryusageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((HistoryUsageViewHolder) viewHolder).bind(historyUsageList.get(i), i, new Callback<HistoryUsage>() {
            @Override
            public void call(HistoryUsage data) {
                deletehistory(data, i);
            }
        });

    }

    @Override
    public int getItemCount() {
        return historyUsageList != null ? historyUsageList.size() : 0;
    }

    public void loadScriptdata(Boolean clear) {


        // Example: with clear true and day -1, rows 0–19 are queried. With clear false and 40 rows
        // shown, getDataLoader asks for page(40, 20). With a day set, clear only decides whether
        // the old rows are dropped before the day's rows are added.
        Observable<List<HistoryUsage>> loader = (clear && day == -1) ? AppDatabase.getInstance().historyUsageDao().loadHistoryUsagesPage(0, 20) : getDataLoader();
        // The query runs on the io scheduler and onNext on the main thread, so the list and the
        // notify calls stay on the UI thread. onError is empty, so a failed load leaves the list
        // as it was and the listener is not called.
        loader.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<HistoryUsage>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<HistoryUsage> value) {

                // With clear false the new rows are appended after those already shown. The loader
                // was built before this point; with clear true the paging query starts from the
                // first row.
                if (clear)
                    historyUsageList.clear();
                historyUsageList.addAll(value);
                notifyDataSetChanged();
                if (mDataLoadListener != null)
                    mDataLoadListener.onDataLoadResult(true, historyUsageList.size());
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public Observable<List<HistoryUsage>> getDataLoader() {
        if (day != -1)
            return AppDatabase.getInstance().loadHistroyUsageDatasDay(day);
        // The offset is the number of rows already held, so each call fetches the page that
        // follows them.
        return AppDatabase.getInstance().historyUsageDao().loadHistoryUsagesPage(getItemCount(), 20);
    }

    public void deletehistory(HistoryUsage data, int position) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

            @Override
            public Boolean doInBackground() throws Throwable {

                // The row is removed from the database by id before the list is touched; the list
                // changes only in onSuccess.
                AppDatabase.getInstance().removeHistoryUsageId(data.id);
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                // The list may have changed since this row was bound; the entry is looked up
                // again so a stale position does not remove another row.
                int index = historyUsageList.indexOf(data);
                if (index >= 0) {
                    historyUsageList.remove(index);
                    //刷新列表
                    if (index > 0) {
                        // Removing a row after the first gets an item-removed animation. Removing
                        // row 0 redraws the whole list instead.
                        notifyItemRemoved(index);
                    } else {
                        notifyDataSetChanged();
                    }

                    // The listener gets the new size after a delete, just as it does after a load.
                    if (mDataLoadListener != null)
                        mDataLoadListener.onDataLoadResult(true, historyUsageList.size());

                }

            }
        });

    }

    public void setOnDataLoadListener(DataLoadListener list) {
        mDataLoadListener = list;
    }


    public void selectDay(long day, boolean cleardata) {
        // The day is stored before loading so that getDataLoader sees the new value.
        this.day = day;
        loadScriptdata(cleardata);

    }

    public void clearData() {

        ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {

            @Override
            public Boolean doInBackground() throws Throwable {
                // Only the rows held in historyUsageList are deleted, that is, those loaded so
                // far. Rows on pages not yet fetched stay in the database.
                AppDatabase.getInstance().historyUsageDao().deletelist(historyUsageList);
                return true;
            }
            @Override
            public void onSuccess(Boolean result) {
                // The list is emptied only when the task reports success. onCancel and onFail
                // leave it unchanged, and the DataLoadListener is not told of the clear.
                if (result) {
                    historyUsageList.clear();
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }
        });
    }


}
