/*
 * Contract for a key-value store of byte arrays and longs, with key listing, removal, trimming and
 * explicit lock and unlock calls.
 */
package com.tencent.tab.sdk.core.export.injector.storage;

import androidx.annotation.NonNull;

public interface ITabStorage {

    String[] allKeys();

    void remove(String key);

    void trim();

    byte[] getByteArray(String key);

    void putByteArray(@NonNull String key, byte[] value);

    void putLong(@NonNull String key, long value);

    long getLong(String key, long defaultValue);

    void lock();

    void unlock();

}
