/*
 * Immutable pair of flags handed to Shell: root asks for a root process shell, and adb is stored
 * alongside it.
 */
package com.mimevia.core.shell;

public class ShellOptions {

    public final boolean root;
    public final boolean adb;

    public ShellOptions(boolean root, boolean adb) {
        this.root = root;
        this.adb = adb;
    }

    /**
     * @return 返回是否使用adb字段值
     */
    public final boolean getAdb() {
        return adb;
    }

    /**
     * @return 返回是否使用root字段值
     */
    public final boolean getRoot() {
        return root;
    }
}
