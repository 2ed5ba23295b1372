/*
 * Maps spacing names to four dimension resource ids, one for each UI size level, and turns a name
 * plus a size type into an actual size. Both public getters go through getDimenId. That method
 * lowercases the name, requires an array of at least MAX_SIZE ids, treats a null size type as
 * REGULAR and returns 0 on any miss. A 0 id makes both getters return 0 without reading a
 * resource. getCellSpacing reads an int through AppUIUtils.getDimen. getDpCellSpacing returns the
 * unrounded float from Resources.getDimension.
 */
package com.tencent.qqlive.modules.utils;

import android.content.res.Resources;
import android.text.TextUtils;

import com.tencent.qqlive.modules.adaptive.R;
import com.tencent.qqlive.modules.adaptive.UISizeType;
import com.tencent.qqlive.utils.AppUIUtils;
import com.tencent.qqlive.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class UVPaddingUtils {
    //应用水平、垂直方向的边距大小
    public static final String WF = "wf";
    //应用水平、垂直方向的边距大小
    public static final String WF_2 = "wf2";
    //应用水平、垂直方向的边距大小
    public static final String WC = "wc";
    //应用水平方向的边距大小
    public static final String W_1 = "w1";
    //应用水平方向的边距大小
    public static final String W_2 = "w2";
    //应用底部测边距大小
    public static final String H_1 = "h1";
    //应用底部测边距大小
    public static final String H_2 = "h2";
    //应用底部测边距大小
    public static final String H_3 = "h3";
    //应用底部测边距大小
    public static final String H_4 = "h4";
    //应用底部测边距大小
    public static final String H_5 = "h5";
    //应用底部测边距大小
    public static final String H_6 = "h6";

    /**
     * Each array is indexed 0 REGULAR, 1 LARGE, 2 HUGE, 3 MAX, matching the switch in getDimenId
     * and the _R, _L, _H, _M suffixes. The map is public and mutable, so any entry added elsewhere
     * needs at least four ids and a lowercase key to be found.
     */
    public static Map<String, int[]> UVPaddingMap = new HashMap<>();
    static {
        //应用水平、垂直方向的边距大小
        UVPaddingMap.put(WF, new int[]{
                R.dimen.WF_R, R.dimen.WF_L, R.dimen.WF_H, R.dimen.WF_M
        });
        //应用水平、垂直方向的边距大小
        UVPaddingMap.put(WF_2, new int[]{
                R.dimen.WF2_R, R.dimen.WF2_L, R.dimen.WF2_H, R.dimen.WF2_M
        });
        //应用水平、垂直方向的边距大小
        UVPaddingMap.put(WC, new int[]{
                R.dimen.WC_R, R.dimen.WC_L, R.dimen.WC_H, R.dimen.WC_M
        });
        //应用水平方向的边距大小
        UVPaddingMap.put(W_1, new int[]{
                R.dimen.W1_R, R.dimen.W1_L, R.dimen.W1_H, R.dimen.W1_M
        });
        //应用水平方向的边距大小
        UVPaddingMap.put(W_2, new int[]{
                R.dimen.W2_R, R.dimen.W2_L, R.dimen.W2_H, R.dimen.W2_M
        });
        //应用底部测边距大小
        UVPaddingMap.put(H_1, new int[]{
                R.dimen.H1_R, R.dimen.H1_L, R.dimen.H1_H, R.dimen.H1_M
        });
        //应用底部测边距大小
        UVPaddingMap.put(H_2, new int[]{
                R.dimen.H2_R, R.dimen.H2_L, R.dimen.H2_H, R.dimen.H2_M
        });
        //应用底部测边距大小
        UVPaddingMap.put(H_3, new int[]{
                R.dimen.H3_R, R.dimen.H3_L, R.dimen.H3_H, R.dimen.H3_M
        });
        //应用底部测边距大小
        UVPaddingMap.put(H_4, new int[]{
                R.dimen.H4_R, R.dimen.H4_L, R.dimen.H4_H, R.dimen.H4_M
        });
        //应用底部测边距大小
        UVPaddingMap.put(H_5, new int[]{
                R.dimen.H5_R, R.dimen.H5_L, R.dimen.H5_H, R.dimen.H5_M
        });
        //应用底部测边距大小
        UVPaddingMap.put(H_6, new int[]{
                R.dimen.H6_R, R.dimen.H6_L, R.dimen.H6_H, R.dimen.H6_M
        });
    }

    /**
     * 获取像素级间距的实际大小
     * @param name 需要获取的间距的名称
     * @param uiSizeType 用户字体大小
     * @return 间距的实际大小，同一名称的间距随着字体大小不同而变化
     */
    public static int getCellSpacing(String name, UISizeType uiSizeType) {
        // An id of 0 stands for an unknown name or a too-short array. The method returns 0 before
        // touching resources.
        int targetId = getDimenId(name, uiSizeType);
        if (targetId == 0) {
            return 0;
        }
        return AppUIUtils.getDimen(targetId);
    }

    /**
     * 获取dp级间距的实际大小
     * @param name 需要获取的间距的名称
     * @param uiSizeType 用户字体大小
     * @return 间距的实际大小，同一名称的间距随着字体大小不同而变化
     */
    public static float getDpCellSpacing(String name, UISizeType uiSizeType) {
        int targetId = getDimenId(name, uiSizeType);
        if (targetId == 0) {
            return 0;
        }
        return getDimension(targetId);
    }

    private static float getDimension(int targetId) {
        // Returns 0 instead of throwing when Utils.getResources yields null.
        Resources resources = Utils.getResources();
        if (resources == null) {
            return 0;
        }
        return resources.getDimension(targetId);
    }

    private static int getDimenId(String name, UISizeType uiSizeType) {
        // The key is tested in lowercase, so "H3" and "h3" both match. For example, ("H3", LARGE)
        // resolves to the "h3" array and returns R.dimen.H3_L.
        if(TextUtils.isEmpty(name) || UVPaddingMap.isEmpty() || !UVPaddingMap.containsKey(name.toLowerCase())) {
            return 0;
        }
        name = name.toLowerCase();
        int[] targetArray = UVPaddingMap.get(name);
        // The length check uses UVTextStyleUtils.MAX_SIZE (4), so both tables share the same
        // four-level layout.
        if(targetArray == null || targetArray.length < UVTextStyleUtils.MAX_SIZE) {
            return 0;
        }
        if(uiSizeType == null) {
            // A null size type falls back to the regular level instead of failing in the switch.
            uiSizeType = UISizeType.REGULAR;
        }
        switch (uiSizeType) {
            case REGULAR:
                return targetArray[0];
            case LARGE:
                return targetArray[1];
            case HUGE:
                return targetArray[2];
            case MAX:
                return targetArray[3];
        }
        // Reached only for a UISizeType constant that is not among the four handled cases.
        return 0;
    }
}
