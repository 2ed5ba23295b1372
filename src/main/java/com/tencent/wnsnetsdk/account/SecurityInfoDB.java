/*
 * Caches PSK security records in memory, mirroring storage, and hands them out in round-robin
 * order. A record is skipped once it is too old or too close to its expiry time. Every read or
 * write of the list happens while holding its lock. Saving inserts into storage first and uses the
 * returned id, and deleting removes by that id from both places.
 */
package com.tencent.wnsnetsdk.account;

import com.tencent.wnsnetsdk.common.setting.SettingQuerier;
import com.tencent.wnsnetsdk.data.SecurityInfo;
import com.tencent.wnsnetsdk.log.WnsLogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SecurityInfoDB extends WNSDB {
    private static final String TAG = "SecurityInfoDB";
    /**
     * Value is in hours; the SecurityPSKTTL setting is multiplied by 3600000, so the default of 4
     * means 14,400,000 ms.
     */
    private static final int DEFAULT_PSK_TTL = 4;//缓存过期，4h
    /**
     * Milliseconds: 300000 is 5 minutes before expiry.
     */
    private static final long DEFAULT_EXPIRE_INTERVAL = 300000;//默认距离过期5min不能再使用
    private static final List<SecurityInfo> securityInfos = new ArrayList<>();
    /**
     * Round-robin cursor into securityInfos; it is changed only while holding the list lock.
     */
    private static volatile int curIndex = 0;

    /**
     * Appends the storage rows to the current cache without clearing it first. Returns true
     * whenever storage gives a non-null list, even an empty one.
     */
    public static boolean loadSecurityInfoFromDB() {
        boolean isHit = false;
        synchronized (securityInfos) {
            long pskTTL = SettingQuerier.queryInt("SecurityPSKTTL", 0, 3600, DEFAULT_PSK_TTL) * 3600000L;
            long now = System.currentTimeMillis();
            List<SecurityInfo> list = getStorage().getPSKDataByTime(now, pskTTL);
            if (list != null) {
                securityInfos.addAll(list);
                isHit = true;
            }
        }
        return isHit;
    }

    public static boolean clearAllSecurityInfos() {
        synchronized (securityInfos) {
            securityInfos.clear();
            curIndex = 0;
        }
        return true;
    }

    /**
     * Tries the entry at the cursor. If that entry is unusable, it purges every unusable entry and
     * tries once more at the advanced cursor. Returns null when the cache is empty.
     */
    public static SecurityInfo getSecurityInfo() {
        SecurityInfo info = null;
        synchronized (securityInfos) {
            if (securityInfos.size() > 0) {
                info = getLatestValidPSK();
                if (info == null) {
                    clearInvalidPSK();
                    if (securityInfos.size() > 0) {
                        info = getLatestValidPSK();
                    }
                }
            }
        }

        return info;
    }

    /**
     * The storage id is set on psk before caching, so delSecurityInfo can later match it by id.
     */
    public static long saveSecurityInfo(SecurityInfo psk) {
        synchronized (securityInfos) {
            long id = getStorage().insertPSK(psk);
            psk.setId(id);
            securityInfos.add(psk);
            return id;
        }
    }

    /**
     * Returns true only if the record was removed both from memory and from storage.
     */
    public static boolean delSecurityInfo(SecurityInfo psk) {
        synchronized (securityInfos) {
            boolean memoryHit = delPSKById(psk.getId());
            boolean storageHit = getStorage().delPSKById(psk.getId());
            return memoryHit && storageHit;
        }
    }

    private static boolean delPSKById(long id) {
        boolean isHit = false;
        Iterator<SecurityInfo> iterator = securityInfos.iterator();
        while (iterator.hasNext()) {
            SecurityInfo s = iterator.next();
            if (s.getId() == id) {
                iterator.remove();
                isHit = true;
            }
        }
        return isHit;
    }

    /**
     * Removes a record whose age has reached the TTL or whose expiry is within the interval. With
     * the defaults, a record created 3 h ago that expires in 4 min is removed by the second test.
     */
    private static void clearInvalidPSK() {
        long pskTTL = SettingQuerier.queryInt("SecurityPSKTTL", 0, 3600, DEFAULT_PSK_TTL) * 3600000L;
        long expireInterval = SettingQuerier.queryLong(
                "SecurityPSKExpireInterval", 0L, 86400000L, DEFAULT_EXPIRE_INTERVAL);

        long now = System.currentTimeMillis();
        Iterator<SecurityInfo> iterator = securityInfos.iterator();
        while (iterator.hasNext()) {
            SecurityInfo psk = iterator.next();
            if (now - psk.getCreateTime() >= pskTTL) {
                //缓存的过期时长
                iterator.remove();
            } else if (psk.getExpireTime() - now <= expireInterval) {
                //距离过期5分钟的不使用了
                iterator.remove();
            }
        }
    }

    /**
     * Requires a non-empty list, since the size is used as a modulus. The cursor is reduced modulo
     * the current size because the list may have shrunk, and it always advances even when the
     * chosen record is rejected. Example: size 3 and curIndex 4 pick index 1 and leave curIndex at
     * 2.
     */
    private static SecurityInfo getLatestValidPSK() {
        long pskTTL = SettingQuerier.queryInt("SecurityPSKTTL", 0, 3600, DEFAULT_PSK_TTL) * 3600000L;
        long expireInterval = SettingQuerier.queryLong(
                "SecurityPSKExpireInterval", 0L, 86400000L, DEFAULT_EXPIRE_INTERVAL);
        long now = System.currentTimeMillis();
        List<SecurityInfo> list = securityInfos;
        int index = curIndex % list.size();
        curIndex = (curIndex + 1) % list.size();
        SecurityInfo psk = list.get(index);
        if (now - psk.getCreateTime() >= pskTTL) {
            //缓存的过期时长
            WnsLogUtils.w(TAG, "getLatestValidPSK:createTime expire, when pskTTL:" + pskTTL);
            return null;
        } else if (psk.getExpireTime() - now <= expireInterval) {
            //免密有过期时间字段，距离过期5分钟的不使用了
            WnsLogUtils.w(TAG, "getLatestValidPSK:expireTime limit, when expireInterval:" + expireInterval);
            return null;
        }
        return psk;
    }
}
