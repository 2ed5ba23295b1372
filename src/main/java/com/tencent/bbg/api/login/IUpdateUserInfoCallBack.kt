/*
 * Callback for a user info update, which reports either the new UserInfo or an error.
 */
package com.tencent.bbg.api.login

import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UserInfo

interface IUpdateUserInfoCallBack {
    /**
     * 更新成功
     */
    fun success(result: UserInfo)

    fun fail(errCode: Int, errMsg: String?)
}
