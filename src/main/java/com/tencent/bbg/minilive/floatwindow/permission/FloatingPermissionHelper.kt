/*
 * Entry point for checking and requesting the floating window (overlay) permission. Checks
 * delegate to FWPermission. A FragmentActivity request goes through FloatingPermissionFragment,
 * which calls back into requestPermission(fragment, requestCode). That method picks a ROM-specific
 * settings page below Android 6.0 and otherwise uses commonPermissionApply, which opens the
 * standard overlay settings screen for this package. The plain Activity overload hands the whole
 * request to FWPermission.
 */
package com.tencent.bbg.minilive.floatwindow.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.tencent.bbg.logger.Logger
import com.tencent.falco.base.floatwindow.permission.FWPermission
import com.tencent.falco.base.floatwindow.permission.romutils.HuaweiRomUtils
import com.tencent.falco.base.floatwindow.permission.romutils.MiuiRomUtils
import com.tencent.falco.base.floatwindow.permission.romutils.OppoRomUtils
import com.tencent.falco.base.floatwindow.permission.romutils.PhoneRomUtils
import com.tencent.falco.base.floatwindow.permission.romutils.QikuRomUtils
import com.tencent.falco.base.floatwindow.permission.romutils.VivoRomUtils

import kotlin.jvm.JvmStatic

/**
 * Android 悬浮窗管理类.
 */
object FloatingPermissionHelper {

    private const val TAG = "FloatingPermissionHelper"
    /**
     * FloatingPermissionFragment both launches with this code and matches it in onActivityResult.
     */
    const val REQUEST_CODE = 100

    @JvmStatic
    fun hasPermission(context: Context, isResult: Boolean): Boolean {
        // isResult is forwarded unchanged to FWPermission.
        return FWPermission.hasPermission(context, isResult)
    }

    @JvmStatic
    fun hasPermission(context: Context): Boolean {
        return FWPermission.hasPermission(context)
    }

    /**
     * 申请单个悬浮窗权限.
     *
     * @param activity 申请activity
     * @param callback 悬浮窗权限回调
     */
    @JvmStatic
    fun requestPermission(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        FloatingPermissionFragment.requestPermission(activity, callback)
    }

    @Deprecated("已废弃，建议使用FragmentActivity")
    @JvmStatic
    fun requestPermission(activity: Activity, callback: (Boolean) -> Unit) {
        FWPermission.requestPermission(activity) {
            callback(it)
        }
    }

    /**
     * 用于申请单个悬浮窗权限.
     *
     * @param fragment    Fragment接口.
     * @param requestCode 系统权限管理页面的参数.
     */
    @JvmStatic
    fun requestPermission(fragment: Fragment, requestCode: Int) {
        // Below API 23 the ROMs are checked in this order: Huawei, MIUI, Oppo, Meizu, 360. The
        // first match wins, and only the Meizu branch receives the fragment and requestCode.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val context = fragment.activity ?: return
            if (PhoneRomUtils.checkIsHuaweiRom()) {
                HuaweiRomUtils.applyPermission(context)
            } else if (PhoneRomUtils.checkIsMiuiRom()) {
                MiuiRomUtils.applyPermission(context)
            } else if (PhoneRomUtils.checkIsOppoRom()) {
                OppoRomUtils.applyPermission(context)
            } else {
                if (PhoneRomUtils.checkIsMeizuRom()) {
                    MeizuRomHelper.applyPermission(fragment, requestCode)
                } else if (PhoneRomUtils.checkIs360Rom()) {
                    QikuRomUtils.applyPermission(context)
                } else {
                    // No screen is opened on this path, so no activity result reaches the
                    // requesting fragment.
                    Logger.i(TAG, "原生 Android 6.0 以下无需权限申请")
                }
            }
        } else {
            // Reached on API 23 and above.
            commonPermissionApply(fragment, requestCode)
        }
    }

    /**
     * Checks Meizu first, then Vivo, and then falls back to the system overlay settings page. The
     * Vivo branch gets only the fragment's activity, not the request code.
     */
    private fun commonPermissionApply(fragment: Fragment, requestCode: Int) {
        if (PhoneRomUtils.checkIsMeizuRom()) {
            MeizuRomHelper.applyPermission(fragment, requestCode)
        } else if (PhoneRomUtils.checkIsVivoRom()) {
            VivoRomUtils.applyPermission(fragment.activity)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Any Throwable is logged and not rethrown, so a failed launch does not propagate into
            // the calling fragment's lifecycle callback.
            try {
                commonPermissionApplyInternal(fragment, requestCode)
            } catch (e: Throwable) {
                Logger.e(TAG, e)
            }
        } else {
            Logger.d(TAG, "user manually refuse OVERLAY_PERMISSION")
        }
    }

    /**
     * 用于通用悬浮窗权限申请，权限管理页.
     *
     * @param fragment    Fragment接口.
     * @param rcode    系统权限管理页面的参数.
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.M)
    internal fun commonPermissionApplyInternal(fragment: Fragment, rcode: Int) {
        // Returns without doing anything if the fragment is not attached to an activity.
        val context: Context = fragment.activity ?: return
        val packageName = context.packageName ?: return
        try {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            // The "package:" URI opens the overlay settings for this app rather than the full list
            // of apps.
            intent.data = Uri.parse("package:$packageName")
            // The result is delivered to this fragment's onActivityResult with rcode.
            fragment.startActivityForResult(intent, rcode)
        } catch (e: Throwable) {
            Logger.e(TAG, e)
        }
    }
}
