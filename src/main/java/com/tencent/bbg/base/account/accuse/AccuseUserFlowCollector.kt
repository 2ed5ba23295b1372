/*
 * Turns each result from the accuse-user flow into a toast. The value is cast to Boolean, so true
 * shows the success text and false the failure text. The host fragment is then dismissed.
 */
package com.tencent.bbg.base.account.accuse

import com.tencent.bbg.base.account.R
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.qqlive.utils.StringUtils

import kotlinx.coroutines.flow.FlowCollector

class AccuseUserFlowCollector(val fragment: AccuseUserFragment) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value as Boolean) {
            ToastHelper.showToast(StringUtils.getString(R.string.accuse_success))
        } else {
            ToastHelper.showToast(StringUtils.getString(R.string.accuse_fail))
        }
        fragment.dismiss()
    }
}
