/*
 * Controls secondary rooms beside the main room. Every room operation and every listener event
 * carries an RTCRoomIDInfo naming the sub room involved, so callers and listeners must match
 * events to rooms by that value. The engine is injected through setTRTCEngine, and listeners are
 * added and removed explicitly.
 */
package com.tencent.ilivesdk.trtcservice.interfaces;

import android.view.ViewGroup;

import com.tencent.rtcengine.api.IRTCEngine;
import com.tencent.rtcengine.api.room.data.RTCRoomIDInfo;

public interface TRTCSubRoomCtrlServiceInterface {

    void setTRTCEngine(IRTCEngine TRTCEngine);

    void setRemoteRenderScaleType(RTCRoomIDInfo roomInfo, String userId, int scaleType);

    void addSubRoomCtrlListener(TRTCSubRoomCtrlListener listener);

    void removeSubRoomCtrlListener(TRTCSubRoomCtrlListener listener);

    void exitRoom(RTCRoomIDInfo roomInfo);

    void startRemoteView(RTCRoomIDInfo roomInfo, String userId, ViewGroup viewGroup);

    void stopRemoteView(RTCRoomIDInfo roomInfo, String userId);

    /**
     * The user id here is a long, while the other calls in this interface take String ids.
     */
    void muteRemoteAudio(RTCRoomIDInfo roomInfo, long userId, boolean isMute);

    interface TRTCSubRoomCtrlListener {
        /**
         * Reports the entry result for the named room together with an error string.
         */
        void onEnterRoom(RTCRoomIDInfo roomIDInfo, long result, String errString);

        void onExitRoom(RTCRoomIDInfo roomInfo, int result);

        void onRemoteUserAudioAvailable(RTCRoomIDInfo roomInfo, String userId, boolean isAvailable);

        void onRemoteUserVideoAvailable(RTCRoomIDInfo roomInfo, String userId, boolean isAvailable);

        void onRemoteUserFirstVideoFrameReceived(RTCRoomIDInfo roomInfo, String userId);

        void onReceiveSei(RTCRoomIDInfo roomInfo, String userId, byte[] data);
    }


    /**
     * Room info is passed both as its own argument and inside EnterSubRoomInfo.roomIDInfo.
     */
    void enterRoom(RTCRoomIDInfo roomInfo, EnterSubRoomInfo enterRoomInfo);

    /**
     * Mutable request data for enterRoom; roleType is 1 unless the caller changes it.
     */
    class EnterSubRoomInfo {
        public String uid;
        public RTCRoomIDInfo roomIDInfo;
        public String rtcUserSig;
        public int roleType = 1;

        /**
         * Builds a debug string with all four fields, wrapping uid and rtcUserSig in single
         * quotes.
         */
        @Override
        public String toString() {
            return "EnterSubRoomInfo{" +
                    "uid='" + uid + '\'' +
                    ", roomIDInfo=" + roomIDInfo +
                    ", rtcUserSig='" + rtcUserSig + '\'' +
                    ", roleType=" + roleType +
                    '}';
        }
    }
}
