// Stand-in for GraphView 0.8 (dev.bandb.graphview): force-directed layout (Fruchterman-Reingold):
// nodes repel each other, edges pull their ends together, for the given number of iterations.
package dev.bandb.graphview.layouts.energy;

import android.content.Context;

import java.util.Random;

import dev.bandb.graphview.graph.Graph;
import dev.bandb.graphview.graph.Node;
import dev.bandb.graphview.layouts.GraphLayoutManager;

public class FruchtermanReingoldLayoutManager extends GraphLayoutManager {
    private final int iterations;

    public FruchtermanReingoldLayoutManager(Context context, int iterations) {
        super(context);
        this.iterations = Math.max(1, iterations);
    }

    @Override
    protected void placeNodes(Graph graph, int[] widths, int[] heights, int[] xs, int[] ys) {
        int n = widths.length;
        double avgSize = 0;
        for (int i = 0; i < n; i++) avgSize += Math.max(widths[i], heights[i]);
        avgSize = n == 0 ? 100 : avgSize / n;
        double side = Math.max(1, Math.sqrt(n)) * (avgSize + 150);
        double k = Math.sqrt(side * side / Math.max(1, n));
        double[] px = new double[n], py = new double[n];
        Random random = new Random(n * 31L + graph.getEdges().size());
        for (int i = 0; i < n; i++) {
            px[i] = random.nextDouble() * side;
            py[i] = random.nextDouble() * side;
        }
        double temperature = side / 10;
        double[] dx = new double[n], dy = new double[n];
        for (int it = 0; it < iterations; it++) {
            java.util.Arrays.fill(dx, 0);
            java.util.Arrays.fill(dy, 0);
            for (int i = 0; i < n; i++) {
                for (int j = i + 1; j < n; j++) {
                    double ddx = px[i] - px[j], ddy = py[i] - py[j];
                    double dist = Math.max(0.01, Math.hypot(ddx, ddy));
                    double force = k * k / dist;
                    dx[i] += ddx / dist * force;
                    dy[i] += ddy / dist * force;
                    dx[j] -= ddx / dist * force;
                    dy[j] -= ddy / dist * force;
                }
            }
            for (Node[] edge : graph.getEdges()) {
                int a = graph.indexOf(edge[0]), b = graph.indexOf(edge[1]);
                if (a < 0 || b < 0 || a >= n || b >= n || a == b) continue;
                double ddx = px[a] - px[b], ddy = py[a] - py[b];
                double dist = Math.max(0.01, Math.hypot(ddx, ddy));
                double force = dist * dist / k;
                dx[a] -= ddx / dist * force;
                dy[a] -= ddy / dist * force;
                dx[b] += ddx / dist * force;
                dy[b] += ddy / dist * force;
            }
            for (int i = 0; i < n; i++) {
                double len = Math.max(0.01, Math.hypot(dx[i], dy[i]));
                double step = Math.min(len, temperature);
                px[i] = Math.max(0, Math.min(side, px[i] + dx[i] / len * step));
                py[i] = Math.max(0, Math.min(side, py[i] + dy[i] / len * step));
            }
            temperature = Math.max(0.5, temperature * (1 - 1.0 / iterations));
        }
        for (int i = 0; i < n; i++) {
            xs[i] = (int) Math.round(px[i] - widths[i] / 2.0);
            ys[i] = (int) Math.round(py[i] - heights[i] / 2.0);
        }
    }
}
