// Stand-in for GraphView 0.8 (dev.bandb.graphview): tidy tree layout. Each parent is centred over
// its children, subtrees are packed side by side, levels are spaced by the configuration, and the
// tree grows from the side the orientation names. Nodes without a parent start the trees; a node
// reachable from several parents hangs under the first.
package dev.bandb.graphview.layouts.tree;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import dev.bandb.graphview.graph.Graph;
import dev.bandb.graphview.graph.Node;
import dev.bandb.graphview.layouts.GraphLayoutManager;

public class BuchheimWalkerLayoutManager extends GraphLayoutManager {
    private final BuchheimWalkerConfiguration configuration;

    public BuchheimWalkerLayoutManager(Context context, BuchheimWalkerConfiguration configuration) {
        super(context);
        this.configuration = configuration;
    }

    int getOrientation() {
        return configuration.getOrientation();
    }

    private boolean vertical() {
        int o = configuration.getOrientation();
        return o == BuchheimWalkerConfiguration.ORIENTATION_TOP_BOTTOM || o == BuchheimWalkerConfiguration.ORIENTATION_BOTTOM_TOP;
    }

    @Override
    protected void placeNodes(Graph graph, int[] widths, int[] heights, int[] xs, int[] ys) {
        int n = widths.length;
        boolean vertical = vertical();
        // breadth = the axis siblings are spread along; depth = the axis levels follow
        int[] breadth = vertical ? widths : heights;
        int[] depthSize = vertical ? heights : widths;
        List<List<Integer>> children = new ArrayList<>();
        for (int i = 0; i < n; i++) children.add(new ArrayList<>());
        int[] level = new int[n];
        boolean[] seen = new boolean[n];
        List<Integer> roots = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            if (graph.predecessorsOf(graph.getNodeAtPosition(i)).isEmpty()) roots.add(i);
        }
        List<Integer> order = new ArrayList<>();
        for (int pass = 0; pass < 2; pass++) {
            // second pass picks up nodes only reachable through cycles
            for (int i = 0; i < n; i++) {
                boolean start = pass == 0 ? roots.contains(i) : !seen[i];
                if (!start || seen[i]) continue;
                if (pass == 1) roots.add(i);
                seen[i] = true;
                order.add(i);
                for (int q = order.size() - 1; q < order.size(); q++) {
                    int parent = order.get(q);
                    for (Node child : graph.successorsOf(graph.getNodeAtPosition(parent))) {
                        int c = graph.indexOf(child);
                        if (c < 0 || c >= n || seen[c]) continue;
                        seen[c] = true;
                        level[c] = level[parent] + 1;
                        children.get(parent).add(c);
                        order.add(c);
                    }
                }
            }
        }
        int maxLevel = 0;
        for (int l : level) maxLevel = Math.max(maxLevel, l);
        int[] levelSize = new int[maxLevel + 1];
        for (int i = 0; i < n; i++) levelSize[level[i]] = Math.max(levelSize[level[i]], depthSize[i]);
        int[] levelStart = new int[maxLevel + 1];
        for (int l = 1; l <= maxLevel; l++) {
            levelStart[l] = levelStart[l - 1] + levelSize[l - 1] + configuration.getLevelSeparation();
        }
        int totalDepth = levelStart[maxLevel] + levelSize[maxLevel];

        int[] extent = new int[n];
        for (int q = order.size() - 1; q >= 0; q--) {
            int node = order.get(q);
            extent[node] = Math.max(breadth[node], childrenExtent(node, children, extent));
        }
        int[] pos = new int[n];
        int cursor = 0;
        for (int r = 0; r < roots.size(); r++) {
            int root = roots.get(r);
            place(root, cursor, children, extent, breadth, pos);
            cursor += extent[root] + configuration.getSubtreeSeparation();
        }
        int o = configuration.getOrientation();
        for (int i = 0; i < n; i++) {
            int depth = levelStart[level[i]] + (levelSize[level[i]] - depthSize[i]) / 2;
            if (o == BuchheimWalkerConfiguration.ORIENTATION_BOTTOM_TOP || o == BuchheimWalkerConfiguration.ORIENTATION_RIGHT_LEFT) {
                depth = totalDepth - depth - depthSize[i];
            }
            xs[i] = vertical ? pos[i] : depth;
            ys[i] = vertical ? depth : pos[i];
        }
    }

    private int gap(int a, int b, List<List<Integer>> children) {
        return children.get(a).isEmpty() && children.get(b).isEmpty()
                ? configuration.getSiblingSeparation() : configuration.getSubtreeSeparation();
    }

    private int childrenExtent(int node, List<List<Integer>> children, int[] extent) {
        List<Integer> kids = children.get(node);
        int total = 0;
        for (int k = 0; k < kids.size(); k++) {
            total += extent[kids.get(k)];
            if (k > 0) total += gap(kids.get(k - 1), kids.get(k), children);
        }
        return total;
    }

    /** Places node's subtree in [start, start + extent) and returns nothing; pos = node's edge. */
    private void place(int node, int start, List<List<Integer>> children, int[] extent, int[] breadth, int[] pos) {
        List<Integer> kids = children.get(node);
        if (kids.isEmpty()) {
            pos[node] = start + (extent[node] - breadth[node]) / 2;
            return;
        }
        int cursor = start + (extent[node] - childrenExtent(node, children, extent)) / 2;
        for (int k = 0; k < kids.size(); k++) {
            int kid = kids.get(k);
            if (k > 0) cursor += gap(kids.get(k - 1), kid, children);
            place(kid, cursor, children, extent, breadth, pos);
            cursor += extent[kid];
        }
        int first = kids.get(0);
        int last = kids.get(kids.size() - 1);
        float center = (pos[first] + breadth[first] / 2f + pos[last] + breadth[last] / 2f) / 2f;
        pos[node] = Math.round(center - breadth[node] / 2f);
    }
}
