// Stand-in for GraphView 0.8 (dev.bandb.graphview): nodes (one adapter item each, in insertion
// order) and directed edges between them.
package dev.bandb.graphview.graph;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Graph {
    private final List<Node> nodes = new ArrayList<>();
    private final List<Node[]> edges = new ArrayList<>();

    public void addNode(Node node) {
        if (!nodes.contains(node)) nodes.add(node);
    }

    /** Adds the edge source -> destination, adding both nodes when they are new. */
    public void addEdge(Node source, Node destination) {
        addNode(source);
        addNode(destination);
        edges.add(new Node[]{source, destination});
    }

    public int getNodeCount() {
        return nodes.size();
    }

    public Node getNodeAtPosition(int position) {
        return nodes.get(position);
    }

    public int indexOf(Node node) {
        return nodes.indexOf(node);
    }

    public List<Node> getNodes() {
        return Collections.unmodifiableList(nodes);
    }

    /** Each edge as {source, destination}. */
    public List<Node[]> getEdges() {
        return Collections.unmodifiableList(edges);
    }

    public List<Node> successorsOf(Node node) {
        List<Node> out = new ArrayList<>();
        for (Node[] e : edges) if (e[0] == node) out.add(e[1]);
        return out;
    }

    public List<Node> predecessorsOf(Node node) {
        List<Node> out = new ArrayList<>();
        for (Node[] e : edges) if (e[1] == node) out.add(e[0]);
        return out;
    }
}
