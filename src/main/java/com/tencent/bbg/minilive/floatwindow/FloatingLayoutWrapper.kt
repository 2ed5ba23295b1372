/*
 * Owns one floating layout and, for app-level overlays, a companion delegate view, and drives
 * their life cycle: add attaches them, after the overlay permission is granted when isAppOverlay
 * is set; show and hide toggle visibility; dismiss detaches them. Because permission may arrive
 * asynchronously, isAdded, isDismissed and isShowing record the caller's latest intent. A late
 * grant is dropped after dismiss, and a show issued before attachment is replayed once the layout
 * is added.
 */
package com.tencent.bbg.minilive.floatwindow

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.activity.ComponentActivity
import androidx.annotation.MainThread
import androidx.fragment.app.FragmentActivity

import com.tencent.bbg.api.minilive.floatingwindow.FloatingLayout
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.minilive.floatwindow.widget.FloatingDelegateView
import com.tencent.bbg.minilive.floatwindow.widget.FloatingLayoutImpl

/**
 * 悬浮窗口的包装类
 */
class FloatingLayoutWrapper(
    private val context: Context,//活动页Context
    private val isAppOverlay: Boolean = false,//是否应用级别的悬浮窗口,默认为false
    private val type: String,//外部区分场景
) {
    /**
     * Created on first use and reused across every add/dismiss cycle of this wrapper.
     */
    internal val floatingLayoutImpl by lazy {
        FloatingLayoutImpl(context, isAppOverlay = isAppOverlay, type = type)
    }
    /**
     * Attached only for app overlays; it is the small touchable window that forwards touches to
     * floatingLayoutImpl.
     */
    internal val floatingDelegate by lazy {
        FloatingDelegateView(context)
    }

    val floatingLayout: FloatingLayout
        get() = floatingLayoutImpl
    //记录状态，防止重复添加或者删除
    private var isAdded = false//是否已经添加到屏幕上了
    private var isDismissed = false//是否隐藏了，用于页面回调不规范时，已经隐藏浮窗，回调异步触发添加浮窗的问题
    /**
     * Requested visibility, kept even while not added so addLayout can apply it later.
     */
    private var isShowing = false
    private var activity: ComponentActivity? = null

    @MainThread
    fun add(activity: ComponentActivity): Boolean {
        // Clearing the flag re-enables a wrapper that was dismissed earlier.
        isDismissed = false
        this.activity = activity
        if (isAppOverlay) {
            if (activity is FragmentActivity) {
                FloatingPermissionManager.requestPermissionNew(activity) { granted ->
                    if (granted) {
                        addLayout(activity)
                    } else {
                        Logger.e(TAG, "request system window permission failed")
                    }
                }
            } else {
                FloatingPermissionManager.requestPermission(activity) {
                    if (it) {
                        addLayout(activity)
                    } else {
                        Logger.e(TAG, "request system window permission failed")
                    }
                }
            }
        } else {
            addLayout(activity)
        }
        // Returns true even when the layout is attached later or never, as with a denied
        // permission.
        return true
    }

    private fun addLayout(activity: Activity) {
        // Covers dismiss() being called between add() and an asynchronous permission grant,
        // and a second grant arriving once the layout is already attached.
        if (isDismissed || isAdded) {
            return
        }
        if (isAppOverlay) {
            addAppFloatLayout(activity)
        } else {
            addActivityFloatLayout(activity)
        }
        isAdded = true
        // Replays a show() that arrived before attachment, e.g. add() then show() while the
        // permission dialog is still open.
        if (isShowing) {
            show()
        }
    }

    @MainThread
    fun show(gravity: Int = Gravity.LEFT): Boolean {
        isShowing = true
        if (!isAdded) {
            return false
        }
        if (isAppOverlay) {
            // For overlays both windows must be shown: the full-screen surface and the touchable
            // delegate.
            floatingLayoutImpl.showFloatingLayout(false)
            floatingDelegate.show()
        } else {
            floatingLayoutImpl.showFloatingLayout()//悬浮球状态相关
        }
        return true
    }

    @MainThread
    fun hide(): Boolean {
        isShowing = false
        if (!isAdded) {
            return false
        }
        if (isAppOverlay) {
            floatingDelegate.hide()
            floatingLayoutImpl.hideFloatingLayout()//悬浮球状态相关
        } else {
            floatingLayoutImpl.hideFloatingLayout()//悬浮球状态相关
        }
        return true
    }

    @MainThread
    fun dismiss(): Boolean {
        isDismissed = true
        if (!isAdded) {
            return false
        }
        // Without a stored activity there is nothing to remove from, so isAdded stays true and
        // false is returned.
        activity?.let {
            if (isAppOverlay) {
                removeAppFloatLayout(it)
            } else {
                removeActivityFloatLayout(it)
            }
        } ?: return false
        isAdded = false
        return true
    }

    //悬浮球图标点击
    fun setOnClickListener(listener: View.OnClickListener?) {
        // A null listener is ignored rather than clearing the current one.
        if (listener == null) {
            return
        }
        floatingLayoutImpl.setOnClickListener(listener)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun addAppFloatLayout(activity: Activity) {
        val delegateParams: WindowManager.LayoutParams =
            FloatingLayoutManager.createAppFloatWindowParams(activity)

        val params: WindowManager.LayoutParams =
            FloatingLayoutManager.createAppFloatWindowParams(activity)

        floatingLayoutImpl.apply {
            visibility = View.INVISIBLE//刚添加的时候默认不显示
            // The listener holds delegateParams and params, so later position and touchability
            // reports reuse and mutate these same objects.
            setOnLayoutChangeListener(AppFloatStateListener(activity, this@FloatingLayoutWrapper, delegateParams, params))
        }

        floatingDelegate.apply {
            visibility = View.INVISIBLE //刚添加的时候默认不显示
            // Touches landing on the delegate window are fed to the layout, so the layout reacts
            // even though its own window is set not touchable below.
            setOnTouchListener { _, event ->
                floatingLayoutImpl.onTouchEvent(event)
            }
        }
        //先add delegate
        delegateParams.flags = delegateParams.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE.inv()
        // The delegate starts touchable and wrap-content; AppFloatStateListener later resizes it
        // to the ball's rectangle.
        delegateParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        delegateParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        FloatingLayoutManager.addAppFloatLayout(activity, floatingDelegate, delegateParams)

        //后add 表面层
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        // The surface spans the screen but starts not touchable, so touches pass through it to the
        // delegate and the app until AppFloatStateListener clears the flag.
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        FloatingLayoutManager.addAppFloatLayout(activity, floatingLayoutImpl, params)
    }

    private fun removeAppFloatLayout(activity: Activity) {
        // Both views are removed; each call is a no-op for a view that was never attached.
        FloatingLayoutManager.removeAppFloatLayout(activity, floatingLayoutImpl)
        FloatingLayoutManager.removeAppFloatLayout(activity, floatingDelegate)
    }

    private fun addActivityFloatLayout(activity: Activity) {
        val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        FloatingLayoutManager.addActivityFloatLayout(activity, floatingLayoutImpl, params)
    }

    private fun removeActivityFloatLayout(activity: Activity) {
        FloatingLayoutManager.removeActivityFloatLayout(activity, floatingLayoutImpl)
    }

    companion object {
        private const val TAG = "FloatingLayoutWrapper"
    }

}
