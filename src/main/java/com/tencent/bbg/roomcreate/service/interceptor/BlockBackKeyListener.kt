/*
 * Reports the back key as handled for both its down and up events, because the key action is not
 * checked. Every other key returns false and reaches the dialog.
 */
package com.tencent.bbg.roomcreate.service.interceptor

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Keeps the dialog open on Back so the user must pick one of the two buttons.
 */
class BlockBackKeyListener: DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // 返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true // 消耗掉返回键的点击事件
        }
        return false
    }
}
