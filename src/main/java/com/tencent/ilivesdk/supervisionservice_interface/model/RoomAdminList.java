package com.tencent.ilivesdk.supervisionservice_interface.model;

public class RoomAdminList {
    public Object max;
    public Object isAnchorInRoom;
    public Object adminInfoList;
}
