/*
 * Shows the script workspace as a file explorer rooted at the script directory. The list is sorted
 * with the settings saved in the default shared preferences. While attached, the view receives
 * QueryEvent searches from the default EventBus and filters the list by file name.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.mimevia.Pref;
import com.mimevia.androidjs.R;
import com.mimevia.ui.explorer.ExplorerItemList;
import com.mimevia.ui.explorer.ExplorerView;
import com.mimevia.ui.explorer.model.ExplorerDirPage;
import com.mimevia.ui.explorer.model.Explorers;
import com.mimevia.ui.user.QueryEvent;

import org.greenrobot.eventbus.Subscribe;

public class LocalScriptFileView extends CoordinatorLayout {
    private ExplorerView scriptFileList;

    public LocalScriptFileView(@NonNull Context context) {
        this(context, null);
    }

    public LocalScriptFileView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.fragment_my_script_list, this);
        // The sort settings are read once, when the view is built.
        ExplorerItemList.SortConfig sortConfig = ExplorerItemList.SortConfig.from(
                PreferenceManager.getDefaultSharedPreferences(getContext()));
        scriptFileList = findViewById(R.id.script_file_list);
        scriptFileList.setSortConfig(sortConfig);
        // The root is the script directory path that Pref holds at construction time.
        scriptFileList.setExplorer(Explorers.workspace(), ExplorerDirPage.createRoot(Pref.getScriptDirPath()));

    }

    @Subscribe
    public void querySummit(QueryEvent event) {
        // CLEAR is compared by reference and removes the filter, so every item shows again.
        if (event == QueryEvent.CLEAR) {
            scriptFileList.setFilter(null);
        } else {
            String query = event.getQuery();
            // Case-sensitive substring match, so the query "test" keeps "my_test.js" but drops
            // "Test.js".
            scriptFileList.setFilter(item -> item.getName().contains(query));
        }
    }

    // Registered while attached, so querySummit receives the search queries.
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus throws when an object that is already registered registers again, so without
        // this check a second attach would fail.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Unregisters before the superclass detaches, so no query reaches a detached view.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    public ExplorerView getScriptFileList() {
        return scriptFileList;
    }

    public void setScriptFileList(ExplorerView scriptFileList) {
        // Swaps only the field; the view inflated into the layout is not replaced.
        this.scriptFileList = scriptFileList;
    }
}
