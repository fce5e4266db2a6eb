/*
 * Fans device-admin broadcasts out to every handler in a static list, so other code can react to
 * admin events without subclassing the receiver. Handlers join and leave through
 * addDeviceinterface and removeDeviceinterface. Each overridden callback walks the list in
 * registration order and passes its arguments through unchanged. The system reaches those
 * callbacks from onReceive, which first hands the raw intent to every handler and then lets the
 * base class dispatch it. The static instance points to the receiver most recently constructed or
 * given a broadcast, and it is cleared when admin rights are disabled.
 */
package com.mimevia.automator.receiver;

import android.annotation.TargetApi;
import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PersistableBundle;
import android.os.UserHandle;
import androidx.annotation.NonNull;

import com.mimevia.androidjs.R;

import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceReceiver extends DeviceAdminReceiver
{

    /**
     * Set by the constructor and by onReceive, and reset to null in onDisabled. It stays null
     * until a receiver object has been created.
     */
    public static DeviceReceiver instance = null;
    
    public DeviceReceiver(){
        instance = this;
    }

    /**
     * Static and shared by every receiver object, so handlers stay registered across broadcasts
     * even though a new receiver may be created for each one.
     */
    public static final CopyOnWriteArrayList<DeviceReceiver.Deviceinterface> deviceinterfaces = new CopyOnWriteArrayList<>();

    /**
     * Plain add, not addIfAbsent: a handler registered twice is called twice for each event, and
     * one removeDeviceinterface call removes only one of its entries.
     */
    public static boolean addDeviceinterface(DeviceReceiver.Deviceinterface deviceinterface)
    {
        return deviceinterfaces.add(deviceinterface);
    }

    public static boolean removeDeviceinterface(DeviceReceiver.Deviceinterface deviceinterface)
    {
        return deviceinterfaces.remove(deviceinterface);
    }

    /**
     * The text comes only from a string resource, and the handlers are not consulted here.
     */
    @androidx.annotation.Nullable
    @Override
    public CharSequence onDisableRequested(@NonNull Context context, @NonNull Intent intent) {
        return context.getString(R.string.alter_cancel_device_admin);
    }

    @Override
    public void onEnabled(@NonNull Context context, @NonNull final Intent intent) {
        // The index loop reads the current size on each pass, so handlers are called in the order
        // they were added.
        for (int i = 0; i < deviceinterfaces.size(); i++) {
            deviceinterfaces.get(i).onEnabled(context, intent);
        }

    }

    /**
     * Clearing instance happens before the handlers run, so a handler that reads
     * DeviceReceiver.instance during this call sees null. Because onReceive sets instance before
     * the base class dispatches here, instance ends up null after a disable broadcast.
     */
    @Override
    public void onDisabled(@NonNull Context context, @NonNull Intent intent) {
        instance = null;
        for (int i = 0; i < deviceinterfaces.size(); i++) {
            deviceinterfaces.get(i).onDisabled(context, intent);
        }

    }

    @Override
    public void onPasswordChanged(@NonNull Context context, @NonNull Intent intent, UserHandle user) {
        for (int i = 0; i < deviceinterfaces.size(); i++) {
            deviceinterfaces.get(i).onPasswordChanged(context, intent, user);
        }

    }

    @Override
    public void onPasswordFailed(@NonNull Context context, @NonNull Intent intent, UserHandle user) {
        for (int i = 0; i < deviceinterfaces.size(); i++) {
            deviceinterfaces.get(i).onPasswordFailed(context, intent, user);
        }

    }

    /**
     * The base callback supplies no user handle, so the handlers are given the handle of the user
     * this process runs as.
     */
    @Override
    public void onPasswordSucceeded(@NonNull Context context, @NonNull Intent intent) {
        for (int i = 0; i < deviceinterfaces.size(); i++) {
            deviceinterfaces.get(i).onPasswordSucceeded(context, intent, android.os.Process.myUserHandle());
        }
    }

    @Override
    public void onPasswordExpiring(@NonNull Context context, @NonNull Intent intent, UserHandle user) {
        for (int i = 0; i < deviceinterfaces.size(); i++) {
            deviceinterfaces.get(i).onPasswordExpiring(context, intent, user);
        }
        // Unlike most callbacks here, this one still calls the base implementation, after every
        // handler has run.
        super.onPasswordExpiring(context, intent, user);
    }

    @Override
    public void onLockTaskModeExiting(@NonNull Context context, @NonNull Intent intent) {
        for (int i = 0; i < deviceinterfaces.size(); i++) {
            deviceinterfaces.get(i).onLockTaskModeExiting(context, intent);
        }
    }

    @TargetApi(23)
    @Override
    public String onChoosePrivateKeyAlias(Context context, Intent intent, int uid, Uri uri, String alias) {
        for (int i = 0; i < deviceinterfaces.size(); i++) {
            deviceinterfaces.get(i).onChoosePrivateKeyAlias(context, intent, uid, uri, alias);
        }
        // Each handler's returned alias is discarded, and the system receives whatever the base
        // implementation returns.
        return super.onChoosePrivateKeyAlias(context, intent, uid, uri, alias);
    }

    @TargetApi(23)
    @Override
    public void onSystemUpdatePending(Context context, Intent intent, long receivedTime) {
        for (int i = 0; i < deviceinterfaces.size(); i++) {
            deviceinterfaces.get(i).onSystemUpdatePending(context, intent, receivedTime);
        }
    }

    @Override
    public void onBugreportSharingDeclined(Context context, Intent intent) {
        for (int i = 0; i < deviceinterfaces.size(); i++) {
            deviceinterfaces.get(i).onBugreportSharingDeclined(context, intent);
        }
    }

    @Override
    public void onBugreportShared(Context context, Intent intent, String bugreportHash) {
        for (int i = 0; i < deviceinterfaces.size(); i++) {
            deviceinterfaces.get(i).onBugreportShared(context, intent, bugreportHash);
        }
    }

    @Override
    public void onBugreportFailed(Context context, Intent intent, int failureCode) {
        for (int i = 0; i < deviceinterfaces.size(); i++) {
            deviceinterfaces.get(i).onBugreportFailed(context, intent, failureCode);
        }
    }

    @Override
    public void onSecurityLogsAvailable(Context context, Intent intent) {
        for (int i = 0; i < deviceinterfaces.size(); i++) {
            deviceinterfaces.get(i).onSecurityLogsAvailable(context, intent);
        }
    }

    /**
     * The batch token and log count are passed on untouched, and this receiver does not fetch the
     * logs itself.
     */
    @Override
    public void onNetworkLogsAvailable(Context context, Intent intent, long batchToken, int networkLogsCount) {
        for (int i = 0; i < deviceinterfaces.size(); i++) {
            deviceinterfaces.get(i).onNetworkLogsAvailable(context, intent, batchToken, networkLogsCount);
        }
    }

    @Override
    public void onUserAdded(Context context, Intent intent, UserHandle addedUser) {
        for (int i = 0; i < deviceinterfaces.size(); i++) {
            deviceinterfaces.get(i).onUserAdded(context, intent, addedUser);
        }
    }

    @Override
    public void onUserRemoved(Context context, Intent intent, UserHandle removedUser) {
        for (int i = 0; i < deviceinterfaces.size(); i++) {
            deviceinterfaces.get(i).onUserRemoved(context, intent, removedUser);
        }
    }

    @Override
    public void onUserStarted(Context context, Intent intent, UserHandle startedUser) {
        for (int i = 0; i < deviceinterfaces.size(); i++) {
            deviceinterfaces.get(i).onUserStarted(context, intent, startedUser);
        }
    }

    @Override
    public void onUserStopped(Context context, Intent intent, UserHandle stoppedUser) {
        for (int i = 0; i < deviceinterfaces.size(); i++) {
            deviceinterfaces.get(i).onUserStopped(context, intent, stoppedUser);
        }
    }

    @Override
    public void onUserSwitched(Context context, Intent intent, UserHandle switchedUser) {
        for (int i = 0; i < deviceinterfaces.size(); i++) {
            deviceinterfaces.get(i).onUserSwitched(context, intent, switchedUser);
        }
    }

    @Override
    public void onTransferOwnershipComplete(Context context, PersistableBundle bundle) {
        for (int i = 0; i < deviceinterfaces.size(); i++) {
            deviceinterfaces.get(i).onTransferOwnershipComplete(context, bundle);
        }
    }

    @Override
    public void onTransferAffiliatedProfileOwnershipComplete(Context context, UserHandle user) {
        for (int i = 0; i < deviceinterfaces.size(); i++) {
            deviceinterfaces.get(i).onTransferAffiliatedProfileOwnershipComplete(context, user);
        }
    }

    /**
     * This callback carries no intent, so handlers get only the reason code and the safety flag.
     */
    @Override
    public void onOperationSafetyStateChanged(Context context, int reason, boolean isSafe) {
        for (int i = 0; i < deviceinterfaces.size(); i++) {
            deviceinterfaces.get(i).onOperationSafetyStateChanged(context, reason, isSafe);
        }
    }

    @Override
    public void onComplianceAcknowledgementRequired(Context context, Intent intent) {
        for (int i = 0; i < deviceinterfaces.size(); i++) {
            deviceinterfaces.get(i).onComplianceAcknowledgementRequired(context, intent);
        }
    }

    /**
     * Overrides the base onReceive, which maps each broadcast action to the matching callback
     * above. For an enabled broadcast, each handler is first called with onReceive and then again
     * with onEnabled once the base class dispatches, so a handler sees the same event twice.
     */
    public void onReceive(@NonNull Context context, @NonNull Intent intent) {
        // Refreshed on every broadcast, so instance follows the receiver the system is currently
        // using.
        instance = this;
        for (int i = 0; i < deviceinterfaces.size(); i++) {
            deviceinterfaces.get(i).onReceive(context, intent);
        }
        // Dispatch to the specific callbacks comes after the raw forwarding and after instance is
        // set. Without this call, broadcasts would no longer reach any of the callbacks above.
        super.onReceive(context, intent);
    }

    /**
     * Handlers implement one method per admin event they may receive. The signatures mirror the
     * receiver's callbacks, except that onPasswordSucceeded takes an extra user handle.
     */
    public interface Deviceinterface {
        void onProfileProvisioningComplete(@NonNull Context context, @NonNull Intent intent);

        void onEnabled(@NonNull Context context, @NonNull Intent intent);

        CharSequence onDisableRequested(@NonNull Context context, @NonNull Intent intent);

        void onDisabled(@NonNull Context context, @NonNull Intent intent);

        void onPasswordChanged(@NonNull Context context, @NonNull Intent intent, UserHandle user);

        void onPasswordFailed(@NonNull Context context, @NonNull Intent intent, UserHandle user);

        void onPasswordSucceeded(@NonNull Context context, @NonNull Intent intent, UserHandle user);

        void onPasswordExpiring(@NonNull Context context, @NonNull Intent intent, UserHandle user);

        void onLockTaskModeEntering(@NonNull Context context, @NonNull Intent intent, String pkg);

        void onLockTaskModeExiting(@NonNull Context context, @NonNull Intent intent);

        String onChoosePrivateKeyAlias(Context context, Intent intent, int uid, Uri uri, String alias);

        void onSystemUpdatePending(Context context, Intent intent, long receivedTime);

        void onBugreportSharingDeclined(Context context, Intent intent);

        void onBugreportShared(Context context, Intent intent, String bugreportHash);

        void onBugreportFailed(Context context, Intent intent, int failureCode);

        void onSecurityLogsAvailable(Context context, Intent intent);

        void onNetworkLogsAvailable(Context context, Intent intent, long batchToken, int networkLogsCount);

        void onUserAdded(Context context, Intent intent, UserHandle addedUser);

        void onUserRemoved(Context context, Intent intent, UserHandle removedUser);

        void onUserStarted(Context context, Intent intent, UserHandle startedUser);

        void onUserStopped(Context context, Intent intent, UserHandle stoppedUser);

        void onUserSwitched(Context context, Intent intent, UserHandle switchedUser);

        void onTransferOwnershipComplete(Context context, PersistableBundle bundle);

        void onTransferAffiliatedProfileOwnershipComplete(Context context, UserHandle user);

        void onOperationSafetyStateChanged(Context context, int reason, boolean isSafe);

        void onComplianceAcknowledgementRequired(Context context, Intent intent);

        void onReceive(@NonNull Context context, @NonNull Intent intent);
    }


}
