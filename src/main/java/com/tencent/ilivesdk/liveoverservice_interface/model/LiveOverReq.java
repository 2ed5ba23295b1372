/*
 * Query input: the room to summarize and whether the asker is that room's anchor.
 */
package com.tencent.ilivesdk.liveoverservice_interface.model;

public class LiveOverReq {
    public long roomId;
    public boolean isAnchor;
}
