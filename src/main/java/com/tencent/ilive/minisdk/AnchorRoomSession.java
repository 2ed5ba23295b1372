/*
 * Anchor-side room session. Entering sets the room status to anchor and asks the room service for
 * an anchor enter. On success it starts the enter lifecycle, reports room data and passes room
 * info to the push service. Exiting stops the lifecycle at once, sends the anchor exit request,
 * clears cached channel events and marks the session out of the room without waiting for the exit
 * result.
 */
package com.tencent.ilive.minisdk;

import androidx.annotation.Nullable;

import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.ilive.minicore.RoomSession;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.EnterExitRoomCallback;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.model.EnterRoomInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveRoomInfo;

public class AnchorRoomSession extends RoomSession {

    /**
     * Becomes true only in the enter success callback; it becomes false on enter failure and right
     * away in exitRoom.
     */
    private boolean isInRoom;

    public AnchorRoomSession(long roomId) {
        super(roomId, true);
    }

    @Override
    public void enterRoom(final EnterRoomInfo enterRoomInfo, final EnterExitRoomCallback callback) {
        setRoomState(true);
        final RoomServiceInterface service = getService(RoomServiceInterface.class);
        service.anchorEnterRoom(enterRoomInfo, new EnterExitRoomCallback() {
            @Override
            public void onSuccess() {
                // The lifecycle starts before the caller hears of success, while isInRoom is set
                // only after the caller callback, report data and push info. Inside
                // callback.onSuccess, isInRoom() therefore still returns its earlier value.
                onEnterRoomLifeCycle();
                if (callback != null) {
                    callback.onSuccess();
                }
                setRoomReportData(service);
                getService(RoomPushServiceInterface.class).setRoomInfo(enterRoomInfo.roomType, enterRoomInfo.roomId, enterRoomInfo.slideChannelId);
                isInRoom = true;
            }

            @Override
            public void onFail(int errorCode, String errorDesc) {
                if (callback != null) {
                    callback.onFail(errorCode, errorDesc);
                }
                isInRoom = false;
            }
        });
    }

    /**
     * Stores report fields only when the service, its live info, its room info and the room status
     * service all exist. It writes scene "startLive", the fetched room id as text and the program
     * id.
     */
    private void setRoomReportData(RoomServiceInterface service){
        RoomStatusInterface roomStatusInterface = getService(RoomStatusInterface.class);
        if (service != null && service.getLiveInfo() != null && service.getLiveInfo().roomInfo != null && roomStatusInterface != null) {
            LiveRoomInfo roomInfo = service.getLiveInfo().roomInfo;
            //设置场景
            roomStatusInterface.putRoomCommonInfo("reportScene", "startLive");
            roomStatusInterface.putRoomCommonInfo("roomId", String.valueOf(roomInfo.roomId));
            roomStatusInterface.putRoomCommonInfo("programId", roomInfo.programId);
        }
    }

    @Override
    public void exitRoom(@Nullable final EnterExitRoomCallback callback) {
        // The lifecycle stops before the exit request is sent, so heartbeat changes on app
        // switches stop even if the exit later fails.
        onExitRoomLifeCycle();
        RoomServiceInterface service = getService(RoomServiceInterface.class);
        service.anchorExitRoom(new EnterExitRoomCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFail(int errorCode, String errorDesc) {
                if (callback != null) {
                    callback.onFail(errorCode, errorDesc);
                }
            }
        });
        // Cached events are cleared and the flag is reset right after sending the request, without
        // waiting for its callback.
        clearOnExitRoom();
        isInRoom = false;
    }

    @Override
    public boolean isInRoom() {
        return isInRoom;
    }
}
