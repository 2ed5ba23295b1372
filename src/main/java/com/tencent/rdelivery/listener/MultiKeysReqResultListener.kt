/*
 * Result pair for a pull by several keys: onSuccess gets a list that may be null, and onFail gets
 * a text reason.
 */
package com.tencent.rdelivery.listener

import com.tencent.rdelivery.data.RDeliveryData

/**
 * 按多个 key 拉取配置的结果回调
 */
interface MultiKeysReqResultListener {

    fun onSuccess(datas: List<RDeliveryData>?)

    fun onFail(reason: String)
}
