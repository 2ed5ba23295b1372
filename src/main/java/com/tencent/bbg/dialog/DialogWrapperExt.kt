/*
 * Centers a dialog's window at a fixed width and dims what is behind it; the CommonType dialogs
 * call it in init.
 */
package com.tencent.bbg.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.WindowManager
import com.tencent.bbg.utils.common.topx

private const val DEFAULT_DIALOG_WIDTH = 300
private const val DEFAULT_DIMMING = 0.4f

fun setDialogFullScreen(dialog: Dialog) {
    val window = dialog.window
    window?.decorView?.setPadding(0, 0, 0, 0)
    val params = window?.attributes
    params?.gravity = Gravity.CENTER
    params?.width = DEFAULT_DIALOG_WIDTH.topx()
    params?.dimAmount = DEFAULT_DIMMING
    window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    // Writing the attributes back applies the edits to the window.
    window?.attributes = params
}
