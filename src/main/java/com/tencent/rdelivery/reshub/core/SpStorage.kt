/*
 * Backs IRStorage with one private SharedPreferences file per name, so each storage id gets its
 * own file. Writes use apply(), which updates the in-memory values at once and persists them
 * asynchronously. A get straight after a put in the same process therefore already returns the new
 * value.
 */
package com.tencent.rdelivery.reshub.core

import android.content.Context
import com.tencent.raft.standard.storage.IRStorage

/**
 * 以 SharedPreferences 实现的配置存储，保存本地资源配置与待删除路径
 */
class SpStorage(context: Context, name: String) : IRStorage {

    private val sp = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun getString(key: String, defaultValue: String?): String? = sp.getString(key, defaultValue)

    override fun putString(key: String, value: String?) {
        sp.edit().putString(key, value).apply()
    }

    override fun getLong(key: String, defaultValue: Long): Long = sp.getLong(key, defaultValue)

    override fun putLong(key: String, value: Long) {
        sp.edit().putLong(key, value).apply()
    }

    override fun remove(key: String) {
        sp.edit().remove(key).apply()
    }

    /**
     * Returns a snapshot of the current keys; later writes do not change the returned array.
     */
    override fun allKeys(): Array<String> = sp.all.keys.toTypedArray()

    override fun clear() {
        sp.edit().clear().apply()
    }
}
