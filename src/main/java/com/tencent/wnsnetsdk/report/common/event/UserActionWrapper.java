package com.tencent.wnsnetsdk.report.common.event;

import java.util.Map;

public class UserActionWrapper {
    private static final String TAG = "UserActionWrapper";

    /**
     * Defaults: not realtime, report all, current time as the action time.
     */
    public static boolean onUserAction(String event, boolean isSucc, Map<String, String> map) {
        return onUserAction(event, isSucc, map, false, true, System.currentTimeMillis());
    }

    /**
     * False only if something threw, a null map included. True means the record was handed on, not
     * that it was uploaded.
     */
    public static boolean onUserAction(String actionName, boolean isSucc, Map<String, String> map, boolean isRealtime, boolean isReportAll, long time) {
        boolean result = false;
        try {
            HLAccReportAction.getInstance().onAction(actionName, isSucc, map, isRealtime, isReportAll, time);
            result = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return result;
    }
}
