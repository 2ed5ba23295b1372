/*
 * Holds process-wide in-flight state keyed by request hash key: the request list, the first
 * request's id and the recorded progress callbacks, all read and written under the globalRequests
 * lock.
 */
package com.tencent.rdelivery.reshub.core

internal val globalRequests = HashMap<String, ArrayList<ResLoadRequest>>()

internal val globalRequestId = HashMap<String, Long>()

internal val globalCallbackRecord = HashMap<String, ArrayList<ProgressCallbackRecord>>()

/**
 * 查询所有进行中的下载请求
 */
internal fun ResLoadRequest.findAllOnGoingRequests(): List<ResLoadRequest> {
    val hashKey = getHashKey()
    return synchronized(globalRequests) {
        // Returns a copy, so callers can iterate over it after the lock is released.
        globalRequests[hashKey]?.toList() ?: emptyList()
    }
}

/**
 * 移除并返回所有进行中的下载请求，同时清除其进度记录
 */
internal fun ResLoadRequest.findAndRemoveAllOnGoingRequests(): List<ResLoadRequest> {
    val hashKey = getHashKey()
    return synchronized(globalRequests) {
        // Removing the requests also drops their progress records, so the next request for this
        // key gets nothing replayed.
        globalRequests.remove(hashKey).also {
            globalCallbackRecord.remove(hashKey)
        } ?: emptyList()
    }
}
