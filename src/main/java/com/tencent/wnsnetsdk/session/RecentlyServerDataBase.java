/*
 * Keeps a process-wide map from string keys to recently used server data, read from one private
 * app file when the singleton is first built and rewritten in full on every setData. Before each
 * write, entries older than a configurable age are dropped from memory, so they vanish from the
 * file too. Without an application context, loading and saving are skipped and the map lives only
 * in memory.
 */
package com.tencent.wnsnetsdk.session;

import android.content.Context;

import com.tencent.wnsnetsdk.base.Global;
import com.tencent.wnsnetsdk.base.util.FileUtils;
import com.tencent.wnsnetsdk.base.util.Singleton;
import com.tencent.wnsnetsdk.common.setting.SettingQuerier;
import com.tencent.wnsnetsdk.log.WnsLogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class RecentlyServerDataBase {

    private static final String TAG = "RecentlyServerDataBase";
    /**
     * Starts empty, so a failed or skipped load still leaves a usable map.
     */
    private HashMap<String, RecentlyServerData> mRecentlyServerProfileMap = new HashMap<String, RecentlyServerData>();
    private String mFileName = "WNSNetSdk_RecentlyIpMap";

    private static long EXPIRE_TIME = 24 * 60 * 60 * 1000L;// 数据过期时间（默认一天）

    private RecentlyServerDataBase() {
        loadHashMap();
    }

    private static final Singleton<RecentlyServerDataBase> singleton = new Singleton<RecentlyServerDataBase>() {
        @Override
        public RecentlyServerDataBase create() {
            return new RecentlyServerDataBase();
        }
    };

    public static RecentlyServerDataBase getInstance() {
        return singleton.get();
    }

    /**
     * No expiry check here: a stale entry is still returned until the next save prunes it.
     */
    public RecentlyServerData getData(String key) {
        return mRecentlyServerProfileMap.get(key);
    }

    public void setData(String key, RecentlyServerData data) {
        mRecentlyServerProfileMap.put(key, data);

        // The whole map is rewritten on every call, not just the changed entry.
        saveHashMap();
    }

    /**
     * 把缓存在内存中的HashMap 保存到文件中
     * 
     * @return boolean
     */
    private boolean saveHashMap() {
        WnsLogUtils.i(TAG, "saveHashMap");

        // Pruning runs even when the context is null, so expired entries leave memory even if the
        // write is skipped.
        removeExpireData();

        Context context = Global.getApplicationContext();
        if (context == null) {
            WnsLogUtils.e(TAG, "saveHashMap() Global.getApplicationContext() == null");
            return false;
        } else {
            File file = context.getFileStreamPath(mFileName);
            FileUtils.writeObj2File(file, mRecentlyServerProfileMap);
            this.print();
            return true;
        }
    }

    /**
     * 从文件中读取 HashMap 并缓存到内存
     * 
     * @return boolean
     */
    private boolean loadHashMap() {
        WnsLogUtils.i(TAG, "loadHashMap");
        Context context = Global.getApplicationContext();
        if (context == null) {
            WnsLogUtils.e(TAG, "loadHashMap() Global.getApplicationContext() == null");
            return false;
        } else {
            try {
                // getFilesDir plus the name gives the same file that getFileStreamPath returns in
                // saveHashMap.
                File file = new File(context.getFilesDir(), mFileName);
                Object loadObj = FileUtils.readObjFromFile(file);

                if (loadObj == null) {
                    mRecentlyServerProfileMap =  new HashMap<String, RecentlyServerData>();
                    return false;
                } else {
                    // The cast is unchecked, so wrong element types only show up when values are
                    // read later.
                    mRecentlyServerProfileMap = (HashMap<String, RecentlyServerData>) loadObj;
                    this.print();
                    return true;
                }
            } catch (Exception e) {
                WnsLogUtils.e(TAG, "loadHashMap() readObject Exception", e);
                // A file that cannot be read is deleted so later loads do not keep failing on it,
                // and the map stays empty.
                context.deleteFile(mFileName);// 异常情况下，删除文件。
                return false;
            }

        }
    }

    private void removeExpireData() {
        // The setting is multiplied by 60,000, so it is in minutes: 1440 gives 86,400,000 ms, one
        // day. The static field is updated for all callers.
        EXPIRE_TIME = SettingQuerier.queryInt("sche_recentip_expire_time", 0, 24 * 60 * 100, 24 * 60)
                * 60 * 1000L;

        try {
            ArrayList<String> list = new ArrayList<String>();
            // Keys are collected first and removed in a second loop, because removing from a
            // HashMap while iterating its keySet throws ConcurrentModificationException.
            for (String key : mRecentlyServerProfileMap.keySet()) { // 遍历获取所有过期的key值
                RecentlyServerData data = mRecentlyServerProfileMap.get(key);
                if (data != null) {
                    if (System.currentTimeMillis() - data.getTimeStamp() > EXPIRE_TIME) { // 超过过期时间的数据视为过期数据，进行删除
                        list.add(key);
                    }
                }

            }

            for (String key : list) {// 根据key值删除过期数据
                RecentlyServerData value = mRecentlyServerProfileMap.remove(key);
                WnsLogUtils.i(TAG, "removeExpireData key = " + key + ",value = " + value);

            }
            list.clear();
        } catch (ClassCastException e) {
            WnsLogUtils.w(TAG, "", e);
        }
    }

    private void print() {
        for (String key : mRecentlyServerProfileMap.keySet()) {
            RecentlyServerData data = mRecentlyServerProfileMap.get(key);
            if (data != null) {
                WnsLogUtils.i(TAG, "mRecentlyServerProfileMap key = " + key + ",value = " + data);
            }
        }
    }

}
