package com.mimevia.core.zxing;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * Beep and/or short vibration when a code is read. The beep is skipped while the ringer is not in
 * normal mode.
 */
public class BeepManager {
    private static final long VIBRATE_DURATION = 200L;

    private final Context mContext;
    private boolean mPlayBeep;
    private boolean mVibrate;

    public BeepManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setPlayBeep(boolean playBeep) {
        mPlayBeep = playBeep;
    }

    public void setVibrate(boolean vibrate) {
        mVibrate = vibrate;
    }

    public void playBeepSoundAndVibrate() {
        if (mPlayBeep && ringerNormal()) {
            try {
                ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
                tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
            } catch (RuntimeException e) {
                // no audio available
            }
        }
        if (mVibrate) {
            Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null && vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(VIBRATE_DURATION, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(VIBRATE_DURATION);
                }
            }
        }
    }

    private boolean ringerNormal() {
        AudioManager audio = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        return audio == null || audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }
}
