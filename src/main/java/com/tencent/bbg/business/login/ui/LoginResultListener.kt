/*
 * Links the login manager's callbacks to the login screen's state. Each success, failure or cancel
 * becomes one LoginFinishAction sent to the fragment's loginViewModel. The login type is fixed at
 * creation from the constructor argument; the type passed to each callback is ignored. sessionId,
 * mainAccount, account and exData are not used, so the view model learns only the outcome, a code
 * and a message.
 */
package com.tencent.bbg.business.login.ui

import android.os.Bundle

import com.tencent.bbg.api.login.ILoginListener
import com.tencent.bbg.api.login.ILoginManager
import com.tencent.bbg.api.login.LoginAccountWrapper
import com.tencent.bbg.business.login.model.LoginFinishAction
import com.tencent.bbg.business.login.model.LoginState
import com.tencent.bbg.business.login.model.LoginType

/**
 * Maps the login callbacks into LoginFinishAction dispatches on the fragment's view model.
 */
class LoginResultListener(
    val type: Int,
    val fragment: LoginFragment
) : ILoginListener {
    /**
     * Only type 0 means QQ; every other value is treated as WeChat.
     */
    private val dispatchLoginType: LoginType =
        if (type == 0) LoginType.QQLogin else LoginType.WechatLogin

    /**
     * Success always carries code 0 and an empty message; the account wrapper is not passed on.
     */
    override fun onLoginSuccess(sessionId: Long, type: Int, mainAccount: Boolean, account: LoginAccountWrapper?) {
        fragment.loginViewModel.dispatchAction(
            LoginFinishAction(
                LoginState.LoginSuccess, dispatchLoginType,
                ILoginManager.LoginResult(
                    ILoginManager.LoginResultType.LOGIN_SUCCESS, 0, ""
                )
            )
        )
    }

    /**
     * A null errMsg becomes an empty string.
     */
    override fun onLoginFailure(sessionId: Long, type: Int, errCode: Int, errMsg: String?, exData: Bundle?) {
        // errCode is passed on unchanged. For example, a failure with code 1001 and a null message
        // sends LOGIN_FAIL, 1001 and an empty string.
        fragment.loginViewModel.dispatchAction(
            LoginFinishAction(
                LoginState.LoginFail, dispatchLoginType,
                ILoginManager.LoginResult(
                    ILoginManager.LoginResultType.LOGIN_FAIL, errCode, errMsg.orEmpty()
                )
            )
        )
    }

    /**
     * Cancel is reported as LoginFail state with LOGIN_CANCEL and code 4, so it is distinguished
     * from failure only by the result type.
     */
    override fun onLoginCancel(sessionId: Long, type: Int) {
        // Cancel carries an empty message, so observers must tell it apart from failure by
        // LOGIN_CANCEL alone.
        fragment.loginViewModel.dispatchAction(
            LoginFinishAction(
                LoginState.LoginFail, dispatchLoginType,
                ILoginManager.LoginResult(
                    ILoginManager.LoginResultType.LOGIN_CANCEL, 4, ""
                )
            )
        )
    }
}
