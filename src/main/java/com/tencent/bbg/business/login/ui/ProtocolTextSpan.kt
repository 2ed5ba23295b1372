/*
 * Clickable span for the login agreement text that opens a fixed web page chosen by the span's
 * string resource id, drawn without an underline.
 */
package com.tencent.bbg.business.login.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.StringRes
import com.tencent.bbg.business.login.R
import com.tencent.bbg.router.RouterUtils

class ProtocolTextSpan(@StringRes val stringId: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Only the three protocol string ids open a page; any other id makes the click do nothing.
        when (stringId) {
            R.string.login_protocol_text_tc_privacy_policy ->
                RouterUtils.startCommonWebPage(widget.context, "https://privacy.example/document/preview/privacy-policy")
            R.string.login_protocol_text_tc_privacy_summary_policy ->
                RouterUtils.startCommonWebPage(widget.context, "https://privacy.example/document/preview/privacy-summary")
            R.string.login_protocol_text_bbg_user_agreement ->
                RouterUtils.startCommonWebPage(widget.context, "https://rules.example/rule/preview/user-agreement")
            else -> {}
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)

        // Set after the super call, which applies the link colour and the underline, so only the
        // underline is removed.
        ds.isUnderlineText = false
    }
}
