/*
 * Wraps a two-button dialog listener. Either button first dismisses the given dialog, then passes
 * the same view to the callback's matching method, left to left and right to right.
 */
package com.tencent.bbg.roomcreate.service.interceptor

import android.view.View
import com.tencent.bbg.api.dialog.ICommonDialogClickListener
import com.tencent.bbg.api.dialog.ICommonDialogWrapper

/**
 * Dismisses the dialog before forwarding the click, so the callback never runs with the dialog
 * still showing.
 */
class DismissDialogClickListener(private val dialog: ICommonDialogWrapper, private val callback: ICommonDialogClickListener): ICommonDialogClickListener{
    override fun onLeftClick(view: View) {
        dialog.dismiss()
        callback.onLeftClick(view)
    }

    override fun onRightClick(view: View) {
        dialog.dismiss()
        callback.onRightClick(view)
    }
}
