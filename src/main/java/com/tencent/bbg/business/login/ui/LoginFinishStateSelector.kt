/*
 * A singleton function object that can be reused wherever a selector from LoginCurState to
 * LoginFinishState is expected.
 */
package com.tencent.bbg.business.login.ui

import com.tencent.bbg.business.login.model.LoginCurState
import com.tencent.bbg.business.login.model.LoginFinishState

/**
 * Picks the finish sub-state out of LoginCurState for observation.
 */
object LoginFinishStateSelector : (LoginCurState) -> LoginFinishState {
    override fun invoke(it: LoginCurState): LoginFinishState = it.finishState
}
