/*
 * Hides both the status bar and the navigation bar for a full-screen activity.
 */
package com.tencent.bbg.utils.common

import android.app.Activity
import android.view.View

/**
 * 系统栏（状态栏 + 导航栏）相关
 */
object SystemBarUtil {

    /**
     * 隐藏状态栏与导航栏，滑出后自动再隐藏
     */
    @JvmStatic
    fun hideSystemBar(activity: Activity) {
        // Overwrites all flags; unlike hideFloatBar, SYSTEM_UI_FLAG_FULLSCREEN here hides the
        // status bar as well.
        activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}
