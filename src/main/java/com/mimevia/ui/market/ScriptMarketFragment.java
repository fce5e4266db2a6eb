package com.mimevia.ui.market;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mimevia.core.widget.ScriptMarketView;
import com.mimevia.network.UserManager;
import com.mimevia.utils.BackPressedHandler;

/**
 * The market tab: the tabbed script store. Back first walks back through the tags the user
 * opened; the tag shown last is saved when the tab is left.
 */
public class ScriptMarketFragment extends Fragment implements BackPressedHandler {

    private ScriptMarketView scriptMarketView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        scriptMarketView = new ScriptMarketView(inflater.getContext());
        // Tags above the user's level are not offered.
        scriptMarketView.setLevel(UserManager.getInstance().getUserLevel());
        return scriptMarketView;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (scriptMarketView != null) {
            scriptMarketView.savestate();
        }
    }

    @Override
    public void onDestroyView() {
        scriptMarketView = null;
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed(Activity activity) {
        return scriptMarketView != null && scriptMarketView.Back();
    }
}
