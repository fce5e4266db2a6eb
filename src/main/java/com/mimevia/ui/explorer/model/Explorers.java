package com.mimevia.ui.explorer.model;

/**
 * Shared explorers. The workspace explorer lists the script folders; every view showing them
 * shares it, so a change made in one view reaches the others.
 */
public class Explorers {

    private static volatile Explorer sWorkspace;

    public static Explorer workspace() {
        if (sWorkspace == null) {
            synchronized (Explorers.class) {
                if (sWorkspace == null) {
                    sWorkspace = new Explorer(new ExplorerFileProvider());
                }
            }
        }
        return sWorkspace;
    }
}
