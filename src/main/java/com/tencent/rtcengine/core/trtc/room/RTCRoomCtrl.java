/*
 * Puts a TRTCCloud instance behind the engine's room-control API. Outgoing calls are checked
 * against their arguments, a numeric room state in RTCRoomStateMgr and a non-null TRTCCloud, then
 * converted through RTCConvertHelper and forwarded, with room actions mirrored to
 * RTCRoomEventPublisher. Callbacks coming back through the inner listener interface go to the same
 * publisher and are then re-posted to the app's IRTCRoomListener on the listener handler's thread.
 * Volume lists and quality statistics from callbacks are cached under locks, so getDynamicVolume
 * and getQualityStatistics answer without calling TRTC. Sub-rooms are tracked in a map keyed by
 * room id and leave it through onDestroySubRoom.
 */
package com.tencent.rtcengine.core.trtc.room;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.render.data.RTCRenderParams;
import com.tencent.rtcengine.api.room.IRTCCaptureRawAudioFrameListener;
import com.tencent.rtcengine.api.room.IRTCRemoteAudioFrameListener;
import com.tencent.rtcengine.api.room.IRTCRemoteVideoRenderListener;
import com.tencent.rtcengine.api.room.IRTCRoomCtrl;
import com.tencent.rtcengine.api.room.IRTCRoomListener;
import com.tencent.rtcengine.api.room.data.RTCQualityStatistics;
import com.tencent.rtcengine.api.room.data.RTCRoomIDInfo;
import com.tencent.rtcengine.api.room.data.RTCRoomParams;
import com.tencent.rtcengine.api.room.data.RTCTranscodingConfig;
import com.tencent.rtcengine.api.room.subroom.IRTCSubRoomCtrl;
import com.tencent.rtcengine.api.speedtest.RTCSpeedTestResult;
import com.tencent.rtcengine.core.common.data.RTCOptionalConfig;
import com.tencent.rtcengine.core.trtc.engine.IRTCAudioFrameManager;
import com.tencent.rtcengine.core.trtc.engine.ITRTCEngineContext;
import com.tencent.rtcengine.core.trtc.plugin.api.RTCEventParams;
import com.tencent.rtcengine.core.trtc.room.subroom.IRTCSubRoomCallback;
import com.tencent.rtcengine.core.trtc.room.subroom.RTCSubRoomCtrl;
import com.tencent.rtcengine.core.trtc.utils.RTCConvertHelper;
import com.tencent.rtcengine.core.utils.RTCLog;
import com.tencent.rtcengine.core.utils.thread.RTCListenerThreadHelper;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * One object both issues the TRTC calls and receives their results, so the cached state it keeps
 * serves the public getters directly.
 */
public class RTCRoomCtrl implements IRTCRoomCtrl, IRTCInnerRoomCtrl, IRTCInnerRoomListener, IRTCSubRoomCallback {
    private static final String TAG = "RTCRoomCtrl";

    /**
     * Latest per-user volume list from onRemoteUserVoiceVolume. Each report replaces the whole
     * list rather than merging into it, and getDynamicVolume reads it under a lock.
     */
    private ArrayList<TRTCCloudDef.TRTCVolumeInfo> mTrtcVolumeInfo = new ArrayList<>();
    /**
     * A single statistics object that onStatistics updates in place and getQualityStatistics hands
     * out as is, so callers see later updates on the same instance.
     */
    private final RTCQualityStatistics mRtcQualityStatistics = new RTCQualityStatistics();

    /**
     * Starts as the shared default listener and is never null: setRoomListener rejects null and
     * resetRoomCtrl restores the default, so the dispatch lambdas need no null check.
     */
    private IRTCRoomListener mRoomListener = RTCDefaultRoomListener.getInstance();

    private TRTCCloud mTrtcCloud;
    /**
     * Applied to TRTC at each enterRoom. exitRoom turns capture off on TRTC without touching this
     * flag, so the next enterRoom restores the chosen setting.
     */
    private boolean  mEnableCustomVideoCapture = true;
    private Context  mContext;
    /**
     * User id from the last enterRoom, cleared by exitRoom; getDynamicVolume uses it to match the
     * local user's entry.
     */
    private String   mUserId;
    private Handler  mListenerHandler;
    /**
     * Holds the numeric room state. enterRoom requires 1 and moves it to 2, onEnterRoom moves it
     * to 3 on success or back to 1, and both exit paths return it to 1.
     */
    private final RTCRoomStateMgr mRoomStateMgr = new RTCRoomStateMgr();
    
    private ITRTCEngineContext mEngineContext;
    // 1: H264, 2: H265
    private int                mEncodeType = 1;

    /**
     * Sub-room controllers keyed by room id and guarded by synchronizing on the map itself.
     * createSubRoom adds entries; onDestroySubRoom and resetRoomCtrl remove them.
     */
    private final HashMap<RTCRoomIDInfo, RTCSubRoomCtrl> mSubCloudHashMap = new HashMap<>();
    /**
     * Taken from the engine context and written into every enterRoom's TRTC params, overriding
     * whatever the conversion produced.
     */
    private int                                          mSdkAppId;
    private IRTCAudioFrameManager mAudioFrameManager;

    /**
     * Caches the engine's TRTCCloud, context, app id and audio frame manager, and points the event
     * publisher at the plugin manager. With a null context it only logs and returns, leaving these
     * fields null, so later calls guarded by makeSureValidTrtcCloud throw IllegalStateException.
     */
    public RTCRoomCtrl(ITRTCEngineContext trtcEngineContext) {
        if (trtcEngineContext == null) {
            RTCLog.e(TAG, "RTCRoomCtrl: trtcEngineContext = null!");
            return;
        }

        mEngineContext = trtcEngineContext;
        mTrtcCloud = mEngineContext.getTRTCCloud();
        mContext = mEngineContext.getContext();
        mSdkAppId = mEngineContext.getSdkAppID();
        mAudioFrameManager = mEngineContext.getRTCAudioFrameManager();

        RTCRoomEventPublisher.getInstance().setEventTrigger(mEngineContext.getRTCPluginManager());

        RTCLog.i(TAG, "RTCRoomCtrl: " + mTrtcCloud + "/" + mSdkAppId + "/" + mContext);
    }
    /**
     * Also pushes the handler to every existing sub-room. createSubRoom passes the current handler
     * to new ones, so setting it before or after creating sub-rooms gives the same result.
     */
    public void setListenerHandler(@NonNull Handler handler) {
        mListenerHandler = handler;
        synchronized (mSubCloudHashMap) {
            for (RTCSubRoomCtrl subCloud : mSubCloudHashMap.values()) {
                subCloud.setListenerHandler(handler);
            }
        }
    }

    /**
     * Drops the TRTC and engine references and clears the cached sub-rooms, statistics and
     * volumes. mUserId, mEncodeType, mEnableCustomVideoCapture, mAudioFrameManager and the room
     * state are left as they are. Afterwards, calls that check makeSureValidTrtcCloud throw
     * IllegalStateException.
     */
    public void resetRoomCtrl() {
        mTrtcCloud = null;
        mContext = null;
        mListenerHandler = null;
        mEngineContext = null;
        mRoomListener = RTCDefaultRoomListener.getInstance();
        synchronized (mSubCloudHashMap) {
            mSubCloudHashMap.clear();
        }
        // Clears the lists inside the shared statistics object instead of replacing it, so
        // references already handed out by getQualityStatistics see the empty state.
        synchronized (mRtcQualityStatistics) {
            mRtcQualityStatistics.localStatistics.clear();
            mRtcQualityStatistics.remoteStatistics.clear();
        }
        synchronized (mTrtcVolumeInfo) {
            mTrtcVolumeInfo.clear();
        }
    }

    @Override
    public void setRoomListener(IRTCRoomListener listener) throws IllegalArgumentException {
        RTCLog.i(TAG, "setRoomListener: " + listener);
        if (listener == null) {
            throw new IllegalArgumentException("listener == null");
        }
        mRoomListener = listener;
    }

    @Override
    public void setRemoteAudioFrameListener(IRTCRemoteAudioFrameListener audioFrameListener) {
        RTCLog.i(TAG, "setRemoteAudioFrameListener: " + audioFrameListener);
        // No room-state or TRTC check applies here, so the listener can be set before entering a
        // room; the audio frame manager takes it over.
        mAudioFrameManager.setRemoteAudioFrameListener(audioFrameListener);
    }

    @Override
    public void setCaptureRawAudioFrameListener(IRTCCaptureRawAudioFrameListener audioFrameListener) {
        RTCLog.i(TAG,"setCaptureRawAudioFrameListener: " + audioFrameListener);
        mAudioFrameManager.setCaptureRawAudioFrameListener(audioFrameListener);
    }

    /**
     * Validates the params and room id and converts them for TRTC, then requires state 1 before
     * touching TRTC. Encoder and SEI settings, volume evaluation and custom capture are applied
     * first, then TRTC enterRoom is called and the state moves to 2. The actual outcome arrives
     * later through onEnterRoom.
     */
    @Override
    public void enterRoom(RTCRoomParams param) throws IllegalStateException, IllegalArgumentException {
        if (param == null) {
            RTCLog.e(TAG, "enterRoom, param == null. ");
            throw new IllegalArgumentException("param == null");
        }
        if (!isValidRoomId(param.getRoomIdInfo())) {
            RTCLog.e(TAG, "enterRoom, invaild roomid. " + param.getRoomIdInfo());
            throw new IllegalArgumentException("invaild roomid.");
        }

        final TRTCCloudDef.TRTCParams trtcParam = RTCConvertHelper.convertRoomParams(param);
        trtcParam.sdkAppId = mSdkAppId;
        mUserId = trtcParam.userId;

        RTCLog.i(TAG, "enterRoom userId:" + trtcParam.userId + " role:" + trtcParam.role + " roomId:" + trtcParam.roomId + " scene:" + param.getScene());
        isValidToEnterRoom();
        makeSureValidTrtcCloud(mTrtcCloud);

        // Only H265 (type 2) sends the experimental switch; type 1 sends nothing here.
        if (mEncodeType == 2) {
            mTrtcCloud.callExperimentalAPI("{\"api\": \"enableHevcEncode\",\"params\": {\"enable\":1}}");
            RTCLog.i(TAG, "enableHevcEncode");
        }

        mTrtcCloud.callExperimentalAPI("{\"api\": \"setSEIPayloadType\",\"params\": {\"payloadType\":5}}");
        // The interval comes from the optional audio config. This enables the per-user volume
        // reports that onRemoteUserVoiceVolume stores for getDynamicVolume.
        mTrtcCloud.enableAudioVolumeEvaluation((int) RTCOptionalConfig.AudioOptionalConfig.getIntervalMs());
        // Reapplied on every entry because exitRoom switches custom capture off on TRTC.
        mTrtcCloud.enableCustomVideoCapture(mEnableCustomVideoCapture);

        mTrtcCloud.enterRoom(trtcParam, RTCConvertHelper.convertRTCScene(param.getScene()));
        // Published after the TRTC call, with the converted params and the caller's original scene
        // value.
        RTCRoomEventPublisher.getInstance().enterRoom(trtcParam, param.getScene());
        changeToState(2);
    }

    /**
     * Needs only a non-null TRTCCloud, not any particular room state. Custom capture is switched
     * off before leaving. The state drops to 1 at once, and onExitRoom sets 1 again when TRTC
     * reports the exit.
     */
    @Override
    public void exitRoom() throws IllegalStateException {
        RTCLog.i(TAG, "exitRoom enter.");
        makeSureValidTrtcCloud(mTrtcCloud);
        mTrtcCloud.enableCustomVideoCapture(false);
        mTrtcCloud.exitRoom();
        mUserId = null;
        changeToState(1);
        RTCRoomEventPublisher.getInstance().exitRoom();
    }

    /**
     * Builds the TRTC JSON request from the room id and user id before checking state, so a null
     * param fails with IllegalArgumentException even outside a room. If building the JSON throws,
     * for example because the room id info is null, the error is logged and the method returns
     * without calling TRTC or throwing.
     */
    @Override
    public void connectOtherRoom(RTCRoomParams param) throws IllegalStateException, IllegalArgumentException {
        if (param == null) {
            RTCLog.e(TAG, "connectOtherRoom, param == null. ");
            throw new IllegalArgumentException("param == null");
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("roomId", (int) param.getRoomIdInfo().getRoomId());
            jsonObject.put("userId", param.getUserId());
        } catch (Exception e) {
            RTCLog.e(TAG, e.getMessage());
            return;
        }

        RTCLog.i(TAG, "connectOtherRoom json:" + jsonObject.toString());
        makeSureInRoom("connectOtherRoom");
        makeSureValidTrtcCloud(mTrtcCloud);
        // The same JSON string goes to TRTC and to the event publisher.
        mTrtcCloud.ConnectOtherRoom(jsonObject.toString());
        RTCRoomEventPublisher.getInstance().connectOtherRoom(jsonObject.toString());
    }

    @Override
    public void disconnectOtherRoom() throws IllegalStateException {
        RTCLog.i(TAG, "disconnectOtherRoom.");
        makeSureInRoom("disconnectOtherRoom");
        makeSureValidTrtcCloud(mTrtcCloud);
        mTrtcCloud.DisconnectOtherRoom();
        RTCRoomEventPublisher.getInstance().disconnectOtherRoom();
    }

    /**
     * Only role values 0 and 1 pass. This check comes before the state check, so a bad role throws
     * IllegalArgumentException even outside a room.
     */
    @Override
    public void switchRole(int role)
            throws IllegalStateException, IllegalArgumentException {
        if (role != 0
                && role != 1) {
            RTCLog.e(TAG, "switchRole, get Error role value: " + role);
            throw new IllegalArgumentException("Error role value");
        }

        RTCLog.i(TAG, "switchRole role:" + role);
        makeSureInRoom("switchRole");
        makeSureValidTrtcCloud(mTrtcCloud);
        mTrtcCloud.switchRole(RTCConvertHelper.convertRTCRoleType(role));
        RTCRoomEventPublisher.getInstance().switchRole(role);
    }

    /**
     * Unlike enterRoom, the room id is not validated here. The converted config goes straight to
     * TRTC after the state checks, no event is published, and the result comes back through
     * onSwitchRoom.
     */
    @Override
    public void switchRoom(RTCRoomParams param) throws IllegalStateException, IllegalArgumentException {
        if (param == null) {
            RTCLog.e(TAG, "switchRoom, param == null. ");
            throw new IllegalArgumentException("param == null");
        }

        final TRTCCloudDef.TRTCSwitchRoomConfig SwitchConfig = RTCConvertHelper.convertToTRTCSwitchRoomConfig(param);
        RTCLog.i(TAG, "switchRoom roomId:" + SwitchConfig.roomId);
        makeSureInRoom("switchRoom");
        makeSureValidTrtcCloud(mTrtcCloud);
        mTrtcCloud.switchRoom(SwitchConfig);
    }

    /**
     * The state and TRTC checks run before the stream type check. Outside a room, any type gives
     * IllegalStateException; inside a room, only types 0 and 2 are accepted.
     */
    @Override
    public void startPublishing(String streamId, int streamType)
            throws IllegalStateException, IllegalArgumentException {
        RTCLog.i(TAG, "startPublishing streamId: " + streamId + " type: " + streamType);
        makeSureInRoom("startPublishing");
        makeSureValidTrtcCloud(mTrtcCloud);
        if (streamType != 0
                && streamType != 2) {
            throw new IllegalArgumentException("streamType error.");
        }

        mTrtcCloud.startPublishing(streamId, RTCConvertHelper.convertRTCVideoStreamType(streamType));
    }

    @Override
    public void stopPublishing() throws IllegalStateException {
        RTCLog.i(TAG, "stopPublishing");
        makeSureInRoom("stopPublishing");
        makeSureValidTrtcCloud(mTrtcCloud);
        mTrtcCloud.stopPublishing();
    }

    /**
     * A null config is passed to TRTC as null rather than converted; any other config is converted
     * first.
     */
    @Override
    public void setMixTranscodingConfig(RTCTranscodingConfig config) throws IllegalStateException {
        makeSureInRoom("setMixTranscodingConfig");
        makeSureValidTrtcCloud(mTrtcCloud);
        mTrtcCloud.setMixTranscodingConfig(config == null ? null : RTCConvertHelper.convertRTCTranscodingConfig(config));
    }

    /**
     * A converted pixel format or buffer type of 0 is treated as invalid and, like an empty user
     * id, is rejected before the room state is checked. The listener itself is not checked; it is
     * wrapped in RTCRemoteVideoDataWrapper before reaching TRTC.
     */
    @Override
    public void setRemoteVideoRenderListener(String userId, int pixelFormat, int bufferType, IRTCRemoteVideoRenderListener listener) throws IllegalStateException, IllegalArgumentException {
        final int pixelFormat_ = RTCConvertHelper.convertRTCPixelFormat(pixelFormat);
        final int bufferType_  = RTCConvertHelper.convertToTRTCBufferType(bufferType);
        if (TextUtils.isEmpty(userId) || pixelFormat_ == 0 || bufferType_ == 0) {
            String errorMessage = "setRemoteVideoRenderListener,parms error." + userId + "|" + pixelFormat + "|" + bufferType + "|" + listener;
            RTCLog.e(TAG, errorMessage);
            throw new IllegalArgumentException(errorMessage);
        }

        makeSureInRoom("setRemoteVideoRenderListener");
        makeSureValidTrtcCloud(mTrtcCloud);
        mTrtcCloud.setRemoteVideoRenderListener(userId, pixelFormat_, bufferType_, new RTCRemoteVideoDataWrapper(listener));
    }

    /**
     * Always plays the big stream. Any view kept for this user is reset before the context check,
     * and RTCRemoteViewManager supplies the TXCloudVideoView for this user and the weakly held
     * container.
     */
    @Override
    public void startRemoteView(String userId, WeakReference<ViewGroup> viewContainerRef)
            throws IllegalStateException, IllegalArgumentException {
        RTCLog.i(TAG, "startRemoteView. " + userId + "/ " + viewContainerRef);
        makeSureInRoom("startRemoteView");
        makeSureValidTrtcCloud(mTrtcCloud);
        RTCRemoteViewManager.resetView(userId);

        // Read into a local once, so the null check and the later use see the same value even if
        // resetRoomCtrl runs in between.
        final Context context = mContext;
        if (context == null) {
            RTCLog.e(TAG, "startRemoteView. mContext == null");
            throw new IllegalArgumentException("mContext == null");
        }
        TXCloudVideoView videoView = RTCRemoteViewManager.getTxCloudVideoView(userId, viewContainerRef, context);
        mTrtcCloud.startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, videoView);
    }

    /**
     * A null params argument fails with IllegalArgumentException in any state, because this check
     * and the conversion run before the state checks. The settings always target the big stream.
     */
    @Override
    public void setRemoteRenderParams(String userId, RTCRenderParams params) throws IllegalStateException, IllegalArgumentException {
        RTCLog.i(TAG, "setRemoteRenderParams. " + userId);
        if (params == null) {
            RTCLog.e(TAG, "setRemoteRenderParams, param == null. ");
            throw new IllegalArgumentException("param == null");
        }

        final TRTCCloudDef.TRTCRenderParams streamParams = RTCConvertHelper.convertRenderParams(params);
        makeSureInRoom("setRemoteRenderParams");
        makeSureValidTrtcCloud(mTrtcCloud);
        mTrtcCloud.setRemoteRenderParams(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, streamParams);
    }

    /**
     * The cached view is cleared before the state checks, so it is released even when the call
     * then throws because the room was already left.
     */
    @Override
    public void stopRemoteView(String userId)
            throws IllegalStateException, IllegalArgumentException {
        RTCLog.i(TAG, "stopRemoteView. " + userId);
        RTCRemoteViewManager.clearView(userId);
        makeSureInRoom("stopRemoteView");
        makeSureValidTrtcCloud(mTrtcCloud);
        mTrtcCloud.stopRemoteView(userId);
    }

    /**
     * Stops views on TRTC only; unlike stopRemoteView, it does not touch RTCRemoteViewManager.
     */
    @Override
    public void stopAllRemoteView() throws IllegalStateException {
        RTCLog.d(TAG, "stopAllRemoteView. ");
        makeSureInRoom("stopAllRemoteView");
        makeSureValidTrtcCloud(mTrtcCloud);
        mTrtcCloud.stopAllRemoteView();
    }

    /**
     * No in-room check applies, so local video sending can be muted before entering a room.
     */
    @Override
    public void disableSendLocalVideo(boolean disable) {
        makeSureValidTrtcCloud(mTrtcCloud);
        mTrtcCloud.muteLocalVideo(disable);
    }

    /**
     * fps must lie within 5 to 20 inclusive: 5 and 20 pass, while 4 and 21 throw. No room state is
     * required.
     */
    @Override
    public void setVideoMuteImage(Bitmap image, int fps) throws IllegalArgumentException {
        if (fps < 5 || fps > 20) {
            throw new IllegalArgumentException("fps except [5, 20]. but " + fps );
        }

        makeSureValidTrtcCloud(mTrtcCloud);
        mTrtcCloud.setVideoMuteImage(image, fps);
    }

    @Override
    public void muteRemoteAudio(String userId, boolean mute)
            throws IllegalStateException, IllegalArgumentException {
        RTCLog.d(TAG, "muteRemoteAudio. " + userId + " / " + mute);
        makeSureInRoom("muteRemoteAudio");
        makeSureValidTrtcCloud(mTrtcCloud);
        mTrtcCloud.muteRemoteAudio(userId, mute);
    }

    @Override
    public void muteAllRemoteAudio(boolean mute) throws IllegalStateException, IllegalArgumentException {
        RTCLog.d(TAG, "muteAllRemoteAudio. " + mute);
        makeSureInRoom("muteAllRemoteAudio");
        makeSureValidTrtcCloud(mTrtcCloud);
        mTrtcCloud.muteAllRemoteAudio(mute);
    }

    /**
     * Scans the latest volume list in order and returns the first match, or 0 for an empty or
     * unknown user id. For the local user an entry with an empty id also matches: with mUserId "a"
     * and the list [("", 30), ("a", 10)], asking for "a" returns 30.
     */
    @Override
    public long getDynamicVolume(String userId) {
        RTCLog.d(TAG, "getDynamicVolume. " + userId);
        if (TextUtils.isEmpty(userId)) {
            return 0;
        }

        synchronized (mTrtcVolumeInfo) {
            // the local user's volume is reported with an empty userId
            final boolean isLocalUserId = !TextUtils.isEmpty(mUserId) && mUserId.equals(userId);
            for (TRTCCloudDef.TRTCVolumeInfo info : mTrtcVolumeInfo) {
                if (isLocalUserId && TextUtils.isEmpty(info.userId)) {
                    return info.volume;
                } else if (userId.equals(info.userId)) {
                    return info.volume;
                }
            }
        }

        return 0;
    }
    /**
     * Only stores the value; enterRoom reads it, so a change takes effect at the next entry.
     * Values other than 1 and 2 throw.
     */
    @Override
    public void setVideoEncodeType(int codecType) throws IllegalArgumentException {
        RTCLog.i(TAG, "setVideoEncodeType. " + codecType );
        if (codecType != 1 && codecType != 2) {
            throw new IllegalArgumentException("invalid codec type " + codecType);
        }
        mEncodeType = codecType;
    }

    /**
     * Returns TRTC's result unchanged; both arguments go to TRTC without checks here.
     */
    @Override
    public boolean sendSEIMsg(byte[] message, int count) throws IllegalStateException, IllegalArgumentException {
        makeSureInRoom("sendSEIMsg");
        makeSureValidTrtcCloud(mTrtcCloud);
        return mTrtcCloud.sendSEIMsg(message, count);
    }

    /**
     * Returns the live object, not a copy, while onStatistics updates it holding that object's
     * monitor.
     */
    @Override
    public RTCQualityStatistics getQualityStatistics() {
        return mRtcQualityStatistics;
    }

    /**
     * The size check runs before insertion, so creation is refused only once 9 sub-rooms exist: at
     * size 8 the check passes and a ninth is added. A room id already present is refused too,
     * which depends on RTCRoomIDInfo's equality. The new controller gets this object as its
     * callback, so its destruction reaches onDestroySubRoom.
     */
    @Override
    public IRTCSubRoomCtrl createSubRoom(RTCRoomIDInfo roomIDInfo) throws IllegalArgumentException, IllegalStateException{
        if (!isValidRoomId(roomIDInfo)) {
            RTCLog.e(TAG, "createSubRoom, invaild roomid. " + roomIDInfo);
            throw new IllegalArgumentException("invaild roomid.");
        }

        makeSureValidTrtcCloud(mTrtcCloud);
        synchronized (mSubCloudHashMap) {
            if (mSubCloudHashMap.size() > 8 || mSubCloudHashMap.containsKey(roomIDInfo)) {
                throw new IllegalArgumentException("subroom.size > 8 or contains " + roomIDInfo);
            }

            RTCSubRoomCtrl subRoomCtrl = new RTCSubRoomCtrl(mEngineContext, roomIDInfo, this);
            subRoomCtrl.setListenerHandler(mListenerHandler);
            mSubCloudHashMap.put(roomIDInfo, subRoomCtrl);
            return subRoomCtrl;
        }
    }

    /**
     * Only stores the flag; it reaches TRTC at the next enterRoom.
     */
    @Override
    public void enableCustomVideoCapture(boolean enable) {
        mEnableCustomVideoCapture = enable;
    }

    /**
     * A positive result moves the state to 3 and reaches the listener as 0. Zero or a negative
     * result moves the state back to 1 and is passed through. For example, 350 gives state 3 and
     * 0, while -1 gives state 1 and -1. The publisher always gets the raw value.
     */
    @Override
    public void onEnterRoom(final long result, String msg) {
        RTCLog.i(TAG, "onEnterRoom. costTime: " + result + ",msg: " + msg);
        changeToState(result > 0 ? 3 : 1);
        RTCRoomEventPublisher.getInstance().onEnterRoom(result);
        // a positive result is the cost time; the listener gets 0 for success
        final long enterRoomResult = result > 0 ? 0 : result;
        // The lambda reads mRoomListener when it runs on the listener thread, so a listener set in
        // between still receives this callback.
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mRoomListener.onEnterRoom(enterRoomResult, msg));
    }

    /**
     * Sets state 1 whatever the reason, then publishes and notifies with the same reason.
     */
    @Override
    public void onExitRoom(final int reason) {
        RTCLog.i(TAG, "onExitRoom. reason:" + reason);
        changeToState(1);
        RTCRoomEventPublisher.getInstance().onExitRoom(reason);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mRoomListener.onExitRoom(reason));
    }

    @Override
    public void onSwitchRole(final int result, String msg) {
        RTCLog.i(TAG, "onSwitchRole. errCode: " + result + ",msg: " + msg);
        RTCRoomEventPublisher.getInstance().onSwitchRole(result, msg);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mRoomListener.onSwitchRole(result, msg));
    }

    @Override
    public void onConnectOtherRoom(final String userId, final int errorCode, final String errorMsg) {
        RTCLog.i(TAG, "onConnectOtherRoom. userId: " + userId + ",errCode: " + errorCode + ",msg: " + errorMsg);
        RTCRoomEventPublisher.getInstance().onConnectOtherRoom(userId, errorCode, errorMsg);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mRoomListener.onConnectOtherRoom(userId, errorCode, errorMsg));
    }

    @Override
    public void onDisConnectOtherRoom(final int result, final String reason) {
        RTCLog.i(TAG, "onDisConnectOtherRoom. errCode: " + result + ",msg: " + reason);
        RTCRoomEventPublisher.getInstance().onDisConnectOtherRoom(result, reason);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mRoomListener.onDisConnectOtherRoom(result, reason));
    }

    /**
     * Dispatched to the listener only. This callback, like the publishing, mix-transcoding and
     * remote-user callbacks below it, is not sent to the event publisher.
     */
    @Override
    public void onSwitchRoom(final int errorCode, String errorMsg) {
        RTCLog.i(TAG, "onSwitchRoom. errCode: " + errorCode + ",msg: " + errorMsg);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mRoomListener.onSwitchRoom(errorCode, errorMsg));
    }

    @Override
    public void onStartPublishing(final int result, String errMsg) {
        RTCLog.i(TAG, "onStartPublishing. errCode: " + result + ",msg: " + errMsg);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mRoomListener.onStartPublishing(result, errMsg));
    }

    @Override
    public void onStopPublishing(final int result, String errMsg) {
        RTCLog.i(TAG, "onStopPublishing. errCode: " + result + ",msg: " + errMsg);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mRoomListener.onStopPublishing(result, errMsg));
    }

    @Override
    public void onMixTranscodingConfig(final int errCode, String errMsg) {
        RTCLog.i(TAG, "onMixTranscodingConfig. errCode: " + errCode + ",msg: " + errMsg);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mRoomListener.onMixTranscodingConfig(errCode, errMsg));
    }

    @Override
    public void onRemoteUserEnterRoom(final String userId) {
        RTCLog.i(TAG, "onRemoteUserEnterRoom. id:" + userId);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mRoomListener.onRemoteUserEnterRoom(userId));
    }

    @Override
    public void onRemoteUserLeaveRoom(final String userId, final int reason) {
        RTCLog.d(TAG, "onRemoteUserLeaveRoom. id:" + userId + " / " + reason);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mRoomListener.onRemoteUserLeaveRoom(userId, reason));
    }

    @Override
    public void onRemoteUserVideoAvailable(final String userId, final boolean available) {
        RTCLog.i(TAG, "onRemoteUserVideoAvailable. id:" + userId + " / " + available);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mRoomListener.onRemoteUserVideoAvailable(userId, available));
    }

    @Override
    public void onRemoteUserAudioAvailable(final String userId, final boolean available) {
        RTCLog.i(TAG, "onRemoteUserAudioAvailable. id:" + userId + " / " + available);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mRoomListener.onRemoteUserAudioAvailable(userId, available));
    }

    /**
     * Bundles the frame details into a FirstVideoFrameRecvParam for the event publisher, while the
     * listener receives the separate values.
     */
    @Override
    public void onRemoteUserFirstVideoFrameReceived(final String userId, final int streamType, final int width, final int height) {
        RTCLog.d(TAG, "onRemoteUserFirstVideoFrameReceived. id:" + userId + " / " + streamType + " / " + width + "x" + height);
        RTCEventParams.FirstVideoFrameRecvParam param = new RTCEventParams.FirstVideoFrameRecvParam.Builder()
                .setUserId(userId)
                .setStreamType(streamType)
                .setWidth(width)
                .setHeight(height)
                .build();
        RTCRoomEventPublisher.getInstance().onRemoteUserFirstVideoFrameReceived(param);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mRoomListener.onRemoteUserFirstVideoFrameReceived(userId, streamType, width, height));
    }

    @Override
    public void onFirstAudioFrameReceived(final String userId) {
        RTCLog.i(TAG, "onFirstAudioFrameReceived. id:" + userId);
        RTCRoomEventPublisher.getInstance().onFirstAudioFrameReceived(userId);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mRoomListener.onFirstAudioFrameReceived(userId));
    }

    @Override
    public void onFirstLocalVideoFrameSent(int streamType) {
        RTCLog.i(TAG, "onFirstLocalVideoFrameSent. streamType:" + streamType);
        RTCRoomEventPublisher.getInstance().onFirstLocalVideoFrameSent(streamType);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mRoomListener.onFirstLocalVideoFrameSent(streamType));
    }

    @Override
    public void onFirstLocalAudioFrameSent() {
        RTCLog.i(TAG, "onFirstLocalAudioFrameSent. ");
        RTCRoomEventPublisher.getInstance().onFirstLocalAudioFrameSent();
        // The method reference captures the listener current when this line runs, whereas the
        // lambdas elsewhere read mRoomListener when they execute.
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, mRoomListener::onFirstLocalAudioFrameSent);
    }

    @Override
    public void onRecvCustomCmdMsgReceived(final String userId, final int cmdID, final int seq, final byte[] message) {
        RTCLog.d(TAG, "onRecvCustomCmdMsgReceived. userId:" + userId + ",cmdID: " + cmdID + ",seq: " + seq);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mRoomListener.onRecvCustomCmdMsgReceived(userId, cmdID, seq, message));
    }

    @Override
    public void onMissCustomCmdMsg(final String userId, final int cmdID, final int errorCode, final int missed) {
        RTCLog.d(TAG, "onMissCustomCmdMsg. userId:" + userId + ",cmdID: " + cmdID + ",errCode: " + errorCode);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mRoomListener.onMissCustomCmdMsg(userId, cmdID, errorCode, missed));
    }

    @Override
    public void onReceivedSEIMsg(final String userId, final byte[] data) {
        RTCLog.d(TAG, "onReceivedSEIMsg. id:" + userId);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mRoomListener.onReceivedSEIMsg(userId, data));
    }

    /**
     * Every 1001 event goes to the publisher as a warning. Warning 1104 is then turned into
     * onEncodeTypeChanged and not forwarded through onEvent; any other event, including other 1001
     * warnings, reaches the listener's onEvent unchanged.
     */
    @Override
    public void onEvent(final int eventId, final int errorCode, final String msg, final Object extraInfo) {
        // eventId 1001: local warning; warning 1104 reports an encoder type change
        RTCLog.i(TAG, "onEvent. eventId: " + eventId + ",errorCode: " + errorCode + ",msg: " + msg);
        if (eventId == 1001) {
            RTCRoomEventPublisher.getInstance().onWarning(errorCode, msg, extraInfo);
        }

        if (eventId == 1001 && errorCode == 1104) {
            onEncodeTypeChangedEvent(extraInfo);
            return;
        }
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mRoomListener.onEvent(eventId, errorCode, msg, extraInfo));
    }

    /**
     * Only posted to the listener, with no logging or publishing.
     */
    @Override
    public void onSpeedTestResult(RTCSpeedTestResult result) {
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mRoomListener.onSpeedTestResult(result));
    }

    /**
     * Maps the bundle's "type" to this API's codec numbers: 1 becomes 2, and any other value
     * becomes 1, including a missing key, since Bundle.getInt then yields 0. A null or non-Bundle
     * extraInfo produces no callback at all.
     */
    private void onEncodeTypeChangedEvent(Object extraInfo) {
        // 参数ExtraInfo里面带的是Bundle
        // “type”为1时表示当前编码为H265，否则为H264
        if (extraInfo != null && extraInfo instanceof Bundle) {
            Bundle bundle = (Bundle) extraInfo;
            int newEncodeType = 1;
            if (bundle.getInt("type") == 1) {
                newEncodeType = 2;
                RTCLog.i(TAG, "current encoder is h265");
            } else {
                newEncodeType = 1;
                RTCLog.i(TAG, "current encoder is h264");
            }

            final int encodeType = newEncodeType;
            RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mRoomListener.onEncodeTypeChanged(encodeType));
        }
    }

    /**
     * Keeps the caller's list object itself in place of the previous one; totalVolume is not used.
     */
    @Override
    public void onRemoteUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        synchronized (mTrtcVolumeInfo) {
            mTrtcVolumeInfo = userVolumes;
        }
    }

    /**
     * The publisher sees every report, even a null one; only non-null reports are converted into
     * the shared statistics object while holding its lock.
     */
    @Override
    public void onStatistics(TRTCStatistics statistics) {
        RTCRoomEventPublisher.getInstance().onStatistics(statistics);
        synchronized (mRtcQualityStatistics) {
            if (statistics != null) {
                RTCConvertHelper.convertToRTCQuality(mRtcQualityStatistics, statistics);
            }
        }
    }

    /**
     * Copies user id and quality into new objects for the listener, so it never holds TRTC's own
     * objects. A null local quality yields a default RTCNetworkQuality, and a null remote list
     * yields an empty list.
     */
    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
        RTCRoomEventPublisher.getInstance().onNetworkQuality(trtcQuality, arrayList);
        final RTCQualityStatistics.RTCNetworkQuality localNetworkQuality = new RTCQualityStatistics.RTCNetworkQuality();
        if (trtcQuality != null) {
            localNetworkQuality.userId = trtcQuality.userId;
            localNetworkQuality.quality = trtcQuality.quality;
        }
        ArrayList<RTCQualityStatistics.RTCNetworkQuality> remoteQualities = new ArrayList<>();
        if (arrayList != null) {
            for (TRTCCloudDef.TRTCQuality trtcQuality_ : arrayList) {
                RTCQualityStatistics.RTCNetworkQuality quality_ = new RTCQualityStatistics.RTCNetworkQuality();
                quality_.userId = trtcQuality_.userId;
                quality_.quality = trtcQuality_.quality;
                remoteQualities.add(quality_);
            }
        }

        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mRoomListener.onNetworkQuality(localNetworkQuality, remoteQualities));
    }

    @Override
    public void onEncodeTypeChanged(int encodeType) {

    }

    @Override
    public void onNetworkQuality(RTCQualityStatistics.RTCNetworkQuality localQuality, ArrayList<RTCQualityStatistics.RTCNetworkQuality> remoteQuality) {

    }

    /**
     * Removes by the sub-room's own room id, matching the key createSubRoom used; an id no longer
     * in the map, for example after resetRoomCtrl, changes nothing.
     */
    @Override
    public void onDestroySubRoom(IRTCSubRoomCtrl subRoomCtrl) {
        synchronized (mSubCloudHashMap) {
            mSubCloudHashMap.remove(subRoomCtrl.getRoomIdInfo());
        }
    }

    /**
     * Null counts as invalid; otherwise RTCRoomIDInfo decides.
     */
    private boolean isValidRoomId(RTCRoomIDInfo roomIDInfo) {
        if (roomIDInfo == null) {
           return false;
        }
        return roomIDInfo.isValidRoomId();
    }

    private void makeSureValidTrtcCloud(TRTCCloud trtcCloud) throws IllegalStateException {
        if (trtcCloud == null) {
            RTCLog.e(TAG, "trtcCloud == null!");
            throw new IllegalStateException("trtcCloud == null!");
        }
    }

    /**
     * Only state 1 allows entering; calling enterRoom again in state 2 or 3 throws with the
     * current state in the message.
     */
    private void isValidToEnterRoom() throws IllegalStateException {
        if (mRoomStateMgr.getRoomState() != 1) {
            throw new IllegalStateException("enterRoom mInRoom: " + mRoomStateMgr.getRoomState());
        }
    }

    /**
     * RTCRoomStateMgr decides what counts as in room; the caller name goes into the exception
     * message to show which API was refused.
     */
    private void makeSureInRoom(String caller) throws IllegalStateException {
        if (!mRoomStateMgr.isInRoom()) {
            throw new IllegalStateException(caller + " state: not in room!");
        }
    }

    /**
     * Every state change in this class passes through here, so each transition is logged as old ->
     * new before RTCRoomStateMgr applies it.
     */
    private void changeToState(int newState) {
        RTCLog.d(TAG, "changeToState: mInRoom: " + mRoomStateMgr.getRoomState() + " -> " + newState);
        mRoomStateMgr.changeToState(newState);
    }
}
