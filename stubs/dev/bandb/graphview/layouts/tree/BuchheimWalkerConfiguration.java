// Stand-in for GraphView 0.8 (dev.bandb.graphview): spacing and direction of the tree layout.
package dev.bandb.graphview.layouts.tree;

public class BuchheimWalkerConfiguration {
    public static final int ORIENTATION_TOP_BOTTOM = 1;
    public static final int ORIENTATION_BOTTOM_TOP = 2;
    public static final int ORIENTATION_LEFT_RIGHT = 3;
    public static final int ORIENTATION_RIGHT_LEFT = 4;

    private final int siblingSeparation;
    private final int levelSeparation;
    private final int subtreeSeparation;
    private final int orientation;

    private BuchheimWalkerConfiguration(Builder builder) {
        siblingSeparation = builder.siblingSeparation;
        levelSeparation = builder.levelSeparation;
        subtreeSeparation = builder.subtreeSeparation;
        orientation = builder.orientation;
    }

    int getSiblingSeparation() {
        return siblingSeparation;
    }

    int getLevelSeparation() {
        return levelSeparation;
    }

    int getSubtreeSeparation() {
        return subtreeSeparation;
    }

    int getOrientation() {
        return orientation;
    }

    public static class Builder {
        private int siblingSeparation = 100;
        private int levelSeparation = 100;
        private int subtreeSeparation = 100;
        private int orientation = ORIENTATION_TOP_BOTTOM;

        /** Gap in px between neighbouring leaves. */
        public Builder setSiblingSeparation(int siblingSeparation) {
            this.siblingSeparation = siblingSeparation;
            return this;
        }

        /** Gap in px between levels. */
        public Builder setLevelSeparation(int levelSeparation) {
            this.levelSeparation = levelSeparation;
            return this;
        }

        /** Gap in px between neighbouring subtrees. */
        public Builder setSubtreeSeparation(int subtreeSeparation) {
            this.subtreeSeparation = subtreeSeparation;
            return this;
        }

        /** One of the ORIENTATION_* constants: where the root is. */
        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public BuchheimWalkerConfiguration build() {
            return new BuchheimWalkerConfiguration(this);
        }
    }
}
