/*
 * Object store addressed by key, with synchronous reads and writes. Each change listener watches
 * the one key held in OnPersonalizeChangeListener.key.
 */
package com.tencent.qqlive.modules.vb.personalize.impl;

/**
 * Where the personal information is kept, and told of changes made by other processes.
 */
public interface IVBPersonalizeKV {
    void putObjSync(String key, Object object);

    <T> T getObjSync(String key, Class<T> cls);

    boolean registerOnChangeListener(OnPersonalizeChangeListener onChangeListener);

    boolean unRegisterOnChangeListener(OnPersonalizeChangeListener onChangeListener);
}
