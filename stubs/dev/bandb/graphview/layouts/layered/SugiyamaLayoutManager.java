// Stand-in for GraphView 0.8 (dev.bandb.graphview): layered (Sugiyama-style) layout of a directed
// graph: each node sits one layer below its deepest predecessor, nodes in a layer are ordered by
// the mean position of their neighbours to cut crossings, and layers are centred on each other.
package dev.bandb.graphview.layouts.layered;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dev.bandb.graphview.graph.Graph;
import dev.bandb.graphview.graph.Node;
import dev.bandb.graphview.layouts.GraphLayoutManager;

public class SugiyamaLayoutManager extends GraphLayoutManager {
    private final SugiyamaConfiguration configuration;

    public SugiyamaLayoutManager(Context context, SugiyamaConfiguration configuration) {
        super(context);
        this.configuration = configuration;
    }

    @Override
    protected void placeNodes(Graph graph, int[] widths, int[] heights, int[] xs, int[] ys) {
        int n = widths.length;
        List<List<Integer>> out = new ArrayList<>();
        List<List<Integer>> in = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            out.add(new ArrayList<>());
            in.add(new ArrayList<>());
        }
        // keep only edges that do not close a cycle (DFS order), so layering terminates
        int[] state = new int[n];
        for (int i = 0; i < n; i++) if (state[i] == 0) dfs(i, graph, state, out, in, n);

        int[] layer = new int[n];
        int[] remaining = new int[n];
        List<Integer> ready = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            remaining[i] = in.get(i).size();
            if (remaining[i] == 0) ready.add(i);
        }
        for (int q = 0; q < ready.size(); q++) {
            int node = ready.get(q);
            for (int next : out.get(node)) {
                layer[next] = Math.max(layer[next], layer[node] + 1);
                if (--remaining[next] == 0) ready.add(next);
            }
        }
        int layers = 0;
        for (int l : layer) layers = Math.max(layers, l + 1);
        List<List<Integer>> rows = new ArrayList<>();
        for (int l = 0; l < layers; l++) rows.add(new ArrayList<>());
        for (int i = 0; i < n; i++) rows.get(layer[i]).add(i);

        Map<Integer, Double> position = new HashMap<>();
        indexRows(rows, position);
        for (int sweep = 0; sweep < 4; sweep++) {
            boolean down = sweep % 2 == 0;
            for (int k = 1; k < layers; k++) {
                int l = down ? k : layers - 1 - k;
                List<List<Integer>> neighbours = down ? in : out;
                sortByBarycenter(rows.get(l), neighbours, position);
                indexRows(rows, position);
            }
        }

        int[] rowWidth = new int[layers];
        int[] rowHeight = new int[layers];
        int widest = 0;
        for (int l = 0; l < layers; l++) {
            for (int node : rows.get(l)) {
                if (rowWidth[l] > 0) rowWidth[l] += configuration.getNodeSeparation();
                rowWidth[l] += widths[node];
                rowHeight[l] = Math.max(rowHeight[l], heights[node]);
            }
            widest = Math.max(widest, rowWidth[l]);
        }
        int top = 0;
        for (int l = 0; l < layers; l++) {
            int x = (widest - rowWidth[l]) / 2;
            for (int node : rows.get(l)) {
                xs[node] = x;
                ys[node] = top + (rowHeight[l] - heights[node]) / 2;
                x += widths[node] + configuration.getNodeSeparation();
            }
            top += rowHeight[l] + configuration.getLevelSeparation();
        }
    }

    private static void dfs(int node, Graph graph, int[] state, List<List<Integer>> out, List<List<Integer>> in, int n) {
        state[node] = 1;
        for (Node next : graph.successorsOf(graph.getNodeAtPosition(node))) {
            int m = graph.indexOf(next);
            if (m < 0 || m >= n || state[m] == 1) continue;
            if (!out.get(node).contains(m)) {
                out.get(node).add(m);
                in.get(m).add(node);
            }
            if (state[m] == 0) dfs(m, graph, state, out, in, n);
        }
        state[node] = 2;
    }

    private static void indexRows(List<List<Integer>> rows, Map<Integer, Double> position) {
        for (List<Integer> row : rows) {
            for (int i = 0; i < row.size(); i++) position.put(row.get(i), (double) i);
        }
    }

    private static void sortByBarycenter(List<Integer> row, List<List<Integer>> neighbours, Map<Integer, Double> position) {
        Map<Integer, Double> key = new HashMap<>();
        for (int node : row) {
            List<Integer> list = neighbours.get(node);
            double sum = 0;
            for (int m : list) sum += position.get(m);
            key.put(node, list.isEmpty() ? position.get(node) : sum / list.size());
        }
        Collections.sort(row, (a, b) -> Double.compare(key.get(a), key.get(b)));
    }
}
