package com.tencent.rmonitor.base.meta

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/**
 * What the monitor knows of its host: the application and its settings store, set at init.
 */
object BaseInfo {

    private const val SP_NAME = "RMonitor_SP"

    @JvmField
    var app: Application? = null

    @JvmField
    var sharePreference: SharedPreferences? = null

    @JvmStatic
    fun init(application: Application) {
        app = application
        sharePreference = application.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }
}
