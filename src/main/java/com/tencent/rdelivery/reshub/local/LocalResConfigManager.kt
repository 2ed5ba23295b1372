/*
 * Keeps the device's record of downloaded resources as JSON ResConfig entries in configStorage.
 * Keys are scoped by app id, target and environment. Each resource has a latest entry, an optional
 * lock entry that pins the version in use, and per-task entries. When an entry is replaced,
 * unlocked or deleted, its files go to the pending-delete list unless another live entry still
 * points at the same files. Public methods are synchronized on the instance, so these
 * read-modify-write sequences do not interleave.
 */
package com.tencent.rdelivery.reshub.local

import com.tencent.rdelivery.reshub.LogDebug
import com.tencent.rdelivery.reshub.ResConfig
import com.tencent.rdelivery.reshub.api.IRes
import com.tencent.rdelivery.reshub.core.AppInfo
import com.tencent.rdelivery.reshub.core.configStorage
import com.tencent.rdelivery.reshub.model.configConvertFromObj
import com.tencent.rdelivery.reshub.model.configConvertToObj
import com.tencent.rdelivery.reshub.util.addPendingDelete
import com.tencent.rdelivery.reshub.util.addToPendingDelete
import org.json.JSONObject

/**
 * 本地资源配置：每个资源的最新版本、被锁定（使用中）的版本与指定任务的版本，存于配置存储
 */
class LocalResConfigManager(appInfo: AppInfo) {

    /**
     * The prefix keeps apps, targets and environments apart in shared storage: appId a, target t
     * and env e give res_a_t_e_latest_img for resource img.
     */
    private val prefix = "res_${appInfo.appId}_${appInfo.target}_${appInfo.env}_"

    private fun latestKey(resId: String) = "${prefix}latest_$resId"

    private fun lockKey(resId: String) = "${prefix}lock_$resId"

    /**
     * Task keys end in _resId_taskId; deleteRes finds them by matching this prefix.
     */
    private fun taskKey(resId: String, taskId: Long) = "${prefix}task_${resId}_$taskId"

    /**
     * Unreadable JSON, or a config without id, is logged and treated as absent instead of being
     * thrown.
     */
    private fun read(key: String): ResConfig? {
        val json = configStorage.getString(key, null) ?: return null
        return try {
            configConvertFromObj(JSONObject(json))
        } catch (e: Exception) {
            LogDebug.e(TAG, "Bad Local Config($key): $json", e)
            null
        }
    }

    /**
     * Writing null removes the key, so read sees a cleared entry the same as a missing one.
     */
    private fun write(key: String, config: ResConfig?) {
        if (config == null) {
            configStorage.remove(key)
        } else {
            configStorage.putString(key, config.configConvertToObj().toString())
        }
    }

    @Synchronized
    fun getLatestResConfig(resId: String): ResConfig? = read(latestKey(resId))

    /**
     * 使用中的版本：锁定了则返回锁定的版本，否则返回最新版本
     */
    @Synchronized
    fun getResConfig(resId: String): ResConfig? = read(lockKey(resId)) ?: read(latestKey(resId))

    @Synchronized
    fun getSpecificResConfig(resId: String, taskId: Long): ResConfig? = read(taskKey(resId, taskId))

    /**
     * 保存新版本；旧版本的文件若没有被锁定使用则待删除
     */
    @Synchronized
    fun saveResConfig(config: ResConfig) {
        // The old latest entry is read before it is overwritten, so its files can be released
        // afterwards.
        val old = read(latestKey(config.id))
        write(latestKey(config.id), config)
        // Old files are kept when the new config uses the same local and originLocal paths, or
        // when the lock entry still points at them. For example, saving v3 over a locked v2 leaves
        // v2's files until unlockResVersion.
        if (old != null && !isSameFiles(old, config) && !isLocked(old)) {
            old.addToPendingDelete()
        }
        LogDebug.i(TAG, "Save Local Config: $config")
    }

    @Synchronized
    fun saveSpecificResConfig(config: ResConfig, taskId: Long) {
        // Task entries are separate from latest and lock; saving one leaves both of those
        // untouched.
        write(taskKey(config.id, taskId), config)
    }

    /**
     * 锁定当前最新版本，之后的 get 在解锁前都返回这一版本
     */
    @Synchronized
    fun lockResVersion(resId: String) {
        // With no latest entry there is nothing to pin, and the call does nothing.
        val latest = read(latestKey(resId)) ?: return
        write(lockKey(resId), latest)
    }

    @Synchronized
    fun unlockResVersion(resId: String) {
        // After the lock is removed, its files are released only if latest no longer uses them.
        // For example, locked v2 with latest v3 at other paths queues v2 for deletion.
        val locked = read(lockKey(resId)) ?: return
        write(lockKey(resId), null)
        val latest = read(latestKey(resId))
        if (latest == null || !isSameFiles(latest, locked)) {
            locked.addToPendingDelete()
        }
    }

    /**
     * 删除本地登记的这一资源版本；不是本地登记的配置时返回 false
     */
    @Synchronized
    fun tryDeleteRes(res: IRes): Boolean {
        // Only latest and lock entries are matched here; task entries stay.
        val keys = listOf(latestKey(res.resId), lockKey(res.resId))
        var deleted = false
        keys.forEach { key ->
            val config = read(key)
            // An entry matches only when both version and local path equal the IRes. An IRes for
            // an older version therefore deletes nothing.
            if (config != null && config.version == res.version && config.local == res.localPath) {
                write(key, null)
                deleted = true
            }
        }
        // Files are released once even if both entries matched. A ResConfig releases its own
        // files; any other IRes releases only its localPath.
        if (deleted) {
            (res as? ResConfig)?.let { deleteFiles(it) } ?: addPendingDelete(res.localPath)
        }
        return deleted
    }

    @Synchronized
    fun deleteRes(resId: String) {
        // Clears latest, lock and every task entry of the resource, releasing each entry's files
        // before its key is removed.
        listOf(latestKey(resId), lockKey(resId)).forEach { key ->
            read(key)?.let { deleteFiles(it) }
            write(key, null)
        }
        configStorage.allKeys().filter { it.startsWith("${prefix}task_${resId}_") }.forEach { key ->
            read(key)?.let { deleteFiles(it) }
            write(key, null)
        }
    }

    @Synchronized
    fun deleteAllRes() {
        // Every key with this prefix is removed together with its files, covering all resources of
        // this app, target and environment.
        configStorage.allKeys().filter { it.startsWith(prefix) }.forEach { key ->
            read(key)?.let { deleteFiles(it) }
            write(key, null)
        }
    }

    /**
     * A config counts as locked when the lock entry points at the same files, not merely the same
     * version.
     */
    private fun isLocked(config: ResConfig): Boolean {
        val locked = read(lockKey(config.id)) ?: return false
        return isSameFiles(locked, config)
    }

    /**
     * Equal paths, not equal versions, decide whether two entries share files on disk.
     */
    private fun isSameFiles(a: ResConfig, b: ResConfig): Boolean = a.local == b.local && a.originLocal == b.originLocal

    private fun deleteFiles(config: ResConfig) {
        config.addToPendingDelete()
    }

    companion object {
        private const val TAG = "LocalResConfigManager"
    }
}
