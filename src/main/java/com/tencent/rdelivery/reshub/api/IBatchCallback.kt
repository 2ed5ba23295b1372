/*
 * onProgress has an empty default, so implementers only need onComplete.
 */
package com.tencent.rdelivery.reshub.api

/**
 * 批量加载回调：所有资源完成后回调一次 onComplete
 */
interface IBatchCallback {
    fun onProgress(completed: Int, total: Int, progress: Float) {}

    fun onComplete(isAllSuccess: Boolean, resMap: Map<String, IRes>, errorMap: Map<String, IResLoadError>)
}
