/*
 * Static facade that forwards key-value writes, reads and change-listener registration to one
 * IVBPlatformInfoKV implementation injected through setKVImpl. Until an implementation is set,
 * writes are dropped, reads return fixed values (0, 0f, empty string, null) and listener calls
 * return false. Every platform-info class that persists data goes through this class, so the
 * injection has to happen before any of them reads, writes or registers.
 */
package com.tencent.qqlive.modules.vb.platforminfo.impl;

/**
 * 执行PlatformInfo相关的KV操作
 */
public class VBPlatformInfoKV {

    /**
     * One implementation shared by every caller in the process; each setKVImpl call replaces it.
     */
    private static IVBPlatformInfoKV sPlatformInfoKV;

    /**
     * Writes and reads that ran before this call are not replayed once the implementation is set.
     */
    public static void setKVImpl(IVBPlatformInfoKV platformInfoKV) {
        sPlatformInfoKV = platformInfoKV;
    }

    public static void put(String key, int value, boolean isNeedSync) {
        if (sPlatformInfoKV == null) {
            return;
        }
        sPlatformInfoKV.put(key, value, isNeedSync);
    }

    public static void put(String key, float value, boolean isNeedSync) {
        if (sPlatformInfoKV == null) {
            return;
        }
        sPlatformInfoKV.put(key, value, isNeedSync);
    }

    public static void put(String key, String value, boolean isNeedSync) {
        if (sPlatformInfoKV == null) {
            return;
        }
        sPlatformInfoKV.put(key, value, isNeedSync);
    }

    public static void putObjSync(String key, Object obj, boolean isNeedSync) {
        if (sPlatformInfoKV == null) {
            return;
        }
        sPlatformInfoKV.putObjSync(key, obj, isNeedSync);
    }

    /**
     * With no implementation the passed default is not used, e.g. getInteger("k", 5) returns 0.
     */
    public static int getInteger(String key, int defaultValue) {
        if (sPlatformInfoKV == null) {
            return 0;
        }
        return sPlatformInfoKV.getInteger(key, defaultValue);
    }

    public static float getFloat(String key, float defaultValue) {
        if (sPlatformInfoKV == null) {
            return 0f;
        }
        return sPlatformInfoKV.getFloat(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        if (sPlatformInfoKV == null) {
            return "";
        }
        return sPlatformInfoKV.getString(key, defaultValue);
    }

    public static <T> T getObjSync(String key, Class<T> clazz) {
        if (sPlatformInfoKV == null) {
            return null;
        }
        return sPlatformInfoKV.getObjSync(key, clazz);
    }


    /**
     * Returns false with no implementation and does not keep the listener, so a listener
     * registered before setKVImpl has to be registered again afterwards.
     */
    public static boolean registerOnChangeListener(OnVBPlatformInfoKVValueChangeListener listener) {
        if (sPlatformInfoKV == null) {
            return false;
        }
        return sPlatformInfoKV.registerOnChangeListener(listener);
    }


    public static boolean unRegisterOnChangeListener(OnVBPlatformInfoKVValueChangeListener listener) {
        if (sPlatformInfoKV == null) {
            return false;
        }
        return sPlatformInfoKV.unRegisterOnChangeListener(listener);
    }
}
