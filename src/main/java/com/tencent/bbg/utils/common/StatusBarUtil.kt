/*
 * Adjusts an activity's status bar: icon colour, transparency with edge-to-edge layout, and
 * height. Unlike ImmersionBar.initBar, these methods merge their flags into the decor view's
 * existing systemUiVisibility instead of replacing it, so they combine with flags already set.
 */
package com.tencent.bbg.utils.common

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * 状态栏相关
 */
object StatusBarUtil {

    /**
     * @param darkText 状态栏文字是否用深色
     */
    @JvmStatic
    fun setStatusBarTextMode(activity: Activity, darkText: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        val decorView = activity.window.decorView
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (darkText) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Clears only the light-status-bar bit and leaves every other flag as it was.
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    @JvmStatic
    fun transparentStatusBar(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    @JvmStatic
    fun getStatusBarHeight(): Int {
        // Uses system resources, so no context is needed.
        return ImmersionBar.getStatusBarHeight(Resources.getSystem())
    }
}
