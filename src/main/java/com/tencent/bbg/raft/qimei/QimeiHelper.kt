/*
 * Wraps one Qimei SDK instance to configure it and to read device identifiers from it. The
 * instance is built from APP_KEY when this object is first used, and every method shares it.
 * initQimeiSDK sets channel, version and logging, then applies the collection strategy. The
 * getters return null while the SDK has no Qimei yet, and getQimei36FromCache puts a KV-stored
 * copy in front of the live value.
 */
package com.tencent.bbg.raft.qimei

import android.content.Context

import com.tencent.bbg.logger.Logger
import com.tencent.bbg.raft.kv.KV
import com.tencent.qimei.sdk.IAsyncQimeiListener
import com.tencent.qimei.sdk.IQimeiSDK
import com.tencent.qimei.sdk.QimeiSDK

/**
 * Qimei工具类: 初始化、获取
 */
object QimeiHelper {
    const val APP_KEY = "YOUR_APP_KEY"
    private val qimeiSDK: IQimeiSDK = QimeiSDK.getInstance(APP_KEY)
    private val IMEI_SAVE_KEY = "imei_save_key"

    /**
     * 获取Qimei36
     */
    fun getQimei36(): String? {
        return qimeiSDK.qimei?.qimei36
    }


    /**
     * 获取Qimei36，优先从缓存读取
     */
    fun getQimei36FromCache(): String? {
        val imei = KV.getString(IMEI_SAVE_KEY, "")
        // Only a non-empty stored value is returned directly. Otherwise the live SDK value is
        // returned and written to KV, so once the SDK has produced an id, later calls read it from
        // KV.
        if(imei.isNullOrEmpty()) {
            return getQimei36().also {
                KV.put(IMEI_SAVE_KEY, it)
            }
        }
        return imei
    }

    /**
     * 获取Qimei16
     */
    fun getQimei16(): String? {
        return qimeiSDK.qimei?.qimei16
    }

    /**
     * 异步获取Qimei信息
     * @param callback Qimei回调监听器
     */
    fun getQimei(callback: IAsyncQimeiListener) {
        qimeiSDK.getQimei(callback)
    }

    fun getToken(): String{
        return qimeiSDK.getToken()
    }


    /**
     * 初始化QimeiSDK
     * @param appContext 应用上下文
     */
    fun initQimeiSDK(appContext: Context) {
        qimeiSDK.setChannelID("")
            .setAppVersion("0.4.7.382_rc")
            .setLogAble(true)
            .setLogObserver { s -> Logger.i("QIMEI", s) }
            .init(appContext)
        // The strategy is applied after init, on the same instance.
        updatePrivacy()
    }

    /**
     * Turns off OAID, IMEI, IMSI, MAC, Cid and process-info collection, and turns on only Android
     * ID and build model.
     */
    private fun updatePrivacy() {
        qimeiSDK.strategy
            .enableOAID(false)
            .enableIMEI(false)
            .enableIMSI(false)
            .enableAndroidId(true)
            .enableMAC(false)
            .enableCid(false)
            .enableProcessInfo(false)
            .enableBuildModel(true)
    }
}
