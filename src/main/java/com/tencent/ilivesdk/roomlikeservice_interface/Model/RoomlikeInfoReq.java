/*
 * Plain request holder. toString prints both fields; for example, roomId 5 and anchorUin 7 give
 * RoomlikeInfoReq{roomId=5, anchorUin=7}.
 */
package com.tencent.ilivesdk.roomlikeservice_interface.Model;

/**
 * Which room's likes to fetch.
 */
public class RoomlikeInfoReq {
    public long roomId;
    public long anchorUin;

    @Override
    public String toString() {
        return "RoomlikeInfoReq{roomId=" + roomId + ", anchorUin=" + anchorUin + "}";
    }
}
