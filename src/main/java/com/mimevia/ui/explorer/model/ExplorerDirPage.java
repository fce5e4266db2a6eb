package com.mimevia.ui.explorer.model;

import androidx.annotation.NonNull;

import com.mimevia.utils.pio.PFile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A directory as an explorer page. Its children are whatever a provider put in; the directory is
 * not read here.
 */
public class ExplorerDirPage extends ExplorerFileItem implements ExplorerPage {

    private final List<ExplorerItem> mChildren = new ArrayList<>();

    public ExplorerDirPage(String path, ExplorerPage parent) {
        super(path, parent);
    }

    public ExplorerDirPage(PFile file, ExplorerPage parent) {
        super(file, parent);
    }

    /**
     * The top page of an explorer: a directory without a parent page.
     */
    public static ExplorerDirPage createRoot(String path) {
        return new ExplorerDirPage(path, null);
    }

    public static ExplorerDirPage createRoot(PFile dir) {
        return new ExplorerDirPage(dir, null);
    }

    @Override
    public String getType() {
        return TYPE_DIRECTORY;
    }

    @Override
    public boolean isExecutable() {
        return false;
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public long getSize() {
        return mChildren.size();
    }

    @Override
    public void addChild(ExplorerItem item) {
        mChildren.add(item);
    }

    /**
     * Takes over the children of another page for the same directory (a fresh listing).
     */
    @Override
    public void copyChildren(ExplorerPage page) {
        mChildren.clear();
        for (ExplorerItem item : page) {
            mChildren.add(item);
            if (item instanceof ExplorerFileItem) {
                ((ExplorerFileItem) item).setParent(this);
            }
        }
    }

    @Override
    public boolean removeChild(ExplorerItem item) {
        return mChildren.remove(item);
    }

    @Override
    public boolean updateChild(ExplorerItem oldItem, ExplorerItem newItem) {
        int i = mChildren.indexOf(oldItem);
        if (i < 0) {
            return false;
        }
        mChildren.set(i, newItem);
        return true;
    }

    public int getChildCount() {
        return mChildren.size();
    }

    @NonNull
    @Override
    public Iterator<ExplorerItem> iterator() {
        return mChildren.iterator();
    }
}
