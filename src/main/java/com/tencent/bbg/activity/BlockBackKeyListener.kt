/*
 * Returns true for KEYCODE_BACK on both its down and up events, marking them handled. Any other
 * key returns false.
 */
package com.tencent.bbg.activity

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Consumes Back so the dialog cannot be dismissed with it; other keys pass through.
 */
class BlockBackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(
        dialog: DialogInterface?,
        keyCode: Int,
        event: KeyEvent?
    )=keyCode == KeyEvent.KEYCODE_BACK
}
