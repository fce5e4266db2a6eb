package com.mimevia.ui.scripts;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mimevia.core.widget.LocalScriptFileView;
import com.mimevia.utils.BackPressedHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * The local scripts tab: the file explorer on the script folder with the script tool bar. While
 * the tab is shown, search queries (QueryEvent) filter the list. Back leaves selection mode or goes
 * up a folder before it leaves the screen.
 */
public class LocalScriptFilesListFragment extends Fragment implements BackPressedHandler {

    private LocalScriptFileView localScriptFileView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        localScriptFileView = new LocalScriptFileView(inflater.getContext());
        return localScriptFileView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(localScriptFileView)) {
            EventBus.getDefault().register(localScriptFileView);
        }
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(localScriptFileView)) {
            EventBus.getDefault().unregister(localScriptFileView);
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        localScriptFileView = null;
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed(Activity activity) {
        return localScriptFileView != null && localScriptFileView.getScriptFileList().goBack();
    }
}
