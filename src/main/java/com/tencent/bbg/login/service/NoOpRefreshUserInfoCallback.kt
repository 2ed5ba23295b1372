/*
 * Supplies a shared callback for account info, user info and the register-limit flag that ignores
 * all three and does nothing.
 */
package com.tencent.bbg.login.service

import com.tencent.qqlive.modules.vb.loginservice.IVBLoginBaseAccountInfo
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UserInfo

object NoOpRefreshUserInfoCallback: (IVBLoginBaseAccountInfo?, UserInfo?, Boolean) -> Unit {
    override fun invoke(
        accountInfo: IVBLoginBaseAccountInfo?, userInfo: UserInfo?, registerLimit: Boolean
    ) {
        // just do nothing
    }
}
