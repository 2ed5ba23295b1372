/*
 * Backs IRStorage with one MMKV instance per storage ID, opened in multi-process mode. The nested
 * factory is what RDelivery calls to open its storage.
 */
package com.tencent.rdelivery.dependencyimpl

import com.tencent.mmkv.MMKV
import com.tencent.raft.standard.storage.IRStorage

/**
 * 以 MMKV 实现的配置存储，每个存储 ID 一个 MMKV 实例
 */
class MmkvStorage(storageId: String) : IRStorage {

    /**
     * MULTI_PROCESS_MODE lets writes from other processes be seen, which is what RDelivery's
     * realTime reads depend on.
     */
    private val kv: MMKV = MMKV.mmkvWithID(storageId, MMKV.MULTI_PROCESS_MODE)

    override fun getString(key: String, defaultValue: String?): String? = kv.decodeString(key, defaultValue)

    override fun putString(key: String, value: String?) {
        kv.encode(key, value)
    }

    override fun getLong(key: String, defaultValue: Long): Long = kv.decodeLong(key, defaultValue)

    override fun putLong(key: String, value: Long) {
        kv.encode(key, value)
    }

    override fun remove(key: String) {
        kv.removeValueForKey(key)
    }

    /**
     * A null key list from MMKV becomes an empty array, so RDelivery.loadLocalData can iterate
     * without a null check.
     */
    override fun allKeys(): Array<String> = kv.allKeys() ?: emptyArray()

    override fun clear() {
        // Wipes every key in this storage ID's MMKV instance, not only configuration keys.
        kv.clearAll()
    }

    class MmkvStorageFactory : IRStorage.IRStorageFactory {
        /**
         * Each call opens a new wrapper, so two calls with the same ID give two objects over the
         * same MMKV data.
         */
        override fun createIRStorage(storageId: String): IRStorage = MmkvStorage(storageId)
    }
}
