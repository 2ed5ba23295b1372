/*
 * Reads per-channel third-party push credentials from the application's manifest meta-data.
 * getMetaDataKeys builds the three key names, for id, key and secret, of one channel. A name it
 * returns can then be passed to getMetaDataValue, which looks it up in the manifest. Failures
 * there are logged rather than thrown, so callers always get a string back.
 */
package com.tencent.qqlive.modules.vb.push.impl.internal

import android.content.Context
import android.content.pm.PackageManager

import com.tencent.qqlive.modules.vb.push.impl.output.Push3rdPartyChannelEnum

/**
 * The private constructor leaves the class as a holder for its companion functions only.
 */
internal class PushConfigUtils private constructor(){

    companion object {
        const val KEY_APP_ID = "app_id"
        const val KEY_APP_KEY = "app_key"
        const val KEY_APP_SECRET = "app_secret"

        /**
         * The result always has exactly three entries, keyed by the constants above, whether or
         * not the manifest defines them.
         */
        fun getMetaDataKeys(context: Context, channel: Push3rdPartyChannelEnum): Map<String, String> {
            return mapOf(
                KEY_APP_ID to getMetaDataKey(context, KEY_APP_ID, channel.channelName),
                KEY_APP_KEY to getMetaDataKey(context, KEY_APP_KEY, channel.channelName),
                KEY_APP_SECRET to getMetaDataKey(context, KEY_APP_SECRET, channel.channelName)
            )
        }

        fun getMetaDataValue(context: Context, key: String): String {
            var value = ""
            try {
                // metaData is null when the manifest declares no meta-data, in which case
                // the value stays empty.
                value = context.packageManager
                    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                    .metaData?.getString(key, "") ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                // Only a missing package is caught here; in that case the value keeps its empty
                // default.
                LogUtils.e("getMetaDataValue error: $e")
            }
            return value
        }

        private fun getMetaDataKey(context: Context, paramType: String, channelName: String): String {
            // Example: package "com.example.app", type "app_id" and channel "chan" join to
            // "com.example.app.app_id.chan".
            return arrayOf(context.packageName, paramType, channelName).joinToString(".")
        }
    }
}
