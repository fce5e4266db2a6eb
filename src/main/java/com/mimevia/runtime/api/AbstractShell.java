package com.mimevia.runtime.api;

import com.mimevia.core.shell.Callback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * A command shell for scripts: a local "sh"/"su" process (ProcessShell) or a Shizuku process
 * (ShizukuShell). exec runs a command and returns its exit code and output.
 */
public abstract class AbstractShell {

    public static class Result {
        /**
         * Exit code of the command; -1 when it did not run.
         */
        public int code = -1;
        public String result;
        public String error;

        public Result() {
        }

        public Result(int code, String result, String error) {
            this.code = code;
            this.result = result;
            this.error = error;
        }

        @Override
        public String toString() {
            return "ShellResult{code=" + code + ", error='" + error + "', result='" + result + "'}";
        }
    }

    protected final boolean mRoot;
    protected Callback mCallback;

    public AbstractShell() {
        this(false);
    }

    public AbstractShell(boolean root) {
        mRoot = root;
    }

    public boolean isRoot() {
        return mRoot;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public Callback getCallback() {
        return mCallback;
    }

    public abstract void init(String initialCommand);

    public abstract Result exec(String cmd);

    public abstract void exit();

    public abstract void exitAndWaitFor();

    /**
     * Reads the stream to its end as UTF-8 text.
     */
    public static String readAll(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = inputStream.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
