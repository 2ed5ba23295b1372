/*
 * RDelivery.onDataUpdated calls this only when a key's configValue changes or a key held in memory
 * is deleted.
 */
package com.tencent.rdelivery.listener

import com.tencent.rdelivery.data.RDeliveryData

/**
 * 配置变化回调：拉取后某个 key 的值有了变化（删除时 newData 为 null）
 */
interface RDeliveryDataListener {

    fun onDataChange(key: String, oldData: RDeliveryData?, newData: RDeliveryData?)
}
