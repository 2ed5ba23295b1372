/*
 * URL and playback spans of time-shifted play.
 */
package com.tencent.ilivesdk.roomservice_interface.model;

public class LiveTimeShiftInfo {
    public String url;
    public int playbackDistance;
    public long curPlaybackDuration;
    public long maxPlaybackDuration;
}
