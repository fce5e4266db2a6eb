package com.mimevia.ui.explorer.model;

import com.mimevia.core.script.ScriptFile;
import com.mimevia.utils.pio.PFile;

import java.util.Locale;

/**
 * An explorer item backed by a plain file. The type is the lower-case extension without the dot,
 * or TYPE_UNKNOWN when the name has none.
 */
public class ExplorerFileItem implements ExplorerItem {

    private final PFile mFile;
    private ExplorerPage mParent;
    private boolean mSelected;

    public ExplorerFileItem(String path, ExplorerPage parent) {
        mFile = new PFile(path);
        mParent = parent;
    }

    public ExplorerFileItem(PFile file, ExplorerPage parent) {
        mFile = file;
        mParent = parent;
    }

    @Override
    public PFile getFile() {
        return mFile;
    }

    @Override
    public ScriptFile toScriptFile() {
        return new ScriptFile(mFile.getPath());
    }

    @Override
    public String getName() {
        return mFile.getName();
    }

    @Override
    public String getType() {
        return extensionOf(mFile.getName());
    }

    static String extensionOf(String name) {
        int dot = name.lastIndexOf('.');
        if (dot <= 0 || dot == name.length() - 1) {
            return TYPE_UNKNOWN;
        }
        return name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    @Override
    public ExplorerPage getParent() {
        return mParent;
    }

    void setParent(ExplorerPage parent) {
        mParent = parent;
    }

    @Override
    public String getPath() {
        return mFile.getPath();
    }

    @Override
    public long lastModified() {
        return mFile.lastModified();
    }

    /**
     * Renaming and deleting change the parent directory, so both need it to be writable.
     */
    @Override
    public boolean canRename() {
        java.io.File parent = mFile.getParentFile();
        return parent != null && parent.canWrite();
    }

    @Override
    public boolean canDelete() {
        return canRename();
    }

    @Override
    public long getSize() {
        return mFile.length();
    }

    @Override
    public boolean isExecutable() {
        return sExecutableFileExts.contains(getType());
    }

    @Override
    public boolean isEditable() {
        return sEditableFileExts.contains(getType());
    }

    @Override
    public boolean isPicture() {
        return sPictureFileExts.contains(getType());
    }

    @Override
    public boolean isAudio() {
        return sAudioFileExts.contains(getType());
    }

    @Override
    public boolean isVideo() {
        return sVideoFileExts.contains(getType());
    }

    @Override
    public boolean isSelected() {
        return mSelected;
    }

    /**
     * Returns whether the state changed.
     */
    @Override
    public boolean setSelected(boolean selected) {
        boolean changed = mSelected != selected;
        mSelected = selected;
        return changed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExplorerItem)) return false;
        return getPath().equals(((ExplorerItem) o).getPath());
    }

    @Override
    public int hashCode() {
        return getPath().hashCode();
    }

    @Override
    public String toString() {
        return getPath();
    }
}
