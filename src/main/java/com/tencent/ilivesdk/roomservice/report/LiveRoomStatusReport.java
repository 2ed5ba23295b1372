package com.tencent.ilivesdk.roomservice.report;

import com.tencent.ilivesdk.roomservice_interface.model.LiveInfo;

public class LiveRoomStatusReport {
    public void reportEnterRoomEvent(int p0) {}
    public void reportHeartBeat(boolean p0) {}
    public void reportEnterRoomEvent(LiveInfo p0) {}
    public LiveRoomStatusReport(Object p0, Object p1) {}
}
