/*
 * Scales a preset streaming resolution to the screen's aspect ratio. getResizedResolution reads
 * the screen size and puts the long side first. It then looks up the preset with
 * getResolutionByLevel and keeps either the preset's short side or its long side, depending on
 * which shape is wider. Finally it swaps the two sides for portrait.
 */
package com.tencent.ilivesdk.trtcservice.util;

import android.content.Context;
import android.util.DisplayMetrics;

import com.tencent.falco.utils.UIUtil;

/**
 * 根据分辨率获取屏幕适配的推流分辨率
 */
public class ResolutionUtils {
    /**
     * Mutable width/height pair; the no-arg form starts at 0x0 and getResizedResolution fills it
     * in.
     */
    public static class Resolution {
        public int width;
        public int height;

        public Resolution(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public Resolution() {
        }
    }

    /**
     * 获取屏幕适配的分辨率
     *
     * @param context     上下文
     * @param level       参考分辨率
     * @param isLandScape 是否横屏
     * @return 屏幕适配的分辨率
     */
    public static Resolution getResizedResolution(Context context, int level, boolean isLandScape) {
        DisplayMetrics dm = UIUtil.getScreenMetrics(context);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        // 保证宽为长边
        if (screenWidth <= screenHeight) {
            int tmp = screenWidth;
            screenWidth = screenHeight;
            screenHeight = tmp;
        }

        // Throws IllegalStateException for any level that getResolutionByLevel does not list.
        Resolution lowWebResolution = getResolutionByLevel(level);
        Resolution resultRes = new Resolution();

        // 按比例调整为最终适配分辨率
        if (screenWidth * 1.0f / screenHeight > lowWebResolution.width * 1.0f / lowWebResolution.height) {
            resultRes.height = lowWebResolution.height;
            resultRes.width = (int) (lowWebResolution.height * 1.0f / screenHeight * screenWidth);
        } else {
            resultRes.width = lowWebResolution.width;
            resultRes.height = (int) (lowWebResolution.width * 1.0f / screenWidth * screenHeight);
        }

        // Portrait swaps the sides, so the 720x360 example becomes 360x720.
        if (!isLandScape) {
            int tmp = resultRes.width;
            resultRes.width = resultRes.height;
            resultRes.height = tmp;
        }
        return resultRes;
    }


    /**
     * Maps a level code to a fixed size: codes 0 to 4 give 16:9 sizes with the long side first,
     * codes 100 to 103 give squares, and any other code throws.
     */
    public static Resolution getResolutionByLevel(int level) {
        Resolution res;
        switch (level) {
            case 100:
                res = new Resolution(120, 120);
                break;
            case 101:
                res = new Resolution(160, 160);
                break;
            case 102:
                res = new Resolution(270, 270);
                break;
            case 103:
                res = new Resolution(480, 480);
                break;
            case 1:
                res = new Resolution(640, 360);
                break;
            case 0:
                res = new Resolution(480, 270);
                break;
            case 3:
                res = new Resolution(1280, 720);
                break;
            case 2:
                res = new Resolution(960, 540);
                break;
            case 4:
                res = new Resolution(1920, 1080);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + level);
        }
        return res;
    }
}
