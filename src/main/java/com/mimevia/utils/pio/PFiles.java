package com.mimevia.utils.pio;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * File helpers for scripts. Text is read and written as UTF-8. The read methods return null when
 * the file cannot be read.
 */
public class PFiles {

    public static String read(String path) {
        if (path == null) return null;
        return read(new File(path));
    }

    public static String read(File file) {
        if (file == null) return null;
        try {
            return read(new FileInputStream(file));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the stream to its end and closes it.
     */
    public static String read(InputStream inputStream) {
        byte[] bytes = readBytes(inputStream);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public static byte[] readBytes(String path) {
        if (path == null) return null;
        try {
            return readBytes(new FileInputStream(path));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] readBytes(InputStream inputStream) {
        if (inputStream == null) return null;
        try (InputStream in = inputStream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes text to path, creating missing parent directories. Returns false on failure.
     */
    public static boolean write(String path, String text) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The last part of a path, e.g. "b.js" for "/a/b.js".
     */
    public static String getName(String path) {
        if (path == null) return null;
        String p = path;
        while (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        int slash = p.lastIndexOf('/');
        return slash >= 0 ? p.substring(slash + 1) : p;
    }

    /**
     * The last part of a path without its extension, e.g. "b" for "/a/b.js".
     */
    public static String getNameWithoutExtension(String path) {
        String name = getName(path);
        if (name == null) return null;
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * The extension of a path without the dot, "" when it has none.
     */
    public static String getExtension(String path) {
        String name = getName(path);
        if (name == null) return "";
        int dot = name.lastIndexOf('.');
        return dot > 0 && dot < name.length() - 1 ? name.substring(dot + 1) : "";
    }

    /**
     * Joins path parts with single slashes, e.g. join("/a/", "b", "c.js") gives "/a/b/c.js".
     */
    public static String join(String base, String... paths) {
        File file = new File(base == null ? "" : base);
        if (paths != null) {
            for (String path : paths) {
                if (path == null) continue;
                file = new File(file, path);
            }
        }
        return file.getPath();
    }

    /**
     * The full paths of the entries directly inside dir; empty when dir is not a directory.
     */
    public static String[] listDir(String dir) {
        File[] files = dir == null ? null : new File(dir).listFiles();
        if (files == null) return new String[0];
        String[] paths = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            paths[i] = files[i].getPath();
        }
        return paths;
    }

    /**
     * A size in bytes as text with one decimal, e.g. 1536 gives "1.5 KB".
     */
    public static String getHumanReadableSize(long bytes) {
        if (bytes < 1024) return bytes + " B";
        String[] units = {"KB", "MB", "GB", "TB", "PB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.getDefault(), "%.1f %s", value, units[unit]);
    }
}
