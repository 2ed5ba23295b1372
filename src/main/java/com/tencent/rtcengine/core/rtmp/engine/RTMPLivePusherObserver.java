/*
 * Adapts live pusher callbacks for the engine. Error, warning, first-frame, volume and push-status
 * events are forwarded to one inner pusher listener, and statistics, snapshot, transcoding,
 * frame-processing and GL callbacks go only to the base class. Forwarded events are dropped while
 * no listener is set.
 */
package com.tencent.rtcengine.core.rtmp.engine;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusherObserver;
import com.tencent.rtcengine.core.rtmp.pusher.IRTMPInnerPusherListener;

public class RTMPLivePusherObserver extends V2TXLivePusherObserver {
    /**
     * The engine sets this to its pusher controller; it can be replaced at any time.
     */
    private IRTMPInnerPusherListener mListener;

    public void setInnerPusherListener(IRTMPInnerPusherListener listener) {
        mListener = listener;
    }

    @Override
    public void onError(int errorId, String errorMsg, Bundle extraInfo) {
        if (mListener != null) {
            mListener.onError(errorId, errorMsg, extraInfo);
        }
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
        if (mListener != null) {
            mListener.onWarning(warningCode, warningMsg, extraInfo);
        }
    }

    @Override
    public void onCaptureFirstAudioFrame() {
        if (mListener != null) {
            mListener.onCaptureFirstAudioFrame();
        }
    }

    @Override
    public void onCaptureFirstVideoFrame() {
        if (mListener != null) {
            mListener.onCaptureFirstVideoFrame();
        }
    }

    @Override
    public void onMicrophoneVolumeUpdate(int volume) {
        if (mListener != null) {
            mListener.onMicrophoneVolumeUpdate(volume);
        }
    }

    /**
     * Converts the status into the engine's integer code before forwarding it; for example, a
     * reconnecting status arrives at the listener as 3.
     */
    @Override
    public void onPushStatusUpdate(V2TXLiveDef.V2TXLivePushStatus status, String msg, Bundle extraInfo) {
        if (mListener != null) {
            mListener.onPushStatusUpdate(convertV2TXLivePushStatus(status), msg, extraInfo);
        }
    }

    /**
     * This and the callbacks below are not forwarded to the inner listener; only the base class
     * handles them.
     */
    @Override
    public void onStatisticsUpdate(V2TXLiveDef.V2TXLivePusherStatistics statistics) {
        super.onStatisticsUpdate(statistics);
    }

    @Override
    public void onSnapshotComplete(Bitmap image) {
        super.onSnapshotComplete(image);
    }

    @Override
    public void onSetMixTranscodingConfig(int errCode, String errMsg) {
        super.onSetMixTranscodingConfig(errCode, errMsg);
    }

    @Override
    public void onGLContextCreated() {
        super.onGLContextCreated();
    }

    @Override
    public int onProcessVideoFrame(V2TXLiveDef.V2TXLiveVideoFrame srcFrame, V2TXLiveDef.V2TXLiveVideoFrame dstFrame) {
        return super.onProcessVideoFrame(srcFrame, dstFrame);
    }

    @Override
    public void onGLContextDestroyed() {
        super.onGLContextDestroyed();
    }


    // Maps the live pusher status to the engine's push status code
    private int convertV2TXLivePushStatus(V2TXLiveDef.V2TXLivePushStatus status) {
        // Disconnected gives 0, connecting 1, connect success 2 and reconnecting 3; any other
        // status also gives 2, the same as connect success.
        switch (status) {
            case V2TXLivePushStatusConnecting:
                return 1;
            case V2TXLivePushStatusReconnecting:
                return 3;
            case V2TXLivePushStatusDisconnected:
                return 0;
            case V2TXLivePushStatusConnectSuccess:
            default:
                return 2;
        }
    }
}
