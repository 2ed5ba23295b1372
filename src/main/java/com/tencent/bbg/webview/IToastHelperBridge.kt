/*
 * Toast service contract that RAFT provides as a singleton in every process; callers show a text
 * toast, or a short toast from text or a string resource.
 */
package com.tencent.bbg.webview

import androidx.annotation.Keep
import androidx.annotation.StringRes

import com.tencent.raft.raftannotation.RService

@RService(process = "ALL", scope = "Singleton")
@Keep
interface IToastHelperBridge {
    fun showToast(text: String?)

    fun showShortToast(text: String?)

    fun showShortToast(@StringRes resId: Int)
}
