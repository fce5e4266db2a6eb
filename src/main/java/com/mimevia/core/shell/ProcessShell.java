package com.mimevia.core.shell;

import android.text.TextUtils;

import com.mimevia.runtime.api.AbstractShell;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shell on a local process: "su" when root, else "sh". Each exec starts a fresh process, runs the
 * initial command (from init) and then the command, and collects stdout and stderr; the callback
 * gets every output line and the whole output.
 */
public class ProcessShell extends AbstractShell {

    private String mInitialCommand;
    private volatile Process mProcess;

    public ProcessShell(boolean root) {
        super(root);
    }

    @Override
    public void init(String initialCommand) {
        mInitialCommand = initialCommand;
        if (mCallback != null) {
            mCallback.onInitialized();
        }
    }

    @Override
    public Result exec(String cmd) {
        Result result = new Result();
        Process process;
        try {
            process = Runtime.getRuntime().exec(mRoot ? "su" : "sh");
        } catch (IOException e) {
            result.error = e.getMessage();
            return result;
        }
        mProcess = process;
        final AtomicReference<String> error = new AtomicReference<>("");
        Thread errReader = new Thread(() -> {
            try {
                error.set(readAll(process.getErrorStream()));
            } catch (IOException e) {
                error.set(e.getMessage());
            }
        }, "shell-stderr");
        errReader.start();
        try {
            OutputStream os = process.getOutputStream();
            if (!TextUtils.isEmpty(mInitialCommand)) {
                os.write((mInitialCommand + "\n").getBytes(StandardCharsets.UTF_8));
            }
            os.write((cmd + "\n").getBytes(StandardCharsets.UTF_8));
            os.write("exit\n".getBytes(StandardCharsets.UTF_8));
            os.flush();
            os.close();
            result.result = readOutput(process.getInputStream());
            result.code = process.waitFor();
            errReader.join();
            result.error = error.get();
        } catch (IOException e) {
            result.error = e.getMessage();
        } catch (InterruptedException e) {
            process.destroy();
            result.error = e.getMessage();
            if (mCallback != null) {
                mCallback.onInterrupted(e);
            }
            Thread.currentThread().interrupt();
        } finally {
            mProcess = null;
        }
        return result;
    }

    private String readOutput(InputStream inputStream) throws IOException {
        if (mCallback == null) {
            return readAll(inputStream);
        }
        StringBuilder out = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            out.append(line).append('\n');
            mCallback.onNewLine(line);
        }
        mCallback.onOutput(out.toString());
        return out.toString();
    }

    /**
     * Kills a command that is still running.
     */
    @Override
    public void exit() {
        Process process = mProcess;
        if (process != null) {
            process.destroy();
        }
    }

    @Override
    public void exitAndWaitFor() {
        Process process = mProcess;
        if (process != null) {
            process.destroy();
            try {
                process.waitFor();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
