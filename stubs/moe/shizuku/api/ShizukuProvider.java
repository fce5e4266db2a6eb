// Stand-in for the old Shizuku API library (moe.shizuku.api): the ContentProvider through which the
// Shizuku manager app hands its service binder to the app.
package moe.shizuku.api;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Receives the Shizuku service binder: the manager calls {@link #call} with method
 * {@link #METHOD_SEND_BINDER} and the binder in the extras under {@link #EXTRA_BINDER}. The binder
 * is then available through {@link ShizukuService}. The provider holds no data.
 */
public class ShizukuProvider extends ContentProvider {

    public static final String METHOD_SEND_BINDER = "sendBinder";
    public static final String EXTRA_BINDER = "binder";

    private static volatile boolean sMultiProcessSupport = false;

    public static void enableMultiProcessSupport(boolean enable) {
        sMultiProcessSupport = enable;
    }

    public static boolean isMultiProcessSupportEnabled() {
        return sMultiProcessSupport;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (METHOD_SEND_BINDER.equals(method) && extras != null) {
            IBinder binder = extras.getBinder(EXTRA_BINDER);
            ShizukuService.setBinder(binder);
            return new Bundle();
        }
        return super.call(method, arg, extras);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
