/*
 * Makes an activity's window draw edge to edge under a transparent status bar, optionally with
 * dark status-bar icons. hideFloatBar separately hides the navigation bar, and getStatusBarHeight
 * reads the bar height from resources. Both initBar and hideFloatBar overwrite the whole
 * systemUiVisibility value, so whichever runs last decides every flag.
 */
package com.tencent.bbg.utils.common

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * 沉浸式状态栏：内容延伸到状态栏下，状态栏透明
 */
object ImmersionBar {

    /**
     * @param darkFont 状态栏文字是否用深色
     */
    @JvmStatic
    @JvmOverloads
    fun initBar(activity: Activity, darkFont: Boolean = false) {
        initBar(activity.window, darkFont)
    }

    @JvmStatic
    fun initBar(window: Window, darkFont: Boolean) {
        // The translucent flag must be cleared and system bar backgrounds enabled, or the status
        // bar colour set below is not applied.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Dark icons need API 23; below that, darkFont is ignored and the icons stay light.
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.decorView.systemUiVisibility = flags
    }

    /**
     * 隐藏底部导航栏（虚拟按键），全屏展示
     */
    @JvmStatic
    fun hideFloatBar(activity: Activity) {
        activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    @JvmStatic
    fun getStatusBarHeight(resources: Resources): Int {
        val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the resource is absent, which maps to a height of 0.
        return if (resId > 0) resources.getDimensionPixelSize(resId) else 0
    }
}
