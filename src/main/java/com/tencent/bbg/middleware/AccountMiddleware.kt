/*
 * Middleware that turns login service events into store actions. On the OnCreate lifecycle action
 * it registers a listener with the login service, and on OnDestroy it unregisters it. Both
 * lifecycle actions are consumed here and never reach next, while every other action passes
 * through unchanged. The listener dispatches AccountChangedAction for login, logout and refresh
 * events, taking the account info from the event or, on logout, from the login service.
 */
package com.tencent.bbg.middleware

import com.tencent.bbg.action.AccountAction
import com.tencent.bbg.action.LifecycleAction
import com.tencent.bbg.api.login.ILoginAccountListener
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.login.LoginAccountWrapper
import com.tencent.bbg.rekotlin.Action
import com.tencent.bbg.state.MainDiscoveryState
import com.tencent.raft.raftframework.RAFT

class AccountMiddleware : CloseableMiddleware<MainDiscoveryState>() {

    /**
     * Holds the listener registered between OnCreate and OnDestroy; null means nothing is
     * registered.
     */
    internal var accountListener: ILoginAccountListener? = null

    override fun invoke(dispatch: (Action) -> Boolean, getState: () -> MainDiscoveryState): (((Action) -> Boolean) -> (Action) -> Boolean) {
        return { next ->
            { action ->
                when (action) {
                    is LifecycleAction.OnCreate -> {
                        // Guards against a repeated OnCreate registering a second listener.
                        if (accountListener == null) {
                            LoginAccountListener(dispatch)
                                .also { RAFT.get(ILoginService::class.java).registerListener(it) }
                                .also { accountListener = it }
                        }
                        // Returns true without calling next, so later middleware never sees
                        // OnCreate.
                        true
                    }
                    is LifecycleAction.OnDestroy -> {
                        accountListener?.let { RAFT.get(ILoginService::class.java).unregisterListener(it) }
                        // Cleared so that a later OnCreate can register a listener again.
                        accountListener = null
                        true
                    }
                    else -> next(action)
                }
            }
        }
    }

    class LoginAccountListener(private val dispatch: (Action) -> Boolean) : ILoginAccountListener {
        override fun onAccountLogin(type: Int, mainAccount: Boolean, account: LoginAccountWrapper) {
            dispatch.invoke(AccountAction.AccountChangedAction(account.accountInfo))
        }

        override fun onAccountLogout(type: Int, mainAccount: Boolean) {
            // The logout callback carries no account, so the current wrapper is read back from the
            // login service and its account info is dispatched.
            val wrapper = RAFT.get(ILoginService::class.java).getLoginAccountWrapper()
            dispatch.invoke(AccountAction.AccountChangedAction(wrapper.accountInfo))
        }

        override fun onAccountRefresh(type: Int, mainAccount: Boolean, account: LoginAccountWrapper) {
            dispatch.invoke(AccountAction.AccountChangedAction(account.accountInfo))
        }

        /**
         * Freeze, overdue and daemon-ready events dispatch nothing.
         */
        override fun onAccountFreeze(type: Int, mainAccount: Boolean, account: LoginAccountWrapper) {
            // ignore
        }

        override fun onAccountOverdue(type: Int, mainAccount: Boolean, account: LoginAccountWrapper) {
            // ignore
        }

        override fun onDaemonReady() {
            // ignore
        }
    }
}
