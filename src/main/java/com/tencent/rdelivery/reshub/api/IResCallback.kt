/*
 * onProgress has an empty default, and onComplete always receives a non-null error object, on
 * success too.
 */
package com.tencent.rdelivery.reshub.api

/**
 * 单个资源加载回调
 */
interface IResCallback {
    /** 下载进度，0~1 */
    fun onProgress(progress: Float) {}

    fun onComplete(isSuccess: Boolean, result: IRes?, error: IResLoadError)
}
