/*
 * Builds the extension map for reports from an engine's game record, keyed by constants from
 * CloudGameReportConstants.
 */
package com.tencent.assistant.cloudgame.api.statics.report;

import com.tencent.assistant.cloudgame.api.bean.CGRecord;
import com.tencent.assistant.cloudgame.api.engine.ICGEngine;
import com.tencent.assistant.cloudgame.api.log.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class CloudGameReportUtils {
    private static final String TAG = "CloudGame.CloudGameReportUtils";

    private CloudGameReportUtils() {
    }

    public static Map<String, Object> generateExtendMap(ICGEngine engine) {
        Map<String, Object> result = new HashMap<>();
        if (engine == null) {
            LogUtils.e(TAG, "generateExtendMap engine is null");
            // A null engine yields an empty, still mutable HashMap rather than null.
            return result;
        }


        // Requires a non-null record, since only the engine is checked above; both values are
        // stored as returned, null included.
        CGRecord mGameRecord = engine.getCCGameRecord();
        // demoid
        result.put(CloudGameReportConstants.UNI_DEMO_ID, mGameRecord.getChannelId());
        // uni_related_appid
        result.put(CloudGameReportConstants.UNI_RELATED_APPID, mGameRecord.getAppid());
        return result;
    }
}
