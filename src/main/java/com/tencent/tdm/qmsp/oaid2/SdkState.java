/*
 * Shared static init state, plus a helper that prefers the application context.
 */
package com.tencent.tdm.qmsp.oaid2;

import android.content.Context;

public class SdkState {
    public static boolean initialized;
    public static boolean trackingLimited;

    /**
     * A null context, or one without an application context, is returned unchanged.
     */
    public static Context getAppContext(Context context) {
        if (context != null && context.getApplicationContext() != null) {
            return context.getApplicationContext();
        }
        return context;
    }
}
