/*
 * Thin front for FloatingPermissionHelper: checks whether the app may show system overlay windows
 * and requests that permission. The callback-based request methods short-circuit with
 * callback(true) when permission is already held, so callers get an answer either way and only go
 * to the helper when a request is actually needed.
 */
package com.tencent.bbg.minilive.floatwindow

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.tencent.bbg.minilive.floatwindow.permission.FloatingPermissionHelper

import kotlin.jvm.JvmStatic

/**
 * Description: 悬浮窗权限管理器
 */
object FloatingPermissionManager {

    /**
     * 判断是否有弹出系统窗口权限
     */
    @JvmStatic
    fun hasPermission(context: Context, isResult: Boolean): Boolean {
        return FloatingPermissionHelper.hasPermission(context, isResult)
    }

    /**
     * 判断是否有弹出系统窗口权限
     */
    @JvmStatic
    fun hasPermission(context: Context): Boolean {
        return FloatingPermissionHelper.hasPermission(context)
    }

    /**
     * 向系统申请弹出系统窗口的权限
     */
    @JvmStatic
    fun requestPermissionNew(activity: FragmentActivity, callback: (Boolean)->Unit) {
        // Here the callback runs synchronously, before this method returns; otherwise its timing
        // is up to the helper.
        if (hasPermission(activity)) {
            callback(true)
        } else {
            FloatingPermissionHelper.requestPermission(activity, callback)
        }
    }

    @Deprecated(message = "Use requestPermissionNew() instead")
    @JvmStatic
    fun requestPermission(activity: Activity, callback: (Boolean) -> Unit) {
        if (hasPermission(activity)) {
            callback(true)
        } else {
            FloatingPermissionHelper.requestPermission(activity, callback)
        }
    }

    @JvmStatic
    fun requestPermission(fragment: Fragment, requestCode: Int = 100) {
        FloatingPermissionHelper.requestPermission(fragment, requestCode)
    }
}
