/*
 * Wraps the IVBKVService obtained from RAFT in a Kotlin object so callers can read and write
 * key-value entries without looking up the service themselves. The service is fetched once, when
 * KV is first accessed, and every member forwards to that one instance. Each typed put overload
 * goes to the service method for that type, and each getter passes the caller's default straight
 * to the service. Writes are not followed by commit or apply here; callers that need them must
 * call those members themselves.
 */
package com.tencent.bbg.raft.kv

import com.tencent.qqlive.modules.vb.kv.service.IVBKVService
import com.tencent.raft.raftframework.RAFT

object KV {

    /**
     * Set only in init, so all members share the instance fetched on first access to KV.
     */
    private var vbkvService: IVBKVService

    init {
        vbkvService = RAFT.get(IVBKVService::class.java)
    }

    fun containsKey(key: String): Boolean {
        return vbkvService.containsKey(key)
    }

    fun  put(key: String, value: String?) {
        vbkvService.put(key,value)
    }

    /**
     * Sets go to putStringSet, not put, so they are stored as a string set.
     */
    fun  put(key: String, value: Set<String>?) {
        vbkvService.putStringSet(key,value)
    }

    fun  getString(key: String, defValue: String?): String? {
        return vbkvService.getString(key,defValue)
    }

    fun  getStringSet(key: String, defValue: Set<String>?): Set<String>? {
        return vbkvService.getStringSet(key,defValue)
    }

    fun  put(key: String, value: Int) {
        vbkvService.put(key,value)
    }

    /**
     * Int, Long and Float reads default to zero when the caller omits a default.
     */
    fun  getInteger(key: String, defValue: Int = 0): Int {
        return vbkvService.getInteger(key,defValue)
    }

    fun  put(key: String, value: Long) {
        vbkvService.put(key,value)
    }

    fun  getLong(key: String, defValue: Long = 0L): Long {
        return vbkvService.getLong(key,defValue)
    }

    fun  put(key: String, value: Float) {
        vbkvService.put(key,value)
    }

    fun  getFloat(key: String, defValue: Float = 0f): Float {
        return vbkvService.getFloat(key,defValue)
    }

    fun  put(key: String, value: Double) {
        vbkvService.put(key,value)
    }

    /**
     * Unlike the numeric getters, getDouble and getBool require an explicit default.
     */
    fun  getDouble(key: String, defValue: Double): Double {
        return vbkvService.getDouble(key,defValue)
    }

    fun  put(key: String, value: Boolean) {
        vbkvService.put(key,value)
    }

    fun  getBool(key: String, defValue: Boolean): Boolean {
        return vbkvService.getBool(key,defValue)
    }

    fun  put(key: String, value: ByteArray?) {
        vbkvService.put(key,value);
    }

    /**
     * Takes no default; KVDelegate.getBytes adds its own fallback on top of this.
     */
    fun  getBytes(key: String): ByteArray? {
        return vbkvService.getBytes(key)
    }

    fun remove(key: String) {
        vbkvService.remove(key)
    }

    fun clear() {
        vbkvService.clear()
    }

    /**
     * commit and apply forward unchanged; nothing in KV calls them after a put.
     */
    fun commit() {
        vbkvService.commit()
    }

    fun  apply() {
        vbkvService.apply()
    }

}
