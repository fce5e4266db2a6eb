/*
 * Runs shell commands as a remote "sh" process started through the Shizuku service, and reports
 * stdout, stderr and exit code in an AbstractShell.Result. The instance path (init, then exec)
 * keeps the process in mProcess. exec creates the process itself when none exists, runs one batch
 * of commands, then destroys and clears it, so each exec call gets a fresh shell. The static
 * execCommand path does the same work with a local process and never touches mProcess. Both paths
 * check ShizukuProvider.shizukuactive, which the provider sets in onCreate, then ping the binder,
 * then check the permission before starting a process.
 */
package com.mimevia.core.shell;

import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.mimevia.core.shizuku.ShizukuProvider;
import com.mimevia.runtime.api.AbstractShell;
import com.mimevia.utils.PermissionUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import moe.shizuku.api.RemoteProcess;
import moe.shizuku.api.ShizukuService;

public class ShizukuShell extends AbstractShell {
    private static final String TAG = "shizukushell";

    /**
     * Creates one shared instance on first use; holding the class lock means concurrent first
     * calls still create only one.
     */
    public static ShizukuShell getInstance() {
        synchronized (ShizukuShell.class) {
            if (sInstance == null) {
                sInstance = new ShizukuShell();
            }
            return sInstance;
        }
    }

    /**
     * Checks only whether the API permission is granted, not whether Shizuku is installed or
     * running.
     */
    public static boolean checkShizukuPermission() {
        if (ContextCompat.checkSelfPermission(Utils.getApp(), "moe.shizuku.manager.permission.API_V23")
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true at once when granted; otherwise it starts a permission request and returns
     * false, so callers must try again after the user answers.
     */
    public static boolean requestPermission() {
        if (ContextCompat.checkSelfPermission(Utils.getApp(), "moe.shizuku.manager.permission.API_V23")
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            PermissionUtils.permission("moe.shizuku.manager.permission.API_V23").request();
            return false;
        }
    }

    /**
     * Checks three things in order: the Shizuku package is installed, its binder answers a ping,
     * and the permission is granted. It returns false at the first check that fails.
     */
    public boolean checkPermission() {
        if (!AppUtils.isAppInstalled("moe.shizuku.privileged.api")) {
            return false;
        } else {
            if (!ShizukuService.pingBinder()) {
                return false;
            } else {
                if (ContextCompat.checkSelfPermission(Utils.getApp(), "moe.shizuku.manager.permission.API_V23")
                        == PackageManager.PERMISSION_GRANTED) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    public ShizukuShell() {
        super(false);
    }


    /**
     * Starts a process now only when the provider flag is set and the binder answers; otherwise
     * mProcess stays null and exec creates one later. A non-empty initCmd becomes the only
     * argument-vector element, so it names a program without arguments. A RemoteException is only
     * printed.
     */
    @Override
    public void init(String initCmd) {
        try {
            if (ShizukuProvider.shizukuactive && ShizukuService.pingBinder()) {
                if (TextUtils.isEmpty(initCmd)) {
                    mProcess = ShizukuService.newProcess(new String[]{"sh"}, null, null);
                } else {
                    mProcess = ShizukuService.newProcess(new String[]{initCmd}, null, null);
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }


    }

    /**
     * exec and execCommand read this before checking the permission; while it is false, each call
     * checks the permission again.
     */
    private static volatile boolean shizukupermission = false;

    @Override
    public AbstractShell.Result exec(String command) {

        // Each line is written as its own command. For example, "ls\nid" sends "ls\n", then
        // "id\n", then "exit\n".
        String[] commands = command.split("\n");
        if (commands == null || commands.length == 0) {
            return null;
        }

        AbstractShell.Result result = new AbstractShell.Result();
        // When a precondition fails here, the returned Result has only error set.
        if (mProcess == null) {
            if (!ShizukuProvider.shizukuactive) {
                result.error = "Shizuku没有激活";
                return result;
            } else {
                if (!ShizukuService.pingBinder()) {
                    result.error = "Shizuku binder null";
                    return result;
                } else {
                    if (!shizukupermission) {
                        if (ContextCompat.checkSelfPermission(Utils.getApp(), "moe.shizuku.manager.permission.API_V23")
                                != PackageManager.PERMISSION_GRANTED) {
                            PermissionUtils.permission("moe.shizuku.manager.permission.API_V23").request();
                            result.error = "Shizuku 没有权限";
                            return result;
                        }
                    }
                    try {
                        mProcess = ShizukuService.newProcess(new String[]{"sh"}, null, null);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        result.error = e.getLocalizedMessage();
                        return result;
                    }
                }
            }
        }

        try {
            OutputStream os = mProcess.getOutputStream();
            for (final String command1 : commands) {
                if (command1 != null) {
                    os.write(command1.getBytes());
                    os.write("\n".getBytes());
                    os.flush();
                }
            }
            // end the shell so waitFor() returns
            os.write("exit\n".getBytes());
            os.flush();
            BufferedReader reader = null;
            String temp = null;
            // With a callback, each stdout line goes to onNewLine as it is read, then the whole
            // text goes to onOutput. Lines are joined with '\n', so output "a\nb" becomes
            // "a\nb\n". stderr is read only after stdout ends.
            if (mCallback != null) {
                StringBuilder resultBuilder = new StringBuilder();
                reader = new BufferedReader(new InputStreamReader(mProcess.getInputStream()));
                while ((temp = reader.readLine()) != null) {
                    resultBuilder.append(temp).append('\n');
                    mCallback.onNewLine(temp);
                }
                result.result = resultBuilder.toString();
                mCallback.onOutput(resultBuilder.toString());
                StringBuilder error = new StringBuilder();

                reader = new BufferedReader(new InputStreamReader(mProcess.getErrorStream()));
                while ((temp = reader.readLine()) != null) {
                    error.append(temp).append('\n');
                }
                result.error = error.toString();
            } else {
                // Without a callback, the base class readAll drains each stream.
                InputStream resultStream = mProcess.getInputStream();
                result.result = readAll(resultStream);

                InputStream errStream = mProcess.getErrorStream();
                result.error = readAll(errStream);
            }
            // Once exit has been sent and both streams are drained, waitFor returns the shell's
            // exit status. Clearing mProcess makes the next exec start a new shell, so working
            // directory and variables do not carry over between calls.
            result.code = mProcess.waitFor();
            mProcess.destroy();
            mProcess = null;


        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
            return null;
        }
        return result;

    }

    public static Result execCommand(final String command, final Callback callback) {
        // Splits on newlines and delegates; a null command throws NullPointerException from split.
        return execCommand(command.split("\n"), callback);
    }

    /**
     * Uses its own local process, so it works alongside the singleton's mProcess. A null or empty
     * array throws; other failures are reported in error.
     */
    public static Result execCommand(final String[] commands, final Callback callback) {
        Result result = new Result();
        if (commands == null || commands.length == 0) {
            throw new IllegalArgumentException("shizuku command is empty");
        }
        if (!ShizukuProvider.shizukuactive) {
            result.error = "Shizuku没有激活";
            return result;
        }
        if (!ShizukuService.pingBinder()) {
            result.error = "Shizuku binder null";
            return result;
        }
        if (!shizukupermission) {
            // When the permission is missing, a request is started and the result returns with no
            // error text.
            if (!requestPermission()) {
                return result;
            }
        }
        OutputStream os = null;
        RemoteProcess mProcess = null;
        try {
            mProcess = ShizukuService.newProcess(new String[]{"sh"}, null, null);
            // If newProcess returns null, the result is returned with nothing set.
            if (mProcess != null) {
                os = mProcess.getOutputStream();
                for (final String command1 : commands) {
                    if (command1 != null) {
                        os.write(command1.getBytes());
                        os.write("\n".getBytes());
                        os.flush();
                    }
                }
                os.write("exit\n".getBytes());
                os.flush();
                BufferedReader reader = null;
                String temp = null;
                if (callback != null) {
                    StringBuilder resultBuilder = new StringBuilder();
                    reader = new BufferedReader(new InputStreamReader(mProcess.getInputStream()));
                    while ((temp = reader.readLine()) != null) {
                        resultBuilder.append(temp).append('\n');
                        callback.onNewLine(temp);
                    }
                    result.result = resultBuilder.toString();
                    callback.onOutput(resultBuilder.toString());

                    StringBuilder error = new StringBuilder();
                    reader = new BufferedReader(new InputStreamReader(mProcess.getErrorStream()));
                    while ((temp = reader.readLine()) != null) {
                        error.append(temp).append('\n');
                    }
                    result.error = error.toString();
                } else {
                    result.result = readAll(mProcess.getInputStream());
                    result.error = readAll(mProcess.getErrorStream());
                }
                result.code = mProcess.waitFor();
            }
        } catch (IOException e) {
            result.error = e.getLocalizedMessage();
        } catch (InterruptedException e) {
            e.printStackTrace();
            result.error = e.getLocalizedMessage();
        } catch (RemoteException e) {
            e.printStackTrace();
            result.error = e.getLocalizedMessage();
        } finally {
            // Runs after both success and exceptions, so the streams are closed and the remote
            // process is destroyed in either case.
            try {
                if (os != null) {
                    os.close();
                }
                if (mProcess != null) {
                    mProcess.getInputStream().close();
                    mProcess.getOutputStream().close();
                    mProcess.getErrorStream().close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (mProcess != null) {
                mProcess.destroy();
            }
        }
        return result;
    }

    @Override
    public void exit() {
        exitAndWaitFor();
    }

    @Override
    public void exitAndWaitFor() {
        // exec starts a shell if none exists and clears mProcess when it finishes, so the block
        // below runs only when exec failed and left mProcess set.
        exec("exit\n");
        if (mProcess != null) {
            try {

                exec("exit\n");
                mProcess.getOutputStream().close();
                mProcess.waitFor();
                mProcess.destroy();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * These accessors return the live process's streams, or null when there is none, which is the
     * case after any exec that completed.
     */
    public OutputStream getOutputStream() {
        return mProcess != null ? mProcess.getOutputStream() : null;
    }

    public InputStream getInputStream() {
        return mProcess != null ? mProcess.getInputStream() : null;
    }

    public InputStream getErrStream() {
        return mProcess != null ? mProcess.getErrorStream() : null;
    }

    /**
     * Public and not volatile. It holds the running shell from init or exec until exec finishes
     * with it.
     */
    public RemoteProcess mProcess = null;

    private static ShizukuShell sInstance;


}
