package com.tencent.ilivesdk.avpreloadservice_interface;

public interface AVPreloadTaskInterface {
    int getTaskId();
    String getUrl();
    void setTaskId(long p0);
    void setLocalUrl(String p0);
    void setAvgNetSpeed(int p0);
    Object getKeyId();
    boolean isPlaying();
    void setTaskId(int p0);
    void setFirstDownloadFinish(boolean p0);
    void setErrorCode(int p0);
    TaskReportInfo getTaskReportInfo();
    void setGapTime(long p0);
    void setWidth(int p0);
    void setHeight(int p0);
    void setSnapShotTime(long p0);
    void setStartShowSnapShotTime(long p0);
    void setTaskReportInfo(TaskReportInfo p0);
    void setState(int p0);
    public static class TaskReportInfo {
        public void setDuration(int p0) {}
        public void setRecBytes(int p0) {}
        public void setPreloadDurationMS(long p0) {}
        public void setPreloadBytes(long p0) {}
        public void setPlayerConnected(boolean p0) {}
        public void setSpeed(int p0) {}
        public void setClientIp(String p0) {}
    }
    public static class AVPreloadState {
        public static final int PRELOAD_START = 1;
        public static final int PRELOAD_STOP = 2;
        public static final int PRELOAD_UPDATE = 3;
        public static final int PRELOAD_COMPLETED = 4;
        public static final int PRELOAD_FAILED = 5;
        public static final int PRELOAD_FINISH = 6;
    }
}
