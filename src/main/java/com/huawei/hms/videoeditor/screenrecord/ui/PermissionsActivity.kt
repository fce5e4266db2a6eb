/*
 * Gets one runtime permission or, when the action id is 1002, screen-capture consent, in a
 * short-lived activity, and reports the outcome through the local broadcast APP_BROADCAST.
 * startPermission first broadcasts STOP_PERMISSION so that an open instance finishes through
 * stopReceiver, then launches a new instance with the permission and action id as extras. onCreate
 * copies those extras into fields, registers the receiver, and starts either the MediaProjection
 * consent screen or the permission request. The answer comes back in onActivityResult or
 * onRequestPermissionsResult, which call sendResultData on success or reportPermissionResult on
 * denial; each of those finishes the activity, and onDestroy unregisters the receiver.
 */
package com.huawei.hms.videoeditor.screenrecord.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.huawei.hms.videoeditor.screenrecord.R
import com.huawei.hms.videoeditor.screenrecord.control.ScreenRecordManager
import com.huawei.hms.videoeditor.screenrecord.enums.HVEErrorCode

/**
 * a permission activity
 */
class PermissionsActivity : AppCompatActivity() {

    /**
     * Permission name taken from the launch intent; if the extra is absent it stays empty and
     * onCreate finishes at once.
     */
    private var requestedPermission: String = ""
    /**
     * Chooses the flow: 1002 means screen-capture consent and any other value means a runtime
     * permission request. Defaults to 0 when the extra is missing, and is written into every
     * result broadcast.
     */
    private var actionId: Int = 0

    /**
     * Registered in onCreate and unregistered in onDestroy, so a STOP_PERMISSION sent by a newer
     * startPermission call closes this instance while its request is still pending.
     */
    private val stopReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    companion object {

        /**
         * start permission
         */
        fun startPermission(context: Context, actionId: Int, permission: String) {

            // ask a running permission activity to stop
            val broadcastIntent = Intent("STOP_PERMISSION")
                .setClassName(context.packageName, context.javaClass.name)

            // Sent before the new launch so that a still-open instance can finish before its
            // replacement starts.
            LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent)

            val activityIntent = Intent(
                context,
                PermissionsActivity::class.java
            )
            activityIntent.setPackage(context.packageName)
            activityIntent.putExtra("REQUESTED_PERMISSION", permission)
            activityIntent.putExtra("APP_BROADCAST_ACTION_ID", actionId)
            // FLAG_ACTIVITY_NEW_TASK lets this run from a context that is not an Activity, such as
            // a service or the application context.
            activityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_DOCUMENT

            context.startActivity(activityIntent)
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty result means the request was interrupted, and it is treated like a denial.
        if (grantResults.isEmpty()) {
            reportPermissionResult(true)
        } else {
            // Only the first entry is checked because onCreate requests exactly one permission.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // app permission granted
                sendResultData(true)
            } else {
                // app permission denied
                reportPermissionResult(true)
            }
        }
    }

    /**
     * send result to listener.
     */
    fun sendResultData(resultData: Any) {

        val broadcast = Intent("APP_BROADCAST")
        broadcast.putExtra("APP_BROADCAST_ACTION_ID", actionId)
        broadcast.putExtra("APP_WARNING_MESSAGE_DATA", true)
        // resultData must be the consent Intent for action 1002 and a Boolean otherwise; any other
        // type makes the cast throw ClassCastException.
        if (actionId == 1002) {
            broadcast.putExtra("APP_BROADCAST_DATA", resultData as Intent)
        } else {
            broadcast.putExtra("APP_BROADCAST_DATA", resultData as Boolean)
        }

        val broadcastIntent = broadcast.setClassName(applicationContext.packageName, applicationContext.javaClass.name)
            .setAction("APP_BROADCAST")

        // Delivered only inside this process, to receivers registered for APP_BROADCAST through
        // LocalBroadcastManager.
        LocalBroadcastManager.getInstance(applicationContext)
            .sendBroadcast(broadcastIntent)

        finish()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Neither result callback looks at requestCode; both branch on actionId instead.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                // success for app permission result
                if (actionId == 1002) {
                    sendResultData(data)
                }
            }
        } else {
            // app permission denied
            reportPermissionResult(true)
        }
    }

    /**
     * Broadcasts a denial, which carries no APP_BROADCAST_DATA extra, unlike sendResultData. For
     * screen capture it also reports PERMISSION_ERROR to the recorder listener, and it finishes
     * the activity when shouldFinish is true.
     */
    fun reportPermissionResult(shouldFinish: Boolean) {
        Intent("APP_BROADCAST").let {
            it.putExtra("APP_WARNING_MESSAGE_DATA", true)
            it.putExtra(
                "APP_BROADCAST_ACTION_ID",
                actionId
            )
            it.putExtra(
                "APP_BROADCAST_ACTION_ID",
                1024
            )
            it.setClassName(applicationContext.packageName, applicationContext.javaClass.name)
                .setAction("APP_BROADCAST")

            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(it)
        }
        if (actionId == 1002) {
            // If no listener is set, only the broadcast goes out.
            ScreenRecordManager.getListener()?.onRecordError(HVEErrorCode.PERMISSION_ERROR, "Projection Permission Error")
        }
        if (shouldFinish) {
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.getStringExtra("REQUESTED_PERMISSION")?.let {
            requestedPermission = it
        }
        actionId = intent.getIntExtra("APP_BROADCAST_ACTION_ID", 0)

        // Returns before the receiver is registered and before any request is made.
        if (requestedPermission.isEmpty()) {
            finish()
            return
        }

        setContentView(R.layout.isd_sdk_activity_permission)

        val intentFilter = IntentFilter("STOP_PERMISSION")
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(stopReceiver, intentFilter)

        // Request code 1 is used for the consent screen and 2 for runtime permissions.
        if (actionId == 1002) {
            val mediaProjectionManager = applicationContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            val permissionIntent = mediaProjectionManager.createScreenCaptureIntent()
            permissionIntent.setPackage(packageName)
            startActivityForResult(permissionIntent, 1)
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(requestedPermission), 2)
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so that a late STOP_PERMISSION cannot reach an
        // activity that is being destroyed.
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(stopReceiver)

        super.onDestroy()
    }
}
