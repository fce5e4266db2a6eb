/*
 * Shows one FunctionalModuleView whose type is read from the app config key "key_fragment_main",
 * with the help_developtools string as the default.
 */
package com.mimevia.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.FunctionalModuleView;
import com.mimevia.network.AppConfigManager;

public class MainFragment extends Fragment {

    FunctionalModuleView functionalModuleView;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built from the container's context, and a new view is created each time the
        // fragment's view is created, so the config value is read again each time.
        functionalModuleView = new FunctionalModuleView(container.getContext());
        functionalModuleView.setType(AppConfigManager.INSTANCE.getKeyValueWithDefault("key_fragment_main",getString(R.string.help_developtools)));
        return  functionalModuleView;
    }
}
