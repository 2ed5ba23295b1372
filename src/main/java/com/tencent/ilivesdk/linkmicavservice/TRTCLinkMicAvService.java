/*
 * Runs cross-room co-hosting video through the RTC engine singleton. init fetches the engine, and
 * startLinkMicAv stores the info and container, then asks the room controller to connect to the
 * other room. onConnectOtherRoom then renders the remote user's video into that container.
 * Disconnecting happens only after setPageExit(true), and setLinkMicMute toggles the remote user's
 * audio by uid. onDestroy drops the engine, container and info, after which these calls return
 * early.
 */
package com.tencent.ilivesdk.linkmicavservice;

import android.content.Context;
import android.view.ViewGroup;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.ilivesdk.linkmicavservice_interface.LinkMicAvInfo;
import com.tencent.ilivesdk.linkmicavservice_interface.LinkMicAvServiceAdapter;
import com.tencent.ilivesdk.linkmicavservice_interface.LinkMicAvServiceInterface;
import com.tencent.rtcengine.api.IRTCEngine;
import com.tencent.rtcengine.api.RTCEngineManager;
import com.tencent.rtcengine.api.room.data.RTCRoomIDInfo;
import com.tencent.rtcengine.api.room.data.RTCRoomParams;

import java.lang.ref.WeakReference;

public class TRTCLinkMicAvService implements LinkMicAvServiceInterface {

    private static final String TAG = "TRTCLinkMicAvService";

    private LinkMicAvServiceAdapter avServiceAdapter;
    private IRTCEngine mRTCEngine;
    private ViewGroup mVideoContainer;
    private LinkMicAvInfo mLinkAvInfo;
    /**
     * Set by setPageExit; stopLinkMicAv disconnects the other room only while this is true.
     */
    private boolean isPageExit;

    @Override
    public void onCreate(Context context) {
        logI(TAG, "onCreate()");
    }

    @Override
    public void init(LinkMicAvServiceAdapter adapter) {
        avServiceAdapter = adapter;
        // Until this runs, mRTCEngine is null, so every engine call returns early on its null
        // check.
        mRTCEngine = RTCEngineManager.getRTCEngineInstance();
    }

    private void logI(String tag, String msg) {
        // Logging stays silent until init supplies an adapter that has a logger.
        if (avServiceAdapter != null && avServiceAdapter.getLog() != null) {
            avServiceAdapter.getLog().i(tag, msg);
        }
    }

    @Override
    public void startLinkMicAv(LinkMicAvInfo linkMicAvInfo, ViewGroup videoContainer) {
        // Any null argument or a missing engine turns this into a no-op and keeps the previously
        // stored info and container.
        if (videoContainer == null || mRTCEngine == null || linkMicAvInfo == null) {
            return;
        }
        LiveLogger.onlineLogImmediately().i("启动TRTC连麦视频", TAG, "startLinkMicAv linkMicAvInfo = " + linkMicAvInfo);
        mLinkAvInfo = linkMicAvInfo;
        mVideoContainer = videoContainer;
        RTCRoomParams rtcRoomParams = new RTCRoomParams.Builder()
                .setRoomId(new RTCRoomIDInfo(linkMicAvInfo.roomId))
                .setUserId(String.valueOf(linkMicAvInfo.uid))
                .build();
        // This only requests the connection. The remote view starts later in onConnectOtherRoom,
        // which needs the container stored above.
        mRTCEngine.getRoomCtrl().connectOtherRoom(rtcRoomParams);
    }

    @Override
    public void stopLinkMicAv(LinkMicAvInfo linkMicAvInfo) {
        LiveLogger.onlineLogImmediately().i("停止TRTC连麦视频", TAG, "stopLinkMicAv() start isPageExit = " + isPageExit + ", linkMicAvInfo = " + linkMicAvInfo);

        //仅在页面退出时断开跨房连麦
        if (!isPageExit) {
            return;
        }

        if (mRTCEngine == null || mRTCEngine.getRoomCtrl() == null) {
            return;
        }
        try {
            // Engine exceptions here are logged and swallowed, so they do not propagate out of
            // stopLinkMicAv.
            mRTCEngine.getRoomCtrl().disconnectOtherRoom();
        } catch (Exception e) {
            logI(TAG, "disconnect error:" + e.getMessage());
        }
    }

    @Override
    public void setLinkMicMute(boolean isMute) {
        LiveLogger.onlineLogImmediately().i("TRTC连麦设置对方静音", TAG, "setLinkMicMute() linkMicAvInfo = " + mLinkAvInfo);
        if (mRTCEngine == null || mRTCEngine.getRoomCtrl() == null || mLinkAvInfo == null) {
            return;
        }
        // The remote user is addressed by uid as a string, the same form used as the user id in
        // startLinkMicAv.
        mRTCEngine.getRoomCtrl().muteRemoteAudio("" + mLinkAvInfo.uid, isMute);
    }

    @Override
    public void onDestroy() {
        logI(TAG, "onDestroy()");
        // Clearing these makes later start, stop, mute and connect callbacks return early unless
        // init runs again.
        mRTCEngine = null;
        mVideoContainer = null;
        mLinkAvInfo = null;
    }

    @Override
    public void onConnectOtherRoom(String userId, int errCode, String errMsg) {
        LiveLogger.onlineLogImmediately().i("TRTC远程用户连接成功", TAG, "onConnectOtherRoom() userId : " + userId + ", result : " + errCode + ", message : " + errMsg);
        if (mVideoContainer != null && mRTCEngine != null) {
            logI(TAG, "onConnectOtherRoom() startRemoteView()");
            // The WeakReference keeps the engine from holding the container alive on its own.
            mRTCEngine.getRoomCtrl().startRemoteView(userId, new WeakReference<>(mVideoContainer));
        }
    }

    @Override
    public void setPageExit(boolean isExit) {
        isPageExit = isExit;
    }

    @Override
    public void clearEventOutput() {

    }

    @Override
    public void startUpload(LinkMicAvInfo linkMicAvInfo, ViewGroup videoContainer) {

    }

    @Override
    public int getCurrentLinkMicCount() {
        return 0;
    }
}
