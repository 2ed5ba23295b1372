package com.tencent.ilivesdk.roomservice.request;

import com.google.protobuf.InvalidProtocolBufferException;

public class RoomServiceException {
    public int getErrorCode() { return 0; }
    public String getMessage() { return null; }
    public RoomServiceException(int p0, String p1, Exception p2) {}
    public RoomServiceException(int p0, String p1) {}
    public RoomServiceException(int p0, String p1, InvalidProtocolBufferException p2) {}
}
