/*
 * Screen for choosing a set of app package names stored in Pref, plus a checkbox for a separate
 * Pref flag. onCreate reads both values and attaches an adapter that asks the in-memory set
 * whether each app is selected and adds or removes packages as rows are toggled. loadData fetches
 * the installed app list off the main thread and fills the adapter on the main thread. The
 * checkbox is saved on each click, but the package set is written back only in onPause, so edits
 * live in memory until the screen pauses.
 */
package com.mimevia.core.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.Actions;
import com.mimevia.Pref;
import com.mimevia.androidjs.R;
import com.mimevia.core.widget.XLinearLayoutManager;
import com.mimevia.core.widget.adapter.AppSelectAdapter;
import com.mimevia.ui.BaseActivity;
import com.mimevia.utils.AppUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Set;

public class AccessibilityActionWhiteListActivity extends BaseActivity {

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, such as a
     * service or the application context.
     */
    public static void go(Context context){
        Intent intent=new Intent(context, AccessibilityActionWhiteListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    RecyclerView recyclerView;
    AppSelectAdapter appAdapter;
    /**
     * Package names shown as selected; the adapter callbacks read and edit it, and onPause saves
     * it.
     */
    Set<String> whitepkgs;
    CheckBox checkBox;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accessibility_action_white_list);
        setToolbarTitle(getString(R.string.title_accessibilityaction_white));
        recyclerView=findViewById(R.id.rv_data);
        checkBox=findViewById(R.id.cb_select);
        checkBox.setChecked(Pref.isAccessibilityWhite());
        // The flag is written on every click, independently of the package list.
        checkBox.setOnClickListener(v -> {
            Pref.setAccessibilityWhite(checkBox.isChecked());
        });
        // Assigned before the adapter is created and attached, so isSelected always has a set to
        // check.
        whitepkgs= Pref.getAccessibilityActionWhiteList();

        recyclerView.setLayoutManager(new XLinearLayoutManager(this,RecyclerView.VERTICAL,false));
        appAdapter=new AppSelectAdapter(this, new AppSelectAdapter.OnStateSelectListener() {
            @Override
            public boolean isSelected(AppUtils.AppInfo appInfo) {
                return whitepkgs.contains(appInfo.packageName);
            }
        }, new AppSelectAdapter.AppSelectListener() {
            @Override
            public void onSelect(AppUtils.AppInfo appInfo, boolean is) {
                // A true state adds the package and a false state removes it; as a Set, adding an
                // already selected package changes nothing.
                if (is){
                    whitepkgs.add(appInfo.packageName);
                }else {
                    whitepkgs.remove(appInfo.packageName);
                }
            }
        });
        recyclerView.setAdapter(appAdapter);
        loadData();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.description);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Actions.showAccessibilityWhiteDescription(this);
        return true;
    }

    private void loadData(){
        // The loading popup stays up until onComplete dismisses it.
        BasePopupView popupView = new XPopup.Builder(this).asLoading(getString(R.string.loading)).show();
        // The app query runs on a new thread through subscribeOn, and the results arrive on the
        // main thread through observeOn so the adapter can be touched.
        Observable.create(new ObservableOnSubscribe<List<AppUtils.AppInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AppUtils.AppInfo>> e) throws Exception {
                List<AppUtils.AppInfo> itemScriptTasks=AppUtils.getAppsInfo(0);
                e.onNext(itemScriptTasks);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<AppUtils.AppInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<AppUtils.AppInfo> appInfos) {
                // The data is only stored here; the list is redrawn in onComplete.
                appAdapter.setData(appInfos);

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                popupView.dismiss();
                // Redraws once the single emitted list is in place and the popup is gone.
                appAdapter.notifyDataSetChanged();

            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including leaving the screen, so selections made since the last
        // pause are written to Pref.
        Pref.saveAccessibilityActionWhiteList(whitepkgs);
    }
}
