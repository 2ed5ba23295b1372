/*
 * Holds the two duplicate-push records used by BusinessPush. The first is a per-key push-time
 * watermark kept in Option, with a one-time move from the legacy "pushTime" entry in the
 * "wns_data" preferences. The second is a per-uin list of up to 100 recent addTimes, loaded lazily
 * from a file into pushCacheMap and rewritten whenever a new value is added. Each public method is
 * synchronized on the shared instance, so map and file access are serialized across threads.
 */
package com.tencent.wnsnetsdk.data.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.tencent.wnsnetsdk.base.Global;
import com.tencent.wnsnetsdk.base.util.FileUtils;
import com.tencent.wnsnetsdk.base.util.ProcessUtils;
import com.tencent.wnsnetsdk.base.util.Singleton;
import com.tencent.wnsnetsdk.data.Option;
import com.tencent.wnsnetsdk.log.WnsLogUtils;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class PushFilter {

    private static final String TAG = "PushFilter";

    private static final String PUSH_TIME_KEY_PREFIX = "push_time";
    /**
     * The process name is part of the file name, so each process keeps its own cache; in process
     * "app:push", uin 42 uses "push_time_cache_app:push_42".
     */
    private static final String PUSH_TIME_CACHE_KEY_PREFIX = "push_time_cache_" + ProcessUtils.myProcessName(Global.getApplicationContext()) + "_";

    private static final Singleton<PushFilter> singleton = new Singleton<PushFilter>() {

        @Override
        public PushFilter create() {
            return new PushFilter();
        }
    };

    /**
     * Per-uin lists, filled from the file on first access and kept for the life of the instance.
     */
    private Map<Long, LinkedList<Long>> pushCacheMap = new HashMap<Long, LinkedList<Long>>();

    private PushFilter() {

    }

    public static PushFilter getInstance() {
        return singleton.get();
    }

    /**
     * The argument is any key string; BusinessPush passes the uin plus "WnsShare". A stored 0 is
     * treated as nothing stored and triggers the legacy lookup.
     */
    public synchronized long getPushTime(String uin) {
        long pushTime = Option.getLong(getPushTimeKey(uin), 0);

        if (pushTime == 0) {
            WnsLogUtils.autoTrace(Log.INFO, TAG, "check key 'pushTime'", null);
            SharedPreferences preferences = Global.getContext().getSharedPreferences("wns_data",
                    Context.MODE_PRIVATE);
            pushTime = preferences.getLong("pushTime", 0);
            // The legacy value is not per account, so the first key that reads it takes it and the
            // entry is removed.
            if (pushTime > 0) {
                // 如果读取到老的 SP 内容，设置到新的 SP 文件中
                setPushTime(uin, pushTime);
                preferences.edit().remove("pushTime").commit();
            }
        }

        WnsLogUtils.autoTrace(Log.INFO, TAG, "getPushTime pushTime = " + pushTime + ",uin="
                + uin, null);
        return pushTime;
    }

    public synchronized void setPushTime(String uin, long pushTime) {
        WnsLogUtils.autoTrace(Log.INFO, TAG, "set pushTime = "
                + pushTime + ",uin=" + uin, null);
        // commit writes synchronously before returning.
        Option.putLong(getPushTimeKey(uin), pushTime).commit();
    }

    private String getPushTimeKey(String uin) {
        // Example: key "12345WnsShare" becomes "push_time_12345WnsShare".
        return PUSH_TIME_KEY_PREFIX + '_' + uin;
    }

    // 使用缓存文件，记录所有的收到过的 push 的 addTime
    public synchronized void addPush(long uin, long addtime) {
        try {
            LinkedList<Long> pushCache = getPushCache(uin);
            // Values already present change nothing and cause no file write.
            if (!pushCache.contains(addtime)) {
                pushCache.add(addtime);
                // The int overload removes the oldest entry, not the value 0, which keeps the list
                // at 100 entries at most.
                if (pushCache.size() > 100) {
                    pushCache.remove(0);
                }
                // The whole list is serialized again on each new value.
                saveCacheToFile(uin, pushCache);
            }
        } catch (Throwable e){
            e.printStackTrace();
        }
    }
    /**
     * An error returns false, so the addTime is treated as not seen.
     */
    public synchronized boolean pushExist(long uin,long addtime) {
        try {
            return getPushCache(uin).contains(addtime);
        } catch (Throwable e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A missing or unreadable file yields an empty list, and that empty list is cached, so the
     * file is not read again for that uin.
     */
    private LinkedList<Long> getPushCache(long uin) {
        LinkedList<Long> pushCache = pushCacheMap.get(uin);
        if (pushCache == null) {
            pushCache = readCacheFromFile(uin);
            if (pushCache == null) {
                pushCache = new LinkedList<Long>();
            }
            pushCacheMap.put(uin, pushCache);
        }
        return pushCache;
    }

    @SuppressWarnings("unchecked")
    private LinkedList<Long> readCacheFromFile(long uin) {
        try {
            File f = getSaveFile(uin);
            if (f != null) {
                // Content that is not a LinkedList throws ClassCastException, which is caught and
                // turned into null.
                return (LinkedList<Long>) FileUtils.readObjFromFile(f);
            }
        } catch (Exception e) {
            WnsLogUtils.autoTrace(16, TAG, "", e);
        }
        return null;
    }

    private void saveCacheToFile(long uin, LinkedList<Long> pushCache) {
        File f = getSaveFile(uin);
        if (f != null) {
            FileUtils.writeObj2File(f, pushCache);
        }
    }

    private File getSaveFile(long uin) {
        File dir = Global.getApplicationContext().getFilesDir();
        // A null files directory gives a null file, so reads return nothing, saves are skipped and
        // the cache lives only in memory.
        return dir == null ? null : new File(dir, PUSH_TIME_CACHE_KEY_PREFIX + uin);
    }

}
