package com.kwad.sdk.api.tube;

/**
 * Stand-in for the Kuaishou ad SDK: options of a short-drama (tube) page; every setter returns the
 * same object.
 */
public final class KSTubeParam {
    private int detailPageMode;
    private boolean disableShowTubePanelEntry;
    private boolean disableAutoOpenPlayPage;
    private String userId;
    private int freeEpisodeCount;
    private boolean disableUnLockTipDialog;
    private boolean hideDetailTitleBar;
    private boolean hideDetailBottomDesc;
    private boolean hideDetailBottomTitle;
    private boolean hideDetailPlaySeekbar;

    private KSTubeParam() {
    }

    public static KSTubeParam obtain() {
        return new KSTubeParam();
    }

    public KSTubeParam setDetailPageMode(int mode) {
        this.detailPageMode = mode;
        return this;
    }

    public KSTubeParam setDisableShowTubePanelEntry(boolean disable) {
        this.disableShowTubePanelEntry = disable;
        return this;
    }

    public KSTubeParam setDisableAutoOpenPlayPage(boolean disable) {
        this.disableAutoOpenPlayPage = disable;
        return this;
    }

    public KSTubeParam setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public KSTubeParam setFreeEpisodeCount(int count) {
        this.freeEpisodeCount = count;
        return this;
    }

    public KSTubeParam setDisableUnLockTipDialog(boolean disable) {
        this.disableUnLockTipDialog = disable;
        return this;
    }

    public KSTubeParam setHideDetailTitleBar(boolean hide) {
        this.hideDetailTitleBar = hide;
        return this;
    }

    public KSTubeParam setHideDetailBottomDesc(boolean hide) {
        this.hideDetailBottomDesc = hide;
        return this;
    }

    public KSTubeParam setHideDetailBottomTitle(boolean hide) {
        this.hideDetailBottomTitle = hide;
        return this;
    }

    public KSTubeParam setHideDetailPlaySeekbar(boolean hide) {
        this.hideDetailPlaySeekbar = hide;
        return this;
    }
}
