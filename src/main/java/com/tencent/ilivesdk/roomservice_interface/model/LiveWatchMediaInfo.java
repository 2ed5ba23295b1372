/*
 * What the audience plays: URLs, signature, level, streams, TRTC and time-shift info.
 */
package com.tencent.ilivesdk.roomservice_interface.model;

public class LiveWatchMediaInfo {
    /**
     * Null, like the other URLs, when an H265 stream cannot be decoded by this device.
     */
    public String mUrl;
    public String mUrlHigh;
    public String mUrlLow;
    public int codecType;
    public LiveTimeShiftInfo timeShiftInfo;
    public static final int ENTER_PLAY_TYPE_TRTC = 1;
    public byte[] sig;
    public int sigTimeOut;
    public LiveMultiCameraInfo liveMultiCameraInfo;
    public LiveTRTCInfo trtcInfo;
    /**
     * Enter play type as the server sent it.
     */
    public int enterPlayType;
    /** The highest definition level the viewer may watch. */
    public int mLevel;
    public ServiceStreamInfo serviceStreamInfo;
}
