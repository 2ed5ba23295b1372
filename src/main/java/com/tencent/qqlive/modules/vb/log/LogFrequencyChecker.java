/*
 * Rate-limits per tag string: it counts logs for each joined tag set in an LRU cache and, once a
 * tag reaches the per-second limit within one window, queues a frequency report on the IO
 * executor. The limit, cache size and whitelist are static, so all instances share them and
 * Checker.init changes them for everyone.
 */
package com.tencent.qqlive.modules.vb.log;

import android.os.Build;
import android.util.LruCache;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LogFrequencyChecker implements ILogChecker {

    private static final int SECOND = 1000;

    private static final int DEFAULT_TAG_MAP_MAX_SIZE = 100;
    private static final int DEFAULT_MAX_LOG_COUNT_IN_ONE_SECOND = 100;

    private static int sMaxLogCountInOneSecond = DEFAULT_MAX_LOG_COUNT_IN_ONE_SECOND;

    private static final LruCache<String, TagInfo> sTagMap = new LruCache<>(DEFAULT_TAG_MAP_MAX_SIZE);

    private static final CopyOnWriteArrayList<String> sTagWhiteList = new CopyOnWriteArrayList<>();

    @Override
    public void check(String[] tags, String message) {
        String tagString = LogTagHelper.getTagString(tags);
        if (sTagWhiteList.contains(tagString)) {
            return;
        }

        LruCache<String, TagInfo> tagStringLruCache = sTagMap;
        TagInfo tagInfo = tagStringLruCache.get(tagString);

        // The first sighting of a tag only creates its entry; updateCount runs from the second log
        // onward.
        if (tagInfo == null) {
            tagStringLruCache.put(tagString, new TagInfo());
            return;
        }

        tagInfo.updateCount();
        if (isOutOfFrequency(tagInfo)) {
            // If no executor has been set, LogThreadExecutor drops this report without running it.
            LogThreadExecutor.execIOTask(new Runnable() {
                @Override
                public void run() {
                    Report.reportCheckFrequencyError(tagString);
                }
            });
            tagInfo.reset();
        }
    }

    /**
     * When more than a second has passed since the window's first log, the window restarts and the
     * call counts as within limits; otherwise the tag is over once its count reaches the limit,
     * e.g. at limit 100, a count of 100 within 800 ms triggers.
     */
    private boolean isOutOfFrequency(TagInfo tagInfo) {
        if (System.currentTimeMillis() - tagInfo.getFirstLogTime() > SECOND) {
            tagInfo.reset();
            return false;
        }
        return tagInfo.getCount() >= sMaxLogCountInOneSecond;
    }

    public static void setMaxLogCountInOneSecond(int maxLogCountInOneSecond) {
        if (maxLogCountInOneSecond <= 0) {
            return;
        }
        sMaxLogCountInOneSecond = maxLogCountInOneSecond;
    }

    public static void setTagCacheMaxSize(int size) {
        if (size <= 0) {
            return;
        }
        // LruCache.resize exists only from API 21, so on older devices the cache stays at 100
        // entries.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sTagMap.resize(size);
        }
    }

    /**
     * Entries are only appended, never cleared; they match the full bracketed tag string, such as
     * "[net][http]".
     */
    public static void setTagWhiteList(List<String> tagWhiteList) {
        if (tagWhiteList == null) {
            return;
        }
        sTagWhiteList.addAll(tagWhiteList);
    }
}
