/*
 * Keeps a ConcurrentHashMap of RDeliveryData, filled from storage during construction. Reads are
 * served from that map, or from RDStorageDataReader when realTime is requested or the refresh mode
 * is FROM_LOCAL_STORAGE. Pulls run through RequestManager, which holds this object as its
 * DataHandler. Its onDataUpdated writes each change to storage first and memory second, then tells
 * the RDeliveryDataListener. Updaters exist only in FROM_SERVER mode, and notifyEvent delivers
 * lifecycle events to them, starting with SDK_INIT at the end of construction. The constructor is
 * private, so instances come from create.
 */
package com.tencent.rdelivery

import android.content.Context
import com.tencent.raft.standard.storage.IRStorage
import com.tencent.rdelivery.data.RDeliveryData
import com.tencent.rdelivery.listener.MultiKeysReqResultListener
import com.tencent.rdelivery.listener.RDeliveryDataListener
import com.tencent.rdelivery.listener.ReqResultListener
import com.tencent.rdelivery.net.BaseProto
import com.tencent.rdelivery.net.RDeliveryRequest
import com.tencent.rdelivery.net.RequestManager
import com.tencent.rdelivery.update.AbsUpdater
import com.tencent.rdelivery.update.Event
import com.tencent.rdelivery.update.HotReloadUpdater
import com.tencent.rdelivery.update.NetworkReconnectUpdater
import com.tencent.rdelivery.update.StartUpUpdater
import com.tencent.rdelivery.util.Logger
import com.tencent.rdelivery.util.getFinalTag
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * 远端配置客户端：启动时读入本地缓存，按更新策略向配置服务拉取，读配置时先查内存再查存储
 */
class RDelivery private constructor(
    val context: Context,
    val setting: RDeliverySetting,
    injector: DependencyInjector,
    private val dataListener: RDeliveryDataListener?
) : RequestManager.DataHandler {

    private val tag = TAG.getFinalTag(setting.extraTagStr)
    /**
     * The storage ID is built from systemId, appId, logicEnvironment and userId, so each
     * combination of these values reads and writes its own key set.
     */
    private val storage: IRStorage = injector.storageFactory.createIRStorage(setting.generateDataStorageId())
    private val reader = RDStorageDataReader(setting, injector.storageFactory)
    private val memoryData = ConcurrentHashMap<String, RDeliveryData>()
    /**
     * Must stay after storage and memoryData: property initializers run top to bottom, and this
     * object is handed over as the handler whose onDataUpdated uses both.
     */
    private val requestManager = RequestManager(setting, injector, this)
    private val updaters: List<AbsUpdater>

    init {
        // Runs before loadLocalData so that its log line already goes to the injected logger. A
        // null logInterface leaves the current Logger delegate unchanged.
        injector.logInterface?.let { Logger.logDelegate = it }
        loadLocalData()
        // Any mode other than FROM_SERVER leaves the list empty, so notifyEvent and the three
        // lifecycle methods then do nothing.
        updaters = if (setting.dataRefreshMode == BaseProto.DataRefreshMode.FROM_SERVER) {
            listOf(StartUpUpdater(requestManager), HotReloadUpdater(requestManager), NetworkReconnectUpdater(requestManager))
        } else {
            emptyList()
        }
        notifyEvent(Event.SDK_INIT)
    }

    private fun loadLocalData() {
        storage.allKeys().forEach { key ->
            reader.getRDeliveryDataByKey(key)?.let { memoryData[key] = it }
        }
        Logger.d(tag, "loadLocalData count = ${memoryData.size}", setting.enableDetailLog)
    }

    fun notifyEvent(event: Event) {
        updaters.forEach { it.onNotifyEvent(event) }
    }

    fun onAppEnterForeground() = notifyEvent(Event.APP_ENTER_FOREGROUND)

    fun onAppEnterBackground() = notifyEvent(Event.APP_ENTER_BACKGROUND)

    fun onNetworkReconnect() = notifyEvent(Event.NETWORK_RECONNECT)

    /**
     * @param realTime true 时直接读存储中的最新值（其他进程写入的也能读到），否则读内存快照
     */
    @JvmOverloads
    fun getRDeliveryDataByKey(key: String, realTime: Boolean = false): RDeliveryData? {
        // In FROM_LOCAL_STORAGE mode the memory map is skipped even when realTime is false.
        if (realTime || setting.dataRefreshMode == BaseProto.DataRefreshMode.FROM_LOCAL_STORAGE) {
            return reader.getRDeliveryDataByKey(key)
        }
        return memoryData[key]
    }

    @JvmOverloads
    fun getStringByKey(key: String, defaultValue: String?, realTime: Boolean = false): String? {
        // Falls back when the key is unknown or its configValue is null. For example, stored data
        // with a null configValue returns defaultValue.
        return getRDeliveryDataByKey(key, realTime)?.configValue ?: defaultValue
    }

    @JvmOverloads
    fun getJSONObjectByKey(key: String, defaultValue: JSONObject?, realTime: Boolean = false): JSONObject? {
        return getRDeliveryDataByKey(key, realTime)?.getJSONObject() ?: defaultValue
    }

    @JvmOverloads
    fun getBoolByKey(key: String, defaultValue: Boolean, realTime: Boolean = false): Boolean {
        return getRDeliveryDataByKey(key, realTime)?.switchState ?: defaultValue
    }

    /**
     * Always copies the memory map, whatever the refresh mode, so callers get a snapshot they
     * cannot use to change internal state.
     */
    fun getAllRDeliveryData(): Map<String, RDeliveryData> = HashMap(memoryData)

    fun requestFullRemoteData(listener: ReqResultListener?) {
        requestManager.requestFullRemoteData(RDeliveryRequest.RequestSource.USER_REQUEST, listener)
    }

    fun requestMultiRemoteData(keys: List<String>, callback: MultiKeysReqResultListener) {
        requestManager.requestMultiRemoteData(keys, callback)
    }

    override fun onDataUpdated(updated: List<RDeliveryData>, deletedKeys: List<String>) {
        updated.forEach { data ->
            storage.putString(data.key, data.responseJsonString)
            val old = memoryData.put(data.key, data)
            // The listener fires only when configValue changes. A new key counts as a change
            // unless its value is also null, and a switchState-only change (old "a", new "a")
            // fires nothing.
            if (old?.configValue != data.configValue) {
                dataListener?.onDataChange(data.key, old, data)
            }
        }
        deletedKeys.forEach { key ->
            storage.remove(key)
            val old = memoryData.remove(key)
            // The storage entry is removed even for keys not held in memory, but only keys that
            // were held trigger a callback.
            if (old != null) {
                dataListener?.onDataChange(key, old, null)
            }
        }
        Logger.d(tag, "onDataUpdated updated = ${updated.size}, deleted = ${deletedKeys.size}", setting.enableDetailLog)
    }

    companion object {
        private const val TAG = "RDelivery"

        /**
         * Passes the application context when there is one, so the instance does not keep the
         * caller's Activity alive.
         */
        @JvmStatic
        fun create(
            context: Context,
            setting: RDeliverySetting,
            injector: DependencyInjector,
            listener: RDeliveryDataListener?
        ): RDelivery = RDelivery(context.applicationContext ?: context, setting, injector, listener)
    }
}
