package com.mimevia.ui.scripts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mimevia.core.widget.LocalTagConfigView;

/**
 * The "工具源" tab: the user's own script sources (tags), which can be added by hand, by QR code,
 * by pass phrase or from the clipboard, edited and deleted.
 */
public class ScriptTagManagerFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built in code from the fragment's context and loads the saved tags itself.
        return new LocalTagConfigView(inflater.getContext());
    }
}
