/*
 * Reads cached RDeliveryData entries that were stored as JSON strings under their keys. On
 * construction it asks the factory for an IRStorage for the storage id the setting generates, and
 * all later reads go through that instance. containsKey only checks for a non-empty stored string,
 * while getRDeliveryDataByKey parses the string and falls back to a caller-given default.
 */
package com.tencent.rdelivery

import android.text.TextUtils

import com.tencent.raft.standard.storage.IRStorage
import com.tencent.rdelivery.data.RDeliveryData
import com.tencent.rdelivery.net.RequestManager
import com.tencent.rdelivery.util.Logger
import com.tencent.rdelivery.util.getFinalTag

import org.json.JSONObject

class RDStorageDataReader(val setting: RDeliverySetting, storageFactory: IRStorage.IRStorageFactory) {

    private val dataStorage: IRStorage;

    init{
        val storageId = setting.generateDataStorageId();
        // The storage is opened once per reader and never replaced.
        val createIRStorage = storageFactory.createIRStorage(storageId)
        dataStorage = createIRStorage
        Logger.d(TAG, "init storageId = $storageId", setting.enableDetailLog)
    }

    /**
     * 是否存在本地缓存相应的key，如果存在本地文件缓存，返回true；否则返回false
     */
    fun containsKey(key: String): Boolean {
        // TextUtils.isEmpty is true for both null and "", so a key stored with an empty string
        // counts as absent.
        return !TextUtils.isEmpty(dataStorage.getString(key, null))
    }
    /**
     * 根据key读取本地存储的RDeliveryData
     * @return 返回RDeliveryData
     */
    @JvmOverloads
    fun getRDeliveryDataByKey(key: String, defaultValue: RDeliveryData? = null): RDeliveryData? {
        // The default is returned unchanged when the key is missing or when parsing fails.
        var rdeliveryData: RDeliveryData? = defaultValue
        val json = dataStorage.getString(key, null)
        if (json != null) {
            try {
                rdeliveryData = RequestManager.decodeRDDataFromJson(
                    JSONObject(json),
                    setting.extraTagStr,
                    setting.enableDetailLog
                )
            } catch (e: Exception) {
                // Malformed JSON and any decoding error are only logged, and the caller receives
                // defaultValue instead of an exception.
                Logger.e(TAG.getFinalTag(setting.extraTagStr), "getRDeliveryDataByKey Exception", e)
            }
        }
        return rdeliveryData
    }

    companion object{
        const val TAG = "RDelivery_RDStorageDataReader"
    }
}
