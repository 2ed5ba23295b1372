/*
 * Turns the share SDK's outcome callbacks into replies to the H5 page that asked for the share,
 * with one reply per outcome, each logged under the JsApi tag.
 */
package com.tencent.bbg.web

import com.tencent.bbg.logger.Logger
import com.tencent.qqlive.module.jsapi.api.JsCallback
import com.tencent.qqlive.modules.vb.share.export.IVBShareListener
import com.tencent.qqlive.modules.vb.share.export.VBShareContent
import com.tencent.qqlive.modules.vb.share.export.VBShareError
import com.tencent.qqlive.modules.vb.share.export.VBShareType

/**
 * Reports the outcome of a share started from H5 back to the page through its callback; fail and
 * cancel both report the same app error.
 */
class H5ShareListener(
        private val api: JsApi,
        private val callback: JsCallback
) : IVBShareListener {
    /**
     * Share type and content are ignored; only the outcome matters.
     */
    override fun onSuccess(type: VBShareType?, content: VBShareContent?) {
        api.callbackSuccessToH5(callback)
        Logger.i("BBG_JsApi", "H5 succeed share")
    }

    override fun onFail(type: VBShareType?, content: VBShareContent?, error: VBShareError?) {
        // The SDK's error detail is dropped, and H5 gets the generic app error.
        api.callbackAppErro(callback)
        Logger.i("BBG_JsApi", "H5 share failed")
    }

    /**
     * Cancellation is reported to H5 as an error, just like a failure.
     */
    override fun onCancel(type: VBShareType?, content: VBShareContent?) {
        api.callbackAppErro(callback)
        Logger.i("BBG_JsApi", "H5 share cancel")
    }
}
