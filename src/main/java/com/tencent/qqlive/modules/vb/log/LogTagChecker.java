/*
 * Reports tag sets with fewer than two non-empty tags, checking each distinct tag string only
 * once. The first time a tag string is seen, its message is cached in a 100-entry LRU, and later
 * logs with that string skip the check until it is evicted.
 */
package com.tencent.qqlive.modules.vb.log;

import android.text.TextUtils;
import android.util.LruCache;

public class LogTagChecker implements ILogChecker {

    private static final int MIN_TAG_COUNT = 2;
    
    private static final LruCache<String, String> sCheckedTagMap = new LruCache<>(100);

    @Override
    public void check(String[] tags, String message) {
        // Null, empty and all-blank arrays all map to the empty string, so only the first of them
        // is checked.
        String tagString = LogTagHelper.getTagString(tags);
        if (!needCheck(tagString, message)) {
            return;
        }
        if (isInvalidTags(tags)) {
            LogThreadExecutor.execIOTask(new Runnable() {
                @Override
                public void run() {
                    Report.reportCheckTagsError(tagString, message);
                }
            });
        }
    }


    private boolean needCheck(String tagStr, String message) {
        LruCache<String, String> stringLruCache = sCheckedTagMap;
        String value = stringLruCache.get(tagStr);

        if (value == null) {
            // LruCache rejects null values, and a stored value is what marks the tag string as
            // already checked.
            if (message == null) {
                message = "";
            }
            stringLruCache.put(tagStr, message);
            return true;
        }

        return false;
    }

    /**
     * Example: {"A", "", "B"} counts A, then B, and passes; {"A", null, ""} ends with a count of
     * one and is reported.
     */
    private boolean isInvalidTags(String[] tags) {
        if (tags == null) {
            return true;
        }
        if (tags.length < MIN_TAG_COUNT) {
            return true;
        }
        int count = 0;
        for (String tag : tags) {
            if (!TextUtils.isEmpty(tag)) {
                count++;
            }
            if (count >= MIN_TAG_COUNT) {
                return false;
            }
        }
        return true;
    }
}
