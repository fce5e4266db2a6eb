package com.huawei.hms.videoeditor.screenrecord.control

import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.projection.MediaProjection
import android.os.Handler
import android.os.Looper
import android.view.Surface

/**
 * H.264 encoder fed by a VirtualDisplay that mirrors the screen through the MediaProjection into
 * the codec's input surface. Registers itself as the callback's videoEncoder.
 */
class MediaVideoEncoder(
    callback: EncoderCallback,
    private val properties: RecordProperties,
    private val mediaProjection: MediaProjection?,
    private val displayCallback: VirtualDisplay.Callback?
) : MediaEncoder(callback, "MediaVideoEncoder") {

    private var inputSurface: Surface? = null
    private var virtualDisplay: VirtualDisplay? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Stops the recording when the projection is revoked (for example from the system UI). */
    private val projectionCallback = object : MediaProjection.Callback() {
        override fun onStop() {
            stop()
        }
    }

    init {
        callback.videoEncoder = this
    }

    override fun onPrepare() {
        requireNotNull(mediaProjection) { "no media projection" }
        val width = properties.screenSize.x
        val height = properties.screenSize.y
        val format = MediaFormat.createVideoFormat(MIME_TYPE, width, height).apply {
            setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
            setInteger(MediaFormat.KEY_BIT_RATE, properties.bitRate)
            setInteger(MediaFormat.KEY_FRAME_RATE, properties.frameRate)
            setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
            // Repeat the last frame while the screen is still, so the video keeps its length.
            setLong(MediaFormat.KEY_REPEAT_PREVIOUS_FRAME_AFTER, 1_000_000L / properties.frameRate)
        }
        val encoder = MediaCodec.createEncoderByType(MIME_TYPE)
        codec = encoder
        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        inputSurface = encoder.createInputSurface()
    }

    override fun onStart() {
        val projection = mediaProjection!!
        // From Android 14 a callback must be registered before the display is created.
        projection.registerCallback(projectionCallback, mainHandler)
        virtualDisplay = projection.createVirtualDisplay(
            "screen_recording",
            properties.screenSize.x,
            properties.screenSize.y,
            properties.dpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
            inputSurface,
            displayCallback,
            mainHandler
        )
    }

    override fun signalEndOfStream() {
        codec?.signalEndOfInputStream()
    }

    override fun onRelease() {
        virtualDisplay?.release()
        virtualDisplay = null
        inputSurface?.release()
        inputSurface = null
        try {
            mediaProjection?.unregisterCallback(projectionCallback)
        } catch (e: Exception) {
            // the projection may already be stopped
        }
    }

    companion object {
        private const val MIME_TYPE = MediaFormat.MIMETYPE_VIDEO_AVC
    }
}
