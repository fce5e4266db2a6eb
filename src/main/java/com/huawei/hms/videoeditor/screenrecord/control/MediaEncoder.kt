package com.huawei.hms.videoeditor.screenrecord.control

import android.media.MediaCodec
import com.huawei.hms.videoeditor.screenrecord.util.HveLogUtil

/**
 * Common part of the video and audio encoders: one thread per encoder that feeds input (audio),
 * drains the codec into the EncoderCallback muxer, and on stop signals end of stream, drains the
 * rest and releases everything.
 */
abstract class MediaEncoder(protected val callback: EncoderCallback, private val tag: String) {
    protected var codec: MediaCodec? = null

    @Volatile
    private var stopRequested = false
    private var prepared = false
    private var started = false
    private var trackIndex = -1
    private var trackAdded = false
    private var lastPtsUs = 0L
    private val bufferInfo = MediaCodec.BufferInfo()

    /** Creates and configures the codec; throws on failure. */
    protected abstract fun onPrepare()

    /** Runs on the caller's thread when recording starts, after the codec has started. */
    protected open fun onStart() {}

    /** Runs repeatedly on the encoder thread while recording; feeds input if the encoder has to. */
    protected open fun feed() {}

    /** Tells the codec that no more input will come. */
    protected abstract fun signalEndOfStream()

    /** Frees the sources (display, recorder) after the codec is done. */
    protected open fun onRelease() {}

    protected val isStopRequested: Boolean
        get() = stopRequested

    fun prepare() {
        try {
            onPrepare()
            prepared = true
            callback.register()
        } catch (e: Exception) {
            HveLogUtil.error(tag, "prepare failed: ${e.message}")
            releaseAll()
        }
    }

    fun start() {
        if (!prepared || started) {
            return
        }
        started = true
        try {
            codec!!.start()
            onStart()
        } catch (e: Exception) {
            HveLogUtil.error(tag, "start failed: ${e.message}")
            releaseAll()
            callback.onEncoderStopped(false)
            return
        }
        Thread({ runLoop() }, tag).start()
    }

    /**
     * Returns at once; the encoder thread finishes the file part and reports to the callback.
     */
    fun stop() {
        stopRequested = true
        if (!prepared && !started) {
            callback.onUnpreparedStop()
        } else if (prepared && !started) {
            // Prepared but never started: nothing to drain.
            prepared = false
            releaseAll()
            callback.onEncoderStopped(false)
        }
    }

    private fun runLoop() {
        try {
            while (!stopRequested) {
                feed()
                drain(false)
            }
            signalEndOfStream()
            drain(true)
        } catch (e: Exception) {
            HveLogUtil.error(tag, "encoding failed: ${e.message}")
        } finally {
            releaseAll()
            callback.onEncoderStopped(trackAdded)
        }
    }

    /**
     * Moves encoded output into the muxer. Without endOfStream it returns when the codec has
     * nothing more for now; with it, it runs until the end-of-stream buffer (or about 2 s of
     * silence from the codec).
     */
    private fun drain(endOfStream: Boolean) {
        val codec = codec ?: return
        var idleRounds = 0
        while (true) {
            val index = codec.dequeueOutputBuffer(bufferInfo, TIMEOUT_US)
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream || ++idleRounds > 200) {
                    return
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                if (!trackAdded) {
                    trackIndex = callback.addTrack(codec.outputFormat)
                    trackAdded = true
                    callback.awaitStart { stopRequested }
                }
            } else if (index >= 0) {
                idleRounds = 0
                val buffer = codec.getOutputBuffer(index)
                if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) {
                    // Already part of the track format.
                    bufferInfo.size = 0
                }
                if (buffer != null && bufferInfo.size > 0 && trackAdded && callback.isStarted) {
                    // The muxer needs rising timestamps within a track.
                    if (bufferInfo.presentationTimeUs <= lastPtsUs) {
                        bufferInfo.presentationTimeUs = lastPtsUs + 1
                    }
                    lastPtsUs = bufferInfo.presentationTimeUs
                    buffer.position(bufferInfo.offset)
                    buffer.limit(bufferInfo.offset + bufferInfo.size)
                    callback.writeSampleData(trackIndex, buffer, bufferInfo)
                }
                codec.releaseOutputBuffer(index, false)
                if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                    return
                }
            }
        }
    }

    private fun releaseAll() {
        try {
            codec?.stop()
        } catch (e: Exception) {
            // not started or already stopped
        }
        try {
            codec?.release()
        } catch (e: Exception) {
            HveLogUtil.error(tag, "codec release failed: ${e.message}")
        }
        codec = null
        try {
            onRelease()
        } catch (e: Exception) {
            HveLogUtil.error(tag, "release failed: ${e.message}")
        }
    }

    companion object {
        const val TIMEOUT_US = 10_000L
    }
}
