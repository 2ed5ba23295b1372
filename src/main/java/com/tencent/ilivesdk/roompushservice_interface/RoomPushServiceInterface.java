/*
 * Declares the room push service. The room is named through setRoomInfo, with or without a program
 * id, and createRoomPushReceiver hands out receivers. setPushInterval takes an interval and a
 * duration, and listeners added with addPushIntervalListener hear each new interval. doDebugPush
 * injects a push built from its arguments, and startTimeShiftRoomPush starts pushes from a
 * RoomPushRequestInfo.
 */
package com.tencent.ilivesdk.roompushservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.helper.MsgSpeed;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;

public interface RoomPushServiceInterface extends ServiceBaseInterface {
    void setRoomInfo(int roomType, long roomId, String slideRoomId);
    void setRoomInfo(int roomType, long roomId, String slideRoomId, String programId);
    PushReceiver createRoomPushReceiver();
    void setPushInterval(long interval, long duration);
    long getHeartbeatInterval();
    void onPause();
    void doDebugPush(int cmd, byte[] data, int msgType, long msgUid, MsgSpeed speed);
    void startTimeShiftRoomPush(RoomPushRequestInfo requestInfo);
    void addPushIntervalListener(PushIntervalListener listener);
    void removePushIntervalListener(PushIntervalListener listener);
    interface PushIntervalListener {
        void onPushIntervalChanged(long pushInterval);
    }
}
