// Stand-in for GraphView 0.8 (dev.bandb.graphview): a RecyclerView adapter whose items are the
// nodes of a Graph (submitGraph); the graph layout managers and edge decorations read it back.
package dev.bandb.graphview;

import androidx.recyclerview.widget.RecyclerView;

import dev.bandb.graphview.graph.Graph;
import dev.bandb.graphview.graph.Node;

public abstract class AbstractGraphAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private Graph graph;

    public Graph getGraph() {
        return graph;
    }

    public void submitGraph(Graph graph) {
        this.graph = graph;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return graph == null ? 0 : graph.getNodeCount();
    }

    public Node getNode(int position) {
        return graph.getNodeAtPosition(position);
    }

    /** The data of the node shown at position. */
    public Object getNodeData(int position) {
        return getNode(position).getData();
    }
}
