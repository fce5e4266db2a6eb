/*
 * Shows the app's global console in a console view, with a button that clears it and a search bar
 * that highlights matching text as the query changes. onCreate binds the layout, runs setupViews
 * to attach the console and listeners, and then switches the view to debug display when the intent
 * carries a true "showdebug" extra.
 */
package com.mimevia.core.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.mimevia.androidjs.AndroidJsManager;
import com.mimevia.androidjs.R;
import com.mimevia.androidjs.databinding.ActivityLogBinding;
import com.mimevia.core.console.ConsoleImpl;
import com.mimevia.ui.BaseActivity;

public class LogActivity extends BaseActivity {

    ActivityLogBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityLogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupViews();
        // Checked after setupViews, so the console is already attached when debug display is
        // turned on; a missing extra defaults to false.
        if(getIntent().getBooleanExtra("showdebug", false)) {
            binding.console.showDebug();
        }
    }

    private ConsoleImpl mConsoleImpl;

    void setupViews(){

        setToolbarTitle(getString(R.string.text_log));
        // The view and the clear action both use this same console object from AndroidJsManager.
        mConsoleImpl = AndroidJsManager.getInstance().getAndroidJs().getGlobalConsole();
        binding.console.setConsole(mConsoleImpl);
        binding.fab.setOnClickListener((View view) -> clearConsole());
        binding.fabSearch.setOnClickListener(v -> {
            binding.llSearch.setVisibility(View.VISIBLE);
        });
        binding.imHide.setOnClickListener(v -> {
            binding.llSearch.setVisibility(View.GONE);
        });
        binding.svHighlight.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Highlighting updates on every keystroke; returning false in both callbacks
                // leaves the SearchView's default handling in place.
                binding.console.highlight(newText);
                return false;
            }
        });
    }

    void clearConsole() {
        mConsoleImpl.clear();
    }

}
