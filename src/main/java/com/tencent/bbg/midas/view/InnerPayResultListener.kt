/*
 * Relays payment outcomes from the panel. Each outcome is logged under the panel's tag, shown as a
 * toast, and then forwarded to the fragment's outer listener if one is set. Only success also
 * calls the fragment's onPaySuccessListener, and it does so before the outer listener.
 */
package com.tencent.bbg.midas.view

import com.tencent.bbg.logger.Logger
import com.tencent.bbg.midas.IPayService
import com.tencent.bbg.midas.R
import com.tencent.bbg.utils.common.ToastHelper

class InnerPayResultListener(val fragment: PayPanelFragment) : IPayService.OnPayResultListener {

    override fun onPaySuccess() {
        Logger.i("PayPanelFragment", "Pay Success")
        ToastHelper.showToast(R.string.pay_success)
        fragment.onPaySuccessListener?.onPaySuccess()
        fragment.outerPayResultListener?.onPaySuccess()
    }

    override fun onPayFail() {
        Logger.e("PayPanelFragment", "Pay Failed")
        ToastHelper.showToast(R.string.pay_fail)
        fragment.outerPayResultListener?.onPayFail()
    }

    override fun onPayCancel() {
        Logger.i("PayPanelFragment", "Pay Cancel")
        ToastHelper.showToast(R.string.pay_cancel)
        fragment.outerPayResultListener?.onPayCancel()
    }
}
