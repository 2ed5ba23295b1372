/*
 * Plain data holder for the current accompanied-watch state: host uid, video ids and URL, video
 * type and extra push info. toString prints every field for logging.
 */
package com.tencent.ilivesdk.multiaccompanywatchserviceinterface;

import java.util.HashMap;
import java.util.Map;

public class CurAccompanyWatchRsp {
    public long hostAnchorUid;

    public String videoId;

    public String videoUrl;

    public String accompanyId;

    public int videoType;

    /**
     * Final and created eagerly, so it is never null and callers add entries to it instead of
     * replacing it.
     */
    public final Map<String, String> pushExtInfo = new HashMap<>();

    @Override
    public String toString() {
        return "CurAccompanyWatchRsp{" +
                "hostAnchorUid=" + hostAnchorUid +
                ", videoId='" + videoId + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", accompanyId='" + accompanyId + '\'' +
                ", videoType=" + videoType +
                ", pushExtInfo=" + pushExtInfo +
                '}';
    }
}
