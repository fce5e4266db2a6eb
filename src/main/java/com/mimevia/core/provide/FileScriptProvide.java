package com.mimevia.core.provide;

import android.text.TextUtils;

import com.mimevia.Pref;
import com.mimevia.config.bean.config.TagItem;
import com.mimevia.config.bean.script.Script;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Script market over the local script folder: one tag for the folder itself and one per
 * sub-folder (tag data = folder path); a tag's scripts are the runnable files in its folder
 * (type 0 scripts, newest first).
 */
public class FileScriptProvide extends AbstractScriptProvide {

    private static final int PAGE_SIZE = 50;
    private static final List<String> EXTENSIONS = Arrays.asList(".js", ".ts", ".json", ".zip", ".rar", ".wgt", ".vue", ".html");

    private static FileScriptProvide sInstance;

    public static synchronized FileScriptProvide getInstance() {
        if (sInstance == null) {
            sInstance = new FileScriptProvide();
        }
        return sInstance;
    }

    @Override
    Observable<List<Script>> loadData(TagItem tagItem, int page) {
        return Observable.fromCallable(() -> {
            String dir = TextUtils.isEmpty(tagItem.getData()) ? Pref.getScriptDirPath() : tagItem.getData();
            List<File> files = listScripts(new File(dir), false);
            return (List<Script>) page(files, page, PAGE_SIZE);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    Observable<List<TagItem>> loadTags(int userlevel) {
        return Observable.fromCallable(this::readTags).subscribeOn(Schedulers.io());
    }

    @Override
    Observable<List<TagItem>> refreshTags(int userlevel) {
        return loadTags(userlevel);
    }

    @Override
    public Observable<List<Script>> search(String searchword, int page, int limit) {
        return Observable.fromCallable(() -> {
            String word = searchword == null ? "" : searchword.toLowerCase(Locale.getDefault());
            List<File> matches = new ArrayList<>();
            for (File f : listScripts(new File(Pref.getScriptDirPath()), true)) {
                if (f.getName().toLowerCase(Locale.getDefault()).contains(word)) {
                    matches.add(f);
                }
            }
            return (List<Script>) page(matches, page, limit > 0 ? limit : PAGE_SIZE);
        }).subscribeOn(Schedulers.io());
    }

    private List<TagItem> readTags() {
        List<TagItem> tags = new ArrayList<>();
        File root = new File(Pref.getScriptDirPath());
        tags.add(TagItem.newTagItem(root.getName(), root.getPath(), 0, ScriptProvideManager.DATA_SOURCE_FILE, root.getPath()));
        File[] dirs = root.listFiles(File::isDirectory);
        if (dirs != null) {
            Arrays.sort(dirs, Comparator.comparing(File::getName));
            for (File dir : dirs) {
                if (!dir.getName().startsWith(".")) {
                    tags.add(TagItem.newTagItem(dir.getName(), dir.getPath(), 0, ScriptProvideManager.DATA_SOURCE_FILE, dir.getPath()));
                }
            }
        }
        return tags;
    }

    private static List<File> listScripts(File dir, boolean recursive) {
        List<File> result = new ArrayList<>();
        collect(dir, recursive, result);
        result.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return result;
    }

    private static void collect(File dir, boolean recursive, List<File> result) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                if (recursive && !f.getName().startsWith(".")) {
                    collect(f, true, result);
                }
            } else if (isScript(f.getName())) {
                result.add(f);
            }
        }
    }

    private static boolean isScript(String name) {
        for (String ext : EXTENSIONS) {
            if (name.endsWith(ext)) {
                return true;
            }
        }
        return false;
    }

    private static ArrayList<Script> page(List<File> files, int page, int size) {
        ArrayList<Script> scripts = new ArrayList<>();
        int start = Math.max(0, page) * size;
        for (int i = start; i < files.size() && i < start + size; i++) {
            scripts.add(toScript(files.get(i)));
        }
        return scripts;
    }

    private static Script toScript(File file) {
        Script script = new Script();
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        script.setName(dot > 0 ? name.substring(0, dot) : name);
        script.setType(0);
        script.setPath(file.getPath());
        script.setDesc(file.getPath());
        script.setWorkdir(file.getParent());
        script.setUpdateDate(file.lastModified());
        return script;
    }
}
