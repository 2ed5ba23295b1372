/*
 * Runs a profile update as a suspending task: it sends the update, stores any returned user info
 * on the login service, and then passes the result to the callback.
 */
package com.tencent.bbg.login.service

import com.tencent.bbg.base.framework.model.PBResult
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UpdateUserInfoRsp
import kotlinx.coroutines.CoroutineScope

class UpdateUserInfoRequestTask(
    private val nickname: String?,
    private val avatar: String?,
    private val region: String?,
    private val birthday: Long,
    private val gender: Int?,
    private val callback: (PBResult<UpdateUserInfoRsp>) -> Unit,
    private val loginServiceImpl: LoginServiceImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = UpdateUserInfoRequest(nickname, avatar, region, birthday, gender)

        val result = request.loadDataSuspend()
        /******* 更新成功后刷新本地用户信息*********/
        result.asSuccess().data?.user_info?.let {
            // This runs before the callback, so code reacting to the callback already reads the
            // refreshed profile.
            loginServiceImpl.userInfo = it // update user info
        }
        /******* 更新成功后刷新本地用户信息*********/
        callback.invoke(result)
    }
}
