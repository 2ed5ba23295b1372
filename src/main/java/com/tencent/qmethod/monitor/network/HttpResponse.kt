package com.tencent.qmethod.monitor.network

/**
 * @Desc: 请求结果回调
 */
interface HttpResponse {
    /**
     * 网络请求成功回调
     * @param responseJson string network callback success data
     */
    fun onSuccess(responseJson: String)

    /**
     * 网络请求失败回调
     * @param errorCode int the unexpectant error code
     * @param errorMsg string
     */
    fun onFailure(errorCode: Int, errorMsg: String)

    /**
     * 网络请求被finalize的回调。
     */
    fun onCancel() {}
}
