/*
 * Writes and reads the need-check-host=1 query flag that puts a URL through the host whitelist
 * check in VBWebJsConfigManager.
 */
package com.tencent.qqlive.modules.vb.webview.output;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

/**
 * url 相关工具类
 */
public final class VBWebUrlUtils {

    private VBWebUrlUtils() {
    }

    private static final String TAG = "VBWebUrlUtils";

    /**
     * 请求携带检查host的标记-key
     */
    private static final String QUERY_KEY_NEED_CHECK_HOST = "need-check-host";

    private static final String QUERY_VALUE_TRUE = "1";

    @CheckResult
    public static String decorateUrlNeedCheckHost(@NonNull String url) {
        // Null or empty input comes back unchanged instead of gaining a bare query string.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        Uri uri = Uri.parse(url);
        Uri writeUri = uri.buildUpon()
                .appendQueryParameter(QUERY_KEY_NEED_CHECK_HOST, QUERY_VALUE_TRUE).build();
        return writeUri.toString();
    }

    public static boolean isNeedCheckHost(@NonNull Uri uri) {
        String needCheckHostValue;
        try {
            // getQueryParameter throws UnsupportedOperationException on opaque URIs such as
            // "mailto:" ones; those are treated as unflagged.
            needCheckHostValue = uri.getQueryParameter(QUERY_KEY_NEED_CHECK_HOST);
        } catch (UnsupportedOperationException e) {
            VBWebViewLog.e(TAG, "isLoadFromScheme error: " + e);
            needCheckHostValue = "";
        }
        // Only the exact value "1" counts; a missing key yields null and so false.
        return QUERY_VALUE_TRUE.equals(needCheckHostValue);
    }
}
