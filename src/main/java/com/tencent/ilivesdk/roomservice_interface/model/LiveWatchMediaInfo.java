package com.tencent.ilivesdk.roomservice_interface.model;

public class LiveWatchMediaInfo {
    public CharSequence mUrl;
    public Object mUrlHigh;
    public Object mUrlLow;
    public Object codecType;
    public LiveTimeShiftInfo timeShiftInfo;
    public static final int ENTER_PLAY_TYPE_TRTC = 1;
    public String sig;
    public Object sigTimeOut;
    public Object liveMultiCameraInfo;
    public LiveTRTCInfo trtcInfo;
    public int enterPlayType;
}
