/*
 * Holds process-wide host facts in static fields. init stores the application and opens the
 * monitor's private settings store, which getUniqueID needs to keep a generated id. The host fills
 * pubJson and userMeta, and Info builds report urls from a system property.
 */
package com.tencent.rmonitor.base.meta

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Process
import org.json.JSONObject
import java.util.UUID

/**
 * What the monitor knows of its host: the application and its settings store, set at init.
 */
object BaseInfo {

    private const val SP_NAME = "RMonitor_SP"

    @JvmField
    var app: Application? = null

    @JvmField
    var sharePreference: SharedPreferences? = null

    /**
     * Fields sent with every report (p_id, version, ...), set by the host.
     */
    @JvmField
    var pubJson = JSONObject()

    /**
     * The host's app and user, set by the host.
     */
    @JvmField
    var userMeta = UserMeta()

    @JvmField
    var is64Bit: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Process.is64Bit()

    @JvmStatic
    fun init(application: Application) {
        app = application
        sharePreference = application.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }

    class UserMeta(
        @JvmField var appId: String = "",
        @JvmField var appKey: String = "",
        @JvmField var appVersion: String = "",
        @JvmField var uin: String = "",
        @JvmField var deviceId: String = ""
    ) {
        /**
         * The host's device id; without one, an id made once and kept in the monitor's settings.
         */
        fun getUniqueID(): String {
            if (deviceId.isNotEmpty()) {
                return deviceId
            }
            // Before init there is no settings store, and the result is "".
            val sp = sharePreference ?: return ""
            // The first call with no device id makes a random UUID and saves it with apply, which
            // writes in the background; later calls read the saved one.
            return sp.getString(KEY_UNIQUE_ID, null) ?: UUID.randomUUID().toString().also {
                sp.edit().putString(KEY_UNIQUE_ID, it).apply()
            }
        }

        private companion object {
            const val KEY_UNIQUE_ID = "unique_id"
        }
    }

    /**
     * Where reports go: the address set in [PROPERTY_ADDRESS] (loopback in runs and tests); with
     * none set the urls are empty and a report fails.
     */
    object Info {
        const val PROPERTY_ADDRESS = "bbg.rmonitor.address"

        /**
         * Trailing slashes are cut: a property of "base/" with report type 3 gives
         * "base/rmonitor/v3/json" and "base/rmonitor/v3/file".
         */
        private fun address(): String = System.getProperty(PROPERTY_ADDRESS)?.trimEnd('/') ?: ""

        @JvmStatic
        fun getJsonUploadUrl(reportType: Int): String =
            address().let { if (it.isEmpty()) "" else "$it/rmonitor/v$reportType/json" }

        @JvmStatic
        fun getFileUploadUrl(reportType: Int): String =
            address().let { if (it.isEmpty()) "" else "$it/rmonitor/v$reportType/file" }
    }
}
