/*
 * Intercepts URLs that start with the QQ open-SDK scheme and hands them to the installed QQ app
 * through an intent whose only content is the URL as data. The flow runs from
 * shouldOverrideUrlLoading through a prefix check, then openQQByScheme, then an installed-package
 * check, and finally starts an activity. A matching URL counts as consumed even when QQ is not
 * installed or the launch fails.
 */
package com.tencent.bbg.webview.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.utils.common.ContextUtils
import kotlin.jvm.JvmStatic

/**
 * 描述：MobileQQHelper
 */

object MobileQQHelper {
    private const val TAG = "MobileQQHelper"
    private const val AUTHORITY_OPEN_QQ = "mqqopensdkapi://"
    private const val PACKAGE_QQ = "com.tencent.mobileqq"

    @JvmStatic
    fun shouldOverrideUrlLoading(context: Context, url: String?): Boolean {
        url?.let {
            if (it.startsWith(AUTHORITY_OPEN_QQ)) {
                // The URL is claimed here whatever openQQByScheme manages to do, so the web view
                // never loads it itself.
                openQQByScheme(context, it)
                return true
            }
        }
        return false
    }

    private fun openQQByScheme(context: Context, url: String) {
        // Without the QQ package the scheme URL is silently dropped, since the caller has already
        // been told it was handled.
        if (!isAppInstalled(context, PACKAGE_QQ)) {
            return
        }

        val intent = Intent()
        intent.data = Uri.parse(url)
        val activity = ContextUtils.getActivityOrNull(context)
        try {
            if (activity == null) {
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK. When an Activity is found, the launch goes into its
                // current task instead.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } else {
                activity.startActivity(intent)
            }
        } catch (throwable: Throwable) {
            // Launch failures, such as no activity resolving the intent, are logged and swallowed.
            Logger.e(TAG, throwable)
        }
    }

    private fun isAppInstalled(context: Context, packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) {
            return false
        }
        return try {
            // getApplicationInfo throws NameNotFoundException for an absent package, which the
            // catch turns into false.
            context.packageManager.getApplicationInfo(packageName, 0)
            true
        } catch (throwable: Throwable) {
            Logger.e(TAG, throwable)
            false
        }
    }
}
