/*
 * Holds the parameters for startTimeShiftRoomPush: the room and program, the time shift start
 * timestamp and room type, and lists of push command ids to block or allow.
 */
package com.tencent.ilivesdk.roompushservice_interface;

import java.util.List;

public class RoomPushRequestInfo {
    public long roomId;
    public String programId;
    public String slideRoomId;
    public long timeShiftStartTimeStamp;
    public int roomType;
    public List<Integer> blackListPushCmdList;
    public List<Integer> whiteListPushCmdList;
}
