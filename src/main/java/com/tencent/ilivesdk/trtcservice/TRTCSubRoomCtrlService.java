/*
 * Manages sub-rooms of the RTC engine, keyed by RTCRoomIDInfo, and relays their events to
 * registered listeners. enterRoom creates a sub-room controller on first use for an ID, stores it,
 * makes this object its listener and asks it to enter; a later call with the same ID reuses the
 * stored controller. The rendering, muting and exit calls look the controller up by ID and do
 * nothing when none is stored; exitRoom exits it, destroys it and removes it. Each engine callback
 * first runs the logging inherited from TRTCSubRoomListener. It then passes the event to every
 * listener, with the room ID taken from the controller.
 */
package com.tencent.ilivesdk.trtcservice;

import android.view.ViewGroup;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCSubRoomCtrlServiceInterface;
import com.tencent.rtcengine.api.IRTCEngine;
import com.tencent.rtcengine.api.render.data.RTCRenderParams;
import com.tencent.rtcengine.api.room.data.RTCRoomIDInfo;
import com.tencent.rtcengine.api.room.data.RTCRoomParams;
import com.tencent.rtcengine.api.room.subroom.IRTCSubRoomCtrl;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TRTCSubRoomCtrlService extends TRTCSubRoomListener implements TRTCSubRoomCtrlServiceInterface {

    private static final String TAG = "TRTCSubRoomCtrlService";

    /**
     * Lookups rely on RTCRoomIDInfo equals and hashCode, so an unequal ID object finds nothing.
     * ConcurrentHashMap throws NullPointerException on a null key, so the lookup methods other
     * than enterRoom need a non-null room ID.
     */
    private final Map<RTCRoomIDInfo, IRTCSubRoomCtrl> subRoomMap = new ConcurrentHashMap<>();
    /**
     * Copy-on-write, so each callback loop walks a snapshot and a listener may unregister itself
     * during a callback. Adding the same listener twice makes it notified twice; remove drops one
     * occurrence.
     */
    private final List<TRTCSubRoomCtrlListener> subRoomCtrlListeners = new CopyOnWriteArrayList<>();
    /**
     * Null until setTRTCEngine is called; enterRoom returns early while it is null.
     */
    private IRTCEngine trtcEngine;

    @Override
    public void setTRTCEngine(IRTCEngine engine) {
        trtcEngine = engine;
    }

    @Override
    public void addSubRoomCtrlListener(TRTCSubRoomCtrlListener trtcSubRoomCtrlListener) {
        subRoomCtrlListeners.add(trtcSubRoomCtrlListener);
    }

    @Override
    public void removeSubRoomCtrlListener(TRTCSubRoomCtrlListener trtcSubRoomCtrlListener) {
        subRoomCtrlListeners.remove(trtcSubRoomCtrlListener);
    }

    @Override
    public void setRemoteRenderScaleType(RTCRoomIDInfo roomIDInfo, String userId, int fillMode) {
        IRTCSubRoomCtrl subRoomCtrl = subRoomMap.get(roomIDInfo);
        if (subRoomCtrl != null) {
            // fillMode is passed through unchanged in new render params built for this one user;
            // the call is ignored when no controller is stored for the ID.
            subRoomCtrl.setRemoteRenderParams(userId,
                    new RTCRenderParams.Builder().setFillMode(fillMode).build());
        }
    }

    @Override
    public void enterRoom(RTCRoomIDInfo roomIDInfo, EnterSubRoomInfo enterSubRoomInfo) {
        // A missing engine or any null argument makes the call a silent no-op, and no listener is
        // told.
        if (trtcEngine == null || roomIDInfo == null || enterSubRoomInfo == null) {
            return;
        }
        // Reusing a stored controller means a repeated enterRoom for the same ID enters again on
        // it instead of creating a second sub-room.
        IRTCSubRoomCtrl subRoomCtrl = subRoomMap.get(roomIDInfo);
        if (subRoomCtrl == null) {
            subRoomCtrl = trtcEngine.getRoomCtrl().createSubRoom(roomIDInfo);
            subRoomMap.put(roomIDInfo, subRoomCtrl);
        }
        // The map key is the roomIDInfo argument, but the room entered uses
        // enterSubRoomInfo.roomIDInfo, so the two must name the same room for later lookups by ID
        // to reach this controller.
        LiveLogger.onlineLogImmediately().d("TRTC请求进子房间", TAG, "userId:" + enterSubRoomInfo.uid
                + "roomId:" + enterSubRoomInfo.roomIDInfo);
        // The listener is attached before enterSubRoom, so an early result still reaches it.
        subRoomCtrl.setSubRoomListener(this);
        // scene 1: live streaming
        subRoomCtrl.enterSubRoom(
                new RTCRoomParams.Builder().setRoomId(enterSubRoomInfo.roomIDInfo).setUserId(
                        enterSubRoomInfo.uid).setRoleType(enterSubRoomInfo.roleType).setUserSig(enterSubRoomInfo.rtcUserSig)
                        .setScene(1).build());
    }

    @Override
    public void exitRoom(RTCRoomIDInfo roomIDInfo) {
        IRTCSubRoomCtrl subRoomCtrl = subRoomMap.get(roomIDInfo);
        if (subRoomCtrl == null) {
            return;
        }
        // Exit comes before destroy. The controller is then dropped from the map, so the next
        // enterRoom for this ID creates a new one.
        subRoomCtrl.exitSubRoom();
        subRoomCtrl.destroySubRoom();
        this.subRoomMap.remove(roomIDInfo);
    }


    @Override
    public void muteRemoteAudio(RTCRoomIDInfo roomIDInfo, long userId, boolean mute) {
        IRTCSubRoomCtrl subRoomCtrl = subRoomMap.get(roomIDInfo);
        if (subRoomCtrl == null) {
            return;
        }
        // The numeric user ID is turned into its decimal string for the controller; for example,
        // 12345 becomes "12345".
        subRoomCtrl.muteRemoteAudio(String.valueOf(userId), mute);
    }

    @Override
    public void onEnterSubRoom(IRTCSubRoomCtrl subRoomCtrl, long code, String message) {
        // super logs the event before the listeners hear of it; every callback override in this
        // class keeps that order.
        super.onEnterSubRoom(subRoomCtrl, code, message);
        for (TRTCSubRoomCtrlListener trtcSubRoomCtrlListener : subRoomCtrlListeners) {
            // The room ID comes from the controller, which lets a listener tell apart events from
            // different sub-rooms.
            trtcSubRoomCtrlListener.onEnterRoom(subRoomCtrl.getRoomIdInfo(), code, message);
        }
    }

    @Override
    public void onExitSubRoom(IRTCSubRoomCtrl subRoomCtrl, int reason) {
        super.onExitSubRoom(subRoomCtrl, reason);
        for (TRTCSubRoomCtrlListener trtcSubRoomCtrlListener : subRoomCtrlListeners) {
            trtcSubRoomCtrlListener.onExitRoom(subRoomCtrl.getRoomIdInfo(), reason);
        }
    }

    @Override
    public void onRemoteUserVideoAvailable(IRTCSubRoomCtrl subRoomCtrl, String userId, boolean available) {
        super.onRemoteUserVideoAvailable(subRoomCtrl, userId, available);
        for (TRTCSubRoomCtrlListener trtcSubRoomCtrlListener : subRoomCtrlListeners) {
            trtcSubRoomCtrlListener.onRemoteUserVideoAvailable(subRoomCtrl.getRoomIdInfo(), userId, available);
        }
    }

    @Override
    public void onRemoteUserAudioAvailable(IRTCSubRoomCtrl subRoomCtrl, String userId, boolean available) {
        super.onRemoteUserAudioAvailable(subRoomCtrl, userId, available);
        for (TRTCSubRoomCtrlListener trtcSubRoomCtrlListener : subRoomCtrlListeners) {
            trtcSubRoomCtrlListener.onRemoteUserAudioAvailable(subRoomCtrl.getRoomIdInfo(), userId, available);
        }
    }

    @Override
    public void onReceiveSEIMsg(IRTCSubRoomCtrl subRoomCtrl, String userId, byte[] data) {
        // The base method is empty, so SEI data reaches the listeners unlogged and as received.
        super.onReceiveSEIMsg(subRoomCtrl, userId, data);
        for (TRTCSubRoomCtrlListener trtcSubRoomCtrlListener : subRoomCtrlListeners) {
            trtcSubRoomCtrlListener.onReceiveSei(subRoomCtrl.getRoomIdInfo(), userId, data);
        }
    }

    @Override
    public void startRemoteView(RTCRoomIDInfo roomIDInfo, String userId, ViewGroup viewGroup) {
        if (subRoomMap.get(roomIDInfo) != null) {
            // The view is wrapped in a WeakReference, so that reference alone does not keep the
            // ViewGroup alive; the call does nothing when no controller exists for the ID.
            subRoomMap.get(roomIDInfo).startRemoteView(userId, new WeakReference<>(viewGroup));
            LiveLogger.onlineLogImmediately().i("订阅子房间视频流", TAG, "roomId:" + roomIDInfo +
                    "userId:" + userId);
        }
    }

    @Override
    public void stopRemoteView(RTCRoomIDInfo roomIDInfo, String userId) {
        if (subRoomMap.get(roomIDInfo) != null) {
            // Ignored when no controller is stored for the ID.
            subRoomMap.get(roomIDInfo).stopRemoteView(userId);
            LiveLogger.onlineLogImmediately().i("取消订阅子房间视频流", TAG, "roomId:" + roomIDInfo +
                    "userId:" + userId);
        }
    }

    @Override
    public void onRemoteUserFirstVideoFrameReceived(IRTCSubRoomCtrl subRoomCtrl, String userId, int streamType, int width, int height) {
        super.onRemoteUserFirstVideoFrameReceived(subRoomCtrl, userId, streamType, width, height);
        for (TRTCSubRoomCtrlListener trtcSubRoomCtrlListener : subRoomCtrlListeners) {
            // Stream type and frame size are dropped; listeners get only the room ID and the user
            // ID.
            trtcSubRoomCtrlListener.onRemoteUserFirstVideoFrameReceived(subRoomCtrl.getRoomIdInfo(), userId);
        }
    }
}
