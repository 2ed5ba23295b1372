/*
 * Returns the MMKV store for name, which requires MMKV to be initialised beforehand.
 */
package com.tencent.bbg.webview

import android.content.SharedPreferences
import com.tencent.mmkv.MMKV

/**
 * SharedPreferences for the web view module, kept in the app's KV store (one MMKV file per name).
 */
object BbgKvSpWrapper {

    fun obtain(name: String): SharedPreferences = MMKV.mmkvWithID(name)
}
