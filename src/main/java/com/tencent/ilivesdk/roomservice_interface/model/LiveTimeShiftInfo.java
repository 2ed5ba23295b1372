package com.tencent.ilivesdk.roomservice_interface.model;

public class LiveTimeShiftInfo {
    public String url;
    public int playbackDistance;
    public Object curPlaybackDuration;
    public Object maxPlaybackDuration;
}
