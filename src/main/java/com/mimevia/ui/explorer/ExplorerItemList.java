package com.mimevia.ui.explorer;

import android.content.SharedPreferences;

import com.mimevia.ui.explorer.model.ExplorerItem;
import com.mimevia.ui.explorer.model.ExplorerPage;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The children of one explorer page split into directories and files, each kept sorted by its own
 * sort type and order.
 */
public class ExplorerItemList {

    public static final int SORT_TYPE_NAME = 0;
    public static final int SORT_TYPE_TYPE = 1;
    public static final int SORT_TYPE_SIZE = 2;
    public static final int SORT_TYPE_DATE = 3;

    /**
     * How directories and files are ordered. It is read from and saved into shared preferences so
     * the choice survives restarts.
     */
    public static class SortConfig {

        private static final String KEY_DIR_SORT_TYPE = "explorer_dir_sort_type";
        private static final String KEY_FILE_SORT_TYPE = "explorer_file_sort_type";
        private static final String KEY_DIR_ASCENDING = "explorer_dir_sort_ascending";
        private static final String KEY_FILE_ASCENDING = "explorer_file_sort_ascending";

        private int mDirSortType = SORT_TYPE_NAME;
        private int mFileSortType = SORT_TYPE_NAME;
        private boolean mDirSortedAscending = true;
        private boolean mFileSortedAscending = true;

        public static SortConfig from(SharedPreferences preferences) {
            SortConfig config = new SortConfig();
            config.mDirSortType = preferences.getInt(KEY_DIR_SORT_TYPE, SORT_TYPE_NAME);
            config.mFileSortType = preferences.getInt(KEY_FILE_SORT_TYPE, SORT_TYPE_NAME);
            config.mDirSortedAscending = preferences.getBoolean(KEY_DIR_ASCENDING, true);
            config.mFileSortedAscending = preferences.getBoolean(KEY_FILE_ASCENDING, true);
            return config;
        }

        public void saveInto(SharedPreferences preferences) {
            preferences.edit()
                    .putInt(KEY_DIR_SORT_TYPE, mDirSortType)
                    .putInt(KEY_FILE_SORT_TYPE, mFileSortType)
                    .putBoolean(KEY_DIR_ASCENDING, mDirSortedAscending)
                    .putBoolean(KEY_FILE_ASCENDING, mFileSortedAscending)
                    .apply();
        }

        public int getDirSortType() {
            return mDirSortType;
        }

        public void setDirSortType(int dirSortType) {
            mDirSortType = dirSortType;
        }

        public int getFileSortType() {
            return mFileSortType;
        }

        public void setFileSortType(int fileSortType) {
            mFileSortType = fileSortType;
        }

        public boolean isDirSortedAscending() {
            return mDirSortedAscending;
        }

        public void setDirSortedAscending(boolean dirSortedAscending) {
            mDirSortedAscending = dirSortedAscending;
        }

        public boolean isFileSortedAscending() {
            return mFileSortedAscending;
        }

        public void setFileSortedAscending(boolean fileSortedAscending) {
            mFileSortedAscending = fileSortedAscending;
        }
    }

    private final List<ExplorerItem> mDirs = new ArrayList<>();
    private final List<ExplorerItem> mFiles = new ArrayList<>();
    private SortConfig mSortConfig = new SortConfig();

    public ExplorerItemList() {
    }

    public ExplorerItemList(SortConfig sortConfig) {
        setSortConfig(sortConfig);
    }

    public SortConfig getSortConfig() {
        return mSortConfig;
    }

    public void setSortConfig(SortConfig sortConfig) {
        mSortConfig = sortConfig == null ? new SortConfig() : sortConfig;
    }

    /**
     * Replaces the content with the page's children that pass the filter (null passes all),
     * then sorts.
     */
    public void setPage(ExplorerPage page, ExplorerView.Filter filter) {
        clear();
        if (page != null) {
            for (ExplorerItem item : page) {
                if (filter == null || filter.accept(item)) {
                    add(item);
                }
            }
        }
        sort();
    }

    public void add(ExplorerItem item) {
        if (item instanceof ExplorerPage) {
            mDirs.add(item);
        } else {
            mFiles.add(item);
        }
    }

    public boolean remove(ExplorerItem item) {
        return mDirs.remove(item) || mFiles.remove(item);
    }

    public void clear() {
        mDirs.clear();
        mFiles.clear();
    }

    public List<ExplorerItem> getDirs() {
        return mDirs;
    }

    public List<ExplorerItem> getFiles() {
        return mFiles;
    }

    public int dirCount() {
        return mDirs.size();
    }

    public int fileCount() {
        return mFiles.size();
    }

    public int count() {
        return mDirs.size() + mFiles.size();
    }

    public List<ExplorerItem> getAll() {
        List<ExplorerItem> all = new ArrayList<>(mDirs);
        all.addAll(mFiles);
        return all;
    }

    public void sort() {
        sort(mDirs, mSortConfig.getDirSortType(), mSortConfig.isDirSortedAscending());
        sort(mFiles, mSortConfig.getFileSortType(), mSortConfig.isFileSortedAscending());
    }

    private static void sort(List<ExplorerItem> items, int type, boolean ascending) {
        Comparator<ExplorerItem> comparator = comparatorOf(type);
        if (!ascending) {
            comparator = Collections.reverseOrder(comparator);
        }
        Collections.sort(items, comparator);
    }

    /**
     * Ties in type, size or date fall back to the name, so the order is stable between listings.
     */
    private static Comparator<ExplorerItem> comparatorOf(int type) {
        Collator collator = Collator.getInstance(Locale.CHINA);
        Comparator<ExplorerItem> byName = (a, b) -> collator.compare(a.getName(), b.getName());
        switch (type) {
            case SORT_TYPE_TYPE:
                return (a, b) -> {
                    int c = a.getType().compareTo(b.getType());
                    return c != 0 ? c : byName.compare(a, b);
                };
            case SORT_TYPE_SIZE:
                return (a, b) -> {
                    int c = Long.compare(a.getSize(), b.getSize());
                    return c != 0 ? c : byName.compare(a, b);
                };
            case SORT_TYPE_DATE:
                return (a, b) -> {
                    int c = Long.compare(a.lastModified(), b.lastModified());
                    return c != 0 ? c : byName.compare(a, b);
                };
            default:
                return byName;
        }
    }
}
