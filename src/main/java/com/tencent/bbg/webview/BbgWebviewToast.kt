/*
 * Shows web view toasts through the toast bridge, which it looks up in RAFT on each call.
 */
package com.tencent.bbg.webview

import com.tencent.qqlive.modules.vb.webview.output.IWebViewToast
import com.tencent.raft.raftframework.RAFT

object BbgWebviewToast : IWebViewToast {
    override fun showToast(text: String?) {
        RAFT.get(IToastHelperBridge::class.java).showToast(text)
    }
}
