/*
 * Singleton front end for screen recording. It keeps the app context, listener, configuration and
 * notification settings that init sets up, starts ScreenRecordService, and exchanges local
 * broadcasts with it under the action APP_BROADCAST with an integer action id. Commands go out
 * through sendAction, and actionReceiver turns incoming ids into listener callbacks and changes to
 * the state field, which startRecord requires to be NONE. init must run first: each guarded call
 * checks isContextReady and otherwise returns a default or stops early. Start and stop attempts
 * are recorded as RecordStartEvent objects, and file listing and renaming go through
 * RecordFileManager.
 */
package com.huawei.hms.videoeditor.screenrecord.control

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.huawei.hms.videoeditor.event.HVEEventApplication
import com.huawei.hms.videoeditor.screenrecord.HVERecordConfiguration
import com.huawei.hms.videoeditor.screenrecord.HVERecordListener
import com.huawei.hms.videoeditor.screenrecord.data.HVENotificationConfig
import com.huawei.hms.videoeditor.screenrecord.data.HVERecordFile
import com.huawei.hms.videoeditor.screenrecord.enums.HVEErrorCode
import com.huawei.hms.videoeditor.screenrecord.enums.HVERecordState
import com.huawei.hms.videoeditor.screenrecord.service.ScreenRecordService
import com.huawei.hms.videoeditor.screenrecord.util.HveLogUtil
import java.io.File
import java.util.regex.Matcher
import java.util.regex.Pattern

object ScreenRecordManager {

    /**
     * Set by the first init to a default configuration and replaced by setConfiguration; readers
     * go through isContextReady so it is never read before init.
     */
    private lateinit var configurationHve: HVERecordConfiguration
    private lateinit var notificationData: HVENotificationConfig
    private var listener : HVERecordListener? = null
    /**
     * Always the application context; whether this field is initialized is the only test
     * isContextReady uses to decide that init has run.
     */
    private lateinit var appContext: Context

    /**
     * Main-thread handler used only for the delayed start dispatch; release clears its pending
     * callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Becomes START only on broadcast id 1021, and NONE on ids 1007 and 1025; startRecord refuses
     * to run unless it is NONE.
     */
    private var state: HVERecordState = HVERecordState.NONE
    /**
     * elapsedRealtime of the last startRecord that passed the init and state check; stays 0 until
     * then and is read by stopRecord's 500 ms guard.
     */
    private var recordStartTime = 0L

    /**
     * Registered for APP_BROADCAST in startRecordService; ids with no branch, such as 1026 and
     * 1027 sent by this object, are ignored here.
     */
    private val actionReceiver = object : android.content.BroadcastReceiver() {
        override fun onReceive(context: android.content.Context, intent: android.content.Intent) {
            when (intent.getIntExtra("APP_BROADCAST_ACTION_ID", 0)) {
                // recording finished; the extra data holds the output file path
                1007 -> {
                    listener?.onRecordStateChange(HVERecordState.STOP)

                    val filePath: String? = intent.getStringExtra("APP_BROADCAST_DATA")
                    if (filePath != null) {
                        // RecordFileManager wraps the path before it is handed to
                        // onRecordComplete; without a path only the STOP change is reported.
                        listener?.onRecordComplete(RecordFileManager.getInstance(appContext).createRecordFile(File(filePath)))
                    }

                    // Reset after the callbacks, which lets the next startRecord pass its state
                    // check.
                    state = HVERecordState.NONE
                }

                1021 -> {
                    listener?.onRecordStateChange(HVERecordState.START)
                    state = HVERecordState.START
                }

                1025 -> {
                    state = HVERecordState.NONE
                    // Besides resetting state, this stops listening; a later startRecord registers
                    // the receiver again only if it finds the service not running.
                    unregisterReceiver2()
                }

                1023 -> {
                    // Replies to id 1023 with id 1027, the same id that startRecord sends after
                    // its delay.
                    sendAction(1027, null)
                }
            }

        }
    }

    /**
     * Before init this returns a freshly built default without storing it, and isContextReady also
     * reports an error to any listener.
     */
    fun getConfiguration(): HVERecordConfiguration {
        if (!isContextReady()) {
            return HVERecordConfiguration.Builder().build()
        }
        return configurationHve
    }

    fun getNotificationConfig(): HVENotificationConfig {
        if (!isContextReady()) {
            return HVENotificationConfig()
        }
        return notificationData
    }

    fun getListener() : HVERecordListener? {
        return listener
    }

    /**
     * True only when init has run, the service class appears among the running services, and the
     * service's static isRecording flag is set.
     */
    fun isRecording(): Boolean {
        if (!isContextReady()) {
            return false
        }
        if (!isServiceRunning(ScreenRecordService::class.java)) {
            return false
        }
        return ScreenRecordService.isRecording
    }

    /**
     * Has a side effect: before init it calls onRecordError with SERVICE_ERROR, so every guarded
     * getter and setter can trigger that callback.
     */
    fun isContextReady() : Boolean {
        if (!::appContext.isInitialized) {
            listener?.onRecordError(HVEErrorCode.SERVICE_ERROR, "call init method to initial context, context is null")
            return false
        }
        return true
    }

    /**
     * Removing pending callbacks cancels a start dispatch still inside its 100 ms delay; the
     * receiver is not unregistered and the service is not stopped here.
     */
    fun release() {
        listener = null
        handler.removeCallbacksAndMessages(null)
    }

    private fun unregisterReceiver2() {
        LocalBroadcastManager.getInstance(appContext).unregisterReceiver(actionReceiver)

    }

    /**
     * Checks run in this order: init and state, service start, already recording, free storage.
     * Each failure sets resultCode, calls onRecordError and reports the event before returning.
     */
    fun startRecord() {
        val recordStartEvent = RecordStartEvent()
        recordStartEvent.startTime = System.currentTimeMillis()
        recordStartEvent.result = -1

        if (!isContextReady() || state != HVERecordState.NONE) {
            val message = "Recording not closed yet"
            recordStartEvent.resultCode = message
            listener?.onRecordError(HVEErrorCode.ON_RECORD, message)
            recordStartEvent.reportEvent()
            return
        }

        // Taken before the later checks, so a start that fails on storage still moves the window
        // that stopRecord checks.
        recordStartTime = SystemClock.elapsedRealtime()

        // If the service is not running it is started here, which also registers actionReceiver,
        // and only in that case is the event result set to 0.
        if (!isServiceRunning(ScreenRecordService::class.java)) {
            recordStartEvent.result = 0
            startRecordService()
        }

        if (ScreenRecordService.isRecording) {
            val message = "Record is already on"
            recordStartEvent.resultCode = message
            listener?.onRecordError(HVEErrorCode.ON_RECORD, message)
            recordStartEvent.reportEvent()
            return
        }

        val freeSpace = RecordFileManager.getInstance(appContext).getAvailableStorageMb()
        // Compares the value returned by getAvailableStorageMb: 69 is rejected with LOW_MEMORY,
        // while 70 passes.
        if (freeSpace < 70) {
            val message = "Video record is stopped, because of the memory is insufficient"
            recordStartEvent.resultCode = message
            listener?.onRecordError(HVEErrorCode.LOW_MEMORY, message)
            recordStartEvent.reportEvent()
            return
        }

        // The start command, id 1027, is sent 100 ms later on the main thread rather than right
        // away; a release within that window cancels it.
        handler.postDelayed(
            {
                dispatchDelayedAction()
            }, 100)
        recordStartEvent.reportEvent()
    }

    /**
     * Each call registers actionReceiver for APP_BROADCAST and then starts the service explicitly
     * by class within this package; it is called from the first init and from startRecord when the
     * service is down.
     */
    fun startRecordService() {
        LocalBroadcastManager.getInstance(appContext).registerReceiver(actionReceiver, android.content.IntentFilter("APP_BROADCAST"))
        val i = android.content.Intent(appContext, ScreenRecordService::class.java)
        i.setPackage(appContext.packageName)
        appContext.startService(i)
    }

    /**
     * Only the service-not-running case calls onRecordError directly; the too-early case just
     * reports the event.
     */
    fun stopRecord() {
        val recordStartEvent = RecordStartEvent()
        recordStartEvent.startTime = System.currentTimeMillis()

        if (!isContextReady()) {
            recordStartEvent.result = -1
            recordStartEvent.resultCode = "Sdk not initialized"
            recordStartEvent.reportEvent()
            return
        }

        // stopping within 500 milliseconds of the start is rejected
        if (SystemClock.elapsedRealtime() - recordStartTime < 500) {
            // With recordStartTime at 1000 and now at 1400, 400 < 500, so the stop is refused;
            // before any start recordStartTime is 0, so this passes once the device has been up
            // longer than 500 ms.
            recordStartEvent.result = -1
            recordStartEvent.resultCode = "Below 500ms stop could be failed to stop the muxer"
            recordStartEvent.reportEvent()
            return
        }

        if (!isServiceRunning(ScreenRecordService::class.java)) {
            recordStartEvent.result = -1
            recordStartEvent.resultCode = "Service is not running"
            listener?.onRecordError(HVEErrorCode.SERVICE_ERROR, "Service is not running")
            recordStartEvent.reportEvent()
            return
        }
        // Sends the stop command 1026 and reports STOP at once; the receiver reports STOP again
        // when id 1007 arrives with the file.
        sendAction(1026, null)
        listener?.onRecordStateChange(HVERecordState.STOP)
    }

    /**
     * A repeated call only replaces the listener and context and then returns, so the channel, the
     * defaults, the init event and the service start happen only on the first call.
     */
    fun init(context: Context, listener: HVERecordListener?) {
        if (::appContext.isInitialized) {
            this.listener = listener
            appContext = context.applicationContext
            return
        }

        appContext = context.applicationContext
        this.listener = listener

        // Notification channels exist only from API 26, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = appContext
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannel = NotificationChannel("notification_id", "Screen_Record_Sdk",
                NotificationManager.IMPORTANCE_LOW)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // The defaults are set before the service starts, so getters return stored values from the
        // moment init returns.
        configurationHve = HVERecordConfiguration.Builder().build()
        notificationData = HVENotificationConfig()

        HVEEventApplication.init(appContext)

        val event = ApiCallEvent()
        event.callTime = System.currentTimeMillis()
        event.result = 0
        event.apiName = "initEnvironment"
        val packageName = appContext.packageName
        try {
            // A missing package is only logged; cpAppVersion stays unset and the event is still
            // reported.
            event.cpAppVersion = appContext.packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            HveLogUtil.error("RecordSdk", e.localizedMessage)
        }
        event.model = Build.MODEL
        // Reads a vendor-specific display id first and falls back to ro.build.display.id when that
        // is empty.
        var romVersion = SystemPropertyReader.getProperty("ro.huawei.build.display.id", "")
        if (TextUtils.isEmpty(romVersion)) romVersion = SystemPropertyReader.getProperty("ro.build.display.id", "")
        event.romVersion = romVersion
        event.reportEvent()
        startRecordService()
    }

    fun setConfiguration(hveRecordConfiguration: HVERecordConfiguration) {
        if (!isContextReady()) {
            return
        }
        configurationHve = hveRecordConfiguration
    }

    fun setNotificationConfig(config: HVENotificationConfig?) {
        if (!isContextReady()) {
            return
        }
        notificationData = config ?: HVENotificationConfig()
    }

    /**
     * A given folder is created if missing; with null, the configured storage file for this
     * context is listed instead.
     */
    fun getRecordFiles(folder: File?): List<HVERecordFile> {
        if (!isContextReady()) {
            return arrayListOf()
        }
        folder?.mkdirs()
        val storageDir = folder ?: getConfiguration().getStorageFile(appContext)
        return RecordFileManager.getInstance(appContext).listRecords(storageDir)
    }

    /**
     * Works on the uri's path: a null path or a missing file gives false, otherwise the result is
     * whatever File.delete returns.
     */
    fun deleteRecord(record: HVERecordFile): Boolean {
        if (!isContextReady()) {
            HveLogUtil.error("RecordSdk", "deleteRecord: sdk not initialized")
            return false
        }
        RecordFileManager.getInstance(appContext)
        var deleted = false
        val path = record.uri?.path
        if (path != null && File(path).exists()) {
            deleted = File(path).delete()
            HveLogUtil.error("FileUtils", "deleteRecord:  file deleted")
        } else {
            HveLogUtil.error("FileUtils", "deleteRecord:  file does not exist")
        }
        return deleted
    }

    /**
     * On any rejection the input record comes back unchanged; apart from the log, that is the only
     * sign of failure the caller gets.
     */
    fun renameRecord(hveRecordFile: HVERecordFile, newName: String): HVERecordFile {
        if (!isContextReady()) {
            HveLogUtil.error("RecordSdk", "renameRecord: sdk not initialized")
            return hveRecordFile
        }
        // Checks run in this order: blank after trimming, forbidden characters, same name, longer
        // than 50 characters; the length check counts the untrimmed string.
        if (newName.trim().isEmpty()) {
            HveLogUtil.error("RecordSdk", "renameRecord: name cant be empty")
            return hveRecordFile
        }
        // Any of / . * < > : | ' ? [ ] ~ rejects the name, so for example clip.mp4 fails on the
        // dot and newName cannot carry an extension.
        val pattern: Pattern = Pattern.compile("[/.*<>:|'?\\[\\]~]")
        val matcher: Matcher = pattern.matcher(newName)
        if (matcher.find()) {
            HveLogUtil.error("RecordSdk", "renameRecord: name contains special characters $newName")
            return hveRecordFile
        }
        if (hveRecordFile.name == newName) {
            HveLogUtil.error("RecordSdk", "renameRecord: new name is same with old name $newName , ${hveRecordFile.name}")
            return hveRecordFile
        }
        if (newName.length > 50) {
            HveLogUtil.error("RecordSdk", "renameRecord: name cant be longer than 50 characters")
            return hveRecordFile
        }
        return RecordFileManager.getInstance(appContext).renameRecord(hveRecordFile, newName)
    }

    /**
     * Both extras are always set, so receivers read null data when none is given; the broadcast is
     * local, so only receivers in this process registered for APP_BROADCAST see it, actionReceiver
     * included.
     */
    private fun sendAction(id: Int, data: String?) {
        val i = android.content.Intent("APP_BROADCAST")
        i.putExtra("APP_BROADCAST_ACTION_ID", id)
        i.putExtra("APP_BROADCAST_DATA", data)
        i.setClassName(appContext.packageName, appContext.javaClass.name)
        i.action = "APP_BROADCAST"
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(i)
    }

    /**
     * Matches by class name against ActivityManager.getRunningServices, which is deprecated but
     * still lists the caller's own services.
     */
    @Suppress("DEPRECATION")
    private fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Called only from the delayed post in startRecord; it sends id 1027 with no data.
     */
    private fun dispatchDelayedAction() {
        sendAction(1027, null)
    }
}
