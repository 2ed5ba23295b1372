/*
 * Route interceptor that stops activity routes while the user is logged out or the account info
 * has expired, and opens the login router instead. Each process call asks the login service afresh
 * through RAFT, so no login state is kept in this class. A blocked route hands the login router
 * its target path under LOGIN_PAGE_NEXT_TARGET_URL_KEY together with the original extras, then
 * interrupts the chain. Non-activity routes continue even when logged out.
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

class LoginInterceptor : IInterceptor {

    /**
     * Nothing to prepare, because login state is read on every process call.
     */
    override fun init(context: Context?) {

    }

    override fun process(postcard: AbsRoutePostcard<*, *>?, callback: InterceptorCallback?) {
        if (isLogin().not() || isAccountInfoExpired()) {
            if (postcard is RouteActivityPostcard) {
                val currentTarget = postcard.meta.path
                val params = Bundle()
                params.putString("LOGIN_PAGE_NEXT_TARGET_URL_KEY", currentTarget)
                // The original extras are copied after the target key, so an extra using that same
                // key would overwrite the target path.
                params.putAll(postcard.bundle)
                val context: Context = postcard.requestContext
                RouterUtils.startLoginRouter(
                    context = context,
                    bundle = params
                )
                // 拦截掉
                callback?.onInterrupt("login Interceptor")
            } else {
                // Only activity postcards are redirected, and other postcard types pass through
                // even without a valid login.
                callback?.onContinue(postcard)
            }
        } else {
            // 继续路由
            callback?.onContinue(postcard)
        }
    }

    /**
     * 检查是否登录
     */
    private fun isLogin(): Boolean {
        val loginService: IVBWrapperLoginService = RAFT.get(IVBWrapperLoginService::class.java)
        return loginService.isLogin()
    }

    /**
     * 检查AccountInfo是否过期
     */
    private fun isAccountInfoExpired(): Boolean {
        val loginService: IVBWrapperLoginService = RAFT.get(IVBWrapperLoginService::class.java)
        val isExpired = loginService.loginAccountInfo.isExpired()
        return isExpired
    }
}
