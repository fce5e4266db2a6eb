/*
 * Builds a confirm/cancel dialog whose body is a vertical list of installed apps backed by
 * AppSelectAdapter. Registering a single- or multi-choice callback shows the dialog and starts the
 * asynchronous app load, so the list fills in after the dialog appears. Pressing confirm reads the
 * adapter's selection flags and passes them to whichever callbacks are set.
 */
package com.mimevia.core.widget.appmanager;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimevia.androidjs.R;
import com.mimevia.utils.AppUtils;
import com.mimevia.utils.AppUtils.AppInfo;

import java.util.List;

public class AppChooserDialogBuilder extends MaterialDialog.Builder {
    private AppSingleChoiceCallback appSingleChoiceCallback;
    private AppMultiChoiceCallback appMultiChoiceCallback;
    private AppSelectAdapter appSelectAdapter;
    public interface AppSingleChoiceCallback{
        public void onSelected(AppInfo appInfo);
    }
    public interface AppMultiChoiceCallback{
        public void onSelected(List<AppUtils.AppInfo> appInfos);
    }

    /**
     * The RecyclerView is created here and handed to customView, so it exists before any callback
     * is set; the adapter holds no data until loadDate runs.
     */
    public AppChooserDialogBuilder(@NonNull Context context) {
        super(context);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        appSelectAdapter = new AppSelectAdapter(context);
        recyclerView.setAdapter(appSelectAdapter);
        customView(recyclerView,true);
        positiveText(R.string.confirm);
        negativeText(R.string.cancel);
        onPositive((dialog, which) -> {
            notifySelected();
        });
    }

    /**
     * Stores the callback, then shows the dialog and triggers loading at once, so this belongs at
     * the end of a builder chain.
     */
    public AppChooserDialogBuilder setAppSingleChoiceCallback(AppSingleChoiceCallback appSingleChoiceCallback) {
        this.appSingleChoiceCallback = appSingleChoiceCallback;
        show();
        appSelectAdapter.loadDate();
        return this;
    }

    public AppChooserDialogBuilder setAppMultiChoiceCallback(AppMultiChoiceCallback appMultiChoiceCallback) {
        this.appMultiChoiceCallback = appMultiChoiceCallback;
        show();
        appSelectAdapter.loadDate();
        return this;
    }

    /**
     * Each non-null callback is called, so with both set the single one gets the first selected
     * app (or null) and the multi one gets every selected app, possibly an empty list.
     */
    private void notifySelected(){
        if(appSingleChoiceCallback!=null){
            appSingleChoiceCallback.onSelected(appSelectAdapter.getSingSelectedData());
        }
        if(appMultiChoiceCallback!=null){
            appMultiChoiceCallback.onSelected(appSelectAdapter.getAllSelectedDatas());
        }
    }

}
