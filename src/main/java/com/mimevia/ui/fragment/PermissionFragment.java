/*
 * Hosts a PermissionLocalView as the fragment's entire content, building the view in code instead
 * of inflating a layout resource.
 */
package com.mimevia.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.mimevia.core.widget.PermissionLocalView;

public class PermissionFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater, container and saved state are all ignored, and every call creates a fresh
        // view from the current context.
        return new PermissionLocalView(getContext());
    }
}
