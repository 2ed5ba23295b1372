package com.tencent.bbg.raft.kv

class KVDelegate {

    companion object {
        val INSTANCE = KVDelegate()
    }

    fun getBool(key: String, defValue: Boolean): Boolean {
        return KV.getBool(key,defValue)
    }

    fun putBool(key: String, value: Boolean) {
        KV.put(key,value)
    }

    fun getString(key: String, defValue: String?): String? {
        return KV.getString(key, defValue)
    }

    fun putString(key: String, value: String?) {
        KV.put(key,value)
    }

    fun getStringSet(key: String, defValue: Set<String>?): Set<String>? {
        return KV.getStringSet(key,defValue)
    }

    fun putStringSet(key: String, value: Set<String>?) {
        KV.put(key,value)
    }

    fun putInt(key: String, value: Int) {
        KV.put(key, value)
    }

    fun  getInt(key: String, defValue: Int = 0): Int {
        return KV.getInteger(key, defValue)
    }

    fun putLong(key: String, value: Long) {
        KV.put(key, value)
    }

    fun getLong(key: String, defValue: Long = 0L): Long {
        return KV.getLong(key, defValue)
    }

    fun putFloat(key: String, value: Float) {
        KV.put(key, value)
    }

    fun getFloat(key: String, defValue: Float = 0f): Float {
        return KV.getFloat(key, defValue)
    }

    fun putDouble(key: String, value: Double) {
        KV.put(key, value)
    }

    fun getDouble(key: String, defValue: Double): Double{
        return KV.getDouble(key,defValue)
    }

    /**
     * Falls back to the given bytes only when the stored value is null, so a stored empty array is
     * returned as it is.
     */
    fun getBytes(key: String, bytes: ByteArray?): ByteArray? {
        return KV.getBytes(key) ?: bytes
    }

    fun setBytes(key: String, bytes: ByteArray?) {
        // put returns Unit, so this return passes nothing back to the caller.
        return KV.put(key,bytes)
    }


}
