/*
 * Runs screen recording as an unbound Android service driven entirely by integer action ids sent
 * through LocalBroadcastManager, which it listens for once it has been started. A start needs a
 * screen-capture grant: without one it launches PermissionsActivity and waits for action 1002 to
 * deliver the grant, which then triggers the real start. From Q on, frames and audio go through
 * the EncoderCallback muxer and its encoders, and completion arrives through onRecordFinished.
 * Below Q, a MediaRecorder records a VirtualDisplay surface and VirtualDisplayCallback.onStopped
 * finishes it. Both paths report the finished file with action 1007 and then drop the used grant.
 */
package com.huawei.hms.videoeditor.screenrecord.service

import android.Manifest
import android.app.Activity
import android.app.KeyguardManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.huawei.hms.videoeditor.screenrecord.control.EncoderCallback
import com.huawei.hms.videoeditor.screenrecord.control.MediaAudioEncoder
import com.huawei.hms.videoeditor.screenrecord.control.MediaVideoEncoder
import com.huawei.hms.videoeditor.screenrecord.control.NotificationHelper
import com.huawei.hms.videoeditor.screenrecord.control.RecordFileManager
import com.huawei.hms.videoeditor.screenrecord.control.RecordParams
import com.huawei.hms.videoeditor.screenrecord.control.RecordProgressTask
import com.huawei.hms.videoeditor.screenrecord.control.RecordProperties
import com.huawei.hms.videoeditor.screenrecord.control.RecordStopEvent
import com.huawei.hms.videoeditor.screenrecord.control.ScreenRecordManager
import com.huawei.hms.videoeditor.screenrecord.control.ServiceConnector
import com.huawei.hms.videoeditor.screenrecord.control.computeEncoderSize
import com.huawei.hms.videoeditor.screenrecord.control.getScreenAspectRatio
import com.huawei.hms.videoeditor.screenrecord.control.hasPermission
import com.huawei.hms.videoeditor.screenrecord.control.reportEvent
import com.huawei.hms.videoeditor.screenrecord.enums.HVEOrientationMode
import com.huawei.hms.videoeditor.screenrecord.ui.PermissionsActivity
import com.huawei.hms.videoeditor.screenrecord.util.HveLogUtil

import java.io.File
import java.lang.ref.WeakReference
import java.util.Date

class ScreenRecordService : Service() {
    private val TAG: String = "ScreenRecordService"
    private var projectionManager: MediaProjectionManager? = null
    private var mediaProjection: MediaProjection? = null
    /**
     * The screen-capture grant delivered with action 1002. While it is null, startRecording asks
     * for permission instead of recording, and it is cleared after each finished recording, so
     * every session needs a fresh grant.
     */
    private var projectionIntent: Intent? = null
    private var virtualDisplay: VirtualDisplay? = null
    private var displayCallback: VirtualDisplayCallback? = null
    /**
     * Absolute path of the current output file. It is rebuilt on each start and read by
     * VirtualDisplayCallback when it reports the file below Q.
     */
    private var outputPath: String? = null
    private lateinit var config: RecordParams
    private lateinit var timerRunnable: Runnable
    private var starting = false
    /**
     * Taken from the system resources rather than this service's context; only densityDpi is used
     * from it, as the density for the virtual display and the encoder properties.
     */
    private val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
    internal var keyguardManager: KeyguardManager? = null
    /**
     * Assigned only below Q. On the Q-and-later path it stays null, so the setVideoSize calls
     * inside calculateVideoSize do nothing there.
     */
    private var mediaRecorder: MediaRecorder? = null
    private var videoWidth = 0
    private var videoHeight = 0

    /**
     * Runs the progress timer on the main thread. It is set to null in onDestroy, so later posts
     * and removals are skipped.
     */
    internal var handler: MainHandler? = MainHandler()
    /**
     * A new EncoderCallback is created for each session from Q on. Its videoEncoder and
     * audioEncoder are prepared and started in startRecording, then stopped and cleared in
     * stopRecording.
     */
    private var mediaMuxer: EncoderCallback? = null
    private val muxerListener: ServiceConnector = ServiceConnector(this)
    internal lateinit var fileUtils: RecordFileManager
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Dispatches local broadcasts by their action id
            when (intent.getIntExtra("APP_BROADCAST_ACTION_ID", 0)) {
                // A missing action id defaults to 0, which matches no branch, so the broadcast is
                // ignored.
                1026 -> {
                    stopIfRecording()
                    return
                }
                1027 -> {
                    startIfIdle()
                    return
                }
                1024 -> {
                    stopSelf()
                    return
                }
                // 1002 carries the screen-capture grant as a parcelable in APP_BROADCAST_DATA.
                1002 -> {
                    handleIntentData(intent)
                    return
                }
                // 1001 and 1009 start only when their APP_BROADCAST_DATA boolean is true; an
                // absent extra counts as false.
                1001, 1009 -> {
                    onStartRequest(intent)
                    return
                }
                1022 -> {
                    startForegroundIfIdle()
                    return
                }
                // 1010 stops without first checking isRecording, unlike 1026.
                1010 -> {
                    notifyAndStop()
                }
            }
        }
    }

    /**
     * These are shared through the class rather than an instance. isRecording is set at start and
     * cleared at stop, and recordSeconds is reset to 0 on each start and reported as the duration
     * on stop.
     */
    companion object {
        var isRecording = false
        /**
         * Replaced on every Q-and-later start. Because it is lateinit, reading it before the first
         * such start throws UninitializedPropertyAccessException.
         */
        lateinit var mediaAudioEncoder: MediaAudioEncoder
        var recordSeconds = 0
    }

    override fun onCreate() {
        fileUtils = RecordFileManager.getInstance(applicationContext)
        config = RecordParams()
        keyguardManager = applicationContext.getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        projectionManager =
            applicationContext.getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        super.onCreate()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        // 1025 is sent before teardown. An active session is then stopped normally, which below Q
        // also reports its file.
        sendActionBroadcast(1025)
        if (isRecording) {
            stopRecording()
        }
        mediaProjection?.stop()
        mediaProjection = null
        // Clearing pending callbacks keeps the progress timer from firing on a destroyed service.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        projectionManager = null
        displayCallback = null
        projectionIntent = null
        // This undoes the registration made in onStartCommand; afterwards no action id reaches the
        // service.
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val intentFilter = IntentFilter("APP_BROADCAST")
        // Unregistered first so a repeated start does not deliver each broadcast twice.
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(broadcastReceiver)
        // Registration happens on each start command rather than in onCreate, so broadcasts sent
        // before the first start are not received.
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(broadcastReceiver, intentFilter)
        return super.onStartCommand(intent, flags, startId)
    }

    private fun startIfIdle() {
        if (isRecording) {
            return
        }
        startRecording()
    }

    private fun notifyAndStop() {
        // The action set last replaces ACTION_CLOSE_SYSTEM_DIALOGS, so the intent carries
        // APP_BROADCAST with no action id. It goes out through the global sendBroadcast, not
        // LocalBroadcastManager, so this service's local receiver never sees it.
        val intent = Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).setClassName(
            applicationContext.packageName, applicationContext.javaClass.name
        ).setAction("APP_BROADCAST")
        sendBroadcast(intent)
        stopRecording()
    }

    private fun startForegroundIfIdle() {
        if (isRecording) {
            return
        }
        startForegroundNotification()
    }

    /**
     * Dismisses the recording notification. It is used after a session's file has been reported
     * and on a 1022 request while idle.
     */
    private fun startForegroundNotification() {
        NotificationHelper.get(applicationContext).dismissNotification(this)
    }

    fun stopRecording() {
        // Below Q, the display callback's onStopped stops the MediaRecorder and reports the file
        // (1007); releasing the display does not call it, so it is called here once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            displayCallback?.onStopped()
            mediaRecorder = null
        }
        // virtualDisplay is assigned only on the below-Q path, so this release applies only there.
        if (virtualDisplay != null) {
            virtualDisplay!!.release()
        }
        displayCallback = null
        // This is cleared before the encoders are stopped. When onRecordFinished later runs on the
        // main thread, it therefore sees an idle service and drops the grant.
        isRecording = false
        if (::timerRunnable.isInitialized) {
            handler?.removeCallbacks(timerRunnable)
        }
        // The stop event carries recordSeconds as its duration and result 0; startTime is stamped
        // with the current time at stop.
        val recordStopEvent = RecordStopEvent().apply {
            this.startTime = System.currentTimeMillis()
            this.result = 0
            this.durationTime = recordSeconds
        }
        recordStopEvent.reportEvent()

        // Each encoder is stopped and then detached from the muxer, so a repeated stop finds
        // nothing left to stop. For this path the file is reported through onRecordFinished, not
        // from here.
        val muxer = mediaMuxer
        if (muxer != null) {
            muxer.videoEncoder?.let {
                it.stop()
                muxer.videoEncoder = null

            }
            muxer.audioEncoder?.let {
                it.stop()
                muxer.audioEncoder = null
            }

        }
    }

    private fun stopIfRecording() {
        if (isRecording) {
            stopRecording()
        }
    }

    /**
     * Returns true, which makes calculateVideoSize swap width and height, for PORTRAIT mode and
     * for ADAPTIVE while the system configuration is portrait. Every other mode returns false.
     */
    private fun isLandscape(): Boolean {
        val orientationMode = ScreenRecordManager.getConfiguration().orientationMode
        return when (orientationMode) {
            HVEOrientationMode.ADAPTIVE -> Resources.getSystem().configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            HVEOrientationMode.PORTRAIT -> true
            else -> false
        }
    }

    private fun startRecording() {
        // Start requests that arrive while a session is running are ignored.
        if (starting || isRecording) {
            return
        }

        // From Q the app-specific records directory needs no storage permission (and from T it can
        // no longer be granted).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            HveLogUtil.error(TAG, " Permission: WRITE_EXTERNAL_STORAGE Error")
            return
        }

        // Audio permission is required on every API level, even when the microphone is switched
        // off in the configuration.
        if (!hasPermission(Manifest.permission.RECORD_AUDIO)) {
            HveLogUtil.error(TAG, " Permission: RECORD_AUDIO Error")
            return
        }
        // Without a grant, PermissionsActivity is given 1002, the same id whose broadcast
        // handleIntentData uses to store the grant and retry the start.
        if (projectionIntent == null) {
            PermissionsActivity.startPermission(
                applicationContext, 1002, "Pro"
            )
            return
        } else {
            NotificationHelper.get(applicationContext).showNotification("00:00", this)
        }
        isRecording = true
        // The !! throws NullPointerException if projectionManager or the projection it returns is
        // null.
        mediaProjection =
            projectionManager?.getMediaProjection(Activity.RESULT_OK, projectionIntent!!)!!
        val fileName = fileUtils.buildFileName(Date())
        // The output file is the configured storage directory plus a date-based name from
        // fileUtils.
        outputPath = ScreenRecordManager.getConfiguration().getStorageFile(applicationContext).absolutePath + "/" + fileName
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            outputPath?.let {
                val file = File(it)
                var localPath = file.absolutePath
                mediaMuxer = EncoderCallback(localPath, muxerListener)
                val index: Int = config.mode
                val frameRate: Int = config.frameRates.get(index)
                val size = calculateVideoSize()
                // The bitrate is a quarter of the pixels per second. For example, 30 fps at 1080
                // by 2340 gives 30 × 1080 × 2340 / 4 = 18,954,000 bps, computed in Int arithmetic.
                val bitRate: Int = frameRate * size.x * size.y / 4
                val dpi = displayMetrics.densityDpi
                val recordProperties = RecordProperties(frameRate, bitRate, size, dpi)
                displayCallback = VirtualDisplayCallback(this)
                MediaVideoEncoder(mediaMuxer!!, recordProperties, mediaProjection, displayCallback)
                mediaAudioEncoder = MediaAudioEncoder(mediaMuxer!!, mediaProjection)
                // The microphone switch is copied from the configuration into the shared audio
                // encoder once per start.
                mediaAudioEncoder.micEnabled.set(ScreenRecordManager.getConfiguration().micIsOpen)
                // Both encoders are prepared before either is started. They are reached through
                // mediaMuxer's videoEncoder and audioEncoder, not through the objects constructed
                // above.
                mediaMuxer?.videoEncoder?.prepare()
                mediaMuxer?.audioEncoder?.prepare()
                mediaMuxer!!.videoEncoder?.start()
                mediaMuxer!!.audioEncoder?.start()
            }
        } else {
            mediaRecorder = null
            mediaRecorder = MediaRecorder()
            mediaRecorder!!.setOutputFile(outputPath)

            // The microphone source and AAC encoder are added only when the configuration enables
            // the mic; otherwise the file is video-only.
            if (ScreenRecordManager.getConfiguration().micIsOpen && hasPermission(Manifest.permission.RECORD_AUDIO)) {
                mediaRecorder?.apply {
                    setVideoSource(MediaRecorder.VideoSource.SURFACE)
                    setAudioSource(MediaRecorder.AudioSource.MIC)
                    setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                    setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                    setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                }
            } else {
                mediaRecorder?.apply {
                    setVideoSource(MediaRecorder.VideoSource.SURFACE)
                    setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                    setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                }
            }
            // Called after setOutputFormat and before prepare, which is when MediaRecorder accepts
            // the setVideoSize call made inside calculateVideoSize.
            val size = calculateVideoSize()
            // Bitrate is config.scale in binary megabits; for example, a scale of 4 gives 4 × 1024
            // × 1024 = 4,194,304 bps, truncated by toInt.
            val bitRate = (config.scale * 1024 * 1024).toInt()
            mediaRecorder?.apply {
                setVideoEncodingBitRate(bitRate)
                setVideoFrameRate(config.frameRates[config.mode])
            }
            mediaRecorder!!.prepare()
            val width = size.x
            val height = size.y
            displayCallback = VirtualDisplayCallback(this)
            // Mirrors the screen into the recorder's input surface at the computed size, with
            // display callbacks delivered on the main looper.
            virtualDisplay = mediaProjection?.createVirtualDisplay(
                "screen_recording",
                width,
                height,
                displayMetrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                mediaRecorder?.getSurface(),
                displayCallback,
                Handler(Looper.getMainLooper())
            )
            mediaRecorder?.apply {
                start()
            }
            isRecording = true

        }
        // 1021 is broadcast once either path has started. The progress task is then posted with no
        // delay, counting from a reset recordSeconds.
        sendActionBroadcast(1021)
        recordSeconds = 0
        timerRunnable = RecordProgressTask(this)
        if (handler != null) {
            handler!!.postDelayed(timerRunnable, 0)
        }
    }

    private fun calculateVideoSize(): Point {
        val widthPixels = Resources.getSystem().displayMetrics.widthPixels
        var resolution = ScreenRecordManager.getConfiguration().resolutionMode.value

        // Screens narrower than the smallest listed resolution skip the table. They use
        // computeEncoderSize on the real screen size, and setVideoSize is not called.
        if (widthPixels < config.resolutions[0]) {
            val encoderSize = computeEncoderSize(
                widthPixels, Resources.getSystem().displayMetrics.heightPixels
            )
            return encoderSize
        }

        // Reaching this check means resolutions[0] fits the width, so the loop always finds an
        // entry. For example, with 720, 1080 and 1440, a 1080-wide screen and a 1440 request yield
        // 1080.
        if (resolution > widthPixels) {
            // pick the largest supported resolution that fits the screen width
            for (i in config.resolutions.size - 1 downTo 0) {
                if (config.resolutions[i] <= widthPixels) {
                    resolution = config.resolutions[i]
                    break
                }
            }
        }

        val size: RecordParams.Size2 = config.computeSize(resolution, getScreenAspectRatio())

        videoWidth = size.width
        videoHeight = size.height
        // Only one dimension passes through computeEncoderSize. The swapped branch keeps the width
        // and takes y; the other keeps the height and takes x.
        if (isLandscape()) {
            // switch width/height
            videoWidth = videoHeight
            videoHeight = size.width
            val encoderSize = computeEncoderSize(videoWidth, videoHeight)
            mediaRecorder?.setVideoSize(videoWidth, encoderSize.y)
            return Point(videoWidth, encoderSize.y)
        } else {
            val encoderSize = computeEncoderSize(videoWidth, videoHeight)
            mediaRecorder?.setVideoSize(encoderSize.x, videoHeight)
            return Point(encoderSize.x, videoHeight)
        }
    }

    private fun handleIntentData(intent: Intent) {
        // A new grant replaces the previous one. Recording starts only when no projection is held,
        // so a grant that arrives mid-session is kept for the next start.
        projectionIntent = intent.getParcelableExtra("APP_BROADCAST_DATA")
        if (projectionIntent == null) {
            return
        }
        if (mediaProjection == null) {
            startRecording()
        }
    }

    private fun onStartRequest(intent: Intent) {
        val needStart = intent.getBooleanExtra("APP_BROADCAST_DATA", false)
        if (needStart) {
            startRecording()
        }
    }

    private fun sendBroadcastWithData(action: Int, pathName: String?) {
        val intent = Intent("APP_BROADCAST")
            .putExtra("APP_BROADCAST_ACTION_ID", action)
            .putExtra("APP_BROADCAST_DATA", pathName)
            .setClassName(applicationContext.packageName, applicationContext.javaClass.name)
            .setAction("APP_BROADCAST")
        // Both senders use the action and extra names the receiver reads, so the service's own
        // receiver gets these too; it has no branch for 1007, 1021 or 1025.
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    private fun sendActionBroadcast(action: Int) {
        val intent =
            Intent("APP_BROADCAST")
                .putExtra("APP_BROADCAST_ACTION_ID", action)
                .setClassName(applicationContext.packageName, applicationContext.javaClass.name)
                .setAction("APP_BROADCAST")
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    /**
     * Told by EncoderCallback, on an encoder thread, once the muxer has closed the file. The path
     * is null when nothing was written.
     */
    interface ServiceListener {
        fun onRecordFinished(path: String?)
    }

    /**
     * The Q-and-later counterpart of VirtualDisplayCallback.onStopped: reports the file with 1007,
     * then drops the used grant so the next start asks again.
     */
    internal fun onRecordFinished(path: String?) {
        // Posted to the main thread because the call arrives on an encoder thread. 1007 is always
        // sent, but if a new session has started by then, its grant and projection are left alone.
        Handler(Looper.getMainLooper()).post {
            sendBroadcastWithData(1007, path)
            if (!isRecording) {
                projectionIntent = null
                mediaProjection?.stop()
                mediaProjection = null
                startForegroundNotification()
            }
        }
    }


    class VirtualDisplayCallback(activity: ScreenRecordService) :
        VirtualDisplay.Callback() {
        /**
         * A weak reference, so the display callback does not keep the service alive. Each step
         * re-reads it and is skipped once the service is gone.
         */
        private val activityRef: WeakReference<ScreenRecordService> = WeakReference(activity)
        override fun onPaused() {
            Log.i("VirtualDisplayCallback", "VirtualDisplay#onPaused")
        }

        override fun onResumed() {
            Log.i("VirtualDisplayCallback", "VirtualDisplay#onResumed")
        }

        override fun onStopped() {
            Log.i("VirtualDisplayCallback", "VirtualDisplay#onStopped")
            // A recorder exists only below Q. Because stopRecording nulls mediaRecorder right
            // after calling this, a later system-triggered onStopped finds no recorder and does
            // not stop it twice.
            val recorder = activityRef.get()?.mediaRecorder
            if (recorder != null) {
                recorder.stop()
                recorder.release()
                activityRef.get()
                    ?.sendBroadcastWithData(
                        1007,
                        activityRef.get()?.outputPath
                    )
                activityRef.get()?.projectionIntent = null

                activityRef.get()?.mediaProjection?.stop()
                activityRef.get()?.mediaProjection = null
                Log.i("VirtualDisplayCallback", "MediaRecorder Stopped")
            }
            // The notification is dismissed whether or not a recorder was stopped.
            if (activityRef.get() != null) {
                activityRef.get()!!.startForegroundNotification()
            }
        }
    }


    /**
     * Binds to the main looper, so the progress timer and its removal run on the main thread.
     */
    class MainHandler : Handler(Looper.getMainLooper())
}
