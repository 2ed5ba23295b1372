/*
 * Wraps a V2TXLivePusher taken from the engine context, forwarding push commands to it and
 * relaying its events to a caller-set listener through a handler. Every command checks the pusher
 * first and throws IllegalStateException once resetPusherCtrl has cleared it. Each event callback
 * passes the matching listener call, with the current handler, to RTCListenerThreadHelper. The
 * listener field starts as the shared no-op listener and goes back to it on reset, and
 * setPushListener refuses null, so the field is not null in the code shown.
 */
package com.tencent.rtcengine.core.rtmp.pusher;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.tencent.live2.V2TXLivePusher;
import com.tencent.rtcengine.api.pusher.IRTMPPusherCtrl;
import com.tencent.rtcengine.api.pusher.IRTMPPusherListener;
import com.tencent.rtcengine.api.pusher.data.RTMPWatermarkParams;
import com.tencent.rtcengine.core.rtmp.engine.IRTMPEngineContext;
import com.tencent.rtcengine.core.utils.RTCLog;
import com.tencent.rtcengine.core.utils.thread.RTCListenerThreadHelper;

public class RTMPPusherCtrl implements IRTMPPusherCtrl, IRTMPInnerPusherListener {
    private static final String TAG = "RTMPPusherCtrl";

    private IRTMPPusherListener mPushListener = RTMPDefaultPusherListener.getInstance();
    private V2TXLivePusher mLivePusher;
    /**
     * Null until setListenerHandler is called and set back to null by reset; it is passed
     * unchanged to RTCListenerThreadHelper.
     */
    private Handler mListenerHandler;

    public RTMPPusherCtrl(IRTMPEngineContext context) {
        this.mLivePusher = context.getLivePusher();
        RTCLog.i(TAG, "new RTMPPusherCtrl");
    }

    public void resetPusherCtrl() {
        RTCLog.i(TAG, "resetPusherCtrl");

        // With the pusher gone, later startPush, stopPush, isPushing and setWatermark calls throw
        // IllegalStateException rather than reaching the old pusher.
        mLivePusher = null;
        mListenerHandler = null;
        mPushListener = RTMPDefaultPusherListener.getInstance();
    }

    public void setListenerHandler(@NonNull Handler listenerHandler) {
        mListenerHandler = listenerHandler;
    }

    @Override
    public void setPushListener(IRTMPPusherListener listener) {
        RTCLog.i(TAG, "setPushListener: " + listener);
        // Refusing null lets the callback lambdas below call the listener without null checks;
        // resetPusherCtrl is the way back to the no-op listener.
        if (listener == null) {
            throw new IllegalArgumentException("listener == null");
        }
        mPushListener = listener;
    }

    @Override
    public int startPush(String url) throws IllegalStateException {
        RTCLog.i(TAG, "startPush: " + url);

        makeSureValidV2TXLivePusher(mLivePusher);
        return mLivePusher.startPush(url);
    }

    @Override
    public int stopPush() throws IllegalStateException {
        RTCLog.i(TAG, "stopPush");
        makeSureValidV2TXLivePusher(mLivePusher);
        return mLivePusher.stopPush();
    }

    @Override
    public boolean isPushing() throws IllegalStateException {
        makeSureValidV2TXLivePusher(mLivePusher);
        // The pusher reports its state as an int; only exactly 1 counts as pushing, so 0 or any
        // other value gives false.
        return mLivePusher.isPushing() == 1;
    }

    @Override
    public void setWatermark(RTMPWatermarkParams params) throws IllegalStateException {
        // params itself is not null-checked, so a null argument fails with NullPointerException
        // after the pusher check passes.
        makeSureValidV2TXLivePusher(mLivePusher);
        mLivePusher.setWatermark(
                params.getBitmap(),
                params.getXOffset(),
                params.getYOffset(),
                params.getScale()
        );
    }

    private void makeSureValidV2TXLivePusher(V2TXLivePusher livePusher)
            throws IllegalStateException {
        if (livePusher == null) {
            RTCLog.e(TAG, "livePusher == null!");
            throw new IllegalStateException("livePusher == null!");
        }
    }

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        RTCLog.i(TAG, "onError: " + errCode + ", msg: " + errMsg);

        // The lambda reads mPushListener when it runs rather than when it is handed over, so a
        // listener set or reset in between gets the event.
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler,
                () -> mPushListener.onError(errCode, errMsg, extraInfo)
        );
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
        RTCLog.i(TAG, "onWarning: " + warningCode + ", msg: " + warningMsg);

        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler,
                () -> mPushListener.onWarning(warningCode, warningMsg, extraInfo)
        );
    }

    @Override
    public void onCaptureFirstAudioFrame() {
        RTCLog.i(TAG, "onCaptureFirstAudioFrame");
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler,
                () -> mPushListener.onCaptureFirstAudioFrame()
        );
    }

    @Override
    public void onCaptureFirstVideoFrame() {
        RTCLog.i(TAG, "onCaptureFirstVideoFrame");
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler,
                () -> mPushListener.onCaptureFirstVideoFrame()
        );
    }

    @Override
    public void onMicrophoneVolumeUpdate(int volume) {
        // Volume and status updates skip the log line that the other callbacks write.
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler,
                () -> mPushListener.onMicrophoneVolumeUpdate(volume)
        );
    }

    @Override
    public void onPushStatusUpdate(int status, String msg, Bundle extraInfo) {
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler,
                () -> mPushListener.onPushStatusUpdate(status, msg, extraInfo)
        );
    }
}
