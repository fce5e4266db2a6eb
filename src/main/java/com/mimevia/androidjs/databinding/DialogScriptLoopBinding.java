package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

/**
 * Binds the six inputs of dialog_script_loop (level, run time, group, loop times, interval,
 * delay) under a LinearLayout root.
 */
public final class DialogScriptLoopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etGroupname;

    @NonNull
    public final EditText etRuntime;

    @NonNull
    public final EditText etScriptLevel;

    @NonNull
    public final EditText loopDelay;

    @NonNull
    public final EditText loopInterval;

    @NonNull
    public final EditText loopTimes;

    private DialogScriptLoopBinding(@NonNull LinearLayout rootView, @NonNull EditText etGroupname,
            @NonNull EditText etRuntime, @NonNull EditText etScriptLevel, @NonNull EditText loopDelay,
            @NonNull EditText loopInterval, @NonNull EditText loopTimes) {
        this.rootView = rootView;
        this.etGroupname = etGroupname;
        this.etRuntime = etRuntime;
        this.etScriptLevel = etScriptLevel;
        this.loopDelay = loopDelay;
        this.loopInterval = loopInterval;
        this.loopTimes = loopTimes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogScriptLoopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScriptLoopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_script_loop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScriptLoopBinding bind(@NonNull View rootView) {
        // The first id not found is named in the NullPointerException.
        int id;
        missingId: {
            id = R.id.et_groupname;
            EditText etGroupname = ViewBindings.findChildViewById(rootView, id);
            if (etGroupname == null) {
                break missingId;
            }
            id = R.id.et_runtime;
            EditText etRuntime = ViewBindings.findChildViewById(rootView, id);
            if (etRuntime == null) {
                break missingId;
            }
            id = R.id.et_script_level;
            EditText etScriptLevel = ViewBindings.findChildViewById(rootView, id);
            if (etScriptLevel == null) {
                break missingId;
            }
            id = R.id.loop_delay;
            EditText loopDelay = ViewBindings.findChildViewById(rootView, id);
            if (loopDelay == null) {
                break missingId;
            }
            id = R.id.loop_interval;
            EditText loopInterval = ViewBindings.findChildViewById(rootView, id);
            if (loopInterval == null) {
                break missingId;
            }
            id = R.id.loop_times;
            EditText loopTimes = ViewBindings.findChildViewById(rootView, id);
            if (loopTimes == null) {
                break missingId;
            }
            return new DialogScriptLoopBinding((LinearLayout) rootView, etGroupname, etRuntime, etScriptLevel,
                    loopDelay, loopInterval, loopTimes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
