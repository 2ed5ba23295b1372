/*
 * Stores upload tasks as JSON strings in a private SharedPreferences file, one entry per task key,
 * and decides which stored tasks survive a reload, how large an upload may be and whether a failed
 * task may retry. The preferences handle is module state, created by whichever of loadTasks, save
 * or delete runs first. loadTasks parses every entry, deletes the invalid ones and those at the
 * retry limit, then keeps at most five tasks by priority.
 */
package com.tencent.tddiag.upload

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.JsonSyntaxException
import com.tencent.tddiag.protocol.UploadLogFailReasonType
import com.tencent.tddiag.util.LogUtil
import com.tencent.tddiag.util.RequestUtil

private const val TAG = "tddiag.upMgr"

/**
 * 失败次数上限
 * 3次
 */
private const val TASK_RETRY_LIMIT = 3

/**
 * task上限
 */
private const val TASK_LIMIT = 5

/**
 * 日志大小上限
 * 500M
 */
private const val SRC_SIZE_LIMIT = 500 * 1024 * 1024L

/**
 * 非wifi时大小限制 200M
 */
private const val SRC_SIZE_LIMIT_METERED = 200 * 1024 * 1024L

private lateinit var sp: SharedPreferences
private const val SP_NAME = "tddiag_upload_task"
internal fun loadTasks(context: Context, importantLabels: Set<String>): LoadTasksResult {
    if (!::sp.isInitialized) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }
    val tasks = mutableListOf<UploadTask>()
    val invalidTasks = mutableListOf<String>()
    sp.all?.forEach { (key, value) ->
        if (value is String) {
            try {
                val task = RequestUtil.fromJson(value, UploadTask::class.java)
                // A task is kept only if it was stored under its own key and has client info;
                // entries that fail to parse are logged but left in storage.
                if (task.taskKey == key && task.clientInfo != null) {
                    if (task.retryCount >= TASK_RETRY_LIMIT) {
                        LogUtil.i(TAG, "task $key reach retry limit")
                        invalidTasks.add(key)
                    } else {
                        tasks.add(task)
                    }
                } else {
                    LogUtil.i(TAG, "invalid task $key")
                    invalidTasks.add(key)
                }
            } catch (e: JsonSyntaxException) {
                LogUtil.e(TAG, "load task error", e)
            }
        }
    }
    val size = tasks.size
    if (size > TASK_LIMIT) {
        // Ascending priority keeps uploadType 1 first, then type 3 with an important label, then
        // other type 3, then everything else; with seven tasks, indices 5 and 6 are dropped.
        tasks.sortWith(Comparator { o1, o2 ->
            getPriority(o1, importantLabels) - getPriority(o2, importantLabels)
        })
        // Keys are collected before clearing, because clearing the subList view also removes those
        // tasks from the list.
        tasks.subList(TASK_LIMIT, size).forEach {
            invalidTasks.add(it.taskKey!!)
        }
        tasks.subList(TASK_LIMIT, size).clear()
    }

    if (invalidTasks.isNotEmpty()) {
        val edit = sp.edit()
        invalidTasks.forEach {
            edit.remove(it)
        }
        edit.apply()
    }
    return LoadTasksResult(tasks, invalidTasks)
}

private fun getPriority(it: UploadTask, importantLabels: Set<String>) =
    when (it.uploadType) {
        1 -> 0
        3 -> if (importantLabels.contains(it.label)) 1 else 2
        else -> 100
    }

internal fun UploadTask.obtainTaskKey() {
    // A key is assigned once; calling this on a task that already has one throws
    // IllegalStateException.
    check(taskKey.isNullOrEmpty()) { "UploadTask should not reuse" }
    taskKey = if (uploadType == 1) {
        "pull_$taskId"
    } else {
        "auto_${label}_${System.currentTimeMillis()}"
    }
}

internal fun UploadTask.shouldCheckLimit(importantLabels: Set<String>): Boolean {
    return when (this.uploadType) {
        //拉取是服务器触发行为，不需要检查日志上限
        1 -> false
        //自动拉取的非重要日志需要检查上限
        3 ->
            !importantLabels.contains(label)
        //其他类型需要检查上限
        else -> true
    }
}

@SuppressLint("ApplySharedPref")
internal fun UploadTask.save(context: Context, sync: Boolean = false) {
    if (!::sp.isInitialized) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }
    // Writing under the same key replaces the earlier JSON for that task.
    val edit = sp.edit().putString(taskKey, RequestUtil.toJson(this))
    if (sync) {
        edit.commit()
    } else {
        edit.apply()
    }
}

internal fun UploadTask.delete(context: Context) {
    if (!::sp.isInitialized) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }
    sp.edit().remove(taskKey).apply()
}

internal fun UploadTask.calculateSizeLimit(context: Context): Long {
    val limit = if (uploadType != 1 && RequestUtil.isNetworkMetered(context)) {
        SRC_SIZE_LIMIT_METERED
    } else {
        SRC_SIZE_LIMIT
    }
    // A task's own sizeLimit applies only when it is positive and below the cap, so on a metered
    // network 300 MB becomes 200 MB, and 0 means the cap.
    return if (sizeLimit in 1 until limit) sizeLimit else limit
}

/**
 * Retry requires reason 1 or 4, fewer than three prior retries, and no listener attached.
 */
internal fun UploadTask.canRetry(@UploadLogFailReasonType reason: Int) =
    (reason == 1 ||
        reason == 4) &&
        retryCount < TASK_RETRY_LIMIT &&
        listener == null
