/*
 * Reports screen pixel size, preferring real display metrics from WindowManager. It caches the
 * last measurement together with the orientation it was taken in. getWindowScreenSize swaps width
 * and height when the requested orientation differs from the cached one.
 */
package com.tencent.bbg.utils.common

import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowManager

/**
 * device info utils
 */
object DeviceUtils {

    /**
     * Shared by all callers; written only when WindowManager metrics were read.
     */
    private var screenSize: Size? = null
    private var screenOrientation: Int = Configuration.ORIENTATION_UNDEFINED

    /**
     * get window orientation
     * @param context activity or application context
     * @return
     */
    @JvmStatic
    fun getWindowOrientation(context: Context): Int {
        return context.resources.configuration.orientation
    }

    /**
     * get window screen size, 非精准值, 仅供参考
     */
    @JvmStatic
    fun getWindowScreenSize(context: Context, force: Boolean = false, orientation: Int = Configuration.ORIENTATION_UNDEFINED): Size {
        var displaySize: Size? = null
        // Measures again when forced, when no orientation is requested, or when the cache is
        // missing or has a non-positive side; otherwise it reuses the cache.
        if (force || orientation == Configuration.ORIENTATION_UNDEFINED || (screenSize?.let {
                    if (it.width > 0 && it.height > 0) it else null
                }) == null) {
            (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.also {
                val display = DisplayMetrics()
                it.defaultDisplay.getRealMetrics(display)
                displaySize = Size(display.widthPixels, display.heightPixels)
                screenSize = displaySize
                screenOrientation = getWindowOrientation(context)
            }
            // Fallback through resources' display metrics. It updates screenOrientation but not
            // screenSize, so the next call measures again.
            if (displaySize == null) {
                context.resources.displayMetrics.let {
                    Size(it.widthPixels, it.heightPixels)
                }.also {
                    displaySize = it
                    screenOrientation = getWindowOrientation(context)
                }
            }
        } else {
            displaySize = screenSize
        }
        if (orientation == Configuration.ORIENTATION_UNDEFINED) {
            //Never from cache
            return displaySize!!
        }
        // Example: with 1080x2400 cached in portrait and landscape requested, the result is
        // 2400x1080.
        return if (orientation == screenOrientation) {
            displaySize!!
        } else {
            Size(displaySize!!.height, displaySize!!.width)
        }
    }
}
