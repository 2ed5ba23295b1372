/*
 * Delivered whole to QueryAdminListCallback.onSuccess for both the online and the full admin
 * query. adminInfoList is null unless it is filled.
 */
package com.tencent.ilivesdk.supervisionservice_interface.model;

import java.util.List;

/** A room's admins, the most it allows, and whether the anchor is in the room. */
public class RoomAdminList {
    public int max;
    public boolean isAnchorInRoom;
    public List<RoomAdminInfo> adminInfoList;
}
