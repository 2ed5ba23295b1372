/*
 * Provides a singleton callback of the same three-argument shape that discards account info, user
 * info and the register-limit flag.
 */
package com.tencent.bbg.login.service

import com.tencent.qqlive.modules.vb.loginservice.IVBLoginBaseAccountInfo
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UserInfo

object NoOpUserInfoCallback: (IVBLoginBaseAccountInfo?, UserInfo?, Boolean) -> Unit {
    override fun invoke(
        accountInfo: IVBLoginBaseAccountInfo?, userInfo: UserInfo?, registerLimit: Boolean
    ) {
        // just do nothing
    }
}
