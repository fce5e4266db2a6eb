// Stand-in for GraphView 0.8 (dev.bandb.graphview): a graph node carrying the item's data.
package dev.bandb.graphview.graph;

public class Node {
    private final Object data;

    public Node(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
