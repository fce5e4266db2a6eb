/*
 * Fragment whose entire view is a new TaskManageView, created in each onCreateView call and kept
 * in a field.
 */
package com.mimevia.ui.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.mimevia.core.widget.TaskManageView;

public class TaskFloatFragment extends Fragment {
    TaskManageView taskManageView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         taskManageView = new TaskManageView(getContext());
        return taskManageView;
    }

}
