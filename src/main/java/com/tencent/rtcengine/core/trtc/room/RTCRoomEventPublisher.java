/*
 * Translates room operations and room callbacks into numbered events for a single
 * RTCPluginManager. Each method wraps its arguments in the matching RTCEventParams object, mostly
 * through its Builder, and calls onEvent with the code, two zero ints and that object. Nothing is
 * sent until setEventTrigger has supplied a manager, because every method checks for null first
 * and otherwise does nothing. A room operation and its result callback use adjacent codes; for
 * example, 10000 is entering and 10001 is its result. The sub-room variants repeat this pattern in
 * the 102xx range and also attach an RTCRoomIDInfo.
 */
package com.tencent.rtcengine.core.trtc.room;

import android.os.Bundle;

import com.tencent.rtcengine.api.room.data.RTCRoomIDInfo;
import com.tencent.rtcengine.core.trtc.plugin.api.RTCEventParams;
import com.tencent.rtcengine.core.trtc.plugin.api.RTCPluginManager;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;

import java.util.ArrayList;

/**
 * Forwards room events to the plugin manager; 100xx are main room events, 102xx sub room events.
 */
public class RTCRoomEventPublisher {

    /**
     * volatile lets the unlocked read in getInstance see a fully built instance.
     */
    private static volatile RTCRoomEventPublisher sInstance;

    /**
     * The outer check avoids the lock once the instance exists; the inner check keeps two racing
     * threads from building two instances.
     */
    public static RTCRoomEventPublisher getInstance() {
        if (sInstance == null) {
            synchronized (RTCRoomEventPublisher.class) {
                if (sInstance == null) {
                    sInstance = new RTCRoomEventPublisher();
                }
            }
        }
        return sInstance;
    }

    private RTCRoomEventPublisher() {

    }

    /**
     * Target of every event. While it is null, each publish method returns without building a
     * payload.
     */
    private RTCPluginManager mEventTrigger;

    /**
     * Replaces any earlier manager; passing null turns publishing off again.
     */
    public void setEventTrigger(RTCPluginManager eventTrigger) {
        mEventTrigger = eventTrigger;
    }

    /**
     * Code 10000 announces entering the main room. The payload carries the TRTC params and the
     * scene but no room id, which separates it from enterSubRoom's 10200.
     */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        if (mEventTrigger != null) {
            RTCEventParams.EnterRoomParam enterRoomParam =
                    new RTCEventParams.EnterRoomParam
                            .Builder()
                            .setTRTCParams(params)
                            .setLiveScene(scene)
                            .build();
            // The two int arguments are 0 in every call in this class; all event data travels in
            // the payload object.
            mEventTrigger.onEvent(10000, 0, 0, enterRoomParam);
        }
    }

    /**
     * Code 10002. The payload is made with its plain constructor here, whereas exitSubRoom uses
     * the Builder so it can add a room id.
     */
    public void exitRoom() {
        if (mEventTrigger != null) {
            RTCEventParams.ExitRoomParam exitRoomParam = new RTCEventParams.ExitRoomParam();
            mEventTrigger.onEvent(10002, 0, 0, exitRoomParam);
        }
    }

    /**
     * Code 10004. The connection parameters arrive as one string and are handed to the payload
     * builder as given.
     */
    public void connectOtherRoom(String params) {
        if (mEventTrigger != null) {
            RTCEventParams.ConnectOtherRoomParam connectRoomParam =
                    new RTCEventParams.ConnectOtherRoomParam
                            .Builder()
                            .setConnectParam(params)
                            .build();
            mEventTrigger.onEvent(10004, 0, 0, connectRoomParam);
        }
    }

    /**
     * Code 10006, sent with a disconnect payload that has no fields.
     */
    public void disconnectOtherRoom() {
        if (mEventTrigger != null) {
            RTCEventParams.DisConnectOtherRoomParam disConnectRoomParam =
                    new RTCEventParams.DisConnectOtherRoomParam();
            mEventTrigger.onEvent(10006, 0, 0, disConnectRoomParam);
        }
    }

    /**
     * Code 10008 marks a main-room role change; its outcome is published through onSwitchRole as
     * 10009.
     */
    public void switchRole(int role) {
        if (mEventTrigger != null) {
            RTCEventParams.SwitchRoleParam switchRoleParam =
                    new RTCEventParams.SwitchRoleParam
                            .Builder()
                            .setRoleTye(role)
                            .build();
            mEventTrigger.onEvent(10008, 0, 0, switchRoleParam);
        }
    }

    /**
     * Code 10001 reports the enter result and pairs with 10000; only the numeric result is
     * forwarded.
     */
    public void onEnterRoom(long result) {
        if (mEventTrigger != null) {
            RTCEventParams.EnterRoomCBParam param =
                    new RTCEventParams.EnterRoomCBParam
                            .Builder()
                            .setResult(result)
                            .build();
            mEventTrigger.onEvent(10001, 0, 0, param);
        }
    }

    /**
     * Code 10003 reports the exit reason and pairs with 10002.
     */
    public void onExitRoom(int reason) {
        if (mEventTrigger != null) {
            RTCEventParams.ExitRoomCBParam param =
                    new RTCEventParams.ExitRoomCBParam
                            .Builder()
                            .setReason(reason)
                            .build();
            mEventTrigger.onEvent(10003, 0, 0, param);
        }
    }

    /**
     * Code 10009 reports the role-switch outcome as an error code and a message.
     */
    public void onSwitchRole(int errCode, String errMsg) {
        if (mEventTrigger != null) {
            RTCEventParams.SwitchRoleCBParam param =
                    new RTCEventParams.SwitchRoleCBParam
                            .Builder()
                            .setErrCode(errCode)
                            .setErrMsg(errMsg)
                            .build();
            mEventTrigger.onEvent(10009, 0, 0, param);
        }
    }

    /**
     * Code 10005 reports the connect outcome together with the user id it concerns.
     */
    public void onConnectOtherRoom(String userID, int errCode, String errMsg) {
        if (mEventTrigger != null) {
            RTCEventParams.ConnectOtherRoomCBParam param =
                    new RTCEventParams.ConnectOtherRoomCBParam
                            .Builder()
                            .setUserID(userID)
                            .setErrCode(errCode)
                            .setErrMsg(errMsg)
                            .build();
            mEventTrigger.onEvent(10005, 0, 0, param);
        }
    }

    /**
     * Code 10007 reports the disconnect outcome.
     */
    public void onDisConnectOtherRoom(int errCode, String errMsg) {
        if (mEventTrigger != null) {
            RTCEventParams.DisConnectRoomCBParam param =
                    new RTCEventParams.DisConnectRoomCBParam
                            .Builder()
                            .setErrCode(errCode)
                            .setErrMsg(errMsg)
                            .build();
            mEventTrigger.onEvent(10007, 0, 0, param);
        }
    }

    /**
     * Code 10102. Unlike its neighbours, this method takes a payload that is already built and
     * forwards it unchanged, so the caller fills in every field.
     */
    public void onRemoteUserFirstVideoFrameReceived(RTCEventParams.FirstVideoFrameRecvParam param) {
        if (mEventTrigger != null) {
            mEventTrigger.onEvent(10102, 0, 0, param);
        }
    }

    /**
     * Code 10103 carries only the user id of the first received audio frame.
     */
    public void onFirstAudioFrameReceived(String userId) {
        if (mEventTrigger != null) {
            RTCEventParams.FirstAudioFrameRecvParam param =
                    new RTCEventParams.FirstAudioFrameRecvParam
                            .Builder()
                            .setUserId(userId)
                            .build();
            mEventTrigger.onEvent(10103, 0, 0, param);
        }
    }

    /**
     * Code 10104 carries the stream type of the first local video frame sent.
     */
    public void onFirstLocalVideoFrameSent(int streamType) {
        if (mEventTrigger != null) {
            RTCEventParams.FirstVideoFrameSendParam param =
                    new RTCEventParams.FirstVideoFrameSendParam
                            .Builder()
                            .setStreamType(streamType)
                            .build();
            mEventTrigger.onEvent(10104, 0, 0, param);
        }
    }

    /**
     * Code 10105 has no fields, so the payload is constructed directly.
     */
    public void onFirstLocalAudioFrameSent() {
        if (mEventTrigger != null) {
            RTCEventParams.FirstAudioFrameSendParam param = new RTCEventParams.FirstAudioFrameSendParam();
            mEventTrigger.onEvent(10105, 0, 0, param);
        }
    }

    /**
     * Code 10106 forwards a warning.
     */
    public void onWarning(int warningCode, String warningMsg, Object extraInfo) {
        if (mEventTrigger != null) {
            // extraInfo is cast to Bundle while the payload is built. A null value passes through,
            // but any other non-Bundle type throws ClassCastException before onEvent is reached.
            RTCEventParams.WarningCBParam param =
                    new RTCEventParams.WarningCBParam
                            .Builder()
                            .setWarningCode(warningCode)
                            .setWarningMsg(warningMsg)
                            .setWarningExtraInfo((Bundle) extraInfo)
                            .build();
            mEventTrigger.onEvent(10106, 0, 0, param);
        }
    }

    /**
     * Code 10100 wraps the whole TRTC statistics object.
     */
    public void onStatistics(TRTCStatistics statistics) {
        if (mEventTrigger != null) {
            RTCEventParams.StatisticsCBParam param =
                    new RTCEventParams.StatisticsCBParam
                            .Builder()
                            .setStatistics(statistics)
                            .build();
            mEventTrigger.onEvent(10100, 0, 0, param);
        }
    }

    /**
     * Code 10101 sends the local quality and the remote quality list together in one payload.
     */
    public void onNetworkQuality(
            TRTCCloudDef.TRTCQuality localQuality,
            ArrayList<TRTCCloudDef.TRTCQuality> remoteQualityList) {
        if (mEventTrigger != null) {
            RTCEventParams.NetQualityCBParam param =
                    new RTCEventParams.NetQualityCBParam
                            .Builder()
                            .setLocalQuality(localQuality)
                            .setRemoteQuality(remoteQualityList)
                            .build();
            mEventTrigger.onEvent(10101, 0, 0, param);
        }
    }

    /**
     * Code 10200 mirrors enterRoom for a sub room and adds roomIDInfo to the payload.
     */
    public void enterSubRoom(TRTCCloudDef.TRTCParams params, int scene, RTCRoomIDInfo roomIDInfo) {
        if (mEventTrigger != null) {
            RTCEventParams.EnterRoomParam enterRoomParam =
                    new RTCEventParams.EnterRoomParam
                            .Builder()
                            .setTRTCParams(params)
                            .setLiveScene(scene)
                            .setRoomId(roomIDInfo)
                            .build();
            mEventTrigger.onEvent(10200, 0, 0, enterRoomParam);
        }
    }

    /**
     * Code 10202 mirrors exitRoom but builds the payload so that it can carry the room id.
     */
    public void exitSubRoom(RTCRoomIDInfo roomIDInfo) {
        if (mEventTrigger != null) {
            RTCEventParams.ExitRoomParam exitRoomParam =
                    new RTCEventParams.ExitRoomParam
                            .Builder()
                            .setRoomId(roomIDInfo)
                            .build();
            mEventTrigger.onEvent(10202, 0, 0, exitRoomParam);
        }
    }

    /**
     * Code 10204 mirrors switchRole with the sub-room id attached; its outcome is published as
     * 10205.
     */
    public void switchSubRoomRole(int role, RTCRoomIDInfo roomIDInfo) {
        if (mEventTrigger != null) {
            RTCEventParams.SwitchRoleParam switchRoleParam =
                    new RTCEventParams.SwitchRoleParam
                            .Builder()
                            .setRoleTye(role)
                            .setRoomId(roomIDInfo)
                            .build();
            mEventTrigger.onEvent(10204, 0, 0, switchRoleParam);
        }
    }

    /**
     * Code 10201 reports a sub-room enter result and pairs with 10200.
     */
    public void onEnterSubRoom(long result, RTCRoomIDInfo roomIDInfo) {
        if (mEventTrigger != null) {
            RTCEventParams.EnterRoomCBParam param =
                    new RTCEventParams.EnterRoomCBParam
                            .Builder()
                            .setResult(result)
                            .setRoomId(roomIDInfo)
                            .build();
            mEventTrigger.onEvent(10201, 0, 0, param);
        }
    }

    /**
     * Code 10203 reports a sub-room exit reason and pairs with 10202.
     */
    public void onExitSubRoom(int reason, RTCRoomIDInfo roomIDInfo) {
        if (mEventTrigger != null) {
            RTCEventParams.ExitRoomCBParam param =
                    new RTCEventParams.ExitRoomCBParam
                            .Builder()
                            .setReason(reason)
                            .setRoomId(roomIDInfo)
                            .build();

            mEventTrigger.onEvent(10203, 0, 0, param);
        }
    }

    /**
     * Code 10205 reports a sub-room role-switch outcome.
     */
    public void onSwitchSubRoomRole(int errCode, String errMsg, RTCRoomIDInfo roomIDInfo) {
        if (mEventTrigger != null) {
            RTCEventParams.SwitchRoleCBParam param =
                    new RTCEventParams.SwitchRoleCBParam
                            .Builder()
                            .setErrCode(errCode)
                            .setErrMsg(errMsg)
                            .setRoomId(roomIDInfo)
                            .build();
            mEventTrigger.onEvent(10205, 0, 0, param);
        }
    }

    /**
     * Code 10206 takes a Builder that the caller has already partly filled, then adds the room id.
     * build is only called after the null check, so nothing is built when no manager is set.
     */
    public void onSubroomFirstVideoFrameRecv(
            RTCEventParams.FirstVideoFrameRecvParam.Builder builder,
            RTCRoomIDInfo roomIDInfo
    ) {
        if (mEventTrigger != null) {
            mEventTrigger.onEvent(
                    10206,
                    0,
                    0,
                    builder.setRoomId(roomIDInfo).build());
        }
    }

    /**
     * Code 10207 mirrors onFirstAudioFrameReceived (10103) with the sub-room id added.
     */
    public void onSubRoomFirstAudioFrameRecv(String userId, RTCRoomIDInfo roomIDInfo) {
        if (mEventTrigger != null) {
            RTCEventParams.FirstAudioFrameRecvParam.Builder builder =
                    new RTCEventParams.FirstAudioFrameRecvParam.Builder()
                            .setUserId(userId)
                            .setRoomId(roomIDInfo);
            mEventTrigger.onEvent(
                    10207, 0, 0, builder.build()
            );
        }
    }

}
