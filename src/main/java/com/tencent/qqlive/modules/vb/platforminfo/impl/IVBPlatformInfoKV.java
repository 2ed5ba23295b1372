/*
 * Typed key-value store for int, float, string and object values. init takes the store's file
 * name. Each put carries an isNeedSync flag, each typed getter takes a default value, and
 * listeners of type OnVBPlatformInfoKVValueChangeListener can be added and removed.
 */
package com.tencent.qqlive.modules.vb.platforminfo.impl;

/**
 * Where the platform info is kept (one store file), and told of changes made by other processes.
 */
public interface IVBPlatformInfoKV {
    void init(String kvFileName);

    void put(String key, int value, boolean isNeedSync);

    void put(String key, float value, boolean isNeedSync);

    void put(String key, String value, boolean isNeedSync);

    void putObjSync(String key, Object obj, boolean isNeedSync);

    int getInteger(String key, int defaultValue);

    float getFloat(String key, float defaultValue);

    String getString(String key, String defaultValue);

    <T> T getObjSync(String keyName, Class<T> clazz);

    boolean registerOnChangeListener(OnVBPlatformInfoKVValueChangeListener listener);

    boolean unRegisterOnChangeListener(OnVBPlatformInfoKVValueChangeListener listener);
}
