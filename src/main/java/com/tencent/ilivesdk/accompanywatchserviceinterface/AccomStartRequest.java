/*
 * Parameter bag for startAccompanyWatch. It names the video to play and sets canvas size and
 * colour, video size and position, and crop and layout rectangles. It also holds the background
 * id, the volume settings, the video url and the anchor uid.
 */
package com.tencent.ilivesdk.accompanywatchserviceinterface;

public class AccomStartRequest {

    /**
     * Value to put in adjustVolumeSwitch to turn volume adjustment on.
     */
    public static final long ADJUST_VOLUME_SWITCH_OPEN = 1L;

    // /-----以下是amd参数
    public String programId; // 指定对方的视频点播ID
    public long roomId; // 房间号
    public String videoId;
    public int canvasWidth;
    public int canvasHeight;
    public String canvasColor;
    public int videoWidth;
    public int videoHeight;
    public int videoX;
    public int videoY;
    /**
     * Crop and layout values are doubles, while canvas and video sizes are ints.
     */
    public double cropX;
    public double cropY;
    public double cropWidth;
    public double cropHeight;
    public double layoutX;
    public double layoutY;
    public double layoutWidth;
    public double layoutHeight;
    public long backGroundId;

    //* 是否启动调音
    public long adjustVolumeSwitch;

    //* 对方音量比例
    public double volumeRatio;

    /**
     * 视频 url
     */
    public String url;

    /**
     * 主播Uid
     */
    public long anchorUid;

}
