/*
 * Contract for a voice component: init with a Context, state and permission checks, configuration,
 * and start or stop calls for recognition, live or from a file path, and wake-up.
 */
package com.mimevia.runtime.api;

import android.content.Context;

public interface VoiceService {
    VoiceService init(Context context);
    boolean isRunning();
    int getState();
    boolean isallow(Context ctx);
    boolean request(Context ctx,boolean force);
    boolean showVoiceConfig(Context context);
    boolean setControlConfig(Object Control);
    boolean startRecogn(Context context);
    boolean startRecognFile(Context context, String path);
    boolean stopRecogn(Context context);
    boolean startWakeUp(Context context);
    boolean stopWakeUp(Context context);
}
