/*
 * Shows the installed apps in a searchable list and passes a launch action for the tapped app to
 * the select listener held by BaseSelectView. loadData fetches the app list off the main thread,
 * then fills the adapter and redraws the list on the main thread. The loading flag keeps a second
 * fetch from starting while one is outstanding. Adapter type 3 makes the base class build an
 * AppSelectAdapter, whose taps go through selectApp.
 */
package com.mimevia.taskbinder.actionselect.selectview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.mimevia.androidjs.R;
import com.mimevia.taskbinder.actionselect.ActionSelecter;
import com.mimevia.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AppManageActionSelectView extends BaseSelectView<Object> implements ActionSelecter {

    /**
     * Becomes true once a fetch is subscribed and false when its list arrives. BaseSelectView
     * calls loadData from inside its constructor, so this initializer runs after that first call
     * and sets the flag back to false; a search or refresh soon after construction can therefore
     * start a second fetch.
     */
    public boolean loading = false;
    public AppManageActionSelectView(Context context) {
        super(context);
    }

    public AppManageActionSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void loadData() {
        // skip while a previous load is still pending
        if (loading) return;
        // getAppsInfo runs on an io thread via subscribeOn; only delivery moves to the
        // main thread.
        Observable.create(new ObservableOnSubscribe<List<AppUtils.AppInfo>>() {

            @Override
            public void subscribe(ObservableEmitter<List<AppUtils.AppInfo>> emitter) throws Exception {
                // Emits one list and never calls onComplete, so onNext is the only place where
                // loading goes back to false.
                emitter.onNext(AppUtils.getAppsInfo(1));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AppUtils.AppInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<AppUtils.AppInfo> scripts) {
                        getAdapter().setData(scripts);
                        // Goes through BaseSelectView, which notifies the adapter the RecyclerView
                        // holds, the same AppSelectAdapter that setData just filled.
                        notifyDataSetChanged();
                        loading = false;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Set after subscribe returns. The fetch runs on an io thread and its result is queued to
        // the main thread, so when loadData is called on the main thread, onNext cannot clear the
        // flag before this line sets it.
        loading = true;
    }

    @Override
    public String getName() {
        return getContext().getString(R.string.appmanage);
    }

    @Override
    public int getAdapterType() {
        // Chooses the AppSelectAdapter branch in BaseSelectView.init, so taps reach selectApp.
        return 3;
    }

    @Override
    public View getSelectVew() {
        return this;
    }

    @Override
    public int getType() {
        return 4;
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
