/*
 * Shapes log tags into a fixed three-slot array and joins tag arrays into one key string.
 * getLogTags keeps the first two tags, merges the rest into the third slot with dashes, and for
 * Base logs inserts a trace id as the third tag; getTagString wraps each non-empty tag in square
 * brackets.
 */
package com.tencent.qqlive.modules.vb.log;

import android.text.TextUtils;

import com.tencent.qqlive.modules.vb.context.impl.TraceManager;

import java.util.List;

public class LogTagHelper {
    public static String[] getLogTags(VBLogTag vbLogTag) {
        // Always three slots; positions with no tag stay null.
        String[] newTags = new String[3];

        if (vbLogTag == null) {
            return newTags;
        }
        List<String> tags = vbLogTag.getTags();
        if (tags == null || tags.isEmpty()) {
            return newTags;
        }

        TraceManager.getInstance().autoTrace(tags.get(0));
        if (vbLogTag.getLogType() == LogType.Base) {
            String traceId = TraceManager.getInstance().getAutoTraceResult(tags.get(0));
            // The size check keeps insert index 2 valid: with [net, http] and trace t1, the list
            // becomes [net, http, t1].
            if (traceId != null && tags.size() >= 2) {
                tags.add(2, traceId);
            }
        }

        int size = tags.size();
        if (size > 0) {
            newTags[0] = tags.get(0);
        }
        if (size> 1) {
            newTags[1] = tags.get(1);
        }
        // Example: [a, b, c, d] gives {a, b, "c-d"}; size above two guarantees a trailing dash to
        // delete.
        if (size > 2) {
            StringBuilder joinContent = new StringBuilder();
            for (int i = 2; i < tags.size(); i++) {
                joinContent.append(tags.get(i)).append("-");
            }
            joinContent.deleteCharAt(joinContent.length() - 1);
            newTags[2] = joinContent.toString();
        }

        return newTags;
    }


    /**
     * Example: {"net", "", "http"} gives "[net][http]".
     */
    public static String getTagString(String[] tags) {
        if (tags == null || tags.length == 0) {
            return "";
        }

        StringBuilder tagStr = new StringBuilder();
        for (String tag: tags) {
            if (!TextUtils.isEmpty(tag)) {
                tagStr.append("[").append(tag).append("]");
            }
        }
        return tagStr.toString();
    }
}
