/*
 * Holds an update state and a download state as volatile ints, so a write on one thread is seen by
 * readers on other threads; each state is set on its own, so the pair is never updated as one
 * atomic step.
 */
package com.tencent.qqlive.modules.vb.appupgrade.export;

/**
 * app升级状态信息
 */
public class VBStateInfo {

    /**
     * 更新状态
     */
    private volatile int mUpdateState = 0;

    /**
     * 下载状态
     */
    private volatile int mDownloadState = -1;

    public VBStateInfo(int updateState, int downloadState) {
        this.mUpdateState = updateState;
        this.mDownloadState = downloadState;
    }

    public int getUpdateState() {
        return mUpdateState;
    }

    public void setUpdateState(int updateState) {
        this.mUpdateState = updateState;
    }

    public int getDownloadState() {
        return mDownloadState;
    }

    public void setDownloadState(int downloadState) {
        this.mDownloadState = downloadState;
    }
}
