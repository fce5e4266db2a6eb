package com.huawei.hms.videoeditor.screenrecord.control

import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import com.huawei.hms.videoeditor.screenrecord.service.ScreenRecordService
import com.huawei.hms.videoeditor.screenrecord.util.HveLogUtil
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Owns the MediaMuxer that writes the mp4 at outputPath. The encoders register themselves here
 * (their constructors set videoEncoder / audioEncoder; a successful prepare counts them in). The
 * muxer starts once every counted encoder has added its track and stops when the last one has
 * reached end of stream; the listener is then told the path (null when nothing was written).
 */
class EncoderCallback(
    private val outputPath: String,
    private val listener: ScreenRecordService.ServiceListener
) {
    var videoEncoder: MediaVideoEncoder? = null
    var audioEncoder: MediaAudioEncoder? = null

    private val lock = ReentrantLock()
    private val startedCondition = lock.newCondition()
    private val muxer: MediaMuxer

    /** Encoders that prepared and will report a track or a stop. */
    private var registered = 0

    /** Registered encoders that have neither added a track nor stopped yet. */
    private var pending = 0
    private var tracks = 0
    private var stopped = 0
    private var written = false
    private var finished = false

    @Volatile
    var isStarted = false
        private set

    init {
        File(outputPath).parentFile?.mkdirs()
        muxer = MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
    }

    internal fun register() = lock.withLock {
        registered++
        pending++
    }

    /**
     * Adds the encoder's output format as a track. The returned index is used for its samples.
     */
    internal fun addTrack(format: MediaFormat): Int = lock.withLock {
        val track = muxer.addTrack(format)
        tracks++
        pending--
        startIfReady()
        track
    }

    /**
     * Blocks the calling encoder thread until the muxer has started. Gives up (false) when the
     * muxer can no longer start or when [giveUp] turns true.
     */
    internal fun awaitStart(giveUp: () -> Boolean): Boolean = lock.withLock {
        while (!isStarted && !finished && !giveUp()) {
            startedCondition.await(50, TimeUnit.MILLISECONDS)
        }
        isStarted
    }

    internal fun writeSampleData(track: Int, buffer: ByteBuffer, info: MediaCodec.BufferInfo) =
        lock.withLock {
            if (isStarted && !finished) {
                muxer.writeSampleData(track, buffer, info)
                written = true
            }
        }

    /**
     * Called exactly once by each registered encoder when its thread ends. An encoder that never
     * added a track no longer holds the start back.
     */
    internal fun onEncoderStopped(addedTrack: Boolean) {
        var result: String? = null
        var done = false
        lock.withLock {
            stopped++
            if (!addedTrack) {
                pending--
                startIfReady()
            }
            if (stopped >= registered && !finished) {
                finished = true
                done = true
                result = finish()
                startedCondition.signalAll()
            }
        }
        if (done) {
            listener.onRecordFinished(result)
        }
    }

    /**
     * Called when an encoder that never prepared is stopped. If no encoder prepared at all, the
     * empty file is dropped and the listener is still told, so the recording state can reset.
     */
    internal fun onUnpreparedStop() {
        var done = false
        lock.withLock {
            if (registered == 0 && !finished) {
                finished = true
                done = true
                finish()
            }
        }
        if (done) {
            listener.onRecordFinished(null)
        }
    }

    private fun startIfReady() {
        if (!isStarted && pending <= 0 && tracks > 0) {
            muxer.start()
            isStarted = true
            startedCondition.signalAll()
        }
    }

    private fun finish(): String? {
        var ok = isStarted && written
        try {
            if (isStarted) {
                muxer.stop()
            }
        } catch (e: IllegalStateException) {
            HveLogUtil.error(TAG, "muxer stop failed: ${e.message}")
            ok = false
        } finally {
            try {
                muxer.release()
            } catch (e: Exception) {
                HveLogUtil.error(TAG, "muxer release failed: ${e.message}")
            }
        }
        if (!ok) {
            File(outputPath).delete()
            return null
        }
        return outputPath
    }

    companion object {
        private const val TAG = "EncoderCallback"
    }
}
