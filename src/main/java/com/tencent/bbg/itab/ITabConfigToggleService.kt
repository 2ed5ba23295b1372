/*
 * Declares a service, registered in every process as a singleton, that is started with the
 * application and a qimei36 string and returns toggle or typed config values by string key.
 */
package com.tencent.bbg.itab

import android.app.Application

import com.tencent.raft.raftannotation.RService

@RService(process = "ALL", scope = "Singleton")
interface ITabConfigToggleService {

    fun init(app: Application, qimei36: String)
    fun getToggleValueByKey(key: String): Boolean
    fun getIntConfigValue(key: String): Int

    fun getLongConfigValue(key: String): Long

    fun getFloatConfigValue(key: String): Float

    fun getBoolConfigValue(key: String): Boolean

    fun getDoubleConfigValue(key: String): Double

    fun getStringConfigValue(key: String): String?

}
