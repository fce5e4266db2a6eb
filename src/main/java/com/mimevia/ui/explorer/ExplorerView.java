package com.mimevia.ui.explorer;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.os.FileObserver;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.Actions;
import com.mimevia.Pref;
import com.mimevia.androidjs.databinding.HolderScriptDirBinding;
import com.mimevia.androidjs.databinding.ScriptFileListCategoryBinding;
import com.mimevia.androidjs.databinding.ScriptFileListDirectoryBinding;
import com.mimevia.androidjs.databinding.ScriptFileListFileBinding;
import com.mimevia.androidjs.databinding.ViewExplorerBinding;
import com.mimevia.config.bean.script.ScriptExecution;
import com.mimevia.core.script.Scripts;
import com.mimevia.ui.explorer.model.Explorer;
import com.mimevia.ui.explorer.model.ExplorerDirPage;
import com.mimevia.ui.explorer.model.ExplorerItem;
import com.mimevia.ui.explorer.model.ExplorerPage;
import com.mimevia.ui.explorer.model.Explorers;
import com.mimevia.utils.Callback;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * File explorer for the script folders. The first row is a header with the current folder, its
 * path (tap a part to go there), and buttons for back, home, new, sort, order, folding the folder
 * list and recent folders. Then come the folders and the files of the current folder. A file
 * opens in the editor when it can be edited, runs from its run button, and has the per-file menu.
 * A long press starts selection, with copy, cut, delete, zip and share for the selected items;
 * copied or cut items can then be pasted into any folder. The list follows changes on disk.
 */
public class ExplorerView extends RelativeLayout implements Explorer.OnChangeListener {

    /**
     * Decides which items are listed (for example a search on the name); null lists all.
     */
    public interface Filter {
        boolean accept(ExplorerItem item);
    }

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_DIRECTORY = 1;
    private static final int VIEW_TYPE_FILE = 2;

    private static final String KEY_RECENT_PATHS = "explorer_recent_paths";
    private static final int MAX_RECENT_PATHS = 10;

    /**
     * Copied and cut paths wait here until they are pasted, in this view or in another one.
     */
    private static final FileTarget sFileTarget = FileTarget.getFileTarget("explorer");
    private static final List<String> sPendingCopy = new ArrayList<>();
    private static final List<String> sPendingCut = new ArrayList<>();

    private ViewExplorerBinding binding;
    private final ExplorerItemList mItemList = new ExplorerItemList();
    private final Stack<ExplorerPageState> mPageStateHistory = new Stack<>();
    private ExplorerPageState mCurrentPageState;
    private ExplorerPage mRootPage;
    private Explorer mExplorer;
    private Filter mFilter;
    private ExplorerAdapter mAdapter;
    private Disposable mLoading;
    private FileObserver mFileObserver;
    private boolean mSelectMode = false;

    public ExplorerView(Context context) {
        this(context, null);
    }

    public ExplorerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        binding = ViewExplorerBinding.inflate(LayoutInflater.from(context), this);
        mItemList.setSortConfig(ExplorerItemList.SortConfig.from(PreferenceManager.getDefaultSharedPreferences(context)));
        mAdapter = new ExplorerAdapter();
        binding.explorerItemList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.explorerItemList.setAdapter(mAdapter);
        binding.edittools.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.edittools.setSelectListener((data, position) -> onEditAction(data));
        binding.flRequest.setOnClickListener(v -> requestStoragePermission());
        updateBottomBar();
    }

    // ---------------------------------------------------------------- public API

    public void setSortConfig(ExplorerItemList.SortConfig sortConfig) {
        mItemList.setSortConfig(sortConfig);
        mItemList.sort();
        mAdapter.notifyDataSetChanged();
    }

    public ExplorerItemList.SortConfig getSortConfig() {
        return mItemList.getSortConfig();
    }

    /**
     * Shows rootPage from explorer, forgetting the pages visited before.
     */
    public void setExplorer(Explorer explorer, ExplorerPage rootPage) {
        if (mExplorer != null) {
            mExplorer.removeOnChangeListener(this);
        }
        mExplorer = explorer;
        mRootPage = rootPage;
        if (isAttachedToWindow()) {
            mExplorer.addOnChangeListener(this);
        }
        mPageStateHistory.clear();
        setCurrentPageState(new ExplorerPageState(rootPage));
    }

    public Explorer getExplorer() {
        return mExplorer;
    }

    public ExplorerPage getCurrentPage() {
        return mCurrentPageState == null ? null : mCurrentPageState.page;
    }

    public String getCurrentDirectory() {
        ExplorerPage page = getCurrentPage();
        return page == null ? null : page.getPath();
    }

    public void setFilter(@Nullable Filter filter) {
        mFilter = filter;
        if (mCurrentPageState != null) {
            mItemList.setPage(mCurrentPageState.page, mFilter);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void reload() {
        loadItemList();
    }

    public boolean canGoBack() {
        return !mPageStateHistory.isEmpty();
    }

    /**
     * Leaves selection or paste mode first; otherwise returns to the previous folder. Returns false
     * when there is nothing to go back to.
     */
    public boolean goBack() {
        if (mSelectMode) {
            exitSelectMode();
            return true;
        }
        if (mPageStateHistory.isEmpty()) {
            return false;
        }
        ExplorerPageState state = mPageStateHistory.pop();
        setCurrentPageState(state);
        return true;
    }

    public void goHome() {
        if (mRootPage == null) {
            return;
        }
        mPageStateHistory.clear();
        setCurrentPageState(new ExplorerPageState(mRootPage));
    }

    public void enterDirectChildPage(ExplorerPage page) {
        if (mCurrentPageState != null) {
            mCurrentPageState.scrollY = firstVisiblePosition();
            mPageStateHistory.push(mCurrentPageState);
        }
        setCurrentPageState(new ExplorerPageState(page));
    }

    /**
     * Opens any folder: one inside the root keeps the chain of parents for back, one outside
     * becomes a page of its own.
     */
    public void enterPath(String path) {
        if (path == null) {
            return;
        }
        ExplorerDirPage page = new ExplorerDirPage(path, getCurrentPage());
        enterDirectChildPage(page);
    }

    // ---------------------------------------------------------------- loading

    private void setCurrentPageState(ExplorerPageState state) {
        mCurrentPageState = state;
        exitSelectMode();
        mItemList.clear();
        mAdapter.notifyDataSetChanged();
        binding.projectToolbar.setProject(state.page.getPath());
        rememberRecentPath(state.page.getPath());
        watch(state.page.getPath());
        loadItemList();
    }

    private void loadItemList() {
        if (mExplorer == null || mCurrentPageState == null) {
            return;
        }
        if (mLoading != null) {
            mLoading.dispose();
        }
        ExplorerPageState state = mCurrentPageState;
        ExplorerPage page = state.page;
        boolean isRoot = mRootPage != null && page.getPath().equals(mRootPage.getPath());
        updateRequestView(page.getPath());
        mLoading = Single.defer(() -> {
                    // The script folder is made on first use.
                    if (isRoot) {
                        FileUtils.createOrExistsDir(page.getPath());
                    }
                    return mExplorer.fetchChildren(page);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (state != mCurrentPageState) {
                        return;
                    }
                    page.copyChildren(result);
                    mItemList.setPage(page, mFilter);
                    mAdapter.notifyDataSetChanged();
                    if (state.scrollY > 0) {
                        binding.explorerItemList.scrollToPosition(state.scrollY);
                    }
                    binding.projectToolbar.setProject(page.getPath());
                }, error -> ToastUtils.showShort(error.getMessage()));
    }

    private int firstVisiblePosition() {
        RecyclerView.LayoutManager lm = binding.explorerItemList.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
        }
        return 0;
    }

    /**
     * Reloads when files appear, vanish or are renamed in the shown folder.
     */
    private void watch(String path) {
        if (mFileObserver != null) {
            mFileObserver.stopWatching();
            mFileObserver = null;
        }
        if (!new File(path).isDirectory()) {
            // nothing to watch until the folder exists
            return;
        }
        mFileObserver = new FileObserver(path, FileObserver.CREATE | FileObserver.DELETE
                | FileObserver.MOVED_FROM | FileObserver.MOVED_TO) {
            @Override
            public void onEvent(int event, @Nullable String name) {
                ThreadUtils.runOnUiThreadDelayed(() -> {
                    if (path.equals(getCurrentDirectory())) {
                        loadItemList();
                    }
                }, 200);
            }
        };
        if (isAttachedToWindow()) {
            mFileObserver.startWatching();
        }
    }

    @Override
    public void onChildrenChanged(String dirPath) {
        if (dirPath != null && dirPath.equals(getCurrentDirectory())) {
            ThreadUtils.runOnUiThread(this::loadItemList);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view created without setExplorer shows the script folder.
        if (mExplorer == null) {
            setExplorer(Explorers.workspace(), ExplorerDirPage.createRoot(Pref.getScriptDirPath()));
        }
        mExplorer.addOnChangeListener(this);
        if (mFileObserver != null) {
            mFileObserver.startWatching();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mExplorer != null) {
            mExplorer.removeOnChangeListener(this);
        }
        if (mFileObserver != null) {
            mFileObserver.stopWatching();
        }
        if (mLoading != null) {
            mLoading.dispose();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Coming back (for example from the permission settings) shows what changed meanwhile.
        if (visibility == VISIBLE && mCurrentPageState != null) {
            loadItemList();
        }
    }

    // ---------------------------------------------------------------- storage permission

    private static boolean hasStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The request overlay covers the list only for folders in shared storage without access.
     */
    private void updateRequestView(String path) {
        boolean shared = path != null && path.startsWith(Environment.getExternalStorageDirectory().getPath());
        boolean show = shared && !hasStoragePermission(getContext());
        binding.flRequest.setVisibility(show ? VISIBLE : GONE);
        if (show) {
            binding.tvRequest.setText("需要文件访问权限才能浏览脚本，点击授权");
        }
    }

    private void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Activity activity = ActivityUtils.getActivityByContext(getContext());
            if (activity != null) {
                Actions.requestFileManager(activity, 0);
            }
            return;
        }
        PermissionUtils.permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        loadItemList();
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort("未授予文件访问权限");
                    }
                }).request();
    }

    // ---------------------------------------------------------------- recent folders

    private void rememberRecentPath(String path) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        List<String> paths = getRecentPaths();
        paths.remove(path);
        paths.add(0, path);
        while (paths.size() > MAX_RECENT_PATHS) {
            paths.remove(paths.size() - 1);
        }
        prefs.edit().putString(KEY_RECENT_PATHS, TextUtils.join("\n", paths)).apply();
    }

    private List<String> getRecentPaths() {
        String saved = PreferenceManager.getDefaultSharedPreferences(getContext()).getString(KEY_RECENT_PATHS, "");
        List<String> paths = new ArrayList<>();
        if (!TextUtils.isEmpty(saved)) {
            paths.addAll(Arrays.asList(saved.split("\n")));
        }
        return paths;
    }

    private void showRecentPaths() {
        List<String> paths = getRecentPaths();
        if (paths.isEmpty()) {
            return;
        }
        new XPopup.Builder(getContext()).asCenterList("最近打开", paths.toArray(new String[0]),
                (position, text) -> {
                    if (new File(text).isDirectory()) {
                        enterPath(text);
                    } else {
                        ToastUtils.showShort("目录不存在：" + text);
                    }
                }).show();
    }

    // ---------------------------------------------------------------- header actions

    private void showCreateMenu() {
        String dir = getCurrentDirectory();
        if (dir == null) {
            return;
        }
        String[] kinds = {"新建文件夹", "新建脚本", "新建文本文件"};
        new XPopup.Builder(getContext()).asCenterList("新建", kinds, (position, kind) ->
                new XPopup.Builder(getContext()).asInputConfirm(kind, "输入名称", text -> {
                    if (TextUtils.isEmpty(text)) {
                        return;
                    }
                    String name = text.trim();
                    File target;
                    boolean created;
                    if (position == 0) {
                        target = new File(dir, name);
                        created = !target.exists() && FileUtils.createOrExistsDir(target);
                    } else {
                        String ext = position == 1 ? ".js" : ".txt";
                        if (!name.contains(".")) {
                            name = name + ext;
                        }
                        target = new File(dir, name);
                        created = !target.exists() && FileIOUtils.writeFileFromString(target, "");
                    }
                    if (created) {
                        notifyChanged(dir);
                        if (position == 1) {
                            Scripts.edit(getContext(), target, true);
                        }
                    } else {
                        ToastUtils.showShort("创建失败：" + target.getName());
                    }
                }).show()).show();
    }

    private void showSortMenu() {
        String[] types = {"按名称", "按类型", "按大小", "按修改时间"};
        new XPopup.Builder(getContext()).asCenterList("排序方式", types, (position, text) -> {
            ExplorerItemList.SortConfig config = mItemList.getSortConfig();
            config.setDirSortType(position);
            config.setFileSortType(position);
            saveSortConfig();
        }).show();
    }

    private void toggleOrder() {
        ExplorerItemList.SortConfig config = mItemList.getSortConfig();
        config.setDirSortedAscending(!config.isDirSortedAscending());
        config.setFileSortedAscending(!config.isFileSortedAscending());
        saveSortConfig();
    }

    private void saveSortConfig() {
        mItemList.getSortConfig().saveInto(PreferenceManager.getDefaultSharedPreferences(getContext()));
        mItemList.sort();
        mAdapter.notifyDataSetChanged();
    }

    private void toggleDirsCollapsed() {
        if (mCurrentPageState == null) {
            return;
        }
        mCurrentPageState.dirsCollapsed = !mCurrentPageState.dirsCollapsed;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Goes up one folder: through the visited pages when there are any, else to the parent folder
     * on disk while it stays inside the root.
     */
    private void goUp() {
        if (goBack()) {
            return;
        }
        String dir = getCurrentDirectory();
        if (dir == null || mRootPage == null || dir.equals(mRootPage.getPath())) {
            return;
        }
        File parent = new File(dir).getParentFile();
        if (parent != null) {
            setCurrentPageState(new ExplorerPageState(new ExplorerDirPage(parent.getPath(), null)));
        }
    }

    private void notifyChanged(String dir) {
        if (mExplorer != null) {
            mExplorer.notifyChildrenChanged(dir);
        } else {
            loadItemList();
        }
    }

    // ---------------------------------------------------------------- items

    private void onItemClick(View view, ExplorerItem item) {
        if (mSelectMode) {
            toggleSelected(item);
            return;
        }
        if (item instanceof ExplorerPage) {
            enterDirectChildPage((ExplorerPage) item);
        } else if (item.isEditable()) {
            Scripts.edit(getContext(), item.getFile(), true);
        } else if (item.isExecutable()) {
            run(item);
        } else {
            Scripts.openByOtherApps(item.getFile());
        }
    }

    private boolean onItemLongClick(ExplorerItem item) {
        if (!mSelectMode) {
            mSelectMode = true;
            for (ExplorerItem each : mItemList.getAll()) {
                each.setSelected(false);
            }
        }
        toggleSelected(item);
        return true;
    }

    private void toggleSelected(ExplorerItem item) {
        item.setSelected(!item.isSelected());
        mAdapter.notifyDataSetChanged();
        updateBottomBar();
    }

    private void run(ExplorerItem item) {
        String path = item.getPath();
        ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<ScriptExecution>() {
            @Override
            public ScriptExecution doInBackground() throws Throwable {
                return Scripts.runfileScript(path, null, null);
            }

            @Override
            public void onSuccess(ScriptExecution result) {
                ToastUtils.showShort(item.getName());
            }
        });
    }

    private void showMore(View anchor, ExplorerItem item) {
        new FileMoreAction(getContext(), anchor, item.getFile(), item.isExecutable(), item.canDelete(), item.canRename()).show();
    }

    private List<String> selectedPaths() {
        List<String> paths = new ArrayList<>();
        for (ExplorerItem item : mItemList.getAll()) {
            if (item.isSelected()) {
                paths.add(item.getPath());
            }
        }
        return paths;
    }

    // ---------------------------------------------------------------- selection and paste

    private void exitSelectMode() {
        mSelectMode = false;
        for (ExplorerItem item : mItemList.getAll()) {
            item.setSelected(false);
        }
        mAdapter.notifyDataSetChanged();
        updateBottomBar();
    }

    /**
     * In selection mode the bar offers actions on the selected items; while copied or cut items
     * wait, it offers to paste them into the shown folder.
     */
    private void updateBottomBar() {
        List<String> actions;
        if (mSelectMode) {
            binding.tvSelectNumber.setText("已选择 " + selectedPaths().size() + " 项");
            actions = Arrays.asList("全选", "复制", "剪切", "删除", "压缩", "分享", "取消");
        } else if (!sPendingCopy.isEmpty() || !sPendingCut.isEmpty()) {
            binding.tvSelectNumber.setText("待粘贴 " + (sPendingCopy.size() + sPendingCut.size()) + " 项");
            actions = Arrays.asList("粘贴", "清空");
        } else {
            binding.llBottom.setVisibility(GONE);
            binding.edittools.setVisibility(GONE);
            return;
        }
        binding.llBottom.setVisibility(VISIBLE);
        binding.edittools.setVisibility(VISIBLE);
        binding.edittools.setSelectData(actions);
        binding.edittools.initAdapter();
    }

    private void onEditAction(String action) {
        List<String> selected = selectedPaths();
        switch (action) {
            case "全选":
                for (ExplorerItem item : mItemList.getAll()) {
                    item.setSelected(true);
                }
                mAdapter.notifyDataSetChanged();
                updateBottomBar();
                return;
            case "复制":
            case "剪切":
                if (selected.isEmpty()) {
                    ToastUtils.showShort("未选择文件");
                    return;
                }
                sPendingCopy.clear();
                sPendingCut.clear();
                (action.equals("复制") ? sPendingCopy : sPendingCut).addAll(selected);
                exitSelectMode();
                return;
            case "删除":
                if (selected.isEmpty()) {
                    ToastUtils.showShort("未选择文件");
                    return;
                }
                String dir = getCurrentDirectory();
                new XPopup.Builder(getContext()).asConfirm("删除", "确定删除选中的 " + selected.size() + " 项？", () ->
                        sFileTarget.runActions(getContext(), "delete", new ArrayList<>(selected), "正在删除", new Callback<String>() {
                            @Override
                            public void call(String result) {
                                exitSelectMode();
                                notifyChanged(dir);
                            }
                        })).show();
                return;
            case "压缩":
                if (selected.isEmpty()) {
                    ToastUtils.showShort("未选择文件");
                    return;
                }
                zipSelected(selected);
                return;
            case "分享":
                if (selected.isEmpty()) {
                    ToastUtils.showShort("未选择文件");
                    return;
                }
                Actions.wifiSharePahts(new ArrayList<>(selected));
                ToastUtils.showShort("已加入局域网共享：" + selected.size() + " 项");
                exitSelectMode();
                return;
            case "取消":
                exitSelectMode();
                return;
            case "粘贴":
                paste();
                return;
            case "清空":
                sPendingCopy.clear();
                sPendingCut.clear();
                updateBottomBar();
        }
    }

    private void zipSelected(List<String> selected) {
        String dir = getCurrentDirectory();
        String defaultName = new File(selected.get(0)).getName() + (selected.size() > 1 ? "等" + selected.size() + "项" : "");
        new XPopup.Builder(getContext()).asInputConfirm("压缩", "压缩包名称", defaultName, "名称", text -> {
            String name = TextUtils.isEmpty(text) ? defaultName : text.trim();
            if (!name.endsWith(".zip")) {
                name = name + ".zip";
            }
            String zipname = name;
            Actions.zipPaths(zipname, dir, new ArrayList<>(selected), false, new Callback() {
                @Override
                public void call(Object success) {
                    ToastUtils.showShort(Boolean.TRUE.equals(success) ? "已压缩：" + zipname : "压缩失败");
                    exitSelectMode();
                    notifyChanged(dir);
                }
            });
        }, null, 0).show();
    }

    private void paste() {
        String dir = getCurrentDirectory();
        if (dir == null) {
            return;
        }
        sFileTarget.clearCopyFile();
        sFileTarget.clearCutFile();
        sFileTarget.addCopyFiles(new ArrayList<>(sPendingCopy));
        sFileTarget.addCutFiles(new ArrayList<>(sPendingCut));
        // Cut items are gone from their folder once moved, so they can be pasted only once.
        sPendingCut.clear();
        updateBottomBar();
        sFileTarget.runPasteAction(dir, new Callback() {
            @Override
            public void call(Object result) {
                ThreadUtils.runOnUiThread(() -> {
                    Actions.showActionResultMessage(getContext(), "粘贴结果", String.valueOf(result));
                    notifyChanged(dir);
                });
            }
        });
    }

    // ---------------------------------------------------------------- adapter

    private class ExplorerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<ExplorerItem> visibleDirs() {
            if (mCurrentPageState != null && mCurrentPageState.dirsCollapsed) {
                return new ArrayList<>();
            }
            return mItemList.getDirs();
        }

        @Override
        public int getItemCount() {
            return 1 + visibleDirs().size() + mItemList.fileCount();
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return VIEW_TYPE_HEADER;
            }
            return position - 1 < visibleDirs().size() ? VIEW_TYPE_DIRECTORY : VIEW_TYPE_FILE;
        }

        private ExplorerItem getItem(int position) {
            List<ExplorerItem> dirs = visibleDirs();
            int index = position - 1;
            if (index < dirs.size()) {
                return dirs.get(index);
            }
            return mItemList.getFiles().get(index - dirs.size());
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            switch (viewType) {
                case VIEW_TYPE_HEADER:
                    return new HeaderHolder(ScriptFileListCategoryBinding.inflate(inflater, parent, false));
                case VIEW_TYPE_DIRECTORY:
                    return new DirHolder(ScriptFileListDirectoryBinding.inflate(inflater, parent, false));
                default:
                    return new FileHolder(ScriptFileListFileBinding.inflate(inflater, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof HeaderHolder) {
                ((HeaderHolder) holder).bind();
            } else if (holder instanceof DirHolder) {
                ((DirHolder) holder).bind(getItem(position));
            } else {
                ((FileHolder) holder).bind(getItem(position));
            }
        }
    }

    private static void setChecked(View view, boolean selectMode, boolean checked) {
        view.setVisibility(selectMode ? VISIBLE : GONE);
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
        // The row handles taps; the box only shows the state.
        view.setClickable(false);
    }

    private class HeaderHolder extends RecyclerView.ViewHolder {
        final ScriptFileListCategoryBinding b;
        final PathAdapter pathAdapter = new PathAdapter();

        HeaderHolder(ScriptFileListCategoryBinding b) {
            super(b.getRoot());
            this.b = b;
            b.path.setLayoutManager(new LinearLayoutManager(b.getRoot().getContext(), RecyclerView.HORIZONTAL, false));
            b.path.setAdapter(pathAdapter);
            b.back.setOnClickListener(v -> goUp());
            b.home.setOnClickListener(v -> goHome());
            b.add.setOnClickListener(v -> showCreateMenu());
            b.sort.setOnClickListener(v -> showSortMenu());
            b.order.setOnClickListener(v -> toggleOrder());
            b.collapse.setOnClickListener(v -> toggleDirsCollapsed());
            b.recentPathBtn.setOnClickListener(v -> showRecentPaths());
        }

        void bind() {
            ExplorerPage page = getCurrentPage();
            String name = page == null ? "" : page.getName();
            b.title.setText(name + "  (" + mItemList.dirCount() + " 个文件夹，" + mItemList.fileCount() + " 个文件)");
            b.order.setRotation(mItemList.getSortConfig().isFileSortedAscending() ? 0 : 180);
            b.collapse.setRotation(mCurrentPageState != null && mCurrentPageState.dirsCollapsed ? 180 : 0);
            pathAdapter.setPath(page == null ? null : page.getPath());
            b.path.scrollToPosition(Math.max(0, pathAdapter.getItemCount() - 1));
        }
    }

    /**
     * The parts of the shown path from the root folder down; a tap opens that folder.
     */
    private class PathAdapter extends RecyclerView.Adapter<PathAdapter.PathHolder> {
        private final List<String> mSegments = new ArrayList<>();

        void setPath(String path) {
            mSegments.clear();
            if (path != null) {
                String root = mRootPage != null ? mRootPage.getPath() : null;
                File file = new File(path);
                while (file != null) {
                    mSegments.add(0, file.getPath());
                    if (file.getPath().equals(root)) {
                        break;
                    }
                    file = file.getParentFile();
                }
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public PathHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PathHolder(HolderScriptDirBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PathHolder holder, int position) {
            String segment = mSegments.get(position);
            String name = new File(segment).getName();
            holder.b.name.setText(TextUtils.isEmpty(name) ? "/" : name);
            holder.b.getRoot().setOnClickListener(v -> {
                if (!segment.equals(getCurrentDirectory())) {
                    goToAncestor(segment);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mSegments.size();
        }

        class PathHolder extends RecyclerView.ViewHolder {
            final HolderScriptDirBinding b;

            PathHolder(HolderScriptDirBinding b) {
                super(b.getRoot());
                this.b = b;
            }
        }
    }

    /**
     * Returns to a folder shown before when it is in the history, else opens it fresh.
     */
    private void goToAncestor(String path) {
        for (int i = mPageStateHistory.size() - 1; i >= 0; i--) {
            if (mPageStateHistory.get(i).page.getPath().equals(path)) {
                ExplorerPageState state = mPageStateHistory.get(i);
                while (mPageStateHistory.size() > i) {
                    mPageStateHistory.pop();
                }
                setCurrentPageState(state);
                return;
            }
        }
        enterPath(path);
    }

    private class DirHolder extends RecyclerView.ViewHolder {
        final ScriptFileListDirectoryBinding b;

        DirHolder(ScriptFileListDirectoryBinding b) {
            super(b.getRoot());
            this.b = b;
        }

        void bind(ExplorerItem item) {
            b.name.setText(item.getName());
            b.edittime.setText(TimeUtils.getFriendlyTimeSpanByNow(item.lastModified()));
            setChecked(b.check, mSelectMode, item.isSelected());
            b.item.setOnClickListener(v -> onItemClick(v, item));
            b.item.setOnLongClickListener(v -> onItemLongClick(item));
            b.more.setOnClickListener(v -> showMore(v, item));
        }
    }

    private class FileHolder extends RecyclerView.ViewHolder {
        final ScriptFileListFileBinding b;

        FileHolder(ScriptFileListFileBinding b) {
            super(b.getRoot());
            this.b = b;
        }

        void bind(ExplorerItem item) {
            b.name.setText(item.getName());
            b.desc.setText(ConvertUtils.byte2FitMemorySize(item.getSize()));
            b.edittime.setText(TimeUtils.getFriendlyTimeSpanByNow(item.lastModified()));
            showType(b.firstChar, item.getType());
            setChecked(b.check, mSelectMode, item.isSelected());
            b.run.setVisibility(item.isExecutable() ? VISIBLE : GONE);
            b.timer.setVisibility(item.isExecutable() ? VISIBLE : GONE);
            b.edit.setVisibility(item.isEditable() ? VISIBLE : GONE);
            b.item.setOnClickListener(v -> onItemClick(v, item));
            b.item.setOnLongClickListener(v -> onItemLongClick(item));
            b.run.setOnClickListener(v -> run(item));
            b.edit.setOnClickListener(v -> Scripts.edit(getContext(), item.getFile(), true));
            b.timer.setOnClickListener(v -> Scripts.timer(getContext(), item.getFile().getSimplifiedName(), item.getPath(), 0));
            b.more.setOnClickListener(v -> showMore(v, item));
        }
    }

    /**
     * The type badge shows the first letter of the extension on a colour of that type.
     */
    private static void showType(View view, String type) {
        String letter = ExplorerItem.TYPE_UNKNOWN.equals(type) || type.isEmpty() ? "?" : type.substring(0, 1).toUpperCase();
        int color = colorOfType(type);
        if (view instanceof TextView) {
            ((TextView) view).setText(letter);
            view.setBackground(new LetterDrawable("", color));
        } else if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(new LetterDrawable(letter, color));
        }
    }

    private static int colorOfType(String type) {
        switch (type) {
            case ExplorerItem.TYPE_JAVASCRIPT:
            case ExplorerItem.TYPE_TYPESCRIPT:
                return Color.rgb(0xF5, 0xA6, 0x23);
            case ExplorerItem.TYPE_JSON:
            case ExplorerItem.TYPE_XML:
            case ExplorerItem.TYPE_HTML:
                return Color.rgb(0x4A, 0x90, 0xE2);
            case ExplorerItem.TYPE_ZIP:
            case ExplorerItem.TYPE_RAR:
            case ExplorerItem.TYPE_7Z:
                return Color.rgb(0x7E, 0x57, 0xC2);
            case ExplorerItem.TYPE_APK:
                return Color.rgb(0x43, 0xA0, 0x47);
            default:
                return Color.GRAY;
        }
    }

    /**
     * A filled circle with one letter in its middle.
     */
    private static class LetterDrawable extends Drawable {
        private final String mLetter;
        private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        LetterDrawable(String letter, int color) {
            mLetter = letter;
            mCirclePaint.setColor(color);
            mTextPaint.setColor(Color.WHITE);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setFakeBoldText(true);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect bounds = getBounds();
            float radius = Math.min(bounds.width(), bounds.height()) / 2f;
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, mCirclePaint);
            if (!mLetter.isEmpty()) {
                mTextPaint.setTextSize(radius);
                float y = bounds.exactCenterY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
                canvas.drawText(mLetter, bounds.exactCenterX(), y, mTextPaint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return ConvertUtils.dp2px(36);
        }

        @Override
        public int getIntrinsicHeight() {
            return ConvertUtils.dp2px(36);
        }

        @Override
        public void setAlpha(int alpha) {
            mCirclePaint.setAlpha(alpha);
            mTextPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            mCirclePaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
