/*
 * Soft-keyboard helpers. One estimates the keyboard height as the gap between the decor view's
 * height and the bottom of the visible window frame, and returns 0 for a null activity. The other
 * asks the input method service to show the keyboard for a view.
 */
package com.tencent.bbg.roomlive.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.tencent.bbg.utils.common.topx
import com.tencent.falco.utils.UIUtil

object KeyBoardUtils {

    fun getKeyBoardRealHeight(activity: Activity?): Int {
        if (activity == null) {
            return 0
        }
        val window = activity.window
        val decorView = window.decorView
        val r = Rect()
        decorView.getWindowVisibleDisplayFrame(r)//获取可见窗口的大小
        val navHeight = UIUtil.getNavigationBarHeight(activity)
        // Example: with the navigation bar hidden, a decor height of 2000 and a visible bottom of
        // 1200 give 800, less 2.topx().
        return if (UIUtil.isNavigationBarVisible(window)) {
            decorView.height - r.bottom - navHeight
        } else {
            decorView.height - r.bottom
        } - 2.topx() // 再减去固定的 2 个单位高度
    }

    /**
     * 唤起键盘
     */
    fun showKeyboard(context: Context, editText: View?) {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, 0)
    }
}
