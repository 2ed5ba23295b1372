/*
 * Runs the user-info update as a suspend function that takes a CoroutineScope. It builds the
 * request, waits for loadDataSuspend, and sends the outcome to the callback: user_info on success,
 * or the error code and message on failure.
 */
package com.tencent.bbg.login.service

import com.tencent.bbg.api.login.IUpdateUserInfoCallBack
import com.tencent.bbg.api.login.LoginAccountWrapper
import com.tencent.bbg.logger.Logger
import kotlinx.coroutines.CoroutineScope

class UserInfoUpdateRequestTask(
    private val gender: LoginAccountWrapper.LoginGender,
    private val portraitUrl: String,
    private val nickName: String,
    private val callBack: IUpdateUserInfoCallBack
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = UserInfoUpdateRequest(gender, portraitUrl, nickName)
        val result = request.loadDataSuspend()
        if (result.isSuccess()) {
            val data = result.asSuccess().data
            // A success with null data calls neither success nor fail, so the caller gets no
            // callback in that case.
            if (data != null) {
                callBack.success(data.user_info)
            }
        } else {
            Logger.e("UserInfoRequestManager", "UserProfileInfoRequest Fail")
            val error = result.asError()
            callBack.fail(error.errorCode, error.errorMsg)
        }
    }
}
