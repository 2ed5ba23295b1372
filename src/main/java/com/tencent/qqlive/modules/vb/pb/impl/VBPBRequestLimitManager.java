/*
 * Throttles requests by key. setRequestLimitCache records the current timestamp and a delay in
 * seconds for a key. isPermittedPass then rejects that key until the delay has passed, and after
 * that removes the entry so the key flows freely again. Both methods do nothing, and every key
 * passes, while VBPBInitTask.isNetRequestLimited is false. The cache is a static map shared by
 * every caller.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import android.text.TextUtils;

import java.util.HashMap;

public class VBPBRequestLimitManager {

    private static final String TAG = "VBPBRequestLimitManager";
    /**
     * Maps each key to a two-element array: [start timestamp, delay in seconds].
     */
    private static final HashMap<String, long[]> sRequestLimitCache = new HashMap<>();
    private static final int TIME_LENGTH = 2;

    private VBPBRequestLimitManager() {

    }

    public static VBPBRequestLimitManager getInstance() {
        return VBPBRequestLimitManager.VBPBCacheManagerHolder.INSTANCE;
    }


    /**
     * Empty keys and arrays whose length is not exactly two are ignored without any error.
     */
    private void requestLimitCache(String key, long[] object) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (object == null || object.length != TIME_LENGTH) {
            return;
        }
        sRequestLimitCache.put(key, object);
    }

    private void resetRequestCache(String key) {
        sRequestLimitCache.remove(key);
    }

    public boolean isPermittedPass(String key, long currentTimeStamp) {
        if (!VBPBInitTask.isNetRequestLimited) {
            return true;
        }
        boolean isPermittedPassed = true;
        boolean contained = VBPBRequestLimitManager.sRequestLimitCache.containsKey(key);
        // Keys that were never limited, or whose window already expired and was cleared, always
        // pass.
        if (!contained) {
            return isPermittedPassed;
        }
        long[] timeRecords = VBPBRequestLimitManager.sRequestLimitCache.get(key);
        if (timeRecords == null || timeRecords.length != TIME_LENGTH) {
            return isPermittedPassed;
        }
        long startTimeStamp = timeRecords[0];
        // The delay is stored in seconds and multiplied by 1000 to compare with the timestamps;
        // e.g. start 10000, delay 3 gives 3000, so at 12500 (2500 elapsed) the request is
        // rejected, and at 13000 it passes and the entry is removed.
        long delayTime = timeRecords[1] * 1000;
        long betweenTime = currentTimeStamp - startTimeStamp;
        isPermittedPassed = betweenTime >= delayTime;
        if (isPermittedPassed) {
            resetRequestCache(key);
        }
        VBPBLog.d(TAG, "startTime:" + startTimeStamp + " currentTime:" + currentTimeStamp + " delayTime:" + delayTime);
        VBPBLog.d(TAG, "isPermittedPassed: " + isPermittedPassed);
        return isPermittedPassed;
    }


        public void setRequestLimitCache(String key, long delayTime) {
        if (!VBPBInitTask.isNetRequestLimited) {
            return;
        }

        boolean containsKey = VBPBRequestLimitManager.sRequestLimitCache.containsKey(key);
        // An active window is never extended or replaced; the first delay set for a key holds
        // until it expires.
        if (containsKey) {
            return;
        }
        // A zero or negative delay records nothing, so the key is not limited.
        if (delayTime <= 0) {
            return;
        }
        requestLimitCache(key, new long[]{VBPBConfig.getTimeStamp(), delayTime});
    }

    public static class VBPBCacheManagerHolder {
        private static final VBPBRequestLimitManager INSTANCE = new VBPBRequestLimitManager();

        private VBPBCacheManagerHolder() {

        }
    }
}
