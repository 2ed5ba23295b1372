/*
 * Keeps one shared factory that turns a requested video source interface into a new concrete
 * source for the RTMP path. The caller passes the interface class. The factory compares it by
 * exact equality, logs the choice and returns a fresh instance cast to the requested type. Any
 * class outside the four it handles gets null.
 */
package com.tencent.rtcengine.core.rtmp.video;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.video.IRTMPVideoSourceFactory;
import com.tencent.rtcengine.api.video.videosource.IRTMPCameraCaptureSource;
import com.tencent.rtcengine.api.video.videosource.IRTMPCustomBufferSource;
import com.tencent.rtcengine.api.video.videosource.IRTMPCustomTextureSource;
import com.tencent.rtcengine.api.video.videosource.IRTMPScreenCaptureSource;
import com.tencent.rtcengine.api.video.videosource.IVideoBaseSource;
import com.tencent.rtcengine.core.common.video.videosource.camera.CameraCaptureSource;
import com.tencent.rtcengine.core.common.video.videosource.customcapture.CustomBufferSource;
import com.tencent.rtcengine.core.common.video.videosource.customcapture.CustomTextureSource;
import com.tencent.rtcengine.core.rtmp.video.videosource.screen.RTMPScreenCaptureSource;
import com.tencent.rtcengine.core.utils.RTCLog;

public class RTMPVideoSourceFactory implements IRTMPVideoSourceFactory {

    private static final String TAG = "RTMPVideoSourceFactory";

    /**
     * Returns the single instance built when the class loads. The private constructor keeps it the
     * only one.
     */
    public static RTMPVideoSourceFactory getInstance() {
        return instance;
    }

    /**
     * Built eagerly in the static initializer, so it exists before any call to getInstance can
     * run.
     */
    private static final RTMPVideoSourceFactory instance = new RTMPVideoSourceFactory();

    private RTMPVideoSourceFactory() {
        // do nothing
    }


    /**
     * Matching uses equals on the Class object, so a subtype of a handled interface falls through
     * to null. For example, IRTMPCameraCaptureSource.class yields a new CameraCaptureSource, while
     * IVideoBaseSource.class logs an error and returns null. Every call builds a new object, and
     * nothing is cached.
     */
    @Override
    public <T extends IVideoBaseSource> T createVideoSource(@NonNull Class<T> clazz) {
        // A null class throws NullPointerException here, before any branch is tried.
        RTCLog.i(TAG, "create RTMP video source, class name:" + clazz.getSimpleName());
        if (clazz.equals(IRTMPCustomBufferSource.class)) {
            RTCLog.i(TAG, "create custom buffer video source.");
            return (T) new CustomBufferSource();
        } else if (clazz.equals(IRTMPCustomTextureSource.class)) {
            RTCLog.i(TAG, "create custom texture video source.");
            return (T) new CustomTextureSource();
        } else if (clazz.equals(IRTMPCameraCaptureSource.class)) {
            RTCLog.i(TAG, "create camera capture video source.");
            return (T) new CameraCaptureSource();
        } else if (clazz.equals(IRTMPScreenCaptureSource.class)) {
            RTCLog.i(TAG, "create screen capture video source.");
            return (T) new RTMPScreenCaptureSource();
        } else {
            RTCLog.e(TAG, "not support video source.");
            // Callers must check for null, since unsupported types do not throw.
            return null;
        }
    }
}
