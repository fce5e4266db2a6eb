package com.huawei.hms.videoeditor.screenrecord.control

import android.annotation.SuppressLint
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioPlaybackCaptureConfiguration
import android.media.AudioRecord
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.os.Build
import java.util.concurrent.atomic.AtomicBoolean

/**
 * AAC encoder. With micEnabled it records the microphone; otherwise (Android Q and later) it
 * captures the sound other apps play, through the MediaProjection. Registers itself as the
 * callback's audioEncoder. If no source can be opened, prepare fails and the file gets no audio
 * track.
 */
class MediaAudioEncoder(
    callback: EncoderCallback,
    private val mediaProjection: MediaProjection?
) : MediaEncoder(callback, "MediaAudioEncoder") {

    val micEnabled = AtomicBoolean(false)

    private var audioRecord: AudioRecord? = null
    private var startTimeUs = 0L
    private var samplesRead = 0L

    init {
        callback.audioEncoder = this
    }

    @SuppressLint("MissingPermission")
    override fun onPrepare() {
        val channelMask = AudioFormat.CHANNEL_IN_MONO
        val encoding = AudioFormat.ENCODING_PCM_16BIT
        val minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, channelMask, encoding)
        val bufferSize = maxOf(minBuffer, FRAME_BYTES) * 4
        val audioFormat = AudioFormat.Builder()
            .setSampleRate(SAMPLE_RATE)
            .setChannelMask(channelMask)
            .setEncoding(encoding)
            .build()
        val record = if (micEnabled.get()) {
            AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, channelMask, encoding, bufferSize)
        } else {
            check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && mediaProjection != null) {
                "playback capture unavailable"
            }
            val captureConfig = AudioPlaybackCaptureConfiguration.Builder(mediaProjection!!)
                .addMatchingUsage(AudioAttributes.USAGE_MEDIA)
                .addMatchingUsage(AudioAttributes.USAGE_GAME)
                .addMatchingUsage(AudioAttributes.USAGE_UNKNOWN)
                .build()
            AudioRecord.Builder()
                .setAudioFormat(audioFormat)
                .setBufferSizeInBytes(bufferSize)
                .setAudioPlaybackCaptureConfig(captureConfig)
                .build()
        }
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            record.release()
            throw IllegalStateException("audio record not initialized")
        }
        audioRecord = record

        val format = MediaFormat.createAudioFormat(MIME_TYPE, SAMPLE_RATE, 1).apply {
            setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
            setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE)
            setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, FRAME_BYTES)
        }
        val encoder = MediaCodec.createEncoderByType(MIME_TYPE)
        codec = encoder
        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
    }

    override fun onStart() {
        audioRecord!!.startRecording()
        startTimeUs = System.nanoTime() / 1000
        samplesRead = 0
    }

    /**
     * Reads one frame of PCM into a codec input buffer. Timestamps follow the sample count from
     * the start, on the same clock as the video frames.
     */
    override fun feed() {
        val codec = codec ?: return
        val record = audioRecord ?: return
        val index = codec.dequeueInputBuffer(TIMEOUT_US)
        if (index < 0) {
            return
        }
        val buffer = codec.getInputBuffer(index) ?: return
        buffer.clear()
        val read = record.read(buffer, minOf(buffer.remaining(), FRAME_BYTES))
        val ptsUs = startTimeUs + samplesRead * 1_000_000L / SAMPLE_RATE
        if (read > 0) {
            samplesRead += read / BYTES_PER_SAMPLE
            codec.queueInputBuffer(index, 0, read, ptsUs, 0)
        } else {
            codec.queueInputBuffer(index, 0, 0, ptsUs, 0)
        }
    }

    override fun signalEndOfStream() {
        val codec = codec ?: return
        var index = -1
        // Wait a little for a free input buffer to carry the end-of-stream flag.
        for (i in 0 until 100) {
            index = codec.dequeueInputBuffer(TIMEOUT_US)
            if (index >= 0) break
        }
        if (index >= 0) {
            val ptsUs = startTimeUs + samplesRead * 1_000_000L / SAMPLE_RATE
            codec.queueInputBuffer(index, 0, 0, ptsUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
        }
    }

    override fun onRelease() {
        audioRecord?.let {
            try {
                it.stop()
            } catch (e: IllegalStateException) {
                // never started
            }
            it.release()
        }
        audioRecord = null
    }

    companion object {
        private const val MIME_TYPE = MediaFormat.MIMETYPE_AUDIO_AAC
        private const val SAMPLE_RATE = 44100
        private const val BIT_RATE = 64000
        private const val BYTES_PER_SAMPLE = 2
        private const val FRAME_BYTES = 1024 * BYTES_PER_SAMPLE
    }
}
