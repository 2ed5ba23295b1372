/*
 * Wraps one room's service engine, created through MiniCore from a room id and an anchor or
 * audience flag, and gives subclasses the shared steps around entering and leaving. Subclasses
 * implement enterRoom, exitRoom and isInRoom. They call onEnterRoomLifeCycle after a successful
 * enter and onExitRoomLifeCycle on exit. These two register or unregister this session for app
 * foreground and background events and forward the change to the engine. While the session is
 * registered, app switches change the room heartbeat task through the room service, and destroy
 * unregisters the session before handing the engine back to MiniCore.
 */
package com.tencent.ilive.minicore;

import androidx.annotation.Nullable;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.activitylife.ActivityLifeService;
import com.tencent.falco.base.libapi.activitylife.AppStatusListener;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.ilivesdk.roomservice_interface.EnterExitRoomCallback;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.model.EnterRoomInfo;
import com.tencent.minisdk.livecase.IBaseLiveCase;

/**
 * 直播场景生命周期
 * 1、enterRoom：进入直播间
 * （这里会自动开启enterRoomLifeCycle）
 * 2、exitRoom：退出直播间
 * （这里会自动停止enterRoomLifeCycle）
 * 3、destroy：结束直播，页面销毁
 */

public abstract class RoomSession implements AppStatusListener {
    /**
     * Used by the logging in this class; AudRoomSession declares its own private TAG, which that
     * subclass's code uses instead.
     */
    public static final String TAG = "RoomSession";

    /**
     * Public and not final; the lifecycle methods below check it for null before using it.
     */
    public RoomEngine roomEngine;
    public long roomId;

    public RoomSession(long roomId, boolean isAnchorRoom) {
        this.roomId = roomId;
        roomEngine = MiniCore.createRoomEngine(roomId, isAnchorRoom);
    }


    public long getRoomId() {
        return roomId;
    }

    /**
     * Resolves the service from this room's engine; the result may be null, so the callers in this
     * class check it before use.
     */
    @Nullable
    public <T extends ServiceBaseInterface> T getService(Class<T> serviceInterface) {
        return roomEngine.getService(serviceInterface);
    }

    public <T extends IBaseLiveCase> T getLiveCase(Class<T> liveCase) {
        return roomEngine.getLiveCase(liveCase);
    }

    /**
     * Unregistering runs first because it looks up ActivityLifeService through roomEngine, before
     * the engine is passed to MiniCore.destroyRoom.
     */
    public void destroy() {
        unRegisterAppStatusListener();
        if (roomEngine != null) {
            MiniCore.destroyRoom(roomEngine);
        }
    }

    public abstract void enterRoom(EnterRoomInfo reqRoomInfo, EnterExitRoomCallback callback);

    public abstract void exitRoom(@Nullable EnterExitRoomCallback callback);

    public abstract boolean isInRoom();

    /**
     * enter room life cycle 生命周期执行的逻辑
     */
    public void onEnterRoomLifeCycle() {
        // If ActivityLifeService is absent, registration is skipped and the engine is still told
        // of the enter, but no foreground or background callbacks arrive.
        registerAppStatusListener();
        if (roomEngine != null) {
            roomEngine.onEnterRoom();
        }
    }

    /**
     * exit room life cycle 生命周期执行的逻辑
     */
    public void onExitRoomLifeCycle() {
        unRegisterAppStatusListener();
        if (roomEngine != null) {
            roomEngine.onExitRoom();
        }
    }

    /**
     * Stamps the room status service with the current time and the anchor or audience type, and
     * does nothing if that service is absent; both subclasses call it before sending their enter
     * request.
     */
    public void setRoomState(boolean isAnchor) {
        RoomStatusInterface statusInterface = getService(RoomStatusInterface.class);
        if (statusInterface != null) {
            statusInterface.refreshStatus(System.currentTimeMillis(),
                    isAnchor ? RoomStatusInterface.LiveRoomType.ANCHOR : RoomStatusInterface.LiveRoomType.AUDIENCE);
        }
    }

    /**
     * 清理事件通道缓存事件。
     */
    public void clearOnExitRoom() {
        // Both subclasses call this in exitRoom right after issuing the exit request, not from its
        // callbacks, so cached events are dropped whatever the exit result.
        ChannelInterface channelInterface = getService(ChannelInterface.class);
        if (channelInterface != null) {
            channelInterface.clearEventOutput();
        }
    }

    /*****************************************************
     *
     *               APP状态变化前后台监听
     *
     *****************************************************/
    private void registerAppStatusListener() {
        ActivityLifeService activityLifeService = getService(ActivityLifeService.class);
        if (activityLifeService == null) {
            return;
        }
        activityLifeService.addAppStatusListener(this);
    }

    private void unRegisterAppStatusListener() {
        ActivityLifeService activityLifeService = getService(ActivityLifeService.class);
        if (activityLifeService == null) {
            return;
        }
        activityLifeService.removeAppStatusListener(this);
    }

    @Override
    public void onSwitchForeground() {
        LiveLogger.i(TAG, "RoomSession app go foreground.");
        RoomServiceInterface roomServiceInterface = getService(RoomServiceInterface.class);
        if (roomServiceInterface == null) {
            return;
        }
        // Passes 0 here and 1 in onSwitchBackground; the room service gives these values their
        // meaning, and nothing happens if that service is absent.
        roomServiceInterface.updateRoomHeartBeatsTask(0);
    }

    @Override
    public void onSwitchBackground() {
        LiveLogger.i(TAG, "RoomSession app go background.");
        RoomServiceInterface roomServiceInterface = getService(RoomServiceInterface.class);
        if (roomServiceInterface == null) {
            return;
        }
        roomServiceInterface.updateRoomHeartBeatsTask(1);
    }
}
