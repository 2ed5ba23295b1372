/*
 * Function object that returns the wxState field of a LoginCurState, so it can be passed wherever
 * a selector function is expected.
 */
package com.tencent.bbg.business.login.ui

import com.tencent.bbg.business.login.model.LoginCurState
import com.tencent.bbg.business.login.model.LoginWXState

/**
 * Picks the WeChat sub-state out of LoginCurState for observation.
 */
object LoginWXStateSelector : (LoginCurState) -> LoginWXState {
    override fun invoke(it: LoginCurState): LoginWXState = it.wxState
}
