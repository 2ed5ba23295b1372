/*
 * Thin pass-throughs to the shared storage for scheduling data keyed by a string and a sub-app id.
 * Every call locks ScheInfoDB.class, so these calls run one at a time.
 */
package com.tencent.wnsnetsdk.account;

public class ScheInfoDB extends WNSDB {

    /**
     * expireTime is passed to storage unchanged, and how it is applied is decided there.
     */
    public static byte[] queryScheInfo(String key, int subappid, long expireTime) {
        synchronized (ScheInfoDB.class) {
            return getStorage().queryScheInfo(key, subappid, expireTime);
        }
    }

    public static long saveScheInfo(String key, int subappid, byte[] value) {
        synchronized (ScheInfoDB.class) {
            return getStorage().saveScheInfo(key, subappid, value);
        }
    }

    public static int clearScheInfo(long id, int subappid) {
        synchronized (ScheInfoDB.class) {
            return getStorage().clearScheInfo(id, subappid);
        }
    }

    public static int clearAllScheInfo() {
        synchronized (ScheInfoDB.class) {
            return getStorage().clearAllScheInfo();
        }
    }
}
