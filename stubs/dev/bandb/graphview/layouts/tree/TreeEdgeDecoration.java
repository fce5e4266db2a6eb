// Stand-in for GraphView 0.8 (dev.bandb.graphview): draws the graph's edges as elbow lines from a
// parent to its children, in the direction of the tree layout.
package dev.bandb.graphview.layouts.tree;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dev.bandb.graphview.AbstractGraphAdapter;
import dev.bandb.graphview.graph.Graph;
import dev.bandb.graphview.graph.Node;

public class TreeEdgeDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint;
    private final Path path = new Path();

    public TreeEdgeDecoration() {
        this(defaultPaint());
    }

    public TreeEdgeDecoration(Paint paint) {
        this.paint = paint;
    }

    private static Paint defaultPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(3f);
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (!(adapter instanceof AbstractGraphAdapter) || lm == null) return;
        Graph graph = ((AbstractGraphAdapter<?>) adapter).getGraph();
        if (graph == null) return;
        int orientation = lm instanceof BuchheimWalkerLayoutManager
                ? ((BuchheimWalkerLayoutManager) lm).getOrientation() : BuchheimWalkerConfiguration.ORIENTATION_TOP_BOTTOM;
        for (Node[] edge : graph.getEdges()) {
            View from = lm.findViewByPosition(graph.indexOf(edge[0]));
            View to = lm.findViewByPosition(graph.indexOf(edge[1]));
            if (from == null || to == null) continue;
            path.reset();
            switch (orientation) {
                case BuchheimWalkerConfiguration.ORIENTATION_BOTTOM_TOP: {
                    float x1 = centerX(from), y1 = from.getTop(), x2 = centerX(to), y2 = to.getBottom();
                    elbowVertical(x1, y1, x2, y2);
                    break;
                }
                case BuchheimWalkerConfiguration.ORIENTATION_LEFT_RIGHT: {
                    float x1 = from.getRight(), y1 = centerY(from), x2 = to.getLeft(), y2 = centerY(to);
                    elbowHorizontal(x1, y1, x2, y2);
                    break;
                }
                case BuchheimWalkerConfiguration.ORIENTATION_RIGHT_LEFT: {
                    float x1 = from.getLeft(), y1 = centerY(from), x2 = to.getRight(), y2 = centerY(to);
                    elbowHorizontal(x1, y1, x2, y2);
                    break;
                }
                default: {
                    float x1 = centerX(from), y1 = from.getBottom(), x2 = centerX(to), y2 = to.getTop();
                    elbowVertical(x1, y1, x2, y2);
                    break;
                }
            }
            c.drawPath(path, paint);
        }
    }

    private void elbowVertical(float x1, float y1, float x2, float y2) {
        float mid = (y1 + y2) / 2f;
        path.moveTo(x1, y1);
        path.lineTo(x1, mid);
        path.lineTo(x2, mid);
        path.lineTo(x2, y2);
    }

    private void elbowHorizontal(float x1, float y1, float x2, float y2) {
        float mid = (x1 + x2) / 2f;
        path.moveTo(x1, y1);
        path.lineTo(mid, y1);
        path.lineTo(mid, y2);
        path.lineTo(x2, y2);
    }

    private static float centerX(View v) {
        return (v.getLeft() + v.getRight()) / 2f + v.getTranslationX();
    }

    private static float centerY(View v) {
        return (v.getTop() + v.getBottom()) / 2f + v.getTranslationY();
    }
}
