package com.tencent.ilivesdk.roomservice_interface.model;

public class QueryRoomInfoReq {
    public Object getRoomId() { return null; }
    public String getProgramId() { return null; }
    public Object getQueryFieldValues() { return null; }
}
