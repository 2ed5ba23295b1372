/*
 * Audience-side room session. enterRoom sends two requests side by side. The room info fetch, on
 * success, turns on the video-state message receiver and the enter lifecycle, calls the caller
 * back, records report data, passes room info to the push service and asks for player codec
 * capability. The user-enter notification only logs and sets isInRoom, so the caller's callback
 * depends on the fetch alone. exitRoom stops the receiver and lifecycle, sends the watch exit
 * request and resets state without waiting for its result.
 */
package com.tencent.ilive.minisdk;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.ilive.minicore.RoomSession;
import com.tencent.ilivesdk.avplayerservice_interface.push.VideoStateMsgServiceInterface;
import com.tencent.ilivesdk.playercodeccapabilityservice_interface.PlayerCodecCapabilityServiceInterface;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.EnterExitRoomCallback;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.model.EnterRoomInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveRoomInfo;

/**
 * 观众端直播间会话
 */
public class AudRoomSession extends RoomSession {
    private static final String TAG = "AudRoomSession";
    /**
     * Follows the enter-notification result, not the room info fetch, so room info can be fetched
     * while isInRoom() is false, or the reverse.
     */
    private boolean isInRoom;

    public AudRoomSession(long roomId) {
        super(roomId, false);
    }

    @Override
    public void enterRoom(final EnterRoomInfo enterRoomInfo, final EnterExitRoomCallback callback) {
        // 拉取房间信息与进场通知同时发出
        fetchLiveRoomInfo(enterRoomInfo, callback);
        // This inner callback is not passed to the caller; a failed notification is only logged
        // and leaves isInRoom false.
        notifyUserEnterRoom(enterRoomInfo, new EnterExitRoomCallback() {
            @Override
            public void onSuccess() {
                LogInterface logInterface = getService(LogInterface.class);
                if (logInterface != null) {
                    logInterface.d(TAG, "notifyUserEnterRoom success");
                }
                isInRoom = true;
            }

            @Override
            public void onFail(int errorCode, String errorDesc) {
                LogInterface logInterface = getService(LogInterface.class);
                if (logInterface != null) {
                    logInterface.e(TAG, "notifyUserEnterRoom fail:" + errorCode + ", errMsg:" + errorDesc);
                }
                isInRoom = false;
            }
        });
    }

    /**
     * If RoomServiceInterface is absent nothing is sent and the callback is never invoked, neither
     * success nor failure.
     */
    public void fetchLiveRoomInfo(final EnterRoomInfo enterRoomInfo, final EnterExitRoomCallback callback) {
        setRoomState(false);

        final RoomServiceInterface service = getService(RoomServiceInterface.class);
        if (service != null) {
            service.fetchLiveRoomInfo(enterRoomInfo, new EnterExitRoomCallback() {
                @Override
                public void onSuccess() {
                    // Order on success: receiver on, lifecycle started, caller told, then report
                    // data, push room info and the codec request. The push service therefore gets
                    // room info only after the caller's onSuccess returns.
                    setVideoMsgStatus(true);
                    onEnterRoomLifeCycle();
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    setRoomReportData(service);
                    handleRoomPushInfo(service, enterRoomInfo);
                    // The codec capability request is skipped when that service is absent.
                    if (getService(PlayerCodecCapabilityServiceInterface.class) != null) {
                        getService(PlayerCodecCapabilityServiceInterface.class).sendCapabilityRequest();
                    }
                }

                @Override
                public void onFail(int errorCode, String errorDesc) {
                    if (callback != null) {
                        callback.onFail(errorCode, errorDesc);
                    }
                }
            });
        }
    }

    /**
     * Builds the push service's room info from the enter request and fills gaps from the fetched
     * live info. A roomType of 0 counts as missing, as do a null or empty slideChannelId or
     * programId, while roomId always comes from the request. Example: request roomType 0 and
     * slideChannelId "" with fetched roomType 2 and slideChannelId "x" gives the push service 2
     * and "x".
     */
    private void handleRoomPushInfo(RoomServiceInterface service, EnterRoomInfo enterRoomInfo) {
        if (service == null || enterRoomInfo == null) {
            return;
        }
        int roomType = enterRoomInfo.roomType;
        long roomId = enterRoomInfo.roomId;
        String slideChannelId = enterRoomInfo.slideChannelId;
        String programId = enterRoomInfo.programId;

        // 进房参数缺失的字段用拉取到的房间信息补齐
        LiveInfo liveInfo = service.getLiveInfo();
        if (liveInfo != null && liveInfo.roomInfo != null) {
            if (roomType == 0) {
                roomType = liveInfo.roomInfo.roomType;
            }
            if (TextUtils.isEmpty(slideChannelId)) {
                slideChannelId = liveInfo.roomInfo.slideChannelId;
            }
            if (TextUtils.isEmpty(programId)) {
                programId = liveInfo.roomInfo.programId;
            }
        }

        getService(RoomPushServiceInterface.class).setRoomInfo(roomType, roomId, slideChannelId, programId);
    }

    /**
     * If the room service is absent the request is skipped, neither callback branch runs and
     * isInRoom keeps its previous value.
     */
    public void notifyUserEnterRoom(final EnterRoomInfo reqRoomInfo, final EnterExitRoomCallback callback) {
        RoomServiceInterface service = getService(RoomServiceInterface.class);
        if (service != null) {
            service.notifyUserEnterRoom(reqRoomInfo, callback);
        }
    }

    /**
     * Returns early unless the service, live info, room info and room status service all exist. It
     * then stores scene "audInRoom", anchor client type, uid and explicit id, room id, program id,
     * room type, and a fixed roomMode of "0".
     */
    private void setRoomReportData(RoomServiceInterface service) {
        RoomStatusInterface roomStatusInterface = getService(RoomStatusInterface.class);
        if (service == null || service.getLiveInfo() == null
                || service.getLiveInfo().roomInfo == null || roomStatusInterface == null) {
            return;
        }
        //设置场景
        roomStatusInterface.putRoomCommonInfo("reportScene", "audInRoom");
        LiveInfo liveInfo = service.getLiveInfo();
        roomStatusInterface.putRoomCommonInfo("AnchorClientType", String.valueOf(liveInfo.anchorInfo.initialClientType));
        roomStatusInterface.putRoomCommonInfo("anchor", String.valueOf(liveInfo.anchorInfo.uid));
        roomStatusInterface.putRoomCommonInfo("explicitId", String.valueOf(liveInfo.anchorInfo.explicitId));
        roomStatusInterface.putRoomCommonInfo("roomId", String.valueOf(liveInfo.roomInfo.roomId));
        roomStatusInterface.putRoomCommonInfo("programId", liveInfo.roomInfo.programId);
        roomStatusInterface.putRoomCommonInfo("roomType", String.valueOf(liveInfo.roomInfo.roomType));
        roomStatusInterface.putRoomCommonInfo("roomMode", "0");
    }

    @Override
    public void exitRoom(@Nullable final EnterExitRoomCallback callback) {
        // The receiver and the enter lifecycle are stopped before the exit request goes out.
        setVideoMsgStatus(false);
        onExitRoomLifeCycle();
        RoomServiceInterface service = getService(RoomServiceInterface.class);
        service.watchExitRoom(new EnterExitRoomCallback() {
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
        // Reset right after sending, not in the callbacks, so isInRoom() is false even while the
        // exit request is still pending or if it fails.
        isInRoom = false;
        clearOnExitRoom();
    }

    @Override
    public boolean isInRoom() {
        return isInRoom;
    }

    private void setVideoMsgStatus(boolean isStart) {
        VideoStateMsgServiceInterface videoStateMsgServiceInterface = getService(VideoStateMsgServiceInterface.class);
        if (videoStateMsgServiceInterface != null) {
            videoStateMsgServiceInterface.setMsgReceiverStatus(isStart);
        }
    }
}
