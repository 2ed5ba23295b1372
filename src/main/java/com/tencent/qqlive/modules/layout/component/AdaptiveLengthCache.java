/*
 * Caches per-position lengths in the scroll direction in a map supplied by the caller, with -100
 * as the miss value that getCache returns. Reads, writes and range clears are all skipped while
 * the switch config disables the cache. A null map makes reads miss and writes do nothing.
 * Clearing stores -100 instead of removing the key, so a cleared position reads back as a miss.
 */
package com.tencent.qqlive.modules.layout.component;

import com.tencent.qqlive.modules.layout.FlexibleSwitchConfig;
import com.tencent.qqlive.modules.layout.logger.FlexibleLayoutLogger;

import java.util.List;
import java.util.Map;

public class AdaptiveLengthCache {

    private Map<Integer, Integer> mLengthCache;

    public AdaptiveLengthCache(Map<Integer, Integer> cache) {
        this.mLengthCache = cache;
    }

    /**
     * Each pair is an inclusive range: (3, 5) clears 3, 4 and 5. Null pairs or null ends are
     * skipped, and first greater than second clears nothing.
     */
    public void clearCache(List<PairInt> listCache) {
        if (!isEnable()) {
            return;
        }
        if (listCache == null || listCache.isEmpty()) {
            return;
        }
        for (PairInt pairInt : listCache) {
            if (pairInt == null) {
                continue;
            }
            Integer first = pairInt.first;
            Integer second = pairInt.second;
            if (first == null || second == null) {
                continue;
            }
            for (int i = first; i <= second; i++) {
                clearSingleCache(i);
            }
        }
    }

    // 无缓存时返回 -100
    public int getCache(int currAbsPos) {
        if (!isEnable()) {
            return -100;
        }
        if (mLengthCache == null) {
            return -100;
        }
        Integer integer = mLengthCache.get(currAbsPos);
        if (integer == null) {
            return -100;
        } else {
            return integer;
        }
    }


    /**
     * The value is stored unchecked, so a stored -100 would later read back as a miss.
     */
    public void saveCache(int currAbsPos, int realLength) {
        if (!isEnable()) {
            return;
        }
        if (mLengthCache == null) {
            return;
        }
        FlexibleLayoutLogger.d("key_log--adaptive", "saveCache absPos:%d length:%d", currAbsPos, realLength);
        mLengthCache.put(currAbsPos, realLength);
    }

    private void clearSingleCache(int currAbsPos) {
        if (mLengthCache == null) {
            return;
        }
        mLengthCache.put(currAbsPos, -100);
        FlexibleLayoutLogger.d("key_log--adaptive", "clearCache absPos:%d ", currAbsPos);
    }

    /**
     * The switch is read on every call, so a change takes effect on the next read, write or clear.
     */
    private boolean isEnable(){
        return FlexibleSwitchConfig.isOpenAdaptiveLengthCache();
    }
}
