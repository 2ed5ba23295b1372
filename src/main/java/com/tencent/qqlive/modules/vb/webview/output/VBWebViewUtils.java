package com.tencent.qqlive.modules.vb.webview.output;

import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;

/**
 * VBWebView 对外工具
 */
public final class VBWebViewUtils {
    private VBWebViewUtils() {}

    /**
     * 判断 X5 内核是否安装
     * @param context Context
     * @return boolean
     */
    public static boolean isX5CoreInstalled(Context context) {
        // A TBS version of 0 or below is treated as "X5 core not installed".
        return getTbsVersion(context) > 0;
    }

    /**
     * 获取 TBS 版本
     * @param context Context
     * @return int
     */
    public static int getTbsVersion(final Context context) {
        // Passed straight through to QbSdk; no caching happens here.
        return QbSdk.getTbsVersion(context);
    }
}
