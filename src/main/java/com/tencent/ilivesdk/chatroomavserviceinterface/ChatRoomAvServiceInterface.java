/*
 * Contract for the chat room audio/video service: audience and anchor enter and exit, role
 * switching, release, local and remote audio muting, remote video views and render scaling, and
 * custom SEI sending. Events come back through the nested AvEventListener, set with
 * setAvEventListener. Its callbacks report enter and role-switch results as an error code and
 * message, the exit reason, remote audio and video availability, received SEI bytes and the first
 * video frame's size. setAdapter supplies the services an implementation relies on.
 */
package com.tencent.ilivesdk.chatroomavserviceinterface;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCMediaRequestInfo;

import org.json.JSONObject;

public interface ChatRoomAvServiceInterface extends ServiceBaseInterface {
    void setAdapter(ChatRoomAvServiceAdapter adapter);

    void audienceEnterChat(int role, TRTCMediaRequestInfo requestInfo);

    void audienceExitChat();

    void anchorEnterChat();

    void switchRole(int role, @Nullable String switchAccountSig);

    void anchorExitChat();

    void releaseAv();

    void startUserVideo();

    void stopUserVideo();

    void mute(boolean isMute);

    void muteRemoteAudio(String userId, boolean mute);

    void setAvEventListener(AvEventListener avEventListener);

    boolean isRemoteVideoWaitForConnect(String userId);

    void setRemoteRenderScaleType(String userId, int type);

    void startRemoteView(String userId, ViewGroup renderView);

    void stopRemoteView(String userId);

    void sendCustomSei(String cmd, JSONObject jsonObject);

    interface AvEventListener {
        void onAVEnterRoom(long errCode, String errMsg);

        void onAVExitRoom(int reason);

        /**
         * 角色切换
         */
        void onSwitchRole(int errCode, String errMsg);

        void onRemoteUserVideoAvailable(String remoteUserId, boolean available);

        void onRemoteUserAudioAvailable(String remoteUserId, boolean available);

        void onReceiveSei(String remoteUserId, byte[] data);

        void onUserFirstVideoFrameReceived(String remoteUserId, int streamType, int width, int height);
    }
}
