/*
 * A singleton function object that can be reused wherever a selector from LoginCurState to
 * LoginCloseState is expected.
 */
package com.tencent.bbg.business.login.ui

import com.tencent.bbg.business.login.model.LoginCloseState
import com.tencent.bbg.business.login.model.LoginCurState

/**
 * Picks the close sub-state out of LoginCurState for observation.
 */
object LoginCloseStateSelector : (LoginCurState) -> LoginCloseState {
    override fun invoke(it: LoginCurState): LoginCloseState = it.closeState
}
