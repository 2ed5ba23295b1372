/*
 * Keeps process-wide strings in a static ConcurrentHashMap keyed by the user number joined to a
 * key name, so 12345 with "device_id" is stored under "12345device_id". A missing entry reads back
 * as "". Null or empty data is stored as "", which matters because ConcurrentHashMap rejects null
 * values.
 */
package com.tencent.wnsnetsdk.data;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * sdk 内存缓存数据
 */
public class CacheDataManager {

    public static String ANONYMOUS_ID = "anonymous_id";
    public static String DEVICE_ID = "device_id";

    public static Map<String, String> cacheMap = new ConcurrentHashMap<String, String>();

    public static String getCacheData(long jUin, String key){
        if(cacheMap.containsKey(jUin + key)){
            return cacheMap.get(jUin + key);
        }else{
            return "";
        }
    }

    public static void setCacheData(long jUin, String data, String key){
        if (TextUtils.isEmpty(data)) {
            data = "";
        }
        cacheMap.put(jUin + key, data);
    }
}
