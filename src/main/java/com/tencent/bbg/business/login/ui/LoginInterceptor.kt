/*
 * Runs before the login page opens. If the login service reports a session for either index 0 or
 * index 1, it logs out first. It then always lets navigation continue, so the route is never
 * blocked.
 */
package com.tencent.bbg.business.login.ui

import android.content.Context

import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.logger.Logger
import com.tencent.qqlive.modules.vbrouter.facade.AbsRoutePostcard
import com.tencent.qqlive.modules.vbrouter.facade.callback.InterceptorCallback
import com.tencent.qqlive.modules.vbrouter.facade.template.IInterceptor
import com.tencent.raft.raftframework.RAFT

class LoginInterceptor: IInterceptor {
    override fun init(context: Context?) {

    }

    override fun process(postcard: AbsRoutePostcard<*, *>?, callback: InterceptorCallback?) {
        // Both indexes are checked, and a single logout call covers either case.
        if(RAFT.get(ILoginService::class.java).isLogin(0) || RAFT.get(ILoginService::class.java).isLogin(1)) {
            RAFT.get(ILoginService::class.java).loginOut(null)
            Logger.i(TAG, "has login, do logout")
        }

        // This is reached whether or not a logout happened.
        callback?.onContinue(postcard)
    }
    companion object {
        const val TAG = "LoginInterceptor"
    }
}
