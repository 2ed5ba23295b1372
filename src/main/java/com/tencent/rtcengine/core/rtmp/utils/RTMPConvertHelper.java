/*
 * Converts engine-side video data into V2TXLive structures: a texture frame becomes a 2D-texture
 * video frame, and quality settings become encoder parameters whose resolution and orientation
 * come from the two lookup methods. Null inputs yield null rather than an exception. The
 * level-to-resolution table is a static SparseArray, filled once in the static initializer before
 * any method can use it.
 */
package com.tencent.rtcengine.core.rtmp.utils;

import android.util.SparseArray;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.rtcengine.api.room.data.RTCVideoQualityParams;
import com.tencent.rtcengine.api.video.data.RTCTextureFrame;

public class RTMPConvertHelper {

    public static V2TXLiveDef.V2TXLiveVideoFrame convertTextureFrame(RTCTextureFrame textureFrame) {
        if (textureFrame == null) {
            return null;
        }
        // Format and buffer type are always set to texture; the other fields are copied one by one
        // from the source frame.
        V2TXLiveDef.V2TXLiveVideoFrame videoFrame = new V2TXLiveDef.V2TXLiveVideoFrame();
        videoFrame.pixelFormat = V2TXLiveDef.V2TXLivePixelFormat.V2TXLivePixelFormatTexture2D;
        videoFrame.bufferType = V2TXLiveDef.V2TXLiveBufferType.V2TXLiveBufferTypeTexture;
        videoFrame.texture = new V2TXLiveDef.V2TXLiveTexture();
        videoFrame.texture.textureId = textureFrame.getTextureId();
        videoFrame.texture.eglContext10 = textureFrame.getEglContext10();
        videoFrame.texture.eglContext14 = textureFrame.getEglContext14();
        videoFrame.width = textureFrame.getWidth();
        videoFrame.height = textureFrame.getHeight();
        videoFrame.rotation = textureFrame.getRotation();

        return videoFrame;
    }

    /**
     * Maps a resolution level to a V2TXLive resolution; unknown levels fall back to 1280x720.
     */
    public static V2TXLiveDef.V2TXLiveVideoResolution convertVideoResolution(int resLevel) {
        // SparseArray.get returns null for a key that was never put, e.g. level 5 or -1, which
        // sends the lookup to the else branch.
        V2TXLiveDef.V2TXLiveVideoResolution resolution = sResLevelArray.get(resLevel);
        if (resolution != null) {
            return resolution;
        } else {
            return V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution1280x720;
        }
    }

    public static V2TXLiveDef.V2TXLiveVideoResolutionMode convertVideoResolutionMode(int mode) {
        // Mode 1 or 3 gives portrait; every other value, such as 0, 2 or a negative number, gives
        // landscape.
        if (mode == 1 || mode == 3) {
            return V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModePortrait;
        } else {
            return V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModeLandscape;
        }
    }

    public static V2TXLiveDef.V2TXLiveVideoEncoderParam convertVideoQualityToEncodeParams(
            RTCVideoQualityParams videoQualityParams
    ) {
        if (videoQualityParams == null) {
            return null;
        }
        V2TXLiveDef.V2TXLiveVideoResolution videoResolution =
                convertVideoResolution(videoQualityParams.getVideoResolution());
        // The resolution goes into the constructor, the bitrates and fps are then copied unchanged
        // with no range checks, and orientation is converted separately; e.g. level 2 with mode 3
        // yields 960x540 in portrait.
        V2TXLiveDef.V2TXLiveVideoEncoderParam encoderParams =
                new V2TXLiveDef.V2TXLiveVideoEncoderParam(videoResolution);
        encoderParams.videoBitrate = videoQualityParams.getVideoBitRate();
        encoderParams.minVideoBitrate = videoQualityParams.getMinVideoBitRate();
        encoderParams.videoFps = videoQualityParams.getVideoFps();
        encoderParams.videoResolutionMode = convertVideoResolutionMode(videoQualityParams.getVideoResolutionMode());
        return encoderParams;
    }

    /**
     * Holds nine keys, 0 to 4 and 100 to 103; any other key misses, and convertVideoResolution
     * then falls back.
     */
    private static final SparseArray<V2TXLiveDef.V2TXLiveVideoResolution> sResLevelArray = new SparseArray<>();


    static {
        sResLevelArray.put(0, V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution480x270);
        sResLevelArray.put(1, V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution640x360);
        sResLevelArray.put(2, V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution960x540);
        sResLevelArray.put(3, V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution1280x720);
        sResLevelArray.put(4, V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution1920x1080);
        // Levels 100 and 101 both map to 160x160, so the table is not one-to-one and a resolution
        // cannot be mapped back to a single level.
        sResLevelArray.put(100, V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution160x160);
        sResLevelArray.put(101, V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution160x160);
        sResLevelArray.put(102, V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution270x270);
        sResLevelArray.put(103, V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution480x480);

    }

}
