/*
 * Implements IToastHelperBridge by forwarding to ToastHelper with default type, short duration and
 * centered gravity, so showToast and showShortToast with text behave the same.
 */
package com.tencent.bbg.utils.common

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.tencent.bbg.webview.IToastHelperBridge
import com.tencent.raft.raftannotation.RServiceImpl

@RServiceImpl(bindInterface = IToastHelperBridge::class)
@Keep
class ToastHelperBridgeImpl : IToastHelperBridge {
    override fun showToast(text: String?) {
        ToastHelper.showToast(text)
    }

    override fun showShortToast(text: String?) {
        ToastHelper.showToast(text)
    }

    override fun showShortToast(@StringRes resId: Int) {
        ToastHelper.showToast(resId)
    }
}
