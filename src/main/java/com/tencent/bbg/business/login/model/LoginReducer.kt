/*
 * Turns a LoginAction into a new LoginCurState by passing it through one top-level reducer per
 * state slice. Each slice reducer returns a fresh slice when the action has its matching type, and
 * the old slice otherwise.
 */
package com.tencent.bbg.business.login.model

import com.tencent.bbg.redux.Reducer

class LoginReducer : Reducer<LoginCurState, LoginAction> {

    /**
     * reduce to compute diff state by action from reducers
     */
    override fun reduce(currentState: LoginCurState, action: LoginAction): LoginCurState {
        val qqState = qqReducer(action, currentState.qqState)
        val wxState = wxReducer(action, currentState.wxState)
        val finishState = finishReducer(action, currentState.finishState)
        val closeState = closeReducer(action, currentState.closeState)
        // norState is not passed here, so every reduce resets it to its default,
        // LoginNorState(NorLogin).
        return LoginCurState(qqState=qqState,wxState=wxState, closeState = closeState, finishState = finishState)

    }
}


/**
 * Example: LoginQQAction(WechatLogin) still yields LoginQQState(QQLogin), because the action's
 * type is never read.
 */
fun qqReducer(action: LoginAction, qqState: LoginQQState) =
    if (action is LoginQQAction) {
        LoginQQState(LoginType.QQLogin)
    } else {
        qqState
    }

fun wxReducer(action: LoginAction, wxState: LoginWXState) =
    if (action is LoginWXAction) {
        LoginWXState(LoginType.WechatLogin)
    } else {
        wxState
    }

fun finishReducer(action: LoginAction, finishState: LoginFinishState) =
    if (action is LoginFinishAction) {
        LoginFinishState(action.loginState, action.loginType, action.loginResult)
    } else {
        finishState
    }

fun closeReducer(action: LoginAction, closeState: LoginCloseState) =
    if (action is LoginCloseAction) {
        // Records the login type carried by the close action.
        LoginCloseState(action.loginActionType)
    } else {
        closeState
    }
