/*
 * Describes a single url's preload task as the preload service's listener events see it: its url
 * and key, an id and state that can both be written, a local url, and counters and timings fed in
 * through setters. TaskReportInfo is a plain holder of a finished preload's figures. Its fields
 * are public and each setter just assigns one of them, so there is no checking or derived value.
 */
package com.tencent.ilivesdk.avpreloadservice_interface;

/** One url's preload task. */
public interface AVPreloadTaskInterface {

    /** Where a task's download stands. */
    enum AVPreloadState {
        /**
         * Six states. setState accepts any of them in any order, since the interface sets no
         * transition rule.
         */
        PRELOAD_START,
        PRELOAD_UPDATE,
        PRELOAD_FINISH,
        PRELOAD_COMPLETED,
        PRELOAD_FAILED,
        PRELOAD_STOP
    }

    /** What a finished preload reports. */
    class TaskReportInfo {
        /**
         * Fields are public as well as settable, so writes through either path reach the same
         * value with no validation.
         */
        public int duration;
        public int recBytes;
        /**
         * The preload figures are longs while duration and recBytes are ints, so large byte counts
         * belong in preloadBytes.
         */
        public long preloadDurationMS;
        public long preloadBytes;
        public boolean playerConnected;
        public int speed;
        public String clientIp;

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setRecBytes(int recBytes) {
            this.recBytes = recBytes;
        }

        public void setPreloadDurationMS(long preloadDurationMS) {
            this.preloadDurationMS = preloadDurationMS;
        }

        public void setPreloadBytes(long preloadBytes) {
            this.preloadBytes = preloadBytes;
        }

        public void setPlayerConnected(boolean playerConnected) {
            this.playerConnected = playerConnected;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }

        public void setClientIp(String clientIp) {
            this.clientIp = clientIp;
        }
    }

    /**
     * getUrl and getKeyId are separate getters, so the downloaded url need not equal the key it
     * was added under.
     */
    String getUrl();

    /** The key the task was added under. */
    String getKeyId();

    /**
     * The id is writable through setTaskId, so it is assigned from outside rather than fixed at
     * creation.
     */
    long getTaskId();

    void setTaskId(long taskId);

    AVPreloadState getState();

    void setState(AVPreloadState state);

    boolean isPlaying();

    String getLocalUrl();

    void setLocalUrl(String localUrl);

    void setAvgNetSpeed(int avgNetSpeed);

    void setErrorCode(int errorCode);

    void setFirstDownloadFinish(boolean finish);

    TaskReportInfo getTaskReportInfo();

    /**
     * Replaces the whole report object rather than merging fields into it.
     */
    void setTaskReportInfo(TaskReportInfo info);

    void setGapTime(long gapTime);

    void setWidth(int width);

    void setHeight(int height);

    void setSnapShotTime(long snapShotTime);

    void setStartShowSnapShotTime(long startShowSnapShotTime);
}
