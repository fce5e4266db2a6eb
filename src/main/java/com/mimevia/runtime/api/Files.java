package com.mimevia.runtime.api;

import android.os.Environment;

import com.mimevia.config.bean.script.ScriptEngine;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * File helpers of a script runtime. Relative paths are resolved against the working directory of
 * the engine (engine.cwd()).
 */
public class Files {

    private final ScriptEngine mEngine;

    public Files(ScriptEngine engine) {
        mEngine = engine;
    }

    public String cwd() {
        return mEngine.cwd();
    }

    /**
     * Absolute form of relativePath: absolute paths are kept, "./a" and "a" are joined to cwd().
     */
    public String path(String relativePath) {
        if (relativePath == null) {
            return null;
        }
        if (relativePath.startsWith("/")) {
            return relativePath;
        }
        String cwd = cwd();
        if (cwd == null) {
            return relativePath;
        }
        String rel = relativePath;
        while (rel.startsWith("./")) {
            rel = rel.substring(2);
        }
        return new File(cwd, rel).getPath();
    }

    public String join(String base, String... paths) {
        File file = new File(base);
        for (String p : paths) {
            file = new File(file, p);
        }
        return file.getPath();
    }

    public boolean exists(String path) {
        return new File(path(path)).exists();
    }

    public boolean isFile(String path) {
        return new File(path(path)).isFile();
    }

    public boolean isDir(String path) {
        return new File(path(path)).isDirectory();
    }

    public boolean isEmptyDir(String path) {
        String[] list = new File(path(path)).list();
        return list == null || list.length == 0;
    }

    public boolean create(String path) {
        File file = new File(path(path));
        if (path.endsWith("/") || path.endsWith(File.separator)) {
            return file.mkdir();
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public boolean createWithDirs(String path) {
        File file = new File(path(path));
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        return create(path);
    }

    public boolean ensureDir(String path) {
        File parent = new File(path(path)).getParentFile();
        return parent == null || parent.exists() || parent.mkdirs();
    }

    public String read(String path) {
        return read(path, "UTF-8");
    }

    public String read(String path, String encoding) {
        try {
            return new String(readBytes(path), Charset.forName(encoding));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public byte[] readBytes(String path) throws IOException {
        try (InputStream in = new FileInputStream(path(path))) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    public void write(String path, String text) {
        write(path, text, false);
    }

    public void append(String path, String text) {
        write(path, text, true);
    }

    private void write(String path, String text, boolean append) {
        ensureDir(path);
        try (OutputStream out = new FileOutputStream(path(path), append)) {
            out.write((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void writeBytes(String path, byte[] bytes) {
        ensureDir(path);
        try (OutputStream out = new FileOutputStream(path(path))) {
            out.write(bytes);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public boolean copy(String fromPath, String toPath) {
        try {
            byte[] bytes = readBytes(fromPath);
            writeBytes(toPath, bytes);
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    public boolean move(String fromPath, String toPath) {
        File from = new File(path(fromPath));
        File to = new File(path(toPath));
        ensureDir(toPath);
        return from.renameTo(to) || (copy(fromPath, toPath) && from.delete());
    }

    public boolean rename(String path, String newName) {
        File file = new File(path(path));
        return file.renameTo(new File(file.getParentFile(), newName));
    }

    public boolean remove(String path) {
        return new File(path(path)).delete();
    }

    public boolean removeDir(String path) {
        return deleteRecursively(new File(path(path)));
    }

    private static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    public String[] listDir(String path) {
        String[] list = new File(path(path)).list();
        return list == null ? new String[0] : list;
    }

    /**
     * Paths of the files under path (recursively) whose name ends with one of the extensions;
     * no extension lists every file.
     */
    public List<String> listFiles(String path, String... extensions) {
        List<String> result = new ArrayList<>();
        collect(new File(path(path)), extensions, result);
        return result;
    }

    private static void collect(File dir, String[] extensions, List<String> result) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                collect(f, extensions, result);
            } else if (extensions == null || extensions.length == 0) {
                result.add(f.getPath());
            } else {
                for (String ext : extensions) {
                    if (f.getName().endsWith(ext)) {
                        result.add(f.getPath());
                        break;
                    }
                }
            }
        }
    }

    public String getName(String path) {
        return new File(path).getName();
    }

    public String getNameWithoutExtension(String path) {
        String name = getName(path);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public String getExtension(String path) {
        String name = getName(path);
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1) : "";
    }

    public String getSdcardPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }
}
