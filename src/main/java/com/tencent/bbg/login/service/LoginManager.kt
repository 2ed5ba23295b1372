/*
 * Keeps a list of one-shot login callbacks. actionOnLogin runs its block at once when a user is
 * logged in; otherwise it registers a callback and opens the login route. notifyLoginResult then
 * tells the push service of a success, passes the result to every callback in order, and clears
 * the list, so each callback fires at most once.
 */
package com.tencent.bbg.login.service

import android.content.Context
import android.os.Bundle
import androidx.annotation.Keep
import com.tencent.bbg.api.login.ILoginCallBack
import com.tencent.bbg.api.login.ILoginManager
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.login.LoginAccountWrapper
import com.tencent.bbg.api.push.IPushService
import com.tencent.bbg.router.RouterUtils
import com.tencent.qqlive.modules.vb.loginservice.IVBLoginBaseAccountInfo
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.raft.raftframework.RAFT

/**
 * 登录管理器
 *
 */
@RServiceImpl(bindInterface = ILoginManager::class)
@Keep
class LoginManager : ILoginManager {
    private val loginCallBacks: ArrayList<ILoginCallBack> = ArrayList()
    /**
     * Null is ignored; adding the same callback twice means it is called twice.
     */
    override fun addLoginCallBack(loginCallBack: ILoginCallBack?) {
        loginCallBack?.let {
            loginCallBacks.add(it)
        }
    }

    override fun actionOnLogin(
        context: Context,
        block: (loginAccountWrapper: LoginAccountWrapper) -> Unit
    ) {
        val service = RAFT.get(ILoginService::class.java)
        if (service.isLogin()) {
            block(service.getLoginAccountWrapper())
        } else {
            // On cancel or failure the block is dropped, since the list is cleared after
            // notifying.
            addLoginCallBack(object : ILoginCallBack {
                override fun onLoginSuccess(account: IVBLoginBaseAccountInfo?) {
                    block(service.getLoginAccountWrapper())
                }

                override fun onLoginCancel() {
                }

                override fun onLoginFailure(errCode: Int, errMsg: String?, exData: Bundle?) {
                }
            })
            RouterUtils.startLoginRouter(context)
        }
    }

    override fun notifyLoginResult(resultType: ILoginManager.LoginResultType) {
        if (resultType == ILoginManager.LoginResultType.LOGIN_SUCCESS) {
            val pushService = RAFT.get(IPushService::class.java)
            pushService.onUserLogin(true, 3)
        }
        // The account info is fetched again for each callback.
        loginCallBacks.forEach {
            when (resultType) {
                ILoginManager.LoginResultType.LOGIN_SUCCESS -> {
                    it.onLoginSuccess(
                        RAFT.get(ILoginService::class.java).getLoginAccountWrapper().accountInfo
                    )
                }

                ILoginManager.LoginResultType.LOGIN_CANCEL -> {
                    it.onLoginCancel()
                }

                ILoginManager.LoginResultType.LOGIN_FAIL -> {
                    // No code or message is passed on, so listeners see -1, an empty string and no
                    // extras.
                    it.onLoginFailure(-1, "", null)
                }

                else -> {
                    it.onLoginCancel()
                }
            }
        }
        // Clearing makes the callbacks one-shot; later results reach only callbacks added after
        // this point.
        loginCallBacks.clear()
    }
}
