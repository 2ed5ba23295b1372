/*
 * Holds the values an RDelivery instance and its requests read, copied once from a Builder whose
 * setters return the builder for chaining. appKey feeds the request signature. The ID fields
 * select the local storage, and dataRefreshMode decides whether RDelivery builds updaters and
 * where reads go. serverUrl defaults to an address built from a system property when the Builder
 * is created.
 */
package com.tencent.rdelivery

import com.tencent.rdelivery.net.BaseProto

/**
 * RDelivery 实例的参数，由 [Builder] 构造
 */
class RDeliverySetting private constructor(builder: Builder) {

    val appId: String = builder.appId
    val appKey: String = builder.appKey
    val userId: String = builder.userId
    val isDebugPackage: Boolean = builder.isDebugPackage
    val bundleId: String = builder.bundleId
    val hostAppVersion: String = builder.hostAppVersion
    val devModel: String = builder.devModel
    val devManufacturer: String = builder.devManufacturer
    val androidSystemVersion: String = builder.androidSystemVersion
    val enableDetailLog: Boolean = builder.enableDetailLog
    val dataRefreshMode: BaseProto.DataRefreshMode = builder.dataRefreshMode
    val customProperties: Map<String, String> = builder.customProperties
    val systemId: String = builder.systemId
    val logicEnvironment: String = builder.logicEnvironment
    val qimei: String = builder.qimei
    val extraTagStr: String? = builder.extraTagStr
    val serverUrl: String = builder.serverUrl

    /**
     * 本地缓存的存储 ID：同一项目、环境、用户的配置落在同一份存储里
     */
    fun generateDataStorageId(): String {
        // For example, systemId "10", appId "app", logicEnvironment "test" and userId "u1" give
        // "rdelivery_10_app_test_u1".
        return "rdelivery_${systemId}_${appId}_${logicEnvironment}_$userId"
    }

    class Builder {
        internal var appId = ""
        internal var appKey = ""
        internal var userId = ""
        internal var isDebugPackage = false
        internal var bundleId = ""
        internal var hostAppVersion = ""
        internal var devModel = ""
        internal var devManufacturer = ""
        internal var androidSystemVersion = ""
        internal var enableDetailLog = false
        internal var dataRefreshMode = BaseProto.DataRefreshMode.FROM_SERVER
        /**
         * The map is stored as given and not copied, here or in RDeliverySetting, so later changes
         * to a mutable map passed in show through.
         */
        internal var customProperties: Map<String, String> = emptyMap()
        internal var systemId = BaseProto.BizSystemID.DEFAULT.value
        internal var logicEnvironment = ""
        internal var qimei = ""
        internal var extraTagStr: String? = null
        /**
         * The system property is read once, when the Builder is constructed. Setting it afterwards
         * has no effect unless setServerUrl is called.
         */
        internal var serverUrl = defaultServerUrl()

        fun setAppId(appId: String) = apply { this.appId = appId }
        fun setAppKey(appKey: String) = apply { this.appKey = appKey }
        /**
         * Null becomes an empty string here and in the other nullable setters, so the matching
         * fields are never null. extraTagStr is the one nullable field kept as null.
         */
        fun setUserId(userId: String?) = apply { this.userId = userId ?: "" }
        fun setIsDebugPackage(isDebugPackage: Boolean) = apply { this.isDebugPackage = isDebugPackage }
        fun setBundleId(bundleId: String?) = apply { this.bundleId = bundleId ?: "" }
        fun setHostAppVersion(version: String?) = apply { this.hostAppVersion = version ?: "" }
        fun setDevModel(model: String?) = apply { this.devModel = model ?: "" }
        fun setDevManufacturer(manufacturer: String?) = apply { this.devManufacturer = manufacturer ?: "" }
        fun setAndroidSystemVersion(version: String?) = apply { this.androidSystemVersion = version ?: "" }
        fun setEnableDetailLog(enable: Boolean) = apply { this.enableDetailLog = enable }
        fun setDataRefreshMode(mode: BaseProto.DataRefreshMode) = apply { this.dataRefreshMode = mode }
        fun setCustomProperties(properties: Map<String, String>) = apply { this.customProperties = properties }
        fun setSystemId(systemId: String) = apply { this.systemId = systemId }
        fun setLogicEnvironment(env: String?) = apply { this.logicEnvironment = env ?: "" }
        fun setQimei(qimei: String?) = apply { this.qimei = qimei ?: "" }
        fun setExtraTagStr(tag: String?) = apply { this.extraTagStr = tag }
        fun setServerUrl(url: String) = apply { this.serverUrl = url }

        /**
         * Copies the current builder values, so later setter calls on the same builder do not
         * change settings already built.
         */
        fun build(): RDeliverySetting = RDeliverySetting(this)
    }

    companion object {
        /** 拉取配置的路径，拼在配置服务地址之后 */
        const val PULL_PATH = "/v1/config/pull"

        /** 配置服务地址（host:port）所在的系统属性；未设置时不发起网络拉取 */
        const val SERVER_ADDRESS_PROPERTY = "bbg.rdelivery.address"

        private fun defaultServerUrl(): String {
            val address = System.getProperty(SERVER_ADDRESS_PROPERTY)
            return if (address.isNullOrEmpty()) "" else "http://$address$PULL_PATH"
        }
    }
}
