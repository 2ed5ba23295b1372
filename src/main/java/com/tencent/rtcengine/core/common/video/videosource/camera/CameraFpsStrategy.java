/*
 * Chooses a preview frame-rate range from the camera's supported [min, max] pairs for a requested
 * rate. selectFpsRange multiplies the request by 1000 when Camera2 is not supported. getFpsRange
 * then runs two searches in an order set by isFixedFps: a tight search around the request and a
 * search for the highest floor not above it. If both come back null, the first range that contains
 * the request is returned as [request, its max]. setSupportCamera2 must be called before
 * selection, because it fixes both the units and the low-rate floor.
 */
package com.tencent.rtcengine.core.common.video.videosource.camera;

import com.tencent.qqcamerakit.capture.CameraProxy;
import com.tencent.qqcamerakit.capture.camerastrategy.CameraCompatible;
import com.tencent.qqcamerakit.capture.camerastrategy.CameraCompatibleConfig;
import com.tencent.rtcengine.core.utils.RTCLog;

import java.util.ArrayList;
import java.util.List;

public class CameraFpsStrategy implements CameraProxy.CustomFpsStrategy {
    public static final String TAG = "CameraFpsStrategy";

    private static final int CAMERA2_LOW_FPS = 15;
    /**
     * This is the same 15 fps floor, expressed in the ×1000 units used when Camera2 is not
     * supported.
     */
    private static final int CAMERA1_LOW_FPS = CAMERA2_LOW_FPS * 1000;
    /**
     * Decides whether selectFpsRange scales the request and whether the searches use a floor of 15
     * or 15000.
     */
    private boolean mIsSupportCamera2 = false;
    private boolean mFixedFpsMode;

    public CameraFpsStrategy(boolean isFixedFpsMode) {
        mFixedFpsMode = isFixedFpsMode;
    }
    public void setSupportCamera2(boolean supportCamera2) {
        mIsSupportCamera2 = supportCamera2;
    }

    @Override
    public int[] selectFpsRange(List<int[]> fpsRanges, int defaultValue) {
        int[] fpsRange = new int[]{Integer.MAX_VALUE, Integer.MAX_VALUE};

        if (!mIsSupportCamera2) {
            defaultValue *= 1000;
        }

        // With no supported list, the request itself becomes a fixed range, e.g. 15 gives [15000,
        // 15000] when Camera2 is unsupported.
        if (fpsRanges == null) {
            fpsRange[0] = defaultValue;
            fpsRange[1] = defaultValue;
            return fpsRange;
        }

        int[] selectedRange = getFpsRange(isFixedFps(), fpsRanges, defaultValue);
        // Fallback: the first valid range containing the request, e.g. request 20 with [15, 30]
        // gives [20, 30]; if none contains it, null is returned.
        if (selectedRange == null) {
            for (int[] each_fps : fpsRanges) {
                if (each_fps == null || each_fps.length < 2) {
                    continue;
                }
                if (defaultValue >= each_fps[0] && defaultValue <= each_fps[1]) {
                    fpsRange[0] = defaultValue;
                    fpsRange[1] = each_fps[1];
                    return fpsRange;
                }
            }
        }


        return selectedRange;
    }

    /**
     * Fixed mode tries the tight zone search first and the high-floor search second; otherwise the
     * order is reversed.
     */
    private int[] getFpsRange(boolean isFixedFps, List<int[]> fpsRanges, int defaultValue) {
        int[] result = null;
        if (isFixedFps) {
            result = getZoneFps(fpsRanges, defaultValue);
            if (result == null) {
                result = getMaxRangeFps(fpsRanges, defaultValue);
            }
        } else {
            result = getMaxRangeFps(fpsRanges, defaultValue);
            if (result == null) {
                result = getZoneFps(fpsRanges, defaultValue);
            }
        }
        if (result != null && result.length > 1) {
            RTCLog.i(TAG, "select fps min:" + result[0] + ",max:" + result[1]);
        }
        return result;
    }

    /**
     * 是否使用固定帧率策略：
     * 设置了mFixedFpsMode时，除非机型需要禁止预览暗屏，否则使用固定帧率；
     * 未设置时，仅对需要禁止低帧率的机型使用固定帧率。
     */
    private boolean isFixedFps() {
        boolean ret = false;
        if (mFixedFpsMode) {
            ret = !CameraCompatible.isFoundProduct2(CameraCompatibleConfig.KEY.KEY_NEED_FORBID_PREVIEW_DARK);
        } else {
            ret = CameraCompatible.isFoundProduct2(CameraCompatibleConfig.KEY.KEY_NEED_FORBID_LOWFPS);
        }
        return ret;
    }

    /**
     * 找到设置最大区间内合适的帧率
     */
    private int[] getZoneFps(List<int[]> fpsRanges, int defaultValue) {
        // Tries the tightest range at or above the request first; if the sentinels remain, it
        // takes the highest range starting at or below the request. getMaxFpsRange never yields
        // sentinels, so with no match at all this returns {0, 0} rather than null.
        int[] targetRange = getMisFpsRange(fpsRanges, defaultValue);
        if (isMaxFps(targetRange)) {
            targetRange = getMaxFpsRange(fpsRanges, defaultValue);
        }
        if (targetRange[0] != Integer.MAX_VALUE && targetRange[1] != Integer.MAX_VALUE) {
            return targetRange;
        }
        return null;
    }

    /**
     * 判断是否是取得最大区间
     */
    private boolean isMaxFps(int[] targetRange) {
        return targetRange[0] == Integer.MAX_VALUE || targetRange[1] == Integer.MAX_VALUE;
    }

    private boolean isValidFpsItem(int[] item) {
        return (item != null && item.length >= 2);
    }

    /**
     * Among valid ranges whose min is at most the request, keeps the largest max and breaks ties
     * with the larger min. For example, request 15 with [7,30] and [15,30] gives [15,30]; if
     * nothing qualifies, the result is {0,0}.
     */
    private int[] getMaxFpsRange(List<int[]> fpsRanges, int defaultValue) {
        int[] maxRange = new int[]{0, 0};
        for (int[] item: fpsRanges) {
            if (!isValidFpsItem(item)) {
                continue;
            }
            if (item[0] <= defaultValue && item[1] > maxRange[1]) {
                maxRange[0] = item[0];
                maxRange[1] = item[1];
            } else if (item[0] <= defaultValue && item[1] == maxRange[1] && item[0] > maxRange[0]) {
                maxRange[0] = item[0];
                maxRange[1] = item[1];
            }
        }

        return maxRange;
    }

    /**
     * 获取大于默认帧率的最小帧率
     */
    private int[] getMisFpsRange(List<int[]> fpsRanges, int defaultValue) {
        // Among valid ranges whose min is at least the request, keeps the smallest max and breaks
        // ties with the smaller min. For example, request 15 with [15,30], [15,15] and [24,30]
        // gives [15,15].
        int[] midRange = new int[]{Integer.MAX_VALUE, Integer.MAX_VALUE};
        for (int[] item: fpsRanges) {
            if (!isValidFpsItem(item)) {
                continue;
            }
            if (item[0] >= defaultValue && item[1] < midRange[1]) {
                midRange[0] = item[0];
                midRange[1] = item[1];
            } else if (item[0] >= defaultValue && item[1] == midRange[1] && item[0] < midRange[0]) {
                midRange[0] = item[0];;
                midRange[1] = item[1];;
            }
        }
        return midRange;
    }
    
    /**
     * Keeps ranges whose max reaches the request, then picks the largest min lying between the
     * floor and the request. For example, on Camera2 a request of 30 with [7,30], [15,30] and
     * [30,30] gives [30,30]; the list's own element is returned.
     */
    private int[] getMaxRangeFps(List<int[]> fpsRanges, int defaultValue) {
        List<int[]> pendingRanges = new ArrayList<>();
        for (int[] fpsRange : fpsRanges) {
            if (fpsRange[1] >= defaultValue) {
                pendingRanges.add(fpsRange);
            }
        }
        int internalFps = mIsSupportCamera2 ? CAMERA2_LOW_FPS : CAMERA1_LOW_FPS;
        int[] maxRange = null;
        for (int[] fpsRange : pendingRanges) {
            if (fpsRange[0] >= internalFps && fpsRange[0] <= defaultValue) {
                if (maxRange == null || maxRange[0] < fpsRange[0]) {
                    maxRange = fpsRange;
                }
            }
        }
        if (maxRange != null) {
            return maxRange;
        }
        return getRange(fpsRanges);
    }

    /**
     * Picks the widest span among ranges starting at or below the floor, with the first element as
     * the unconditional start; it returns null only for an empty list. For example, [15,15] then
     * [7,30] gives [7,30].
     */
    private int[] getRange(List<int[]> fpsRanges) {
        int internalFps = mIsSupportCamera2 ? CAMERA2_LOW_FPS : CAMERA1_LOW_FPS;
        int[] maxRange = null;
        for (int[] fpsRange : fpsRanges) {
            if (maxRange == null) {
                maxRange = fpsRange;
                continue;
            }
            if (fpsRange[0] <= internalFps) {
                if ((fpsRange[1] - fpsRange[0]) > (maxRange[1] - maxRange[0])) {
                    maxRange = fpsRange;
                }
            }
        }
        return maxRange;
    }
}
