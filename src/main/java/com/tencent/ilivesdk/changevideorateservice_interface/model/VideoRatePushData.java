/*
 * Mutable holder for one rate push: anchorId, roomId and rawLevel.
 */
package com.tencent.ilivesdk.changevideorateservice_interface.model;

public class VideoRatePushData {
    public long anchorId;
    public long roomId;
    public int rawLevel;
}
