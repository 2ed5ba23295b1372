/*
 * Element of RoomAdminList.adminInfoList, wrapping the shared supervision user type.
 */
package com.tencent.ilivesdk.supervisionservice_interface.model;

/** An admin of a room, and whether the admin is in the room now. */
public class RoomAdminInfo {
    public SpvSimpleUserInfo userInfo;
    public boolean isInRoom;
}
