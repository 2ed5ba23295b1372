/*
 * Bridges TRTCCloud audio frame callbacks to up to three listeners kept in a map by role. Each
 * callback converts the SDK frame to an RTCAudioFrame on the calling thread. It then posts the
 * frame, tagged with a kind code from 1 to 5, to a dedicated handler thread, where handleMessage
 * looks up the listener for that kind and delivers the frame. The object registers itself with
 * TRTCCloud only while the map holds at least one listener. resetListener empties the map,
 * unregisters and gives the thread back to the pool; after that, the setters only change the map.
 */
package com.tencent.rtcengine.core.trtc.engine;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.audio.IAudioFrameListener;
import com.tencent.rtcengine.api.audio.audiosource.IAudioBaseSource;
import com.tencent.rtcengine.api.audio.data.RTCAudioFrame;
import com.tencent.rtcengine.api.room.IRTCCaptureRawAudioFrameListener;
import com.tencent.rtcengine.api.room.IRTCRemoteAudioFrameListener;
import com.tencent.rtcengine.core.trtc.utils.RTCConvertHelper;
import com.tencent.rtcengine.core.utils.RTCLog;
import com.tencent.rtcengine.core.utils.thread.RTCThreadPool;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.HashMap;

public class RTCAudioFrameListener implements IRTCAudioFrameManager,
        TRTCCloudListener.TRTCAudioFrameListener, Handler.Callback {
    private static final String TAG = "RTCAudioFrameListener";

    private final Handler mEventHandler;
    private HandlerThread mHandlerThread;

    /**
     * One key per role: the outer key gets local processed frames, the capture raw key gets raw
     * mic frames, and the remote key gets mixed and remote user frames.
     */
    private static final String KEY_OUTER_LISTENER = "IRTCAudioFrameOutListener";
    private static final String KEY_CAPTURE_RAW_LISTENER = "IRTCCaptureRawFrameListener";
    private static final String KEY_REMOTE_LISTENER = "IRTCRemoteAudioFrameListener";
    /**
     * Holds at most one listener per key; setting a new one replaces the old, and a null argument
     * removes the entry.
     */
    private final HashMap<String, IAudioFrameListener> mAudioFrameListenerMap = new HashMap<>();

    private TRTCCloud mTRTCCloud;


    public RTCAudioFrameListener(TRTCCloud trtcCloud) {
        mTRTCCloud = trtcCloud;

        mHandlerThread = RTCThreadPool.shareInstance()
                .obtainHandleThread("RTC_AudioFrameListener_Thread");
        // Binding the handler to the pooled thread's looper, with this as callback, makes
        // handleMessage and every listener call run on that thread rather than on the thread that
        // delivered the frame.
        mEventHandler = new Handler(mHandlerThread.getLooper(), this);
        RTCLog.i(TAG, "RTCAudioFrameListener init");
    }

    public synchronized void resetListener() {
        mAudioFrameListenerMap.clear();
        // The map is emptied and this object unregistered before the thread is recycled; nulling
        // mTRTCCloud turns later internalSetListener calls into no-ops.
        mTRTCCloud.setAudioFrameListener(null);
        mTRTCCloud = null;

        if (mHandlerThread != null) {
            RTCThreadPool.shareInstance().recycle(mHandlerThread, mEventHandler);
            mHandlerThread = null;
        }
        RTCLog.i(TAG, "resetListener");
    }

    @Override
    public synchronized void setAudioFrameOutListener(IAudioBaseSource.IAudioFrameOutListener
            listener) {
        RTCLog.i(TAG, "setAudioFrameOutListener: " + listener);
        if (listener != null) {
            mAudioFrameListenerMap.put(KEY_OUTER_LISTENER, listener);
        } else {
            mAudioFrameListenerMap.remove(KEY_OUTER_LISTENER);
        }
        internalSetListener();
    }

    @Override
    public synchronized void setRemoteAudioFrameListener(IRTCRemoteAudioFrameListener listener) {
        RTCLog.i(TAG, "setRemoteAudioFrameListener: " + listener);
        if (listener != null) {
            mAudioFrameListenerMap.put(KEY_REMOTE_LISTENER, listener);
        } else {
            mAudioFrameListenerMap.remove(KEY_REMOTE_LISTENER);
        }
        internalSetListener();
    }

    @Override
    public void setCaptureRawAudioFrameListener(IRTCCaptureRawAudioFrameListener listener) {
        RTCLog.i(TAG, "setCaptureRawAudioFrameListener: " + listener);
        if (listener != null) {
            mAudioFrameListenerMap.put(KEY_CAPTURE_RAW_LISTENER, listener);
        } else {
            mAudioFrameListenerMap.remove(KEY_CAPTURE_RAW_LISTENER);
        }
        internalSetListener();
    }

    private synchronized IAudioFrameListener getListener(String key) {
        IAudioFrameListener listener = mAudioFrameListenerMap.get(key);
        return listener;
    }

    /**
     * Runs after each map change. For example, removing the last remaining listener leaves the map
     * empty, so TRTCCloud's frame listener is set to null; adding any one of the three sets it
     * back to this object.
     */
    private void internalSetListener() {
        if (mTRTCCloud == null) {
            return;
        }
        if (mAudioFrameListenerMap.isEmpty()) {
            mTRTCCloud.setAudioFrameListener(null);
        } else {
            mTRTCCloud.setAudioFrameListener(this);
        }
    }

    @Override
    public void onCapturedRawAudioFrame(TRTCCloudDef.TRTCAudioFrame audioFrame) {
        RTCAudioFrame rtcAudioFrame = RTCConvertHelper.convertToRTCAudioFrame(audioFrame);
        // The code passed as msg.what becomes the frameType argument that listeners receive, so 1
        // marks captured raw frames; the frame is delivered later, on the handler thread.
        mEventHandler.obtainMessage(1, rtcAudioFrame)
                .sendToTarget();
    }

    @Override
    public void onLocalProcessedAudioFrame(TRTCCloudDef.TRTCAudioFrame audioFrame) {
        RTCAudioFrame rtcAudioFrame = RTCConvertHelper.convertToRTCAudioFrame(audioFrame);
        mEventHandler.obtainMessage(2, rtcAudioFrame)
                .sendToTarget();
    }

    @Override
    public void onRemoteUserAudioFrame(TRTCCloudDef.TRTCAudioFrame audioFrame,
            String remoteUserId) {
        // Message.obj holds one object, so the frame and the user id travel together in this
        // holder; code 5 is the only kind that carries a user id.
        RemoteUserAudioDescription remoteUserAudio =
                new RemoteUserAudioDescription();
        remoteUserAudio.remoteUserId = remoteUserId;
        remoteUserAudio.rtcAudioFrame = RTCConvertHelper.convertToRTCAudioFrame(
                audioFrame);

        mEventHandler.obtainMessage(5, remoteUserAudio)
                .sendToTarget();
    }

    @Override
    public void onMixedPlayAudioFrame(TRTCCloudDef.TRTCAudioFrame audioFrame) {
        RTCAudioFrame rtcAudioFrame = RTCConvertHelper.convertToRTCAudioFrame(audioFrame);
        mEventHandler.obtainMessage(3, rtcAudioFrame)
                .sendToTarget();
    }

    @Override
    public void onMixedAllAudioFrame(TRTCCloudDef.TRTCAudioFrame audioFrame) {
        RTCAudioFrame rtcAudioFrame = RTCConvertHelper.convertToRTCAudioFrame(audioFrame);
        mEventHandler.obtainMessage(4, rtcAudioFrame)
                .sendToTarget();
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        switch (msg.what) {
            // captured raw frame
            case 1: {
                // The listener is looked up when the message is handled, not when it was posted,
                // so a listener removed in between gets no frame, and a kind with no listener is
                // dropped.
                IAudioFrameListener outListener = getListener(KEY_CAPTURE_RAW_LISTENER);
                if (outListener != null) {
                    outListener.onFrameReceived(msg.what, (RTCAudioFrame) msg.obj, null);
                }
                break;
            }
            // local processed frame
            case 2: {
                IAudioFrameListener outListener = getListener(KEY_OUTER_LISTENER);
                if (outListener != null) {
                    outListener.onFrameReceived(msg.what, (RTCAudioFrame) msg.obj, null);
                }
                break;
            }
            // mixed play frame and mixed all frame
            case 3:
            // Both mixed kinds go to the remote listener with a null user id; the listener tells
            // them apart by the code, 3 or 4.
            case 4: {
                IAudioFrameListener remoteListener = getListener(KEY_REMOTE_LISTENER);
                if (remoteListener != null) {
                    remoteListener.onFrameReceived(msg.what, (RTCAudioFrame) msg.obj, null);
                }
                break;
            }
            // remote user frame
            case 5: {
                IAudioFrameListener remoteListener = getListener(KEY_REMOTE_LISTENER);
                if (remoteListener != null) {
                    remoteListener.onFrameReceived(msg.what,
                            ((RemoteUserAudioDescription) msg.obj).rtcAudioFrame,
                            ((RemoteUserAudioDescription) msg.obj).remoteUserId);
                }
                break;
            }
            default:
                break;
        }
        // Returning false lets Handler also run its own handleMessage after this callback.
        return false;
    }

    /**
     * Holds a remote user frame and its user id while they wait in the message queue.
     */
    public static class RemoteUserAudioDescription {
        public RTCAudioFrame rtcAudioFrame;
        public String remoteUserId;
    }
}
