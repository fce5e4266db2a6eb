/*
 * Callback contract for file-system events and for watching starting or stopping.
 */
package com.mimevia.core.fileobserver;

public interface FileEventListener {
    void onEvent(int event, String path);

    void start();

    void stop();

}
