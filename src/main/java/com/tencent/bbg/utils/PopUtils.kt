/*
 * Dims whatever lies behind a showing PopupWindow by adding the dim-behind flag and an amount to
 * its root window's layout params, then reapplying them through the WindowManager.
 */
package com.tencent.bbg.utils

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

object PopUtils {
    /**
     * 变暗弹窗背后内容
     */
    @JvmOverloads
    fun dimPopup(popupWindow: PopupWindow, dimAmount: Float = .3f) {
        // Every exception is swallowed, such as a failed cast of the params or a popup that is not
        // attached, so in those cases the call does nothing.
        try {
            // 获取 PopupWindow 的 ContentView 和 Window
            val popupView: View = popupWindow.contentView.rootView
            val windowManager =
                popupView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val layoutParams = popupView.layoutParams as WindowManager.LayoutParams

            // 设置 FLAG_DIM_BEHIND 以允许变暗
            layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            // 设置变暗的程度
            layoutParams.dimAmount = dimAmount
            // 更新布局参数
            windowManager.updateViewLayout(popupView, layoutParams)
        } catch (e: Exception) {
            // 捕获所有异常
        }
    }
}
