/*
 * Thin front for OpenIdClient.INSTANCE with an init gate. init records the tracking flag in
 * SdkState and marks it initialized, and every other method throws RuntimeException until that has
 * happened.
 */
package com.tencent.tdm.qmsp.oaid2;

import android.content.Context;

public class OpenIdHelper {
    public static String getAuid(Context context) {
        if (!SdkState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        Context appContext = SdkState.getAppContext(context);
        return OpenIdClient.INSTANCE.getId(appContext, "AUID");
    }

    public static String getOuid(Context context) {
        if (!SdkState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        Context appContext = SdkState.getAppContext(context);
        return OpenIdClient.INSTANCE.getId(appContext, "OUID");
    }

    public static void init(Context context) {
        Context appContext = SdkState.getAppContext(context);
        // The tracking flag is read once here, and isLimitTracking returns this snapshot rather
        // than asking again.
        SdkState.trackingLimited = OpenIdClient.INSTANCE.isTrackingLimited(appContext);
        SdkState.initialized = true;
    }

    public static boolean isLimitTracking() {
        if (!SdkState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return SdkState.trackingLimited;
    }
}
