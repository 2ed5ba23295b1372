// Stand-in for the X5 web view SDK (com.tencent.smtt, Tencent Browsing Service), not served by any registry:
// the X5 engine is not rebuilt; these classes carry the system WebView's callbacks under the X5 names.
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** The X5 core is never loaded here: every web view runs on the system WebView. */
public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5);
    }

    private static volatile boolean sForceSysWebView = false;
    private static final Map<String, Object> sTbsSettings = new HashMap<>();

    public static void initTbsSettings(Map<String, Object> settings) {
        synchronized (sTbsSettings) {
            sTbsSettings.putAll(settings);
        }
    }

    public static void forceSysWebView() {
        sForceSysWebView = true;
    }

    public static boolean isForceSysWebView() {
        return sForceSysWebView;
    }

    /**
     * Answers at once, always with false; the SDK instead loads the core in the background, then
     * reports whether X5 started.
     */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    public static boolean isTbsCoreInited() {
        return false;
    }

    public static int getTbsVersion(Context context) {
        return 0;
    }
}
