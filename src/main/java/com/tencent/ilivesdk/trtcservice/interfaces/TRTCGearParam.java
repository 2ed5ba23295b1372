/*
 * Carries a gear change request. Four int gear levels rise from low (1) to full high (4), and
 * scene strings cover solo video and two- to eight-person link-mic rooms. Mutable fields hold the
 * room, the anchor, and the old and new levels.
 */
package com.tencent.ilivesdk.trtcservice.interfaces;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TRTCGearParam {
    public static final int VIDEO_GEAR_LEVEL_LOW = 1;
    public static final int VIDEO_GEAR_LEVEL_NORMAL = 2;
    public static final int VIDEO_GEAR_LEVEL_HIGH = 3;
    public static final int VIDEO_GEAR_LEVEL_FULL_HIGH = 4;

    public static final String TRTC_GEAR_SCENE_ANCHOR_VIDEO = "anchor_video";
    public static final String TRTC_GEAR_SCENE_ANCHOR_LINKMIC = "anchor_linkmic";
    public static final String TRTC_GEAR_SCENE_ANCHOR_MULTI_LINKMIC_2 = "anchor_multilinkmic_2";
    public static final String TRTC_GEAR_SCENE_ANCHOR_MULTI_LINKMIC_3 = "anchor_multilinkmic_3";
    public static final String TRTC_GEAR_SCENE_ANCHOR_MULTI_LINKMIC_4 = "anchor_multilinkmic_4";
    public static final String TRTC_GEAR_SCENE_ANCHOR_MULTI_LINKMIC_5 = "anchor_multilinkmic_5";
    public static final String TRTC_GEAR_SCENE_ANCHOR_MULTI_LINKMIC_6 = "anchor_multilinkmic_6";
    public static final String TRTC_GEAR_SCENE_ANCHOR_MULTI_LINKMIC_7 = "anchor_multilinkmic_7";
    public static final String TRTC_GEAR_SCENE_ANCHOR_MULTI_LINKMIC_8 = "anchor_multilinkmic_8";
    /**
     * Each numbered multi-link-mic scene equals this prefix plus the seat count: the prefix
     * followed by 3 gives "anchor_multilinkmic_3". Code holding only a count can therefore build
     * the scene string.
     */
    public static final String TRTC_GEAR_SCENE_ANCHOR_MULTI_LINKMIC_PREFIX = "anchor_multilinkmic_";
    /**
     * Scene defaults to the solo anchor video scene when a caller does not set it.
     */
    public String scene = TRTC_GEAR_SCENE_ANCHOR_VIDEO;
    public long roomId;
    public long anchorId;
    public int oldLevel;
    public int newLevel;

    /**
     * Source-retention IntDef over the four level constants. Lint checks uses at compile time, and
     * nothing is kept at runtime.
     */
    @IntDef({VIDEO_GEAR_LEVEL_LOW, VIDEO_GEAR_LEVEL_NORMAL,
            VIDEO_GEAR_LEVEL_HIGH, VIDEO_GEAR_LEVEL_FULL_HIGH})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TRTCGearScene {
    }
}
