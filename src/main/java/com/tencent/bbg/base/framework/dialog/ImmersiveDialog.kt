/*
 * Extends the base dialog so that, when immersive mode is on, its window copies the host
 * activity's cutout and system UI settings. It also draws edge to edge under transparent status
 * and navigation bars. The host activity is found once, lazily, by unwrapping the context chain.
 * show() applies the window changes between creating and showing the dialog.
 */
package com.tencent.bbg.base.framework.dialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.WindowManager
import com.tencent.bbg.logger.Logger

/**
 * 沉浸式弹窗，Dialog 全屏扩展。
 *
 */
open class ImmersiveDialog(
    context: Context,
    themeResId: Int,
    private val isImmersive: Boolean = true,
) : BbgCompatDialog(context, themeResId) {

    constructor(context: Context) : this(context, 0, true)

    companion object {
        private const val TAG = "ImmersiveDialog"
        private const val COLOR_FAKE_TRANSPARENT = 0x01000000
    }

    /**
     * Resolved on first use in show(); a context with no activity behind it is logged once and
     * leaves the window untouched.
     */
    private val activity: Activity? by lazy {
        getActivity(this.context).also {
            if (null == it) {
                Logger.e(TAG, "The context:${this.context} is not an Activity or wrapper of an Activity.")
            }
        }
    }

    /**
     * [context]的[LayoutInflater]。
     *
     */
    val inflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    override fun show() {
        // Creates the dialog first so its window and attributes exist before they are changed; the
        // later super.show() finds it already created.
        super.create()
        /**
         * Dialog 全屏扩展。
         */
        if (isImmersive) {
            window?.apply {
                activity?.window?.let { activityWindow ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        attributes.layoutInDisplayCutoutMode = activityWindow.attributes.layoutInDisplayCutoutMode
                    }
                    attributes.systemUiVisibility = activityWindow.attributes.systemUiVisibility

                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    setStatusBarColor(Color.TRANSPARENT)
                    addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                    setNavigationBarColor(Color.TRANSPARENT)

                    decorView.fitsSystemWindows = false
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        setDecorFitsSystemWindows(false)
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        isNavigationBarContrastEnforced = false
                        isStatusBarContrastEnforced = false
                    }
                    addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
                    addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // Zero sides and types means no system insets are fitted, so content can
                        // extend under the bars.
                        attributes.fitInsetsSides = 0
                        attributes.fitInsetsTypes = 0
                    }
                }
            }
        }
        super.show()
    }

    /**
     * 获取[context]所在的[Activity]。
     *
     */
    private fun getActivity(context: Context): Activity? {
        // Walks baseContext links until an Activity appears. Each visited wrapper is recorded, so
        // a chain that loops back returns null; a non-wrapper or a null base also returns null.
        // Example: a ContextThemeWrapper around an Activity is added, its base is the Activity,
        // and the loop ends.
        val deque = ArrayList<Context>()
        var ctx: Context? = context
        while (ctx !is Activity) {
            if (deque.contains(ctx)) return null
            if (ctx is ContextWrapper) {
                deque.add(ctx)
                ctx = ctx.baseContext
            } else {
                return null
            }
        }
        return ctx
    }
}
