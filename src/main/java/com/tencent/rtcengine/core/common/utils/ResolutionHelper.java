/*
 * Maps integer resolution ids to fixed frame sizes held in a static table filled once at class
 * load. Lookups return the shared table entry, and ids absent from the table get a new 1280x720
 * size.
 */
package com.tencent.rtcengine.core.common.utils;

import android.util.SparseArray;

import com.tencent.rtcengine.core.common.data.RTCSize;

public class ResolutionHelper {

    private static final SparseArray<RTCSize> sRtcSizeArray = new SparseArray<>();

    static {
        sRtcSizeArray.put(0, new RTCSize(480, 270));
        sRtcSizeArray.put(1, new RTCSize(640, 360));
        sRtcSizeArray.put(2, new RTCSize(960, 540));
        sRtcSizeArray.put(3, new RTCSize(1280, 720));
        sRtcSizeArray.put(4, new RTCSize(1920, 1080));
        sRtcSizeArray.put(100, new RTCSize(120, 120));
        sRtcSizeArray.put(101, new RTCSize(160, 160));
        sRtcSizeArray.put(102, new RTCSize(270, 270));
        sRtcSizeArray.put(103, new RTCSize(480, 480));
    }

    /**
     * For example, id 2 returns the stored 960x540 entry, the same instance on every call, while
     * id 5 is not in the table and gets a freshly built 1280x720.
     */
    public static RTCSize getResolutionSize(int resolution) {
        RTCSize rtcSize = sRtcSizeArray.get(resolution);
        if (rtcSize != null) {
            return rtcSize;
        }
        // Unknown resolution ids fall back to 1280x720.
        return new RTCSize(1280, 720);
    }
}
