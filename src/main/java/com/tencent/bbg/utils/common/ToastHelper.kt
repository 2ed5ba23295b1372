/*
 * Shows toasts built from a custom layout with an optional icon and a message, always on the main
 * thread. Resource-id overloads resolve the string through the application context and pass it to
 * the text overloads. The text showToast drops null or blank text, then launches doShowIconToast
 * on mainScope, which inflates the view, sets duration and position, and shows it. Debug variants
 * add a "debug:" prefix and show only when AppContext.showLog is set, but always log a warning.
 */
package com.tencent.bbg.utils.common

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tencent.bbg.AppContext
import com.tencent.bbg.kt.showOrGone
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.utils.R
import com.tencent.bbg.utils.resource.ResourceHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Toast 相关的工具类, 要使用的方法已经标记为@JvmStatic
 */
object ToastHelper {

    private const val TAG = "toastDebug"

    /**
     * Main.immediate runs the block at once when already on the main thread and posts it
     * otherwise; SupervisorJob keeps one failed launch from cancelling later toasts.
     */
    private val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * 默认的bottomYOffset,只有当gravity为GARVITY_BOTTOM时生效
     */
    private val bottomYOffset = ResourceHelper.getDimensionPixelSize(R.dimen.d100)

    /**
     * @param resId StringRes
     */
    @JvmStatic
    @SuppressLint("ResourceType")
    @JvmOverloads
    fun showToast(@StringRes resId: Int, @ToastType toastType: Int = ToastType.DEFAULT, long: Boolean = false, gravity: Int = Gravity.CENTER) {

        // resId is passed to getString unchecked here, unlike the long and debug overloads that
        // turn a non-positive id into an empty string.
        val toastMessage = AppContext.getApplication().getString(resId)

        showToast(toastMessage, toastType, long, gravity)
    }

    /**
     * 在主线程显示toast,文本为空时不显示
     * @param text String?
     */
    @JvmStatic
    @JvmOverloads
    fun showToast(
        text: String?,
        @ToastType toastType: Int = ToastType.DEFAULT,
        long: Boolean = false,
        gravity: Int = Gravity.CENTER
    ) {
        // This also filters the empty string that showLongToast produces for a non-positive resId,
        // so such a call shows nothing.
        if (text.isNullOrBlank()) {
            return
        }
        mainScope.launch {
            doShowIconToast(text,toastType, long,gravity)
        }
    }

    /**
     *  显示一个长时间的toast
     *
     */
    @JvmStatic
    @SuppressLint("ResourceType")
    @JvmOverloads
    fun showLongToast(@StringRes resId : Int, @ToastType toastType: Int = ToastType.DEFAULT, gravity: Int = Gravity.CENTER) {
        // A non-positive id becomes "", which showToast then ignores.
        val toastMessage = if (resId > 0) {
            AppContext.getApplication().getString(resId)
        } else ""
        showLongToast(toastMessage, toastType, gravity)
    }

    @JvmStatic
    @JvmOverloads
    fun showLongToast(text : String?, @ToastType toastType: Int = ToastType.DEFAULT, gravity: Int = Gravity.CENTER) {
        // The text long variant only fixes long to true; blank filtering and threading come from
        // showToast.
        showToast(text, toastType, long = true, gravity = gravity)
    }

    /**
     * 只有在debug模式下才能show的toast
     * 但是只有在debug 模式的情况下才能展示toast,其他模式下还是记录一条日志
     *
     * @param text String?
     * @param long Boolean
     */
    @JvmStatic
    @JvmOverloads
    fun showDebugToast(
        text: String?,
        @ToastType toastType: Int = ToastType.DEFAULT,
        long: Boolean = true,
        tag: String = TAG,
        gravity: Int = Gravity.BOTTOM
    ) {
        // The prefix is added before the blank check, so null text shows as "debug:null" and empty
        // text as "debug:", neither of which is filtered out.
        if (AppContext.showLog) {
            showToast("debug:$text", toastType, long, gravity)
        }
        // The warning is logged whether or not the toast is shown.
        Logger.w(tag, text)
    }

    @JvmOverloads
    @JvmStatic
    fun showDebugToast(
        @StringRes resId: Int,
        @ToastType toastType: Int = ToastType.DEFAULT,
        long: Boolean = true,
        tag: String = TAG,
        gravity: Int = Gravity.BOTTOM
    ) {
        // For a non-positive id the message is "", which becomes "debug:" after the prefix.
        val toastMessage = if (resId > 0) {
            AppContext.getApplication().getString(resId)
        } else ""
        showDebugToast(toastMessage, toastType, long, tag, gravity)
    }

    private fun doShowIconToast(
        msg: String,
        @ToastType toastType: Int = ToastType.DEFAULT,
        b: Boolean? = false,
        gravity: Int = Gravity.CENTER
    ) {
        val toast = Toast(AppContext.getApplication())
        toast.view = getIconToastView(toastType, msg)

        // Only b == true gives a long toast; false and null both give a short one.
        toast.duration = if (b == true) Toast.LENGTH_LONG else Toast.LENGTH_SHORT

        // The offset applies only when gravity equals Gravity.BOTTOM exactly; a combined value
        // such as BOTTOM or CENTER_HORIZONTAL gets 0.
        toast.setGravity(gravity, 0, if(gravity == Gravity.BOTTOM) bottomYOffset else 0)

        // An exception from show is printed and swallowed, so the launched coroutine does not
        // fail.
        try {
            toast.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getIconToastView(@ToastType toastType : Int?, msg: String) : View {
        // Inflated with a null parent, so the view is attached only through the toast.
        val view = LayoutInflater.from(AppContext.getApplication()).inflate(R.layout.custom_toast_layout, null, false)
        val iconView : ImageView = view.findViewById(R.id.custom_toast_layout_icon)
        // 未指定类型时按默认类型处理,不显示图标
        val showIcon = (toastType ?: ToastType.DEFAULT) != ToastType.DEFAULT
        iconView.showOrGone(showIcon)
        if (showIcon) {
            iconView.setImageResource(getIconRes(toastType))
        }
        view.findViewById<TextView>(R.id.custom_toast_layout_message).text = msg
        return view
    }

    @DrawableRes
    private fun getIconRes(@ToastType toastType : Int?) : Int {
        // ERROR gets the warning icon; SUCCESS and any other value get the success icon.
        return when(toastType) {
            ToastType.ERROR -> R.drawable.ic_toast_warning
            else -> R.drawable.ic_toast_success
        }
    }
}
