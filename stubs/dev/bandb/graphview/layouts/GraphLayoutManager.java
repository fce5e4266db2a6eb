// Stand-in for GraphView 0.8 (dev.bandb.graphview): common part of the graph layout managers. All
// nodes are measured, a subclass places them, and the whole drawing scrolls in both directions.
package dev.bandb.graphview.layouts;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dev.bandb.graphview.AbstractGraphAdapter;
import dev.bandb.graphview.graph.Graph;

public abstract class GraphLayoutManager extends RecyclerView.LayoutManager {
    private RecyclerView.Adapter<?> adapter;
    private int offsetX, offsetY;
    private int contentWidth, contentHeight;

    protected GraphLayoutManager(Context context) {
    }

    /**
     * Sets xs/ys (top-left of each node, any origin) from the node sizes; index = adapter position.
     */
    protected abstract void placeNodes(Graph graph, int[] widths, int[] heights, int[] xs, int[] ys);

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        adapter = view.getAdapter();
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        adapter = newAdapter;
        removeAllViews();
        offsetX = offsetY = 0;
    }

    /** The graph of the current adapter, or null. */
    public Graph getGraph() {
        return adapter instanceof AbstractGraphAdapter ? ((AbstractGraphAdapter<?>) adapter).getGraph() : null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        Graph graph = getGraph();
        int count = state.getItemCount();
        if (graph == null || count == 0) {
            contentWidth = contentHeight = 0;
            return;
        }
        count = Math.min(count, graph.getNodeCount());
        View[] views = new View[count];
        int[] widths = new int[count];
        int[] heights = new int[count];
        for (int i = 0; i < count; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            views[i] = view;
            widths[i] = getDecoratedMeasuredWidth(view);
            heights[i] = getDecoratedMeasuredHeight(view);
        }
        int[] xs = new int[count];
        int[] ys = new int[count];
        placeNodes(graph, widths, heights, xs, ys);
        int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE;
        for (int i = 0; i < count; i++) {
            minX = Math.min(minX, xs[i]);
            minY = Math.min(minY, ys[i]);
            maxX = Math.max(maxX, xs[i] + widths[i]);
            maxY = Math.max(maxY, ys[i] + heights[i]);
        }
        contentWidth = maxX - minX;
        contentHeight = maxY - minY;
        offsetX = Math.max(0, Math.min(offsetX, contentWidth - visibleWidth()));
        offsetY = Math.max(0, Math.min(offsetY, contentHeight - visibleHeight()));
        for (int i = 0; i < count; i++) {
            int left = getPaddingLeft() + xs[i] - minX - offsetX;
            int top = getPaddingTop() + ys[i] - minY - offsetY;
            layoutDecoratedWithMargins(views[i], left, top, left + widths[i], top + heights[i]);
        }
    }

    private int visibleWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int visibleHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public boolean canScrollHorizontally() {
        return contentWidth > visibleWidth();
    }

    @Override
    public boolean canScrollVertically() {
        return contentHeight > visibleHeight();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(offsetX + dx, contentWidth - visibleWidth()));
        int moved = target - offsetX;
        offsetX = target;
        offsetChildrenHorizontal(-moved);
        return moved;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(offsetY + dy, contentHeight - visibleHeight()));
        int moved = target - offsetY;
        offsetY = target;
        offsetChildrenVertical(-moved);
        return moved;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return contentWidth;
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return visibleWidth();
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return contentHeight;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return offsetY;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return visibleHeight();
    }
}
