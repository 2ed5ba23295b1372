/* Stand-in for the TPNS push SDK (Tencent Push Notification Service), not served by any registry. Written from its callers; the device brand checks the SDK uses to pick a vendor channel. */
package com.tencent.tpns.baseapi.base.util;

import android.os.Build;

public class ChannelUtils {
    public static boolean isBrandMeiZu() {
        return "meizu".equalsIgnoreCase(Build.BRAND) || "meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
