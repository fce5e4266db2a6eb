package com.mimevia.ui.explorer.model;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Single;

/**
 * A source of explorer pages plus change notification: views showing a directory listen here and
 * reload when something changes it (paste, delete, new file, rename).
 */
public class Explorer {

    public interface OnChangeListener {
        /**
         * @param dirPath the directory whose children changed
         */
        void onChildrenChanged(String dirPath);
    }

    private final ExplorerProvider mProvider;
    private final List<OnChangeListener> mListeners = new CopyOnWriteArrayList<>();

    public Explorer(ExplorerProvider provider) {
        mProvider = provider;
    }

    public ExplorerProvider getProvider() {
        return mProvider;
    }

    public Single<? extends ExplorerPage> fetchChildren(ExplorerPage page) {
        return mProvider.getExplorerPage(page);
    }

    public void addOnChangeListener(OnChangeListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeOnChangeListener(OnChangeListener listener) {
        mListeners.remove(listener);
    }

    public void notifyChildrenChanged(String dirPath) {
        for (OnChangeListener listener : mListeners) {
            listener.onChildrenChanged(dirPath);
        }
    }
}
