/*
 * Implements the SDK's storage interface on top of one MMKV instance per file ID; each method
 * delegates directly to the matching MMKV call.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;
import com.tencent.tab.sdk.core.export.injector.storage.ITabStorage;

/**
 * ITabStorage的具体实现类
 */
public final class TabStorageImpl implements ITabStorage {

    @NonNull private final MMKV mStorageFileMMKV;

    public TabStorageImpl(@NonNull String filedId) {
        // Multi-process mode lets processes that open the same ID share one file. MMKV must
        // already be initialized when this runs.
        mStorageFileMMKV = MMKV.mmkvWithID(filedId, MMKV.MULTI_PROCESS_MODE);
    }

    @Override
    public String[] allKeys() {
        return mStorageFileMMKV.allKeys();
    }

    @Override
    public long getLong(String key, long defaultValue) {
        // decodeLong returns defaultValue when the key is absent.
        return mStorageFileMMKV.decodeLong(key, defaultValue);
    }

    @Override
    public byte[] getByteArray(String key) {
        return mStorageFileMMKV.decodeBytes(key);
    }

    @Override
    public void putLong(@NonNull String key, long value) {
        mStorageFileMMKV.encode(key, value);
    }

    @Override
    public void putByteArray(@NonNull String key, byte[] value) {
        mStorageFileMMKV.encode(key, value);
    }

    @Override
    public void remove(String key) {
        mStorageFileMMKV.remove(key);
    }

    @Override
    public void trim() {
        mStorageFileMMKV.trim();
    }

    /**
     * lock and unlock use MMKV's cross-process file lock and are meant to be called in pairs
     * around a multi-step update.
     */
    @Override
    public void lock() {
        mStorageFileMMKV.lock();
    }

    @Override
    public void unlock() {
        mStorageFileMMKV.unlock();
    }
}
