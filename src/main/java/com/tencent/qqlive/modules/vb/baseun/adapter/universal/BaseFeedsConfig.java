/*
 * Holds global feed settings in static fields: a debug flag, a layout-report flag and an optional
 * bridge that turns objects into JSON text. Conversion returns an empty string for null, delegates
 * to the bridge when one is set, and otherwise falls back to toString.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter.universal;

import java.util.ArrayList;

public class BaseFeedsConfig {
    private static final String TAG = "BaseFeedsConfig";
    private static boolean sIsDebug = false;
    /**
     * Public as well as settable, so callers can write it directly without going through
     * setIsReportLayoutInfo.
     */
    public static boolean sIsReportLayoutInfo = false;
    private static ObjectToJSONBridge sObjectToJSONBridge;

    public static boolean isDebug() {
        return sIsDebug;
    }

    public static void setIsDebug(boolean isDebug) {
        BaseFeedsConfig.sIsDebug = isDebug;
    }

    public static boolean isReportLayoutInfo() {
        return sIsReportLayoutInfo;
    }

    /**
     * Returns the value it was given, so setIsReportLayoutInfo(true) yields true.
     */
    public static boolean setIsReportLayoutInfo(boolean isReportLayoutInfo) {
        BaseFeedsConfig.sIsReportLayoutInfo = isReportLayoutInfo;
        return isReportLayoutInfo;
    }

    public static String objectToJSON(Object object) {
        if (object == null) {
            return "";
        }
        if (sObjectToJSONBridge != null) {
            return sObjectToJSONBridge.objectToJSON(object);
        }
        return object.toString();
    }

    public static String objectToJSONWithFilter(Object object, ArrayList<String> filterFields) {
        if (object == null) {
            return "";
        }
        if (sObjectToJSONBridge != null) {
            return sObjectToJSONBridge.objectToJSONWithFilter(object, filterFields);
        }
        // Without a bridge, filterFields is ignored and the full toString output is returned.
        return object.toString();
    }

    public static void setObjectToJSONBridge(ObjectToJSONBridge bridge) {
        sObjectToJSONBridge = bridge;
    }

    public interface ObjectToJSONBridge {
        String objectToJSON(Object object);

        String objectToJSONWithFilter(Object object, ArrayList<String> filterFields);
    }
}
