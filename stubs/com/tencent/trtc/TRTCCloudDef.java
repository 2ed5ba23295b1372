/*
 * Stand-in for the TRTC SDK (Tencent real-time audio/video), not served by any registry: the
 * parameter and data types of TRTCCloud, with the fields its callers use.
 */
package com.tencent.trtc;

import java.util.ArrayList;

public class TRTCCloudDef {
    public static final int TRTC_VIDEO_BUFFER_TYPE_TEXTURE = 3;
    public static final int TRTC_VIDEO_STREAM_TYPE_BIG = 0;
    public static final int TRTC_VIDEO_ROTATION_0 = 0;

    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public int role;
        public int roomId;
        public String strRoomId;
        public String userSig;
        public String streamId;
        public String userDefineRecordId;
        public String businessInfo;
    }

    public static class TRTCRenderParams {
        public int fillMode;
        public int mirrorType;
        public int rotation;
    }

    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }

    public static class TRTCTexture {
        public int textureId;
        public javax.microedition.khronos.egl.EGLContext eglContext10;
        public android.opengl.EGLContext eglContext14;
    }

    public static class TRTCVideoFrame {
        public int bufferType;
        public int pixelFormat;
        public int width;
        public int height;
        public long timestamp;
        public int rotation;
        public TRTCTexture texture;
        public byte[] data;
    }

    public static class TRTCAudioFrame {
        public int channel;
        public long timestamp;
        public int sampleRate;
        public byte[] data;
    }

    public static class TRTCQuality {
        public String userId;
        public int quality;
    }

    public static class TRTCSpeedTestResult {
        public boolean success;
        public String errMsg;
        public int rtt;
        public String ip;
        public int availableDownBandwidth;
        public int availableUpBandwidth;
        public float downLostRate;
        public float upLostRate;
        public int quality;
    }

    public static class TRTCVideoEncParam {
        public int videoResolution;
        public int videoBitrate;
        public int minVideoBitrate;
        public int videoFps;
        public boolean enableAdjustRes;
        public int videoResolutionMode;
    }

    public static class TRTCScreenShareParams {
        public android.view.View floatingView;
    }

    public static class TRTCSwitchRoomConfig {
        public long roomId;
        public String strRoomId;
        public String userSig;
    }

    public static class TRTCMixUser {
        public String userId;
        public String roomId;
        public int x;
        public int y;
        public int width;
        public int height;
        public int inputType;
        public int zOrder;
        public int streamType;
    }

    public static class TRTCTranscodingConfig {
        public int mode;
        public int appId;
        public int bizId;
        public int videoWidth;
        public int videoHeight;
        public int videoBitrate;
        public int videoFramerate;
        public int videoGOP;
        public int backgroundColor;
        public String backgroundImage;
        public int audioSampleRate;
        public int audioBitrate;
        public int audioChannels;
        public String streamId;
        public ArrayList<TRTCMixUser> mixUsers;
    }

    public static class TRTCSpeedTestParams {
        public int expectedDownBandwidth;
        public int expectedUpBandwidth;
        public String userId;
        public String userSig;
        public int sdkAppId;
    }
}
