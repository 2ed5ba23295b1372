/*
 * Builds one data report task per event on the room_status page and room module, and sends it
 * straight away. Anchor enter events and heartbeats take the room id, program id and anchor from
 * the shared room status. Audience enter events take them from the LiveInfo passed in, so the two
 * report types can describe the room from different sources.
 */
package com.tencent.ilivesdk.roomservice.report;

import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.ilivesdk.roomservice_interface.model.LiveInfo;

/**
 * Reports of the room's status: entering the room (anchor or audience) and the room heartbeats, each carrying
 * the room's common facts (room, program, anchor).
 */
public class LiveRoomStatusReport {
    private static final String PAGE = "room_status";
    private static final String PAGE_DESC = "直播间状态";

    private final DataReportInterface dataReporter;
    private final RoomStatusInterface roomStatus;

    public LiveRoomStatusReport(DataReportInterface dataReporter, RoomStatusInterface roomStatus) {
        this.dataReporter = dataReporter;
        this.roomStatus = roomStatus;
    }

    /**
     * Entering as anchor: the enter type (2 for the anchor) with the room's common facts.
     */
    public void reportEnterRoomEvent(int enterType) {
        DataReportInterface.ReportTask task = newTask("enter_room", "进房")
                .addKeyValue("enter_type", enterType);
        addRoomInfo(task);
        task.send();
    }

    /**
     * Entering as audience: the room and its anchor as the room info gives them.
     */
    public void reportEnterRoomEvent(LiveInfo liveInfo) {
        // Enter type 1 marks the audience. Room and anchor keys are each added only when present,
        // so a null liveInfo sends the enter type alone.
        DataReportInterface.ReportTask task = newTask("enter_room", "进房")
                .addKeyValue("enter_type", 1);
        if (liveInfo != null && liveInfo.roomInfo != null) {
            task.addKeyValue("roomid", liveInfo.roomInfo.roomId)
                    .addKeyValue("program_id", liveInfo.roomInfo.programId)
                    .addKeyValue("room_type", liveInfo.roomInfo.roomType);
        }
        if (liveInfo != null && liveInfo.anchorInfo != null) {
            task.addKeyValue("anchor", liveInfo.anchorInfo.uid);
        }
        task.send();
    }

    /**
     * One room heartbeat; isLast marks the one sent on leaving the room.
     */
    public void reportHeartBeat(boolean isLast) {
        DataReportInterface.ReportTask task = newTask("heart_beat", "直播间心跳")
                .addKeyValue("is_last", isLast);
        addRoomInfo(task);
        task.send();
    }

    /**
     * Common fields of every task in this class; callers add their own keys and then call send.
     */
    private DataReportInterface.ReportTask newTask(String actType, String actTypeDesc) {
        return dataReporter.newTask()
                .setPage(PAGE)
                .setPageDesc(PAGE_DESC)
                .setModule("room")
                .setModuleDesc("房间")
                .setActType(actType)
                .setActTypeDesc(actTypeDesc);
    }

    private void addRoomInfo(DataReportInterface.ReportTask task) {
        // Without a room status, reports are still sent, but with no room facts.
        if (roomStatus == null) {
            return;
        }
        // The values are read under the keys roomId, programId and anchor of the room's common
        // info, whatever is stored there at send time.
        task.addKeyValue("roomid", roomStatus.getRoomCommonInfo("roomId"))
                .addKeyValue("program_id", roomStatus.getRoomCommonInfo("programId"))
                .addKeyValue("anchor", roomStatus.getRoomCommonInfo("anchor"));
    }
}
