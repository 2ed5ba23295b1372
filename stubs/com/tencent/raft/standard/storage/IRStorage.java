/*
 * Stand-in for the RAFT standard key-value storage interface (com.tencent.raft.standard), an outside
 * SDK that no registry serves. Written from its callers in ResHub and RDelivery.
 */
package com.tencent.raft.standard.storage;

public interface IRStorage {

    interface IRStorageFactory {
        IRStorage createIRStorage(String storageId);
    }

    String getString(String key, String defaultValue);

    void putString(String key, String value);

    long getLong(String key, long defaultValue);

    void putLong(String key, long value);

    void remove(String key);

    String[] allKeys();

    void clear();
}
