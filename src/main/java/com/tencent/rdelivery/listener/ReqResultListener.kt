/*
 * Outcome of a full pull; no data is passed on success.
 */
package com.tencent.rdelivery.listener

/**
 * 全量拉取配置的结果回调
 */
interface ReqResultListener {

    fun onSuccess()

    fun onFail(reason: String)
}
