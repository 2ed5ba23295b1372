/*
 * Acts as the general route for PAGE and UNKNOWN schemes. The parsed router path goes either to
 * the system notification settings or to the router framework, with the scheme's data in a Bundle.
 * Other scheme types go straight down the chain. A blank path stops the chain with a failed result
 * and onError instead of being forwarded.
 */
package com.tencent.bbg.module.scheme.interceptor

import android.content.Context
import android.os.Bundle
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.module.scheme.SchemeInfoModel
import com.tencent.bbg.module.scheme.SchemeResult
import com.tencent.bbg.module.scheme.SchemeType
import com.tencent.bbg.module.scheme.intercept.ISchemeCallback
import com.tencent.bbg.module.scheme.intercept.ISchemeChain
import com.tencent.bbg.module.scheme.intercept.ISchemeInterceptor
import com.tencent.bbg.router.RouterUtils
import com.tencent.bbg.utils.common.NotificationUtils
import com.tencent.qqlive.modules.vb.router.adapter.VBRouterManager
import com.tencent.qqlive.modules.vb.router.export.VBPostcard
import java.util.ArrayList

/**
 * 默认路由跳转，走路由框架
 */
class DefaultPageInterceptor : ISchemeInterceptor {
    
    companion object {
        private const val TAG = "DefaultPageInterceptor"
        /**
         * Query lists up to this size are stored as one String, and longer lists become a String
         * list.
         */
        private const val SIZE_SINGLE = 1
    }
    
    override fun getPriority() : Int {
        return 0
    }
    
    override fun process(
        schemeChain: ISchemeChain,
        schemeInfo: SchemeInfoModel,
        schemeCallback: ISchemeCallback?
    ) : SchemeResult {
        if ((schemeInfo.type == SchemeType.PAGE || schemeInfo.type == SchemeType.UNKNOWN)) {
            val routerPath = RouterUtils.parsePathForRouter(schemeInfo.path)
            // Branches are tried in order, so the notification path is matched before the
            // catch-all router call.
            when {
                routerPath.isBlank() -> {
                    Logger.e(TAG, "routerPath is blank")
                    schemeCallback?.onError(schemeChain.schemeContext, schemeInfo)
                    return SchemeResult(false)
                }

                "settings/system_notification_settings" == routerPath ->
                    if (processNotification(schemeChain.schemeContext.context)) {
                        schemeCallback?.onComplete(schemeChain.schemeContext, schemeInfo)
                        Logger.i(TAG, "route to page $schemeInfo")
                        return SchemeResult(true)
                    }

                // The route is started while this condition is evaluated. Since processDefault
                // returns true, this branch is taken for every non-blank path other than the
                // notification one.
                processDefault(routerPath, schemeChain.schemeContext.context, schemeInfo) -> {
                    schemeCallback?.onComplete(schemeChain.schemeContext, schemeInfo)
                    Logger.i(TAG, "route to page $schemeInfo")
                    return SchemeResult(true)
                }
            }
        }
        return schemeChain.next(schemeInfo, schemeCallback)
    }
    
    private fun processNotification(context: Context): Boolean {
        Logger.i(TAG, "processNotification")
        NotificationUtils.startAppNotificationSettings(context)
        return true
    }
    
    private fun processDefault(
        routerPath: String,
        context: Context,
        schemeInfo: SchemeInfoModel
    ): Boolean {
        // 这里走路由框架
        val postcard = VBPostcard.Builder()
            .setRequestContext(context)
            .setIntercepted(true)
            .setUrl(routerPath)
            .setBundle(buildBundle(schemeInfo))
            .build()
        VBRouterManager.getInstance().route(postcard)
        return true
    }
    
    private fun buildBundle(scheme: SchemeInfoModel): Bundle {
        val result = Bundle()
        // Extras are copied first, so a query with the same key replaces the extra.
        scheme.extras?.let { result.putAll(it) }
        scheme.queries.forEach {
            // A list of one or zero values becomes a String: a=[x] gives "x", and an empty list
            // stores null. b=[x, y] is stored as a String list.
            if (it.value.size <= SIZE_SINGLE) {
                result.putString(it.key, it.value.firstOrNull())
            } else {
                result.putStringArrayList(it.key, ArrayList(it.value))
            }
        }
        return result
    }
}
