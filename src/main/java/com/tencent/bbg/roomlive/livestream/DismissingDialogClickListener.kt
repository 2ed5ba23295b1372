package com.tencent.bbg.roomlive.livestream

import android.view.View
import com.tencent.bbg.api.dialog.ICommonDialogClickListener
import com.tencent.bbg.api.dialog.ICommonDialogWrapper

/**
 * Pairs a dialog with the click listener it should notify. For each button, dismiss is called on
 * that dialog before the same view goes to the callback's matching method.
 */
class DismissingDialogClickListener(
    private val dialog: ICommonDialogWrapper,
    private val callback: ICommonDialogClickListener
) : ICommonDialogClickListener {

    /**
     * Each click dismisses the dialog before forwarding, so the wrapped callback never has to
     * close it.
     */
    override fun onLeftClick(view: View) {
        dialog.dismiss()
        callback.onLeftClick(view)
    }

    override fun onRightClick(view: View) {
        dialog.dismiss()
        callback.onRightClick(view)
    }
}
