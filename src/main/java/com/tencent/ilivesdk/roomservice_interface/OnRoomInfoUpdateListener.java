/*
 * Listener told when the room's LiveInfo changes, with a RoomUpdateType that separates default
 * changes from camera updates.
 */
package com.tencent.ilivesdk.roomservice_interface;

import com.tencent.ilivesdk.roomservice_interface.model.LiveInfo;

public abstract class OnRoomInfoUpdateListener {
    public abstract void onRoomInfoChanged(OnRoomInfoUpdateListener.RoomUpdateType type, LiveInfo liveInfo);
    public static class RoomUpdateType {
        public static RoomUpdateType TYPE_DEFAULT;
        public static RoomUpdateType TYPE_CAMERA_UPDATE;
    }
}
