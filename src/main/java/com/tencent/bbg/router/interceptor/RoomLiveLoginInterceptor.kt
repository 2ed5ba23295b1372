/*
 * Gates routing on the login state. When the login service reports a logged-in account that is not
 * overdue, the postcard continues unchanged. Otherwise an activity route is replaced by the login
 * page, which receives the original path and parameters, and the route is interrupted. Other
 * postcard types continue whether or not the user is logged in.
 */
package com.tencent.bbg.router.interceptor

import android.content.Context
import android.os.Bundle
import com.tencent.bbg.router.RouterUtils
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLoginService
import com.tencent.qqlive.modules.vbrouter.facade.AbsRoutePostcard
import com.tencent.qqlive.modules.vbrouter.facade.RouteActivityPostcard
import com.tencent.qqlive.modules.vbrouter.facade.callback.InterceptorCallback
import com.tencent.qqlive.modules.vbrouter.facade.template.IInterceptor
import com.tencent.raft.raftframework.RAFT

/**
 * 登录"盖帽"拦截器
 * 1. 拦截指定url， 如果跳转时需要登录，则不执行跳转，而是执行登录业务
 * 2. 检测当前登录信息是否有效，无效时执行登录业务
 */
class RoomLiveLoginInterceptor : IInterceptor {

    override fun init(context: Context?) {
    }

    override fun process(postcard: AbsRoutePostcard<*, *>?, callback: InterceptorCallback?) {
        // Both checks fetch the login service from RAFT on every call, and an overdue account
        // counts the same as a logged-out one.
        if (isLogin() && !isAccountInfoOverdue()) {
            callback?.onContinue(postcard)
        } else {
            if (postcard is RouteActivityPostcard) {
                val activityPostcard: RouteActivityPostcard = postcard
                // 取目标路径，传递给登录页面
                val nextTargetURL: String = activityPostcard.meta.path
                val bundle = Bundle()
                // The postcard's bundle is merged after these two entries, so a postcard key with
                // the same name replaces them.
                bundle.putString(
                    "LOGIN_PAGE_NEXT_TARGET_URL_KEY",
                    nextTargetURL
                )
                bundle.putBoolean(
                    "LOGIN_PAGE_SHOW_IN_FULL_SCREEN_KEY",
                    true
                )
                // 透传postcard中的参数
                bundle.putAll(activityPostcard.bundle)
                RouterUtils.startLoginRouter(activityPostcard.requestContext, bundle)
                // Interrupting after the login page starts keeps the original target from opening;
                // the login page holds the path to go to next.
                callback?.onInterrupt("login Interceptor")
            } else {
                // A non-activity postcard cannot be redirected to the login page, so it is let
                // through.
                callback?.onContinue(postcard)
            }
        }
    }

    private fun isLogin(): Boolean {
        return RAFT.get(IVBWrapperLoginService::class.java).isLogin
    }

    private fun isAccountInfoOverdue(): Boolean {
        return RAFT.get(IVBWrapperLoginService::class.java).loginAccountInfo.isOverdue
    }
}
