package com.mimevia.utils.pio;

import java.io.File;
import java.net.URI;

/**
 * A File with name helpers used by the script explorer: the simplified name is the name without
 * its extension, e.g. "tool" for "tool.js".
 */
public class PFile extends File {

    private String mSimplifiedName;
    private String mExtension;

    public PFile(String path) {
        super(path);
    }

    public PFile(String parent, String name) {
        super(parent, name);
    }

    public PFile(File parent, String child) {
        super(parent, child);
    }

    public PFile(URI uri) {
        super(uri);
    }

    /**
     * The name without extension; a directory keeps its whole name.
     */
    public String getSimplifiedName() {
        if (mSimplifiedName == null) {
            mSimplifiedName = isDirectory() ? getName() : PFiles.getNameWithoutExtension(getName());
        }
        return mSimplifiedName;
    }

    /**
     * The extension without the dot, "" when the name has none.
     */
    public String getExtension() {
        if (mExtension == null) {
            mExtension = PFiles.getExtension(getName());
        }
        return mExtension;
    }

    /**
     * Renames within the same directory and returns the file under its new name, or null when the
     * rename failed.
     */
    public PFile renameTo(String newName) {
        PFile newFile = new PFile(getParent(), newName);
        return renameTo(newFile) ? newFile : null;
    }

    /**
     * Moves into another directory, keeping the name; null when the move failed.
     */
    public PFile moveTo(PFile to) {
        PFile newFile = new PFile(to, getName());
        return renameTo(newFile) ? newFile : null;
    }

    @Override
    public PFile getParentFile() {
        String parent = getParent();
        return parent == null ? null : new PFile(parent);
    }
}
