package com.tencent.qqlive.modules.vb.webview.output;

import android.content.Context;

public class UiUtils {
    private static final String TAG = "UriUtils";
    public final static int GET_COLOR_ERROR = -1;

    /**
     * 通过颜色id获取颜色
     * @param context the context
     * @param resourceColorId int
     * @return 如果获取失败返回GET_COLOR_ERROR，颜色值
     */
    public static int getColor(Context context, int resourceColorId){
        // -1 is also a real color, opaque white, so a caller cannot tell it apart from a failure.
        int colorInt = GET_COLOR_ERROR;
        if (context == null) {
            return colorInt;
        }

        try {
            colorInt = context.getResources().getColor(resourceColorId);
        }catch (Throwable e){
            VBWebViewLog.e(TAG, "getColor error",e);
        }
        return colorInt;
    }

    /***
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     * @param context 上下文
     * @param pxValue 像素值
     * @return 尺寸
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = (context != null) ? context.getResources().getDisplayMetrics().density : 1.0f;
        // Adding 0.5 rounds to the nearest dp for positive values. Example: 45 px at density 3.0
        // gives 15.
        return (int) (pxValue / scale + 0.5f);
    }
}
