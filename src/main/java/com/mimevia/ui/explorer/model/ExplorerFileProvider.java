package com.mimevia.ui.explorer.model;

import java.io.File;
import java.io.FileFilter;

import io.reactivex.Single;

/**
 * Lists a directory on disk. Hidden entries (names starting with a dot) are left out unless the
 * filter lets them through; a null filter accepts every other entry.
 */
public class ExplorerFileProvider implements ExplorerProvider {

    private final FileFilter mFilter;

    public ExplorerFileProvider(FileFilter filter) {
        mFilter = filter;
    }

    public ExplorerFileProvider() {
        this(null);
    }

    @Override
    public Single<ExplorerDirPage> getExplorerPage(ExplorerPage page) {
        return Single.fromCallable(() -> list(page));
    }

    /**
     * A fresh page for the same directory, with the same parent, filled with its entries.
     */
    public ExplorerDirPage list(ExplorerPage page) {
        ExplorerDirPage result = new ExplorerDirPage(page.getPath(), page.getParent());
        File[] files = new File(page.getPath()).listFiles();
        if (files == null) {
            return result;
        }
        for (File file : files) {
            if (file.getName().startsWith(".")) {
                continue;
            }
            if (mFilter != null && !mFilter.accept(file)) {
                continue;
            }
            if (file.isDirectory()) {
                result.addChild(new ExplorerDirPage(file.getPath(), result));
            } else {
                result.addChild(new ExplorerFileItem(file.getPath(), result));
            }
        }
        return result;
    }
}
