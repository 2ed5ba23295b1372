/*
 * Runs one kind of resource load over a whole set of ids through a shared ResLoader and merges the
 * per-item callbacks into one batch result. Each entry point first resets the pending set and the
 * progress map with prepareLoadingResIds, then makes one loader call per id with its own
 * BatchItemCallback. Those callbacks feed the synchronized handlers onItemProgress and
 * onItemFinish. When the pending set empties, checkAllFinished passes the overall success flag and
 * the result and error maps to the batch callback.
 */
package com.tencent.rdelivery.reshub.batch

import com.tencent.rdelivery.reshub.LogDebug
import com.tencent.rdelivery.reshub.api.IBatchCallback
import com.tencent.rdelivery.reshub.api.IRes
import com.tencent.rdelivery.reshub.api.IResCallback
import com.tencent.rdelivery.reshub.api.IResLoadError
import com.tencent.rdelivery.reshub.api.filterEmptyString
import com.tencent.rdelivery.reshub.core.ResLoader
import com.tencent.rdelivery.reshub.util.doUserBatchCompleteCallback

/**
 * resAndTaskIds maps resource ids to task ids and is read only by loadSpecific; the other entry
 * points ignore it.
 */
class BatchLoader(
    private val resIds: Set<String>,
    private val batchCallback: IBatchCallback?,
    private val loader: ResLoader,
    private val resAndTaskIds: Map<String, Long> = mapOf()
) {

    /**
     * Combined with each item's outcome by AND, and also cleared when ids lack a task; nothing
     * here sets it back to true.
     */
    private var isAllSuccess = true

    /**
     * Ids whose completion has not arrived yet; once it is empty the batch is finished, and its
     * size also drives the loaded count in progress reports.
     */
    private val pendingResIds = hashSetOf<String>()

    /**
     * Filled for any item that returned a non-null result, even one reported as unsuccessful.
     */
    private val resultMap: HashMap<String, IRes> = hashMapOf()

    /**
     * Filled for any item whose success flag was false or whose result was null.
     */
    private val errorMap: HashMap<String, IResLoadError> = hashMapOf()

    /**
     * Each id is seeded with 0 so that ids which have not reported yet still count in the average.
     */
    private val progressMap: HashMap<String, Float> = hashMapOf()

    fun load() {
        val loadingIds = prepareLoadingResIds()
        LogDebug.i("ResHubBatchLoader", "Start Batch Load($loadingIds)...")
        loadingIds.forEach { resId ->
            loader.load(resId, BatchItemCallback(resId))
        }
    }

    fun loadLatest() {
        val loadingIds = prepareLoadingResIds()
        LogDebug.i("ResHubBatchLoader", "Start Batch Load Latest($loadingIds)...")
        loadingIds.forEach { resId ->
            loader.loadLatest(resId, BatchItemCallback(resId))
        }
    }

    fun loadSpecific() {
        val loadingIds = prepareLoadingResIds()
        // Ids with no entry in resAndTaskIds get no loader call.
        val loadingResAndTaskIds = resAndTaskIds
            .filter {
                loadingIds.contains(it.key)
            }
        // Runs before any load is issued, so ids without a task leave the pending set first; if
        // every id lacks a task, completion fires right here.
        dropResIdsWithoutTask(loadingIds)
        LogDebug.i("ResHubBatchLoader", "Start Batch Load Task($loadingResAndTaskIds)...")
        loadingResAndTaskIds.forEach { (resId, taskId) ->
            loader.loadSpecific(resId, taskId, BatchItemCallback(resId))
        }
    }

    fun preloadLatest() {
        val loadingIds = prepareLoadingResIds()
        LogDebug.i("ResHubBatchLoader", "Start Batch Preload Latest($loadingIds)...")
        loadingIds.forEach { resId ->
            loader.preloadLatest(resId, BatchItemCallback(resId))
        }
    }

    @Synchronized
    private fun prepareLoadingResIds(): Set<String> {
        val loadingIds = resIds.filterEmptyString()
        pendingResIds.clear()
        pendingResIds.addAll(loadingIds)
        progressMap.clear()
        loadingIds.forEach {
            progressMap[it] = 0f
        }
        return loadingIds
    }

    @Synchronized
    private fun dropResIdsWithoutTask(loadingIds: Set<String>) {
        // Example: resIds {a, b} with resAndTaskIds {a→7} drops b and sets isAllSuccess to false,
        // leaving only a pending; b gets no errorMap entry.
        val missingIds = loadingIds.filterNot { resAndTaskIds.containsKey(it) }
        if (missingIds.isEmpty()) {
            return
        }
        isAllSuccess = false
        missingIds.forEach {
            pendingResIds.remove(it)
            progressMap.remove(it)
        }
        checkAllFinished()
    }

    @Synchronized
    private fun checkAllFinished() {
        if (pendingResIds.isNotEmpty()) {
            return
        }
        batchCallback?.doUserBatchCompleteCallback(isAllSuccess, resultMap, errorMap)
    }

    @Synchronized
    private fun onItemFinish(resId: String, success: Boolean, result: IRes?, error: IResLoadError) {
        // A reported success with a null result counts as a failure, so its error is recorded.
        val itemSuccess = success && result != null
        isAllSuccess = isAllSuccess && itemSuccess
        if (!itemSuccess) {
            errorMap[resId] = error
        }
        if (result != null) {
            resultMap[resId] = result
        }
        pendingResIds.remove(resId)
        LogDebug.i(
            "ResHubBatchLoader",
            "Batch Item($resId) Finished. Success: $success ErrorCode: ${error.code()}, ${error.message()}"
        )
        checkAllFinished()
    }

    @Synchronized
    private fun onItemProgress(resId: String, progress: Float) {
        // 更新单个资源包的下载进度
        progressMap[resId] = progress
        // Completion never sets an item's value to 1, so a finished item keeps its last reported
        // progress in the average.
        val total = progressMap.size
        if (total == 0) {
            // avoid divide by 0 exception
            return
        }
        val loaded = total - pendingResIds.size
        // Example: two ids, a finished with its last report at 1.0 and b at 0.5, gives loaded = 2
        // − 1 = 1 and currentProgress = 1.5 / 2 = 0.75.
        val currentProgress = progressMap.values.sum() / total
        batchCallback?.onProgress(loaded, total, currentProgress)
    }

    /**
     * Inner class, so each instance tags loader callbacks with its own resId and writes into the
     * outer loader's shared state.
     */
    inner class BatchItemCallback(val resId: String) : IResCallback {
        override fun onProgress(progress: Float) {
            onItemProgress(resId, progress)
        }

        override fun onComplete(isSuccess: Boolean, result: IRes?, error: IResLoadError) {
            onItemFinish(resId, isSuccess, result, error)
        }
    }
}
