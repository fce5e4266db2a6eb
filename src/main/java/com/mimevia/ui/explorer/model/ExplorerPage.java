package com.mimevia.ui.explorer.model;

/**
 * A page is itself an item, so pages can nest; iterating a page yields its direct children.
 */
public interface ExplorerPage extends ExplorerItem, Iterable<ExplorerItem> {

    /**
     * Add child explorer item.
     *
     * @param item child item to be added
     */
    void addChild(ExplorerItem item);

    void copyChildren(ExplorerPage page);

    /**
     * Remove child explorer item.
     *
     * @param item item to be removed
     * @return whether this page contains that item
     */
    boolean removeChild(ExplorerItem item);

    /**
     * Update the child explorer item.
     *
     * @param oldItem item to be updated
     * @param newItem new item
     * @return whether the update success
     */
    boolean updateChild(ExplorerItem oldItem, ExplorerItem newItem);

}
