/*
 * Picks and applies the video encoding parameters for an anchor based on how many anchors are
 * linked. setVideoParam reads the room's gear, derives a scene key and a fallback parameter from
 * the anchor count through getScene and getDefaultParam, asks the config service for the final
 * TRTCVideoParam and passes it to the room control service. Counts above eight are treated as
 * eight.
 */
package com.tencent.minisdk.mutillinkmic;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.ilivesdk.trtcservice.TRTCConfigService;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCConfigServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCVideoParam;

/**
 * 连麦档位服务
 */
public class AnchorMultiLinkMicGearConfigHelper {
    private static final String TAG = "AnchorMultiLinkMicGearConfigHelper";
    // 最大连麦人数
    private static final int MAX_LINK_MIC_NUM = 8;

    private static final int DEFAULT_MULTI_LINK_MIC_GEAR_LEVEL = 1;
    /**
     * Indexed by anchor count minus one: slot 1 holds the two-anchor setting and slot 7 the
     * eight-anchor one; the same instances are returned on every lookup.
     */
    private static final TRTCVideoParam[] DEFAULT_VIDEO_PARAMS = new TRTCVideoParam[MAX_LINK_MIC_NUM];

    static {
        DEFAULT_VIDEO_PARAMS[0] = TRTCConfigService.DEFAULT_TRTC_VIDEO_PARAM;
        // 2连麦：fps:15
        TRTCVideoParam trtcVideoParam = new TRTCVideoParam();
        // All multi-anchor slots use 15 fps and gear level 3; only the bit rates and the
        // resolution level vary.
        trtcVideoParam.fps = 15;
        trtcVideoParam.bitRate = 1300;
        trtcVideoParam.minBitRate = 400;
        trtcVideoParam.resolutionLevel = 2;
        trtcVideoParam.gearLevel = 3;
        DEFAULT_VIDEO_PARAMS[1] = trtcVideoParam;
        // 3连麦：fps:15
        trtcVideoParam = new TRTCVideoParam();
        trtcVideoParam.fps = 15;
        trtcVideoParam.bitRate = 1000;
        trtcVideoParam.minBitRate = 400;
        trtcVideoParam.resolutionLevel = 2;
        trtcVideoParam.gearLevel = 3;
        DEFAULT_VIDEO_PARAMS[2] = trtcVideoParam;
        // 4连麦：fps:15
        trtcVideoParam = new TRTCVideoParam();
        trtcVideoParam.fps = 15;
        trtcVideoParam.bitRate = 600;
        trtcVideoParam.minBitRate = 400;
        trtcVideoParam.resolutionLevel = 2;
        trtcVideoParam.gearLevel = 3;
        DEFAULT_VIDEO_PARAMS[3] = trtcVideoParam;
        // 5连麦：fps:15
        trtcVideoParam = new TRTCVideoParam();
        trtcVideoParam.fps = 15;
        trtcVideoParam.bitRate = 600;
        trtcVideoParam.minBitRate = 400;
        trtcVideoParam.resolutionLevel = 2;
        trtcVideoParam.gearLevel = 3;
        DEFAULT_VIDEO_PARAMS[4] = trtcVideoParam;
        // 6连麦：fps:15
        trtcVideoParam = new TRTCVideoParam();
        trtcVideoParam.fps = 15;
        // From six anchors the bit rates fall to 400/300 and the resolution level to 1, versus
        // 600/400 at level 2 for four or five anchors.
        trtcVideoParam.bitRate = 400;
        trtcVideoParam.minBitRate = 300;
        trtcVideoParam.resolutionLevel = 1;
        trtcVideoParam.gearLevel = 3;
        DEFAULT_VIDEO_PARAMS[5] = trtcVideoParam;
        // 7连麦：fps:15
        trtcVideoParam = new TRTCVideoParam();
        trtcVideoParam.fps = 15;
        trtcVideoParam.bitRate = 400;
        trtcVideoParam.minBitRate = 300;
        trtcVideoParam.resolutionLevel = 1;
        trtcVideoParam.gearLevel = 3;
        DEFAULT_VIDEO_PARAMS[6] = trtcVideoParam;
        // 8连麦：fps:15
        trtcVideoParam = new TRTCVideoParam();
        trtcVideoParam.fps = 15;
        trtcVideoParam.bitRate = 400;
        trtcVideoParam.minBitRate = 300;
        trtcVideoParam.resolutionLevel = 1;
        trtcVideoParam.gearLevel = 3;
        DEFAULT_VIDEO_PARAMS[7] = trtcVideoParam;
    }

    public static void setVideoParam(TRTCConfigServiceInterface trtcConfigService,
                                     TRTCRoomCtrlServiceInterface trtcRoomCtrlService, int anchorNum) {
        // Without either service nothing is applied or logged.
        if (trtcConfigService == null || trtcRoomCtrlService == null) {
            return ;
        }
        int gear = trtcRoomCtrlService.getGear();
        // With three or more anchors the room's gear is ignored and level 1 is requested; e.g.
        // anchorNum 3 asks for gear 1, scene anchor_multilinkmic_3 and the 1000-bit-rate default,
        // while anchorNum 2 keeps the current gear.
        TRTCVideoParam videoParam = trtcConfigService.getVideoParam(anchorNum > 2 ? 1 : gear, getScene(anchorNum),
                getDefaultParam(anchorNum));
        trtcRoomCtrlService.setTRTCVideoParam(videoParam);
        LiveLogger.onlineLogImmediately().i("更改videoQuality", TAG,
                "anchorNum:" + anchorNum + ", videoParam:" + videoParam);
    }

    private static String getScene(int anchorNum) {
        // Counts above eight reuse the eight-anchor scene, e.g. 10 gives anchor_multilinkmic_8;
        // counts of one or less give anchor_video.
        if (anchorNum > MAX_LINK_MIC_NUM) {
            return "anchor_multilinkmic_8";
        } else if (anchorNum > 1) {
            return "anchor_multilinkmic_" + anchorNum;
        }
        return "anchor_video";
    }

    private static TRTCVideoParam getDefaultParam(int anchorNum) {
        // Same bounds as getScene: 10 anchors map to slot 7, 4 anchors to slot 3, and one or fewer
        // to the service-wide default.
        if (anchorNum > MAX_LINK_MIC_NUM) {
            return DEFAULT_VIDEO_PARAMS[MAX_LINK_MIC_NUM - 1];
        } else if (anchorNum > 1) {
            return DEFAULT_VIDEO_PARAMS[anchorNum - 1];
        }
        return TRTCConfigService.DEFAULT_TRTC_VIDEO_PARAM;
    }
}
