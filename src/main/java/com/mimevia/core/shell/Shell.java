/*
 * Runs shell commands through one of two backends chosen at construction. A root ProcessShell is
 * used when root is requested and the app has root; otherwise a ShizukuShell is used when Shizuku
 * is active; otherwise there is none. The backend lives in a static field, so the most recently
 * constructed Shell decides what every instance uses. exec, exit and setCallback forward to it and
 * tolerate its absence.
 */
package com.mimevia.core.shell;

import com.mimevia.core.shizuku.ShizukuProvider;
import com.mimevia.runtime.api.AbstractShell;
import com.blankj.utilcode.util.AppUtils;

import org.mozilla.javascript.NativeObject;

public class Shell extends AbstractShell {

    /**
     * Shared by all instances; each constructor that picks a backend overwrites it.
     */
    public static AbstractShell mShellImpl;
    public String mInitialCommand;
    public Callback mcallback;
    public ShellOptions shellOptions;
    public static Shell instance = null;

    /**
     * Lazily creates one instance with the no-arg constructor inside a class lock, so concurrent
     * first calls still create only one.
     */
    public static Shell getInstance() {
        synchronized (Shell.class) {
            if (instance == null) {
                instance = new Shell();
            }
        }
        return instance;
    }

    /**
     * "root" and "adb" each default to true when their value is null. With no options object, root
     * is false, so Shell(null) skips the root shell and tries Shizuku.
     */
    public Shell(NativeObject options) {
        if (options != null) {
            shellOptions = new ShellOptions(getDefaultBoolean(options.get("root"), true), getDefaultBoolean(options.get("adb"), true));
        } else {
            shellOptions = new ShellOptions(false, true);
        }
        mShellImpl = shellOptions.getRoot() && AppUtils.isAppRoot() ? new ProcessShell(shellOptions.getRoot()) : ShizukuProvider.shizukuactive ? new ShizukuShell() : null;
        if (mInitialCommand != null) mShellImpl.init(mInitialCommand);
    }

    public Shell() {
        mShellImpl = AppUtils.isAppRoot() ? new ProcessShell(true) : ShizukuProvider.shizukuactive ? new ShizukuShell() : null;
    }

    private boolean getDefaultBoolean(Object object, boolean value) {
        // A present value must be a Boolean, or the cast throws ClassCastException.
        return (object != null) ? (Boolean) object : value;
    }


    public Shell(Boolean root) {
        this(new ShellOptions(root, true));
    }

    public Shell(ShellOptions shellOptions) {
        if (shellOptions != null) {
            // With null options, the shared backend is left as it was.
            mShellImpl = shellOptions.getRoot() && AppUtils.isAppRoot() ? new ProcessShell(shellOptions.getRoot()) : ShizukuProvider.shizukuactive ? new ShizukuShell() : null;
        }
    }

    @Override
    public void init(String initialCommand) {
        // Only records the command; a null argument keeps any earlier one.
        if (initialCommand != null) {
            mInitialCommand = initialCommand;
        }
    }

    @Override
    public com.mimevia.runtime.api.AbstractShell.Result exec(String cmd) {
        if (mShellImpl == null) {
            // no root and no Shizuku: an error result instead of a NullPointerException
            return new Result(-1, null, "no root or shizuku shell");
        }
        return mShellImpl.exec(cmd);
    }

    @Override
    public void exit() {
        if (mShellImpl != null) {
            mShellImpl.exit();
        }
    }

    @Override
    public void exitAndWaitFor() {
        if (mShellImpl != null) mShellImpl.exitAndWaitFor();
    }

    @Override
    public void setCallback(Callback mcallback) {
        this.mcallback = mcallback;
        // Also forwarded, so the callback reaches whichever backend is current now.
        if (mShellImpl != null) mShellImpl.setCallback(mcallback);
    }

    public boolean isInitialized() {
        return mShellImpl != null;
    }

}
