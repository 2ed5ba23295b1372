/*
 * Parameters for starting or changing an accompanied watch; the caller sets every field directly.
 */
package com.tencent.ilivesdk.multiaccompanywatchserviceinterface;

import java.util.Map;

public class MultiAccomStartRequest {
    public long roomId;
    public long anchorUid;
    public String accompanyId;
    public String url;
    public String videoId;
    public String title;
    public int type;
    public long duration;
    public String programId;
    /**
     * Unlike the map in CurAccompanyWatchRsp, this one is not initialised, so it stays null until
     * assigned.
     */
    public Map<String, String> pushExtData;

    @Override
    public String toString() {
        // accompanyId is not printed here.
        return "MultiAccomStartRequest{" +
                "videoId='" + videoId + '\'' +
                ", title='" + title + '\'' +
                ", type=" + type +
                ", duration=" + duration +
                ", roomId=" + roomId +
                ", anchorUid=" + anchorUid +
                ", url='" + url + '\'' +
                ", programId='" + programId + '\'' +
                ", pushExtData=" + pushExtData +
                '}';
    }
}
