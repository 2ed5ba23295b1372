/*
 * Stand-in for the Pandora device-info SDK's report hook (com.tencent.mobileqq.pandora), not served
 * by any registry. Written from its callers: every device-info read is announced to one callback.
 */
package com.tencent.mobileqq.pandora.util;

public class ReportUtil {

    public interface ISystemAPICallback {
        void callSystemApi(String api, String desc, Throwable throwable, boolean isUseCache);
    }

    private static volatile ISystemAPICallback sCallback;

    public static void setCallback(ISystemAPICallback callback) {
        sCallback = callback;
    }

    public static void report(String api, String desc, boolean isUseCache) {
        ISystemAPICallback callback = sCallback;
        if (callback != null) {
            callback.callSystemApi(api, desc, new Throwable(api), isUseCache);
        }
    }
}
