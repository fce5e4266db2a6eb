// Stand-in for GraphView 0.8 (dev.bandb.graphview): spacing of the layered layout.
package dev.bandb.graphview.layouts.layered;

public class SugiyamaConfiguration {
    private final int levelSeparation;
    private final int nodeSeparation;

    private SugiyamaConfiguration(Builder builder) {
        levelSeparation = builder.levelSeparation;
        nodeSeparation = builder.nodeSeparation;
    }

    int getLevelSeparation() {
        return levelSeparation;
    }

    int getNodeSeparation() {
        return nodeSeparation;
    }

    public static class Builder {
        private int levelSeparation = 100;
        private int nodeSeparation = 100;

        public SugiyamaConfiguration build() {
            return new SugiyamaConfiguration(this);
        }
    }
}
