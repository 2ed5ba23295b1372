/*
 * A singleton function object that can be reused wherever a selector from LoginCurState to
 * LoginQQState is expected.
 */
package com.tencent.bbg.business.login.ui

import com.tencent.bbg.business.login.model.LoginCurState
import com.tencent.bbg.business.login.model.LoginQQState

/**
 * Picks the QQ sub-state out of LoginCurState for observation.
 */
object LoginQQStateSelector : (LoginCurState) -> LoginQQState {
    override fun invoke(it: LoginCurState): LoginQQState = it.qqState
}
