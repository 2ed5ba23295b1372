package com.tencent.bbg.business.login.model

import com.tencent.bbg.redux.Reducer

class LoginReducer : Reducer<LoginCurState, LoginAction> {

    /**
     * reduce to compute diff state by action from reducers
     */
    override fun reduce(currentState: LoginCurState, action: LoginAction): LoginCurState {
        // Each sub-reducer receives every action together with its own slice, and returns that
        // slice.
        val qqState = qqReducer(action, currentState.qqState)
        val wxState = wxReducer(action, currentState.wxState)
        val finishState = finishReducer(action, currentState.finishState)
        val closeState = closeReducer(action, currentState.closeState)
        // A new LoginCurState is built from the reduced slices; the current state is not modified.
        return LoginCurState(qqState=qqState,wxState=wxState, closeState = closeState, finishState = finishState)

    }
}
