package com.tencent.ilivesdk.roompushservice_interface;

import java.util.Collection;
import java.util.List;

public class RoomPushRequestInfo {
    public int roomId;
    public String programId;
    public String slideRoomId;
    public long timeShiftStartTimeStamp;
    public Object roomType;
    public Collection<? extends Integer> blackListPushCmdList;
    public List<Integer> whiteListPushCmdList;
}
