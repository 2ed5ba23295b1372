package com.tencent.bbg.roomlive.livestream

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Dialog key listener that returns true for the back key on any action, down or up, and false for
 * every other key.
 */
class ConsumeBackKeyListener :
    DialogInterface.OnKeyListener {

    override fun onKey(
        dialog: DialogInterface?,
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        // Consuming the back key keeps the dialog from being closed by back. Other keys are not
        // consumed.
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
