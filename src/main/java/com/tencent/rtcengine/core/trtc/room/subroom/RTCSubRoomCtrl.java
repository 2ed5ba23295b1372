/*
 * Controls one secondary TRTC room through a sub cloud created from the engine's main TRTCCloud.
 * Commands from the app check their arguments and the room state, then forward to that sub cloud
 * and report to the shared RTCRoomEventPublisher. The controller is also the sub cloud's listener,
 * so each SDK callback updates state, publishes plugin events and passes the event to the app's
 * IRTCSubRoomListener through the listener handler. Room state, the local user id and the latest
 * volume report are shared between the command side and the callback side. Calls are expected to
 * run in this order: construct, setListenerHandler and setSubRoomListener, enterSubRoom, then the
 * in-room commands, then exitSubRoom and finally destroySubRoom.
 */
package com.tencent.rtcengine.core.trtc.room.subroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.render.data.RTCRenderParams;
import com.tencent.rtcengine.api.room.IRTCRemoteAudioFrameListener;
import com.tencent.rtcengine.api.room.IRTCRemoteVideoRenderListener;
import com.tencent.rtcengine.api.room.data.RTCRoomIDInfo;
import com.tencent.rtcengine.api.room.data.RTCRoomParams;
import com.tencent.rtcengine.api.room.subroom.IRTCSubRoomCtrl;
import com.tencent.rtcengine.api.room.subroom.IRTCSubRoomListener;
import com.tencent.rtcengine.core.common.data.RTCOptionalConfig;
import com.tencent.rtcengine.core.trtc.engine.ITRTCEngineContext;
import com.tencent.rtcengine.core.trtc.engine.RTCAudioFrameListener;
import com.tencent.rtcengine.core.trtc.plugin.api.RTCEventParams;
import com.tencent.rtcengine.core.trtc.room.RTCRemoteVideoDataWrapper;
import com.tencent.rtcengine.core.trtc.room.RTCRemoteViewManager;
import com.tencent.rtcengine.core.trtc.room.RTCRoomEventPublisher;
import com.tencent.rtcengine.core.trtc.room.RTCRoomStateMgr;
import com.tencent.rtcengine.core.trtc.utils.RTCConvertHelper;
import com.tencent.rtcengine.core.utils.RTCLog;
import com.tencent.rtcengine.core.utils.thread.RTCListenerThreadHelper;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudDef.TRTCParams;
import com.tencent.trtc.TRTCCloudDef.TRTCRenderParams;
import com.tencent.trtc.TRTCCloudDef.TRTCVolumeInfo;
import com.tencent.trtc.TRTCCloudListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Registers itself as the listener of its own sub cloud, so every TRTCCloudListener override below
 * receives events only for this sub room.
 */
public class RTCSubRoomCtrl extends TRTCCloudListener implements IRTCSubRoomCtrl {

    private static final String TAG = "RTCSubRoomCtrl";

    /**
     * Not final because destroySubRoom sets it to null; that null then tells later destroy calls
     * that cleanup has already run.
     */
    private ITRTCEngineContext mEngineContext;
    private final int               mSdkAppId;
    private       RTCRoomIDInfo     mRoomIDInfo;
    private       Context           mContext;
    /**
     * Stays null when the engine had no main cloud at construction, and becomes null again after
     * destroy; makeSureValidTrtcCloud turns either case into an IllegalStateException before any
     * cloud call.
     */
    private       TRTCCloud         mSubCloud;
    /**
     * Set from the converted params on enterSubRoom and cleared on exitSubRoom; getDynamicVolume
     * compares against it to tell whether the caller is asking about the local user.
     */
    private       String            mUserId;
    /**
     * Handed to RTCListenerThreadHelper with every callback; it is null until setListenerHandler
     * is called and again after destroy.
     */
    private       Handler mListenerHandler;
    private final RTCRoomStateMgr mRoomStateMgr = new RTCRoomStateMgr();
    /**
     * Starts as the default listener, and destroy restores it, so callbacks that arrive before
     * setSubRoomListener or after destroy still have a non-null target.
     */
    private IRTCSubRoomListener   mRoomListener = RTCDefaultSubRoomListener.getInstance();
    private final IRTCSubRoomCallback    mSubRoomCallback;
    /**
     * Holds the most recent volume report; onUserVoiceVolume replaces the whole list rather than
     * merging into it.
     */
    private ArrayList<TRTCVolumeInfo>mTrtcVolumeInfo = new ArrayList<>();
    /**
     * Null when no main cloud existed at construction, in which case setRemoteAudioFrameListener
     * silently does nothing.
     */
    private RTCAudioFrameListener mTrtcAudioFrameListener;

    public RTCSubRoomCtrl(@NonNull ITRTCEngineContext engineContext, RTCRoomIDInfo idInfo, @NonNull IRTCSubRoomCallback callback) {
        mEngineContext = engineContext;
        mContext = engineContext.getContext();
        mSdkAppId = mEngineContext.getSdkAppID();
        mSubRoomCallback = callback;
        mRoomIDInfo = idInfo;
        // The publisher is a singleton, so each new controller sets the plugin manager of its own
        // engine as the event trigger.
        RTCRoomEventPublisher.getInstance().setEventTrigger(engineContext.getRTCPluginManager());
        // Without a main cloud no sub cloud is created, and all later commands that need the cloud
        // throw IllegalStateException.
        if (mEngineContext.getTRTCCloud() != null) {
            mSubCloud = mEngineContext.getTRTCCloud().createSubCloud();
            mSubCloud.setListener(this);
            // Turns on periodic volume evaluation at the configured interval; it is what drives
            // onUserVoiceVolume, and without it getDynamicVolume only ever finds an empty list and
            // returns 0.
            mSubCloud.enableAudioVolumeEvaluation((int) RTCOptionalConfig.AudioOptionalConfig.getIntervalMs());
            mTrtcAudioFrameListener = new RTCAudioFrameListener(mSubCloud);
        }
    }

    public void setListenerHandler(@NonNull Handler listenerHandler) {
        mListenerHandler = listenerHandler;
    }

    @Override
    public void setSubRoomListener(IRTCSubRoomListener listener) throws IllegalArgumentException {
        RTCLog.i(TAG, "subroom setSubRoomListener: " + listener);
        if (listener == null) {
            throw new IllegalArgumentException("listener == null");
        }
        mRoomListener = listener;
    }


    @Override
    public void enterSubRoom(RTCRoomParams param) throws IllegalStateException, IllegalArgumentException {
        if (param == null) {
            RTCLog.e(TAG, "subroom enterSubRoom, param == null. ");
            throw new IllegalArgumentException("param == null");
        }
        if (!isValidRoomId(param.getRoomIdInfo())) {
            RTCLog.e(TAG, "subroom enterSubRoom, invaild roomid. " + param.getRoomIdInfo());
            throw new IllegalArgumentException("subroom invaild roomid.");
        }
        TRTCParams trtcParams = RTCConvertHelper.convertRoomParams(param);
        // The app id always comes from the engine, overwriting whatever the conversion put there.
        trtcParams.sdkAppId = mSdkAppId;
        mUserId = trtcParams.userId;
        RTCLog.i(TAG, "subroom enterSubRoom userId:" + trtcParams.userId
                + " role:" + trtcParams.role
                + " roomId:" + trtcParams.roomId
                + " scene:" + param.getScene());
        // Only state 1 is accepted, so a second enterSubRoom without an exit in between throws,
        // because the first call already set the state to 2.
        isValidToEnterRoom();
        makeSureValidTrtcCloud(mSubCloud);
        // Sets the SEI payload type to 5 on the sub cloud before each enterRoom.
        mSubCloud.callExperimentalAPI("{\"api\": \"setSEIPayloadType\",\"params\": {\"payloadType\":5}}");
        mSubCloud.enterRoom(trtcParams, RTCConvertHelper.convertRTCScene(param.getScene()));
        RTCRoomEventPublisher.getInstance().enterSubRoom(trtcParams, param.getScene(), mRoomIDInfo);
        // State 2 lasts from this request until onEnterRoom reports success (3) or failure (1).
        mRoomStateMgr.changeToState(2);
    }

    @Override
    public void exitSubRoom() throws IllegalStateException {
        RTCLog.i(TAG, "subroom exitSubRoom enter.");
        makeSureValidTrtcCloud(mSubCloud);
        mSubCloud.exitRoom();
        mUserId = null;
        mRoomStateMgr.changeToState(1);
        RTCRoomEventPublisher.getInstance().exitSubRoom(mRoomIDInfo);
    }

    @Override
    public void switchRole(int role) throws IllegalStateException, IllegalArgumentException {
        if (role != 0 && role != 1) {
            RTCLog.e(TAG, "subRoom switchRole, get Error role value: " + role);
            throw new IllegalArgumentException("Error role value");
        }
        RTCLog.i(TAG, "subRoom switchRole role:" + role);
        makeSureInRoom("subRoom switchRole");
        makeSureValidTrtcCloud(mSubCloud);
        mSubCloud.switchRole(RTCConvertHelper.convertRTCRoleType(role));
        RTCRoomEventPublisher.getInstance().switchSubRoomRole(role, mRoomIDInfo);
    }

    @Override
    public synchronized void destroySubRoom() {
        // A second destroy call finds mEngineContext already null and does nothing.
        if (mEngineContext == null) {
            return;
        }
        // If the main cloud is already gone, the sub cloud is not passed to destroySubCloud, but
        // the fields below are still cleared.
        if (mEngineContext.getTRTCCloud() != null) {
            mEngineContext.getTRTCCloud().destroySubCloud(mSubCloud);
        }
        mContext = null;
        mSubCloud = null;
        mEngineContext = null;
        mListenerHandler = null;
        mRoomListener = RTCDefaultSubRoomListener.getInstance();
        // The clear runs under the same lock that getDynamicVolume and onUserVoiceVolume use.
        synchronized (mTrtcVolumeInfo) {
            mTrtcVolumeInfo.clear();
        }
        mSubRoomCallback.onDestroySubRoom(this);
    }

    @Override
    public RTCRoomIDInfo getRoomIdInfo() {
        return mRoomIDInfo;
    }

    @Override
    public void setRemoteAudioFrameListener(IRTCRemoteAudioFrameListener listener) {
        if (null != mTrtcAudioFrameListener) {
            mTrtcAudioFrameListener.setRemoteAudioFrameListener(listener);
        }
    }

    @Override
    public void setRemoteVideoRenderListener(String userId, int pixelFormat,
                                             int bufferType, IRTCRemoteVideoRenderListener listener)
            throws IllegalStateException, IllegalArgumentException {
        // Both converters return 0 for an input they do not map, and the check below treats 0 as
        // invalid.
        int trtcPixelFormat = RTCConvertHelper.convertRTCPixelFormat(pixelFormat);
        int trtcBufferType = RTCConvertHelper.convertToTRTCBufferType(bufferType);
        // For example, an empty userId or a pixelFormat that converts to 0 throws
        // IllegalArgumentException; the message includes all four arguments.
        if (TextUtils.isEmpty(userId) || trtcPixelFormat == 0 || trtcBufferType == 0) {
            String msg = "subroom setRemoteVideoRenderListener,parms error." + userId + "|" + pixelFormat + "|" + bufferType + "|" + listener;
            RTCLog.e(TAG, msg);
            throw new IllegalArgumentException(msg);
        }
        makeSureInRoom("setRemoteVideoRenderListener");
        makeSureValidTrtcCloud(mSubCloud);
        // The app listener is wrapped in RTCRemoteVideoDataWrapper before it is handed to the sub
        // cloud.
        mSubCloud.setRemoteVideoRenderListener(userId, trtcPixelFormat, trtcBufferType, new RTCRemoteVideoDataWrapper(listener));
    }

    @Override
    public void setRemoteRenderParams(String userId, RTCRenderParams param)
            throws IllegalStateException, IllegalArgumentException {
        RTCLog.i(TAG, "subroom setRemoteRenderParams. " + userId);
        if (param == null) {
            RTCLog.e(TAG, "subroom setRemoteRenderParams, param == null. ");
            throw new IllegalArgumentException("subroom param == null");
        }
        TRTCRenderParams trtcParam = RTCConvertHelper.convertRenderParams(param);
        makeSureInRoom("subroom setRemoteRenderParams");
        makeSureValidTrtcCloud(mSubCloud);
        mSubCloud.setRemoteRenderParams(userId,
                TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG,
                trtcParam);
    }

    @Override
    public void startRemoteView(String userId, WeakReference<ViewGroup> remoteViewRef)
            throws IllegalStateException, IllegalArgumentException {
        RTCLog.i(TAG, "subroom startRemoteView. " + userId + "/ " + remoteViewRef);
        makeSureInRoom("subroom startRemoteView");
        makeSureValidTrtcCloud(mSubCloud);
        // The manager's entry for this user is reset before getTxCloudVideoView looks up a view
        // from the weak ViewGroup reference and the context.
        RTCRemoteViewManager.resetView(userId);
        if (null == mContext) {
            String errMsg = "startRemoteView. mContext == null";
            RTCLog.e(TAG, errMsg);
            throw new IllegalArgumentException("mContext == null");
        }
        TXCloudVideoView remoteView = RTCRemoteViewManager.getTxCloudVideoView(userId, remoteViewRef, mContext);
        mSubCloud.startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, remoteView);
    }

    @Override
    public void stopRemoteView(String userId) throws IllegalStateException, IllegalArgumentException {
        RTCLog.i(TAG, "subroom stopRemoteView. " + userId);
        // Clearing the view comes before the state checks, so the manager entry is cleared even
        // when the call then throws for not being in the room.
        RTCRemoteViewManager.clearView(userId);
        makeSureInRoom("stopRemoteView");
        makeSureValidTrtcCloud(mSubCloud);
        mSubCloud.stopRemoteView(userId);
    }

    @Override
    public void stopAllRemoteView() throws IllegalStateException {
        RTCLog.d(TAG, "subroom stopAllRemoteView. ");
        makeSureInRoom("stopAllRemoteView");
        makeSureValidTrtcCloud(mSubCloud);
        mSubCloud.stopAllRemoteView();
    }

    @Override
    public void disableSendLocalVideo(boolean mute) throws IllegalArgumentException {
        makeSureValidTrtcCloud(mSubCloud);
        mSubCloud.muteLocalVideo(mute);
    }

    @Override
    public void setVideoMuteImage(Bitmap image, int fps) throws IllegalArgumentException {
        // fps must be between 5 and 20 inclusive; 4 or 21 throws before the cloud is touched.
        if (fps < 5 || fps > 20) {
            throw new IllegalArgumentException("subroom fps except [5, 20]. but " + fps);
        }
        makeSureValidTrtcCloud(mSubCloud);
        mSubCloud.setVideoMuteImage(image, fps);
    }

    @Override
    public void muteRemoteAudio(String userId, boolean mute) throws IllegalStateException, IllegalArgumentException {
        RTCLog.d(TAG, "subroom muteRemoteAudio. " + userId + " / " + mute);
        makeSureInRoom("muteRemoteAudio");
        makeSureValidTrtcCloud(mSubCloud);
        mSubCloud.muteRemoteAudio(userId, mute);
    }

    @Override
    public void muteAllRemoteAudio(boolean mute) throws IllegalStateException, IllegalArgumentException {
        RTCLog.d(TAG, "subroom muteAllRemoteAudio. " + mute);
        makeSureInRoom("muteAllRemoteAudio");
        makeSureValidTrtcCloud(mSubCloud);
        mSubCloud.muteAllRemoteAudio(mute);
    }

    @Override
    public boolean sendSEIMsg(byte[] data, int repeatCount) throws IllegalStateException, IllegalArgumentException {
        makeSureInRoom("sendSEIMsg");
        makeSureValidTrtcCloud(mSubCloud);
        return mSubCloud.sendSEIMsg(data, repeatCount);
    }

    @Override
    public long getDynamicVolume(String userId) {
        RTCLog.d(TAG, "subroom getDynamicVolume. " + userId);
        if (TextUtils.isEmpty(userId)) {
            return 0L;
        }
        synchronized (this.mTrtcVolumeInfo) {
            // While not in a room, mUserId is null, so isSelf is false and only exact id matches
            // can succeed.
            boolean isSelf = !(TextUtils.isEmpty(mUserId)) && mUserId.equals(userId);
            for (TRTCVolumeInfo info : mTrtcVolumeInfo) {
                // the local user's volume is reported with an empty user id
                if (isSelf && TextUtils.isEmpty(info.userId)) {
                    return info.volume;
                }
                if (userId.equals(info.userId)) {
                    return info.volume;
                }
            }
        }
        return 0L;
    }

    @Override
    public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
        RTCLog.i(TAG, "subroom onError. errCode:" + errorCode + " / " + errorMsg);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler,
                () -> mRoomListener.onEvent(RTCSubRoomCtrl.this, 1000, errorCode, errorMsg, extraInfo));
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
        RTCLog.i(TAG, "subroom onWarning. warningCode:" + warningCode + " / " + warningMsg);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler,
                () -> mRoomListener.onEvent(RTCSubRoomCtrl.this, 1001, warningCode, warningMsg, extraInfo));
    }

    @Override
    public void onEnterRoom(long elapsed) {
        RTCLog.i(TAG, "subroom onEnterSubRoom. errCode:" + elapsed);
        mRoomStateMgr.changeToState(elapsed > 0 ? 3 : 1);
        RTCRoomEventPublisher.getInstance().onEnterSubRoom(elapsed, mRoomIDInfo);
        long innerError = (elapsed > 0) ? 0L : elapsed;
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mRoomListener.onEnterSubRoom(RTCSubRoomCtrl.this, innerError, null));
    }

    @Override
    public void onExitRoom(int reason) {
        RTCLog.i(TAG, "subroom onExitSubRoom. reason:" + reason);
        mRoomStateMgr.changeToState(1);
        RTCRoomEventPublisher.getInstance().onExitSubRoom(reason, mRoomIDInfo);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mRoomListener.onExitSubRoom(RTCSubRoomCtrl.this, reason));
    }

    @Override
    public void onSwitchRole(int code, String msg) {
        RTCLog.i(TAG, "subroom onSwitchRole. errCode: " + code + ",msg: " + msg);
        RTCRoomEventPublisher.getInstance().onSwitchSubRoomRole(code, msg, mRoomIDInfo);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mRoomListener.onSwitchRole(RTCSubRoomCtrl.this, code, msg));
    }

    @Override
    public void onRemoteUserEnterRoom(String userId) {
        RTCLog.i(TAG, "subroom onRemoteUserEnterRoom. id:" + userId);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mRoomListener.onRemoteUserEnterSubRoom(RTCSubRoomCtrl.this, userId));
    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
        RTCLog.d(TAG, "subroom onRemoteUserLeaveRoom. id:" + userId + " / " + reason);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mRoomListener.onRemoteUserLeaveSubRoom(RTCSubRoomCtrl.this, userId, reason));
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        RTCLog.i(TAG, "subroom onRemoteUserVideoAvailable. id:" + userId + " / " + available);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler,
                () -> mRoomListener.onRemoteUserVideoAvailable(RTCSubRoomCtrl.this, userId, available));
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
        RTCLog.i(TAG, "subroom onRemoteUserAudioAvailable. id:" + userId + " / " + available);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler,
                () -> mRoomListener.onRemoteUserAudioAvailable(RTCSubRoomCtrl.this, userId, available));
    }

    @Override
    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
        RTCLog.d(TAG, "subroom onRemoteUserFirstVideoFrameReceived. id:" + userId + " / " + streamType + " / " + width + "x" + height);
        RTCEventParams.FirstVideoFrameRecvParam.Builder builder = new RTCEventParams.FirstVideoFrameRecvParam.Builder()
                .setUserId(userId)
                .setStreamType(streamType)
                .setWidth(width)
                .setHeight(height);
        RTCRoomEventPublisher.getInstance().onSubroomFirstVideoFrameRecv(builder, mRoomIDInfo);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler,
                () -> mRoomListener.onRemoteUserFirstVideoFrameReceived(RTCSubRoomCtrl.this, userId, streamType, width, height));
    }

    @Override
    public void onFirstAudioFrame(String userId) {
        RTCLog.i(TAG, "subroom onFirstAudioFrameReceived. id:" + userId);
        RTCRoomEventPublisher.getInstance().onSubRoomFirstAudioFrameRecv(userId, mRoomIDInfo);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mRoomListener.onFirstAudioFrameReceived(RTCSubRoomCtrl.this, userId));
    }

    @Override
    public void onSendFirstLocalVideoFrame(int streamType) {
        RTCLog.i(TAG, "subroom onFirstLocalVideoFrameSent. streamType:" + streamType);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mRoomListener.onFirstLocalVideoFrameSent(RTCSubRoomCtrl.this, streamType));
    }

    @Override
    public void onSendFirstLocalAudioFrame() {
        RTCLog.i(TAG, "subroom onFirstLocalAudioFrameSent. ");
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mRoomListener.onFirstLocalAudioFrameSent(RTCSubRoomCtrl.this));
    }

    @Override
    public void onUserVoiceVolume(ArrayList<TRTCVolumeInfo> userVolumes, int totalVolume) {
        synchronized (this.mTrtcVolumeInfo) {
            mTrtcVolumeInfo = userVolumes;
        }
    }

    @Override
    public void onConnectionLost() {
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler,
                () -> mRoomListener.onEvent(RTCSubRoomCtrl.this, 1002, 0, null, null));
    }

    @Override
    public void onTryToReconnect() {
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler,
                () -> mRoomListener.onEvent(RTCSubRoomCtrl.this, 1003, 0, null, null));
    }

    @Override
    public void onConnectionRecovery() {
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler,
                () -> mRoomListener.onEvent(RTCSubRoomCtrl.this, 1004, 0, null, null));
    }

    @Override
    public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] msg) {
        RTCLog.d(TAG, "subroom onRecvCustomCmdMsgReceived. userId:" + userId + ",cmdID: " + cmdID + ",seq: " + seq);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler,
                () -> mRoomListener.onReceiveCustomCmdMsg(RTCSubRoomCtrl.this, userId, cmdID, seq, msg));
    }

    @Override
    public void onMissCustomCmdMsg(String userId, int cmdID, int errCode, int missed) {
        RTCLog.d(TAG, "subroom onMissCustomCmdMsg. userId:" + userId + ",cmdID: " + cmdID + ",errCode: " + errCode);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler,
                () -> mRoomListener.onMissCustomCmdMsg(RTCSubRoomCtrl.this, userId, cmdID, errCode, missed));
    }

    @Override
    public void onRecvSEIMsg(String userId, byte[] data) {
        RTCLog.d(TAG, "subroom onReceivedSEIMsg. id:" + userId);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler,
                () -> mRoomListener.onReceiveSEIMsg(RTCSubRoomCtrl.this, userId, data));
    }

    /**
     * A null room id is invalid; any other id decides for itself through isValidRoomId.
     */
    private boolean isValidRoomId(RTCRoomIDInfo roomId) {
        if (roomId == null) {
            return false;
        }
        return roomId.isValidRoomId();
    }

    /**
     * Shared guard for every command that touches the sub cloud; it logs and throws when the cloud
     * was never created or has been destroyed.
     */
    private void makeSureValidTrtcCloud(TRTCCloud cloud)
            throws IllegalStateException {
        if (cloud == null) {
            String errMsg = "subroom trtcCloud == null!";
            RTCLog.e(TAG, errMsg);
            throw new IllegalStateException("trtcCloud == null!");
        }
    }

    private void isValidToEnterRoom() throws IllegalStateException {
        // state 1: not in a room
        if (mRoomStateMgr.getRoomState() != 1) {
            throw new IllegalStateException("subroom enterRoom mInRoom: " + mRoomStateMgr.getRoomState());
        }
    }

    /**
     * Relies on RTCRoomStateMgr.isInRoom to decide which of the states set in this class count as
     * being in the room.
     */
    private void makeSureInRoom(String methodName) throws IllegalStateException {
        if (!mRoomStateMgr.isInRoom()) {
            throw new IllegalStateException(methodName + " state: not in room!");
        }
    }
}
