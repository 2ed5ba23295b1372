/*
 * Static translation layer between the engine's data classes and the TRTC SDK types, in both
 * directions. Parameter objects for encoding, room entry, room switching, rendering, screen
 * sharing and transcoding are copied field by field into new TRTC objects, and video and audio
 * frames are rewrapped. Integer enums are remapped through switch tables or the resolution lookup
 * table. There is no instance state; the only shared data is that table, filled once in the static
 * initializer. Unknown enum values fall back to a fixed default instead of failing.
 */
package com.tencent.rtcengine.core.trtc.utils;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.audio.data.RTCAudioFrame;
import com.tencent.rtcengine.api.render.data.RTCRenderParams;
import com.tencent.rtcengine.api.room.data.RTCMixUser;
import com.tencent.rtcengine.api.room.data.RTCQualityStatistics;
import com.tencent.rtcengine.api.room.data.RTCRoomParams;
import com.tencent.rtcengine.api.room.data.RTCTranscodingConfig;
import com.tencent.rtcengine.api.room.data.RTCVideoQualityParams;
import com.tencent.rtcengine.api.video.data.RTCBufferFrame;
import com.tencent.rtcengine.api.video.data.RTCScreenCaptureParams;
import com.tencent.rtcengine.api.video.data.RTCTextureFrame;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;

import java.util.ArrayList;

/**
 * trtc and rtcengine data conversion
 */
public class RTCConvertHelper {

    // audio channels: 1 (mono)
    private static final int AUDIO_CHANNEL_NUM_ONE = 1;

    // rtcengine resolution level -> trtc video resolution
    private static final SparseArray<Integer> sResLevelArray = new SparseArray<>();

    static {
        // First range of engine levels, 0 to 4, maps to the TRTC values shown. Keys 5 to 99 are
        // absent, so they take the default in convertResolutionLevel.
        sResLevelArray.put(0, 106);
        sResLevelArray.put(1, 108);
        sResLevelArray.put(2, 110);
        sResLevelArray.put(3, 112);
        sResLevelArray.put(4, 114);

        // A second range starts at key 100, so the table is sparse; for example, level 101 yields
        // 3.
        sResLevelArray.put(100, 1);
        sResLevelArray.put(101, 3);
        sResLevelArray.put(102, 5);
        sResLevelArray.put(103, 7);
    }

    /**
     * Every encoding field is copied one to one except resolution and resolution mode, which go
     * through the mappers below. A null input yields null rather than default params.
     */
    public static TRTCCloudDef.TRTCVideoEncParam convertVideoQualityToEncodeParams(
            RTCVideoQualityParams rtcEncParams) {
        if (rtcEncParams == null) {
            return null;
        }
        TRTCCloudDef.TRTCVideoEncParam trtcEncParams = new TRTCCloudDef.TRTCVideoEncParam();
        // Example: resolution level 2 becomes 110, and an unmapped level such as 50 becomes 112.
        trtcEncParams.videoResolution = convertResolutionLevel(rtcEncParams.getVideoResolution());
        trtcEncParams.videoBitrate = rtcEncParams.getVideoBitRate();
        trtcEncParams.minVideoBitrate = rtcEncParams.getMinVideoBitRate();
        trtcEncParams.videoFps = rtcEncParams.getVideoFps();
        trtcEncParams.enableAdjustRes = rtcEncParams.isEnableAdjustRes();
        trtcEncParams.videoResolutionMode =
                convertResolutionMode(rtcEncParams.getVideoResolutionMode());
        return trtcEncParams;
    }

    /**
     * Video resolution
     *
     * @return refer:TRTCCloudDef.TRTCVideoResolution
     */
    public static int convertResolutionLevel(int videoResolution) {

        // SparseArray.get returns null for a missing key, so the boxed Integer is checked before
        // unboxing; key 103 gives 7.
        Integer intResLevel = sResLevelArray.get(videoResolution);
        if (intResLevel != null) {
            return intResLevel.intValue();
        }

        // Fallback for any unmapped level; it equals the value that level 3 maps to.
        return 112;
    }

    /**
     * 映射分辨率模式枚举
     */
    public static int convertResolutionMode(int resMode) {
        // Modes 0 and 2 both collapse to TRTC mode 0; every other value, negatives included,
        // becomes 1.
        switch (resMode) {
            case 0:
            case 2:
                return 0;
            default:
                return 1;
        }
    }

    /**
     * Convert RTCScreenCaptureParams to TRTCCloudDef.TRTCScreenShareParams
     */
    public static TRTCCloudDef.TRTCScreenShareParams convertScreenCaptureParamToScreenShareParam(
            RTCScreenCaptureParams captureParaams) {
        // Null in, null out. Only the floating view is carried over; the other share fields keep
        // whatever the TRTC constructor sets.
        if (captureParaams == null) {
            return null;
        }
        TRTCCloudDef.TRTCScreenShareParams shareParams = new TRTCCloudDef.TRTCScreenShareParams();
        shareParams.floatingView = captureParaams.getFloatingView();
        return shareParams;
    }

    /**
     * rtc engine room parameters are converted to trtc parameters
     */
    public static TRTCCloudDef.TRTCParams convertRoomParams(@NonNull RTCRoomParams rtcRoomParams)
            throws IllegalArgumentException {
        // The check runs before any object is built, so a null signature fails fast with
        // IllegalArgumentException. User id and the other fields are not validated here.
        if (rtcRoomParams.getUserSig() == null) {
            throw new IllegalArgumentException("UserSig is null");
        }

        TRTCCloudDef.TRTCParams trtcRoomParams = new TRTCCloudDef.TRTCParams();
        trtcRoomParams.userId = rtcRoomParams.getUserId();
        trtcRoomParams.userSig = rtcRoomParams.getUserSig();
        trtcRoomParams.role = convertRTCRoleType(rtcRoomParams.getRoleType());
        // The cast narrows the long room id to int, so only its low 32 bits reach TRTC. The string
        // room id is copied alongside it as given.
        trtcRoomParams.roomId = (int) rtcRoomParams.getRoomIdInfo().getRoomId();
        trtcRoomParams.strRoomId = rtcRoomParams.getRoomIdInfo().getStrRoomId();
        trtcRoomParams.streamId = rtcRoomParams.getStreamId();
        trtcRoomParams.userDefineRecordId = rtcRoomParams.getUserDefineRecordId();
        trtcRoomParams.businessInfo = rtcRoomParams.getBussinessInfo();
        return trtcRoomParams;
    }

    /**
     * rtc engine TRTCSwitchRoomConfig
     */
    public static TRTCCloudDef.TRTCSwitchRoomConfig convertToTRTCSwitchRoomConfig(@NonNull
                                                                                          RTCRoomParams params)
            throws IllegalArgumentException {
        // Same signature check as convertRoomParams. The switch config carries only the room ids
        // and the signature, not the user id or role.
        if (params.getUserSig() == null) {
            throw new IllegalArgumentException("userSig is null");
        }
        TRTCCloudDef.TRTCSwitchRoomConfig switchRoomConfig =
                new TRTCCloudDef.TRTCSwitchRoomConfig();
        switchRoomConfig.roomId = (int) params.getRoomIdInfo().getRoomId();
        switchRoomConfig.strRoomId = params.getRoomIdInfo().getStrRoomId();
        switchRoomConfig.userSig = params.getUserSig();
        return switchRoomConfig;
    }

    /**
     * rtc engine render parameters to trtc render parameters
     */
    public static TRTCCloudDef.TRTCRenderParams convertRenderParams(@NonNull RTCRenderParams param) {
        // Only fill mode comes from the input. Mirror type is always 0 and rotation always 0
        // degrees, whatever the engine params hold.
        TRTCCloudDef.TRTCRenderParams renderParam = new TRTCCloudDef.TRTCRenderParams();
        renderParam.fillMode = convertFillMode(param.getFillMode());
        renderParam.mirrorType = 0;
        renderParam.rotation = TRTCCloudDef.TRTC_VIDEO_ROTATION_0;

        return renderParam;
    }

    /**
     * trtc statistics converted to rtc engine statistics
     */
    public static void convertToRTCQuality(RTCQualityStatistics rtcQualityStat,
            @NonNull TRTCStatistics trtcQualityStat) {
        // The target object is filled in place, and a null target makes the call a no-op.
        // trtcQualityStat must not be null, since its fields are read without a check.
        if (rtcQualityStat == null) {
            return;
        }
        // common statistics
        RTCQualityStatistics.RTCCommonStatistics commonStat = rtcQualityStat.commonStatistics;
        commonStat.appCpuUsage = trtcQualityStat.appCpu;
        commonStat.sysCpuUsage = trtcQualityStat.systemCpu;

        // network statistics
        RTCQualityStatistics.RTCNetworkStatistics networkStat = rtcQualityStat.networkStatistics;
        networkStat.upLoss = trtcQualityStat.upLoss;
        networkStat.downLoss = trtcQualityStat.downLoss;
        networkStat.sentBytes = trtcQualityStat.sendBytes;
        networkStat.receiveBytes = trtcQualityStat.receiveBytes;
        networkStat.rtt = trtcQualityStat.rtt;

        //local statistics
        updateLocalStat(rtcQualityStat, trtcQualityStat);

        //remote statistics
        updateRemoteStat(rtcQualityStat, trtcQualityStat);
    }

    /**
     * Local quality data conversion
     */
    private static void updateLocalStat(@NonNull RTCQualityStatistics rtcQualityStat,
            @NonNull TRTCStatistics trtcQualityStat) {
        // Clearing first makes the list mirror only the current snapshot; without it, entries from
        // earlier calls would pile up. One new entry is added per element of localArray, so an
        // empty array leaves the list empty.
        rtcQualityStat.localStatistics.clear();
        RTCQualityStatistics.RTCLocalStatistics rtcLocal = null;
        for (TRTCStatistics.TRTCLocalStatistics trtcLocal : trtcQualityStat.localArray) {
            rtcLocal = new RTCQualityStatistics.RTCLocalStatistics();
            rtcLocal.videoStreamType = trtcLocal.streamType;
            rtcLocal.videoBitrate = trtcLocal.videoBitrate;
            rtcLocal.frameRate = trtcLocal.frameRate;
            rtcLocal.width = trtcLocal.width;
            rtcLocal.height = trtcLocal.height;
            rtcLocal.audioBitrate = trtcLocal.audioBitrate;
            rtcLocal.audioSampleRate = trtcLocal.audioSampleRate;

            rtcQualityStat.localStatistics.add(rtcLocal);
        }
    }

    /**
     * Remote quality data conversion
     */
    private static void updateRemoteStat(@NonNull RTCQualityStatistics rtcQualityStat,
            @NonNull TRTCStatistics trtcQualityStat) {
        // The remote list is rebuilt from scratch on each call, like the local list, with one
        // entry per element of remoteArray in the same order.
        rtcQualityStat.remoteStatistics.clear();
        RTCQualityStatistics.RTCRemoteStatistics rtcRemote = null;
        for (TRTCStatistics.TRTCRemoteStatistics trtcRemote : trtcQualityStat.remoteArray) {
            rtcRemote = new RTCQualityStatistics.RTCRemoteStatistics();
            rtcRemote.userId = trtcRemote.userId;   // user id
            rtcRemote.finalLoss = trtcRemote.finalLoss;
            rtcRemote.jitterBufferDelay = trtcRemote.jitterBufferDelay;

            rtcRemote.point2PointDelay = trtcRemote.point2PointDelay;
            rtcRemote.videoStreamType = trtcRemote.streamType;
            rtcRemote.width = trtcRemote.width;
            rtcRemote.height = trtcRemote.height;
            rtcRemote.videoBitrate = trtcRemote.videoBitrate;
            rtcRemote.frameRate = trtcRemote.frameRate;
            rtcRemote.videoBlockRate = trtcRemote.videoBlockRate;
            rtcRemote.videoTotalBlockTime = trtcRemote.videoTotalBlockTime;

            rtcRemote.audioBitrate = trtcRemote.audioBitrate;
            rtcRemote.audioBlockRate = trtcRemote.audioBlockRate;
            rtcRemote.audioSampleRate = trtcRemote.audioSampleRate;
            rtcRemote.audioTotalBlockTime = trtcRemote.audioTotalBlockTime;

            rtcQualityStat.remoteStatistics.add(rtcRemote);
        }
    }

    /**
     * Prints TRTCVideoFrame information
     */
    public static String printTRTCVideoFrame(TRTCCloudDef.TRTCVideoFrame videoFrame) {
        // Builds a one-line debug string, and a null frame gives an empty string. Texture details
        // are appended only when a texture is attached, and the EGL contexts are reported only as
        // null flags.
        if (videoFrame == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("pixFormat: " + videoFrame.pixelFormat);
        sb.append(",w x h: " + videoFrame.width);
        sb.append(" x " + videoFrame.height);
        sb.append(",pts: " + videoFrame.timestamp);
        sb.append(",rotation: " + videoFrame.rotation);
        sb.append(",bufType: " + videoFrame.bufferType);

        if (videoFrame.texture != null) {
            sb.append(",texture: " + videoFrame.texture.textureId);
            sb.append(",egl10null: " + (videoFrame.texture.eglContext10 == null));
            sb.append(",egl14null: " + (videoFrame.texture.eglContext14 == null));
        }

        return sb.toString();
    }

    /**
     * The PCM bytes become a single plane whose line size is the full buffer length. Channel
     * layout is 1 for exactly one channel and 2 for any other count.
     */
    public static RTCAudioFrame convertToRTCAudioFrame(TRTCCloudDef.TRTCAudioFrame frame) {
        byte[][] data = new byte[1][frame.data.length];
        int[] lineSize = new int[1];
        data[0] = frame.data;
        lineSize[0] = data[0].length;
        int channelLayout = frame.channel == AUDIO_CHANNEL_NUM_ONE ? 1 : 2;
        // The TRTC timestamp is multiplied by 1000 for the microsecond setter; for example, 40
        // becomes 40000.
        return new RTCAudioFrame.Builder().setData(data).setLineSize(lineSize)
                .setChannels(frame.channel).setChannelLayout(channelLayout)
                .setSampleRate(frame.sampleRate).setTimeStampUs(frame.timestamp * 1000L).build();
    }

    /**
     * Wraps an engine texture as a TRTC frame with a fixed pixel format and buffer type. Both EGL
     * context fields are copied as given, so either may be null. A null input yields null.
     */
    public static TRTCCloudDef.TRTCVideoFrame convertTextureFrame(RTCTextureFrame textureFrame) {
        if (textureFrame == null) {
            return null;
        }
        TRTCCloudDef.TRTCVideoFrame trtcVideoFrame = new TRTCCloudDef.TRTCVideoFrame();
        // pixel format: 2D texture, buffer type: texture
        trtcVideoFrame.pixelFormat = 2;
        trtcVideoFrame.bufferType = 3;

        trtcVideoFrame.texture = new TRTCCloudDef.TRTCTexture();
        trtcVideoFrame.texture.textureId = textureFrame.getTextureId();
        trtcVideoFrame.texture.eglContext10 = textureFrame.getEglContext10();
        trtcVideoFrame.texture.eglContext14 = textureFrame.getEglContext14();
        trtcVideoFrame.width = textureFrame.getWidth();
        trtcVideoFrame.height = textureFrame.getHeight();
        trtcVideoFrame.timestamp = textureFrame.getTimestamp();
        return trtcVideoFrame;
    }

    /**
     * TRTC video pixel format to RTCEngine video pixel format
     */
    public static int convertToRTCVideoFormat(int videoFormat) {
        // Inverse of convertRTCPixelFormat for the mapped codes: TRTC 2 gives engine 4, and engine
        // 4 maps back to 2. Any other TRTC code becomes 0.
        switch (videoFormat) {
            case 1:
                return 1;
            case 2:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            default:
                return 0;
        }
    }

    /**
     * RTCEngine video buffer type to TRTC video buffer type
     */
    public static int convertToTRTCBufferType(int bufferType) {
        // Engine 1 maps to TRTC 2, and 3 passes through unchanged; all other values, 2 included,
        // give 0.
        switch (bufferType) {
            case 1:
                return 2;
            case 3:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Convert TRTCVideoFrame to RTCBufferFrame
     */
    public static RTCBufferFrame convertToRTCBufferFrame(TRTCCloudDef.TRTCVideoFrame videoFrame) {

        // A single plane holds the whole frame buffer, with line size set to the buffer length
        // rather than a row stride. The pixel format goes through convertToRTCVideoFormat.
        byte[][] data = new byte[1][videoFrame.data.length];
        int[] lineSize = new int[1];
        data[0] = videoFrame.data;
        lineSize[0] = data[0].length;
        return new RTCBufferFrame.Builder().setSize(videoFrame.width, videoFrame.height)
                .setTimestamp(videoFrame.timestamp).setRotation(videoFrame.rotation)
                .setData(data, lineSize, convertToRTCVideoFormat(videoFrame.pixelFormat)).build();

    }

    /**
     * Convert TRTCVideoFrame to RTCTextureFrame
     */
    public static RTCTextureFrame convertToRTCTextureFrame(TRTCCloudDef.TRTCVideoFrame videoFrame) {
        RTCTextureFrame.Builder rtcTextureFrame = new RTCTextureFrame.Builder();
        rtcTextureFrame.setWidthAndHeight(videoFrame.width, videoFrame.height);
        // When both contexts are set, the EGL10 one wins; the EGL14 path is taken only when the
        // EGL10 context is null.
        if (videoFrame.texture.eglContext10 != null) {
            rtcTextureFrame.setTextureWithContext10(videoFrame.texture.eglContext10,
                    videoFrame.texture.textureId);
        } else {
            rtcTextureFrame.setTextureWithContext14(videoFrame.texture.eglContext14,
                    videoFrame.texture.textureId);
        }
        rtcTextureFrame.setTimestamp(videoFrame.timestamp);
        rtcTextureFrame.setRotation(videoFrame.rotation);

        return rtcTextureFrame.build();
    }

    /**
     * RTCMixUser to TRTCCloudDef.TRTCMixUser
     */
    public static TRTCCloudDef.TRTCMixUser convertRTCMixUser(RTCMixUser user) {
        // The numeric room id becomes its decimal string, so 1234 becomes "1234". Stream type is
        // always the big stream, whatever the input holds.
        TRTCCloudDef.TRTCMixUser removeUser = new TRTCCloudDef.TRTCMixUser();
        removeUser.userId = user.getUserId();
        removeUser.roomId = String.valueOf(user.getRoomId());
        removeUser.x = user.getX();
        removeUser.y = user.getY();
        removeUser.width = user.getWidth();
        removeUser.height = user.getHeight();
        removeUser.inputType = convertRTCMixInputType(user.getInputType());
        removeUser.zOrder = user.getZOrder();
        removeUser.streamType = TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG;

        return removeUser;
    }

    /**
     * RTCTranscodingConfig to TRTCCloudDef.TRTCTranscodingConfig
     */
    public static TRTCCloudDef.TRTCTranscodingConfig convertRTCTranscodingConfig(RTCTranscodingConfig config) {
        // Scalar settings are copied one to one, and only the mode goes through
        // convertRTCTranscodingConfigMode.
        TRTCCloudDef.TRTCTranscodingConfig trtcConfig = new TRTCCloudDef.TRTCTranscodingConfig();
        trtcConfig.mode = convertRTCTranscodingConfigMode(config.getMode());
        trtcConfig.appId = config.getAppId();
        trtcConfig.bizId = config.getBizId();
        trtcConfig.videoWidth = config.getVideoWidth();
        trtcConfig.videoHeight = config.getVideoHeight();
        trtcConfig.videoBitrate = config.getVideoBitrate();
        trtcConfig.videoFramerate = config.getVideoFramerate();
        trtcConfig.videoGOP = config.getVideoGOP();
        trtcConfig.backgroundColor = config.getBackgroundColor();
        trtcConfig.backgroundImage = config.getBackgroundImage();
        trtcConfig.audioSampleRate = config.getAudioSampleRate();
        trtcConfig.audioBitrate = config.getAudioBitrate();
        trtcConfig.audioChannels = config.getAudioChannels();
        trtcConfig.streamId = config.getStreamId();

        // mixUsers is assigned only when the engine list holds at least one user, so a null or
        // empty list leaves the TRTC field as constructed. Users are converted in list order.
        if (config.getMixUsers() != null && !config.getMixUsers().isEmpty()) {
            trtcConfig.mixUsers = new ArrayList<>();
            for (RTCMixUser user : config.getMixUsers()) {
                trtcConfig.mixUsers.add(convertRTCMixUser(user));
            }
        }
        return trtcConfig;
    }

    /**
     * rtcengine system volume type to trtc system volume type
     * @param audioSystemVolumeType rtcengine system volume type
     * @return trtc system volume type
     */
    public static int convertAudioSystemVolumeType(int audioSystemVolumeType) {
        // Values 1 and 2 pass through; any other type becomes 0.
        switch (audioSystemVolumeType) {

            case 1:
                return 1;

            case 2:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * RTC filling mode to TRTC filling mode
     */
    private static int convertFillMode(int mode) {
        // Only mode 1 is kept; every other fill mode, unknown ones included, becomes 0.
        switch (mode) {
            case 1:
                return 1;

            default:
                return 0;
        }
    }

    /**
     * rtcengine video stream type to trtc video stream type
     *
     * @param streamType rtcengine video stream type
     * @return trtc video stream type
     */
    public static int convertRTCVideoStreamType(int streamType) {
        // Values 1 and 2 pass through; 0 and any unknown value become 0.
        switch (streamType) {
            case 1:
                return 1;

            case 2:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * convert RTCEngine scene to TRTC scene
     * @param rtcAppScene RTCEngine scene
     * @return TRTC scene
     */
    public static int convertRTCScene(int rtcAppScene) {
        // Values 0, 2 and 3 pass through. Scene 1 is reached only through the default, so any
        // unknown scene also becomes 1.
        switch (rtcAppScene) {
            case 0:
                return 0;

            case 2:
                return 2;

            case 3:
                return 3;
            default:
                return 1;
        }
    }

    /**
     * RTCEngine user role to TRTC user role
     * @param rtcRole RTCEngine user role
     * @return TRTC user role
     */
    public static int convertRTCRoleType(int rtcRole) {
        // Only role 1 maps to 21; every other value, unknown ones included, gives 20.
        switch (rtcRole) {
            case 1:
                return 21;

            default:
                return 20;
        }
    }

    /**
     * Modes 1 to 4 pass through unchanged; 0 and any value outside that range give 0.
     */
    public static int convertRTCTranscodingConfigMode(int rtcMode) {
        switch (rtcMode) {
            case 1:
                return 1;

            case 2:
                return 2;

            case 3:
                return 3;

            case 4:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * Input types 1 to 3 pass through; anything else becomes 0.
     */
    public static int convertRTCMixInputType(int rtcMixInputType) {
        switch (rtcMixInputType) {
            case 1:
                return 1;

            case 2:
                return 2;

            case 3:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Maps engine pixel formats back to TRTC codes: 1 stays 1, 4 becomes 2, 5 becomes 4 and 6
     * becomes 5. Unmatched values fall out of the switch to 0.
     */
    public static int convertRTCPixelFormat(int rtcPixelFormat) {
        switch (rtcPixelFormat) {
            case 1:
                return 1;

            case 4:
                return 2;

            case 5:
                return 4;

            case 6:
                return 5;
        }
        return 0;
    }
}
