/*
 * The mutable state of one preload, keyed by its url. The key and url are the same string and
 * never change, and the remaining fields are set through the setters. Those fields are volatile,
 * so a value written on one thread is seen by reads on another without locking, but no two fields
 * are updated together as a unit.
 */
package com.tencent.ilivesdk.avpreloadservice;

import com.tencent.ilivesdk.avpreloadservice_interface.AVPreloadTaskInterface;

/**
 * One url's preload: its download id, state and local play url as the engine sets them, and what the download
 * reported (speed, first frame size, gap time, report).
 */
public class AVPreloadTask implements AVPreloadTaskInterface {
    private final String keyId;
    private final String url;
    /**
     * Stays 0 until a download id is set; AVPreloadService reads 0 as not started, in both
     * preparePlay and onTaskCacheCheck.
     */
    private volatile long taskId;
    private volatile AVPreloadState state;
    /**
     * Set only by the service: preparePlay sets it to true, and stop and remove set it to false. A
     * playing task is spared when the service trims held downloads.
     */
    private volatile boolean playing;
    /**
     * Null or empty means there is no local url yet, and the service then plays the key url
     * itself.
     */
    private volatile String localUrl;
    private volatile int avgNetSpeed;
    private volatile int errorCode;
    private volatile boolean firstDownloadFinish;
    private volatile TaskReportInfo taskReportInfo;
    private volatile long gapTime;
    private volatile int width;
    private volatile int height;
    private volatile long snapShotTime;
    private volatile long startShowSnapShotTime;

    public AVPreloadTask(String keyUrl) {
        this.keyId = keyUrl;
        // The url starts as the key, so exchangeRemoteServerPlayUrl returns the same string that
        // was added.
        this.url = keyUrl;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getKeyId() {
        return keyId;
    }

    @Override
    public long getTaskId() {
        return taskId;
    }

    @Override
    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    @Override
    public AVPreloadState getState() {
        return state;
    }

    @Override
    public void setState(AVPreloadState state) {
        this.state = state;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    /**
     * Not part of the interface, so only code holding an AVPreloadTask can set it.
     */
    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    @Override
    public String getLocalUrl() {
        return localUrl;
    }

    @Override
    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    @Override
    public void setAvgNetSpeed(int avgNetSpeed) {
        this.avgNetSpeed = avgNetSpeed;
    }

    @Override
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public void setFirstDownloadFinish(boolean finish) {
        this.firstDownloadFinish = finish;
    }

    @Override
    public TaskReportInfo getTaskReportInfo() {
        return taskReportInfo;
    }

    @Override
    public void setTaskReportInfo(TaskReportInfo info) {
        this.taskReportInfo = info;
    }

    @Override
    public void setGapTime(long gapTime) {
        this.gapTime = gapTime;
    }

    @Override
    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public void setSnapShotTime(long snapShotTime) {
        this.snapShotTime = snapShotTime;
    }

    @Override
    public void setStartShowSnapShotTime(long startShowSnapShotTime) {
        this.startShowSnapShotTime = startShowSnapShotTime;
    }
}
