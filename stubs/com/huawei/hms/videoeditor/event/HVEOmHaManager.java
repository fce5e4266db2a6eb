package com.huawei.hms.videoeditor.event;

/**
 * Stand-in for the Huawei video-editor SDK's analytics: the switch that turns event reporting off.
 */
public final class HVEOmHaManager {
    private static final HVEOmHaManager INSTANCE = new HVEOmHaManager();

    private volatile boolean closed = false;

    private HVEOmHaManager() {
    }

    public static HVEOmHaManager getInstance() {
        return INSTANCE;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    boolean isClosed() {
        return closed;
    }
}
