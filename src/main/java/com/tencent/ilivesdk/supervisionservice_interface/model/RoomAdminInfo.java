package com.tencent.ilivesdk.supervisionservice_interface.model;

public class RoomAdminInfo {
    public Object userInfo;
    public Object isInRoom;
}
