// Stand-in for the old Shizuku API library (moe.shizuku.api): a process started through Shizuku.
package moe.shizuku.api;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * A java.lang.Process started by {@link ShizukuService#newProcess}; every call goes to the
 * underlying process.
 */
public class RemoteProcess extends Process {

    private final Process mProcess;

    RemoteProcess(Process process) {
        mProcess = process;
    }

    @Override
    public OutputStream getOutputStream() {
        return mProcess.getOutputStream();
    }

    @Override
    public InputStream getInputStream() {
        return mProcess.getInputStream();
    }

    @Override
    public InputStream getErrorStream() {
        return mProcess.getErrorStream();
    }

    @Override
    public int waitFor() throws InterruptedException {
        return mProcess.waitFor();
    }

    @Override
    public int exitValue() {
        return mProcess.exitValue();
    }

    @Override
    public void destroy() {
        mProcess.destroy();
    }
}
