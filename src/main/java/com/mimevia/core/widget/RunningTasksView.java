/*
 * Shows a count of running script executions and a red label that stops them, inside an expandable
 * panel whose list comes from RunningTaskAdapter. The count is refreshed from the script engine
 * service when the view becomes visible and on each ScriptExecutionEvent. The view subscribes to
 * EventBus only while it is visible and attached, so a hidden or detached panel gets no updates.
 * onCreateView must run before any visibility change, since showScriptRunningInfo writes to the
 * text view it creates.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.androidjs.AndroidJsManager;
import com.mimevia.androidjs.R;
import com.mimevia.core.widget.scrtiprecyclerview.RunningTaskAdapter;
import com.mimevia.engine.ScriptExecutionEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RunningTasksView extends ExpandableListDataView {
    AppCompatTextView shownumber;
    AppCompatTextView allclose;
    RunningTaskAdapter runadapter;
    /**
     * Last visibility seen in onVisibilityChanged; because it starts at GONE, attaching before any
     * visibility change does not subscribe.
     */
    private int visibility = GONE;

    public RunningTasksView(Context context) {
        this(context, null);
    }

    public RunningTasksView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        shownumber = new AppCompatTextView(getContext());
        shownumber.setTextColor(Color.WHITE);
        horizontalScrollView.addView(shownumber);

        allclose = new AppCompatTextView(getContext());
        allclose.setText(R.string.allclose);
        allclose.setTextColor(Color.RED);
        // Tapping the red label calls allclose, which passes one fixed argument to the engine
        // service's stopAllNotMode.
        allclose.setOnClickListener(view -> {
            allclose();
        });
        horizontalScrollView.addView(allclose);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        this.visibility = visibility;
        if (visibility == VISIBLE) {
            if (!EventBus.getDefault().isRegistered(this)) {
                // Checking isRegistered first keeps repeated VISIBLE callbacks from registering
                // twice; the count is then refreshed at once so it is current when shown.
                EventBus.getDefault().register(this);
            }
            showScriptRunningInfo();
        } else {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribes again after a detach only if the view was last seen as visible.
        if (visibility == VISIBLE && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unsubscribing before super makes the bus drop its reference to this view as it leaves
        // the window.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }


    private void allclose() {
        AndroidJsManager.getInstance().getAndroidJs().getScriptEngineService().stopAllNotMode(16777216);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Created on the first call and reused afterward; runadapter is assigned only here, so
        // loadData depends on this having run first.
        if (runadapter == null) {
            runadapter = new RunningTaskAdapter(getContext());
        }
        return runadapter;
    }

    @Override
    protected void loadData() {
        // Data is loaded only while the panel is expanded.
        if (expandable) {
            runadapter.loadData();
        }
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.runningtasks);
    }

    /**
     * Because the subscription is sticky, the most recent event is delivered as soon as the view
     * registers; events are handled on the main thread and ignored while the view is not visible.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onScriptExecution(ScriptExecutionEvent event) {
        if (visibility == VISIBLE) {
            // The refresh is posted to run on a later pass of the view's message queue rather than
            // inline.
            post(new Runnable() {
                @Override
                public void run() {
                    showScriptRunningInfo();
                }
            });
        }
    }

    private void showScriptRunningInfo() {
        // Shows the engine service's execution count, formatted through the numberformat string
        // resource.
        shownumber.setText(getContext().getString(R.string.numberformat, AndroidJsManager.getInstance().getAndroidJs().getScriptEngineService().getNotTraceLessScriptExecutionSize()));


    }
}
