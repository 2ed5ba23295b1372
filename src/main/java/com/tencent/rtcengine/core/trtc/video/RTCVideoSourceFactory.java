/*
 * Hands out video source objects from one shared factory instance: callers pass the public source
 * interface they want and get a fresh implementation of it, or null when the interface is not one
 * of the supported kinds. The returned source is only constructed here, and any setup it needs is
 * left to the caller.
 */
package com.tencent.rtcengine.core.trtc.video;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.rtcengine.api.video.IRTCVideoSourceFactory;
import com.tencent.rtcengine.api.video.videosource.IRTCCameraCaptureSource;
import com.tencent.rtcengine.api.video.videosource.IRTCCustomBufferSource;
import com.tencent.rtcengine.api.video.videosource.IRTCCustomTextureSource;
import com.tencent.rtcengine.api.video.videosource.IRTCScreenCaptureSource;
import com.tencent.rtcengine.api.video.videosource.IVideoBaseSource;
import com.tencent.rtcengine.core.common.video.videosource.camera.CameraCaptureSource;
import com.tencent.rtcengine.core.common.video.videosource.customcapture.CustomBufferSource;
import com.tencent.rtcengine.core.common.video.videosource.customcapture.CustomTextureSource;
import com.tencent.rtcengine.core.trtc.video.videosource.screen.RTCScreenCaptureSource;
import com.tencent.rtcengine.core.utils.RTCLog;

public class RTCVideoSourceFactory implements IRTCVideoSourceFactory {
    private static final String TAG = "RTCVideoSourceFactory";
    /**
     * Created eagerly when the class loads, so getInstance needs no locking and always returns
     * this same object.
     */
    private static final RTCVideoSourceFactory instance = new RTCVideoSourceFactory();

    public static RTCVideoSourceFactory getInstance() {
        return instance;
    }

    /**
     * Private so the shared instance is the only one.
     */
    private RTCVideoSourceFactory() {

    }

    @Nullable
    @Override
    public <T extends IVideoBaseSource> T createVideoSource(@NonNull Class<T> type) {
        RTCLog.i(TAG, "create TRTC video source, class name:" + type.getSimpleName());
        T videoSource;
        // Matching is by exact Class equality, so passing an implementation class or a
        // subinterface, such as RTCScreenCaptureSource.class, falls through to the unsupported
        // branch and yields null.
        if (type.equals(IRTCCustomBufferSource.class)) {
            RTCLog.i(TAG, "create custom buffer video source.");
            videoSource = (T) (new CustomBufferSource());
        } else if (type.equals(IRTCCustomTextureSource.class)) {
            RTCLog.i(TAG, "create custom texture video source.");
            videoSource = (T) (new CustomTextureSource());
        } else if (type.equals(IRTCCameraCaptureSource.class)) {
            RTCLog.i(TAG, "create camera capture video source.");
            videoSource = (T) (new CameraCaptureSource());
        } else if (type.equals(IRTCScreenCaptureSource.class)) {
            RTCLog.i(TAG, "create screen capture video source.");
            videoSource = (T) (new RTCScreenCaptureSource());
        } else {
            RTCLog.e(TAG, "not support video source.");
            videoSource = null;
        }
        return videoSource;
    }
}
