/*
 * Opens the Meizu security app's page for this package through the fragment, so the result returns
 * to that fragment's onActivityResult with the same requestCode. If launching that page throws, it
 * falls back to the generic overlay settings screen on API 23 and above.
 */
package com.tencent.bbg.minilive.floatwindow.permission

import android.content.Intent
import android.os.Build

import androidx.fragment.app.Fragment

import com.tencent.bbg.logger.Logger

import kotlin.jvm.JvmStatic

/**
 * MeiZu Rom 操作工具类.
 */
object MeizuRomHelper {

    private const val TAG = "MeizuRomHelper"

    /** SHOW_APPSEC  跳转到应用安全对应的详情页.  */
    private const val ACTION_SHOW_APPSEC = "com.meizu.safe.security.SHOW_APPSEC"

    /**
     * 申请魅族 os 的权限.
     *
     * @param fragment Fragment接口.
     * @param requestCode    回调处理的 code.
     */
    @JvmStatic
    fun applyPermission(fragment: Fragment, requestCode: Int) {
        // Uses fragment.context and returns silently when the fragment is detached.
        val context = fragment.context ?: return
        val packageName = context.packageName ?: return
        try {
            val intent = Intent(ACTION_SHOW_APPSEC)
            // Passes this app's package name under the extra key "packageName".
            intent.putExtra("packageName", packageName)
            fragment.startActivityForResult(intent, requestCode)
        } catch (e: Throwable) {
            try {
                Logger.e(TAG, "获取悬浮窗权限, 打开AppSecActivity失败", e)
                // Below API 23 there is no fallback, and the failure is only logged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    FloatingPermissionHelper.commonPermissionApplyInternal(fragment, requestCode)
                }
            } catch (e1: Throwable) {
                Logger.e(TAG, "获取悬浮窗权限失败, 通用获取方法失败", e1)
            }
        }
    }
}
