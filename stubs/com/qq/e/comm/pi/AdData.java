package com.qq.e.comm.pi;

/**
 * Stand-in for the Tencent GDT ad SDK: what a native template ad shows.
 */
public interface AdData {
    String getTitle();

    String getDesc();

    /** 1 for an image ad (every stand-in native ad), 2 for a video ad. */
    int getAdPatternType();

    /** The ad's VideoPlayer for a video ad, else null. */
    <T> T getProperty(Class<T> type);

    interface VideoPlayer {
        int getVideoState();

        int getDuration();

        int getCurrentPosition();
    }
}
