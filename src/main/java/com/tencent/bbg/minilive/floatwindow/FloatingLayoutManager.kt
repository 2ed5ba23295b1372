/*
 * Attaches, updates and detaches floating views either as system windows through the WindowManager
 * or as children of an activity's content FrameLayout. Each public entry point looks up its
 * container and hands off to a private extension that accepts null, so a missing WindowManager or
 * content view turns the call into a no-op. Whether a view is added or only re-laid-out is decided
 * from view.parent, which lets callers such as AppFloatStateListener call the add methods
 * repeatedly. createAppFloatWindowParams builds the base params that both overlay windows start
 * from.
 */
package com.tencent.bbg.minilive.floatwindow

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import com.tencent.bbg.logger.Logger

/**
 * Description:浮窗布局添加和删除管理者
 */
object FloatingLayoutManager {

    private const val TAG = "FloatingLayoutManager"

    /**
     * 添加浮窗布局
     */
    @JvmStatic
    @SuppressLint("ClickableViewAccessibility")
    fun addAppFloatLayout(context: Context, view: View, params: WindowManager.LayoutParams) {
        (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
            .addOrUpdateView(view, params)
    }

    /**
     * 移除浮窗布局
     */
    @JvmStatic
    fun removeAppFloatLayout(context: Context, view: View) {
        (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
            .removeViewIfNeed(view)
    }

    @JvmStatic
    fun addActivityFloatLayout(activity: Activity, view: View, params: FrameLayout.LayoutParams) {
        (activity.window.decorView.findViewById<View>(
            android.R.id.content
        ) as? FrameLayout).addOrUpdateView(view, params)
    }

    @JvmStatic
    fun removeActivityFloatLayout(activity: Activity, view: View) {
        (activity.window.decorView.findViewById<View>(
            android.R.id.content
        ) as? FrameLayout).removeViewIfNeed(view)
    }

    /**
     * Copies the activity's window attributes first when given one, so the overrides below sit on
     * top of them; a non-Activity or null context starts from default params.
     */
    @JvmStatic
    fun createAppFloatWindowParams(context: Context?): WindowManager.LayoutParams {
        val params = WindowManager.LayoutParams()
        if (context is Activity) {
            params.copyFrom(context.window.attributes)
        }
        params.windowAnimations = android.R.anim.fade_in//窗口入场动画
        // Overlay type by SDK level: 26 and up uses TYPE_APPLICATION_OVERLAY, 23 to 25 TYPE_PHONE,
        // anything older TYPE_TOAST.
        params.type = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> { //8.0+系统
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                WindowManager.LayoutParams.TYPE_PHONE
            }
            else -> {
                WindowManager.LayoutParams.TYPE_TOAST
            }
        }
        params.format = PixelFormat.TRANSLUCENT
        params.gravity = Gravity.START or Gravity.TOP

        params.flags = params.flags or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL //窗口外的触摸事件传给下层
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE //不获取焦点
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN //布局占满整个屏幕
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN //全屏
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        return params
    }

    private fun WindowManager?.addOrUpdateView(view: View, params: WindowManager.LayoutParams) {
        if (this == null) {
            return
        }
        // A non-null parent is taken to mean the view is already attached to this WindowManager,
        // so its params are updated rather than adding it a second time.
        if (view.parent != null) {
            updateViewLayout(view, params)
        } else {
            addView(view, params)
        }
    }

    private fun WindowManager?.removeViewIfNeed(view: View) {
        if (this == null) {
            return
        }
        if (view.parent != null) {
            removeView(view)
        }
    }

    private fun FrameLayout?.addOrUpdateView(view: View, params: FrameLayout.LayoutParams) {
        if (this == null) {
            return
        }
        // addView sets the parent, so the check below then passes and updateViewLayout reapplies
        // the same params; a view already under another parent is logged and left alone.
        if (view.parent == null) {
            addView(view, params)
        }
        if (view.parent != this) {
            Logger.e(TAG, "addOrUpdateView failed, $view is currently attach to ${view.parent}")
            return
        }
        updateViewLayout(view, params)
    }

    private fun FrameLayout?.removeViewIfNeed(view: View) {
        if (this == null) {
            return
        }
        // A detached view needs nothing; a view owned by a different parent is logged instead of
        // removed.
        if (view.parent == null) {
            return
        }
        if (view.parent == this) {
            removeView(view)
        } else {
            Logger.e(TAG, "removeViewIfNeed failed, $view is currently attach to ${view.parent}")
        }
    }

}
