/*
 * A card with a title, an expand indicator and a vertical list that opens and closes when the card
 * is clicked. Subclasses supply the adapter and loadData, and loadData runs on every opening so
 * the rows can be refreshed. Expanding shows the list and switches to the press color; collapsing
 * hides it and restores the normal color. The isExpanable flag gates both the click toggle and
 * setExpand.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.androidjs.R;
import com.mimevia.androidjs.databinding.ViewRunningTaskBinding;
import com.mimevia.core.widget.expandable.ExpandableItemIndicator;

public abstract class ExpandableListDataView extends CardView {
    // transparent white
    private int normarlbackcolor = 0x00FFFFFF;
    /**
     * Field initializers run after the CardView constructor returns and before init, so getContext
     * already returns the context here.
     */
    private int pressbackcolor = androidx.core.content.ContextCompat.getColor(getContext(), R.color.green);
    private String mTitle;

    public ExpandableListDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExpandableListDataView(@NonNull Context context) {
        this(context, null);
    }

    private ViewRunningTaskBinding binding;
    private ExpandableItemIndicator itemIndicator;
    private RecyclerView recyclerView;
    protected LinearLayout horizontalScrollView;
    protected boolean expandable = false;
    /**
     * Says whether the card may open at all, while expandable holds whether it is open now.
     */
    private boolean isExpanable = true;


    private void init(Context context, AttributeSet attrs) {
        // attachToParent is true, so the inflated views are added to this card.
        binding = ViewRunningTaskBinding.inflate(LayoutInflater.from(context), this, true);
        itemIndicator = binding.indicator;
        recyclerView = binding.rvData;
        horizontalScrollView = binding.llButton;
        // Runs inside the constructor, where mTitle is still unset. A subclass override of
        // getTitle also sees its own fields uninitialized at this point.
        binding.tvTitle.setText(getTitle()); //default set,dev change in databack
        setBackgroundColor(getNormarlbackcolor());
        // Subclass hook, called after the views are bound and before the click listener and list
        // setup. Like getTitle, it runs inside the constructor.
        onCreateView();

        setOnClickListener(v -> {
            toggleEpandableState();
        });

        // Calls the abstract getAdapter from the constructor, so a subclass must be able to build
        // its adapter before its own fields are initialized.
        recyclerViewSet();
    }

    public int getNormarlbackcolor() {
        return normarlbackcolor;
    }

    public int getPressbackcolor() {
        return pressbackcolor;
    }

    public void recyclerViewSet() {
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setAdapter(getAdapter());
    }

    public void setNormarlbackcolor(int normarlbackcolor) {
        this.normarlbackcolor = normarlbackcolor;
    }

    public void setPressbackcolor(int pressbackcolor) {
        this.pressbackcolor = pressbackcolor;
    }

    private RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        return linearLayoutManager;
    }

    public void toggleEpandableState() {
        // When expansion is disabled, a click changes nothing, not even the indicator.
        if (!isExpanable) return;
        expandable = !expandable;
        itemIndicator.setExpandedState(expandable, true);
        if (expandable) {
            recyclerView.setVisibility(VISIBLE);
            setBackgroundColor(getPressbackcolor());
            // Called on every expand, so loadData must tolerate repeated calls.
            loadData();

        } else {
            setBackgroundColor(getNormarlbackcolor());
            recyclerView.setVisibility(GONE);

        }
    }

    public void setExpand(boolean open) {
        // Unlike toggleEpandableState, this forces the collapsed state when expansion is disabled.
        // For example, setExpand(true) with isExpanable false runs the collapse branch.
        expandable = isExpanable && open;
        itemIndicator.setExpandedState(expandable, true);
        if (expandable) {
            recyclerView.setVisibility(VISIBLE);
            setBackgroundColor(getPressbackcolor());
            loadData();

        } else {
            setBackgroundColor(getNormarlbackcolor());
            recyclerView.setVisibility(GONE);

        }
    }

    public void setExpandable(boolean expandable) {
        // Only records the flag, so an already open card stays open until it is collapsed.
        this.isExpanable = expandable;
    }

    public void onCreateView() {

    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
        binding.tvTitle.setText(title);
    }

    public int getTitleColor() {
        return binding.tvTitle.getCurrentTextColor();
    }

    public void setTitleColor(int color) {
        binding.tvTitle.setTextColor(color);
    }

    protected abstract void loadData();

    public abstract RecyclerView.Adapter getAdapter();

    /**
     * Declares the title, loadData, layout manager and adapter hooks as a separate contract from
     * the abstract class.
     */
    public interface DataProvider {
        public String getTitle();

        public void loadData();

        public RecyclerView.LayoutManager getLayoutManager();

        public RecyclerView.Adapter getAdapter();
    }
}
