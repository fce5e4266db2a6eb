package com.mimevia.core.widget.filechooser;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.mimevia.core.widget.XLinearLayoutManager;
import com.mimevia.utils.pio.PFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * MaterialDialog that browses the file system from an initial directory without going above a
 * root directory. Tapping a directory opens it, ".." goes up. In chooseDir mode only directories
 * are listed and the positive button picks the directory shown; otherwise tapping a file marks it
 * and the positive button picks that file. The pick goes to the single-choice callback, or to the
 * Observable returned by singleChoice().
 */
public class FileChooserDialogBuilder extends MaterialDialog.Builder {

    public interface SingleChoiceCallback {
        void onSelected(PFile file);
    }

    private final FileChooseListView listView;
    private SingleChoiceCallback singleChoiceCallback;
    private boolean chooseDir = false;

    public FileChooserDialogBuilder(@NonNull Context context) {
        super(context);
        listView = new FileChooseListView(context);
        customView(listView, false);
        positiveText(android.R.string.ok);
        negativeText(android.R.string.cancel);
        autoDismiss(false);
        onPositive((dialog, which) -> {
            File selected = chooseDir ? listView.currentDir : listView.selectedFile;
            if (selected == null) {
                ToastUtils.showShort("请先选择文件");
                return;
            }
            dialog.dismiss();
            if (singleChoiceCallback != null) {
                singleChoiceCallback.onSelected(new PFile(selected.getPath()));
            }
        });
        onNegative((dialog, which) -> dialog.dismiss());
    }

    @Override
    public FileChooserDialogBuilder title(@StringRes int titleRes) {
        super.title(titleRes);
        return this;
    }

    @Override
    public FileChooserDialogBuilder title(@NonNull CharSequence title) {
        super.title(title);
        return this;
    }

    /**
     * @param rootDir    browsing never goes above this directory
     * @param initialDir where browsing starts; outside rootDir (or null) means rootDir
     */
    public FileChooserDialogBuilder dir(String rootDir, String initialDir) {
        File root = new File(rootDir);
        File initial = initialDir == null ? root : new File(initialDir);
        if (!initial.getAbsolutePath().startsWith(root.getAbsolutePath())) {
            initial = root;
        }
        if (!initial.exists()) {
            initial.mkdirs();
        }
        listView.rootDir = root;
        listView.show(initial.isDirectory() ? initial : root);
        return this;
    }

    public FileChooserDialogBuilder dir(String dir) {
        return dir(dir, dir);
    }

    /**
     * Picks a directory instead of a file.
     */
    public FileChooserDialogBuilder chooseDir() {
        chooseDir = true;
        listView.dirsOnly = true;
        listView.refresh();
        return this;
    }

    public FileChooserDialogBuilder singleChoice(SingleChoiceCallback callback) {
        this.singleChoiceCallback = callback;
        return this;
    }

    /**
     * Shows the dialog; the Observable emits the picked file and completes, or stays silent when
     * the dialog is closed without a pick.
     */
    public Observable<PFile> singleChoice() {
        PublishSubject<PFile> result = PublishSubject.create();
        singleChoice(file -> {
            result.onNext(file);
            result.onComplete();
        });
        show();
        return result;
    }

    /**
     * The list shown inside the dialog.
     */
    private static class FileChooseListView extends LinearLayout {
        File rootDir = new File("/");
        File currentDir;
        File selectedFile;
        boolean dirsOnly = false;
        private final TextView pathView;
        private final List<File> files = new ArrayList<>();
        private final RecyclerView recyclerView;
        private final int padding;

        FileChooseListView(Context context) {
            super(context);
            setOrientation(VERTICAL);
            padding = Math.round(12 * getResources().getDisplayMetrics().density);
            pathView = new TextView(context);
            pathView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            pathView.setPadding(padding, 0, padding, padding / 2);
            addView(pathView);
            recyclerView = new RecyclerView(context);
            recyclerView.setLayoutManager(new XLinearLayoutManager(context));
            recyclerView.setAdapter(new Adapter());
            int height = Math.round(context.getResources().getDisplayMetrics().heightPixels * 0.5f);
            addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }

        void show(File dir) {
            currentDir = dir;
            selectedFile = null;
            refresh();
        }

        void refresh() {
            files.clear();
            if (currentDir != null) {
                File parent = currentDir.getParentFile();
                if (parent != null && !currentDir.getAbsolutePath().equals(rootDir.getAbsolutePath())) {
                    files.add(parent);
                }
                File[] children = currentDir.listFiles();
                if (children != null) {
                    List<File> list = new ArrayList<>(Arrays.asList(children));
                    list.sort((a, b) -> {
                        if (a.isDirectory() != b.isDirectory()) {
                            return a.isDirectory() ? -1 : 1;
                        }
                        return a.getName().toLowerCase(Locale.ROOT).compareTo(b.getName().toLowerCase(Locale.ROOT));
                    });
                    for (File f : list) {
                        if (f.isHidden() || (dirsOnly && !f.isDirectory())) {
                            continue;
                        }
                        files.add(f);
                    }
                }
                pathView.setText(currentDir.getPath());
            }
            recyclerView.getAdapter().notifyDataSetChanged();
        }

        private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView tv = new TextView(parent.getContext());
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tv.setPadding(padding, padding, padding, padding);
                tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(tv) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                File file = files.get(position);
                TextView tv = (TextView) holder.itemView;
                boolean isParent = currentDir != null && file.equals(currentDir.getParentFile())
                        && position == 0 && !currentDir.getAbsolutePath().equals(rootDir.getAbsolutePath());
                tv.setText(isParent ? ".." : (file.isDirectory() ? "📁 " : "📄 ") + file.getName());
                tv.setBackgroundColor(file.equals(selectedFile) ? 0x332196F3 : Color.TRANSPARENT);
                tv.setOnClickListener(v -> {
                    if (file.isDirectory()) {
                        show(file);
                    } else {
                        selectedFile = file;
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return files.size();
            }
        }
    }
}
