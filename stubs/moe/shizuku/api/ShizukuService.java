// Stand-in for the old Shizuku API library (moe.shizuku.api): access to the Shizuku service. Without
// the Shizuku manager nothing delivers a binder, so pingBinder() is false and newProcess fails.
package moe.shizuku.api;

import android.os.IBinder;
import android.os.RemoteException;

import java.io.File;
import java.io.IOException;

/**
 * The Shizuku service as seen by the app: a binder delivered by {@link ShizukuProvider}. With a
 * live binder, newProcess starts the command; this stand-in starts it as a local process (there
 * is no privileged server here).
 */
public class ShizukuService {

    private static volatile IBinder sBinder;

    static void setBinder(IBinder binder) {
        sBinder = binder;
    }

    public static IBinder getBinder() {
        return sBinder;
    }

    public static boolean pingBinder() {
        IBinder binder = sBinder;
        return binder != null && binder.pingBinder();
    }

    public static RemoteProcess newProcess(String[] cmd, String[] env, String dir) throws RemoteException {
        if (!pingBinder()) {
            throw new RemoteException("Shizuku service is not running");
        }
        try {
            Process process = Runtime.getRuntime().exec(cmd, env, dir == null ? null : new File(dir));
            return new RemoteProcess(process);
        } catch (IOException e) {
            throw new RemoteException(e.getMessage());
        }
    }
}
