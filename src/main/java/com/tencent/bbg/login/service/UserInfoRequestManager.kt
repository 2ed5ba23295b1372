/*
 * Loads a user's profile and ban status at the same time on the shared IO coroutine scope. It
 * hands the ban result to the force-logout service, then gives the caller a failure or the profile
 * with a register-limit flag. Profile edits are passed to a separate update task launched on the
 * same scope. Each call builds new request objects, so no mutable state is kept between calls.
 */
package com.tencent.bbg.login.service

import com.tencent.bbg.api.login.IForceLoginOutService
import com.tencent.bbg.api.login.IUpdateUserInfoCallBack
import com.tencent.bbg.api.login.LoginAccountWrapper
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.redux.Injection
import com.tencent.qqlive.modules.vb.loginservice.IVBLoginBaseAccountInfo
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLoginService
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.biz_blacklist.biz_blacklist.BanStrategy
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.Scene
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UserInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * user info request manager
 */
class UserInfoRequestManager {

    companion object {
        private const val TAG = "UserInfoRequestManager"
    }

    /**
     * A zero id fails with -1 right away on the caller's thread. All other outcomes reach the
     * callback from inside the launched coroutine.
     */
    fun queryUserData(userId: Long, callback: QueryUserInfoCallback?) {
        if (userId == 0L) {
            callback?.fail(-1, "not login")
            return
        }
        Injection.IOScope.launch {
            val userProfileJob = async {
                UserInfoRequest(
                    userId,
                    Scene.PERSONAL_PAGE,
                    false
                ).loadDataSuspend()
            }
            // Both requests run in parallel, and both are awaited before either result is checked,
            // so neither is cancelled early.
            val blackListResultJob = async { BlackListRequest().loadDataSuspend() }
            val userProfileResult = userProfileJob.await()
            val blackListResult = blackListResultJob.await()
            // A blacklist failure is checked first, so it is reported even when the profile
            // request failed too.
            if (!blackListResult.isSuccess) {
                val error = blackListResult.asError()
                Logger.e(TAG, "blacklistResult Fail: $error")
                callback?.fail(error.errorCode, error.errorMsg)
                return@launch
            }
            if (!userProfileResult.isSuccess) {
                val error = userProfileResult.asError()
                Logger.e(TAG, "UserProfileInfoRequest Fail")
                callback?.fail(error.errorCode, error.errorMsg)
                return@launch
            }
            val blackListInfo =
                blackListResult.asSuccess().data
            // Only an entry with the ban-all strategy counts as banned; entries with any other
            // strategy are ignored.
            val blackInfo =
                blackListInfo?.black_infos?.firstOrNull { blackInfo -> blackInfo.ban_strategy == BanStrategy.BAN_ALL_ACT.value }
            var banInfo: IForceLoginOutService.BanData? = null
            if (blackInfo != null) {
                banInfo = IForceLoginOutService.BanData().apply {
                    this.uid = userId
                    this.banStrategy = blackInfo.ban_strategy
                    var banDuration = blackInfo.ban_duration_day?.toString()
                    // A floating value can print in scientific notation, for example 1.0E-4, and
                    // formatting it to seven decimals gives 0.0001000 instead.
                    if (banDuration?.contains("E") == true) {
                        banDuration = String.format("%.7f", blackInfo.ban_duration_day)
                    }
                    this.banDuration = banDuration
                    this.banStart = blackInfo.ban_start_date
                    this.banEnd = blackInfo.ban_end_date
                    this.banReason = blackInfo.ban_reason
                }
            }
            // This is called on every successful blacklist response, with null when no ban-all
            // entry matched.
            RAFT.get(IForceLoginOutService::class.java)
                .updateBanStrategy(banInfo)
            // A banned user is reported as a failure even when the profile loaded successfully.
            if (blackInfo != null) {
                Logger.i(TAG, "user: $userId in blank list: $blackInfo")
                callback?.fail(-1, "用户处于黑名单里")
                return@launch
            }
            val userProfileInfo =
                userProfileResult.asSuccess().data ?: return@launch
            // The register limit is fetched only after the ban and profile checks pass, one
            // request after the parallel pair.
            val registerLimit = queryRegisterLimit()
            callback?.success(userProfileInfo.user_info, registerLimit)
        }
    }

    fun updateUserInfo(
        nickName: String,
        portraitUrl: String,
        gender: LoginAccountWrapper.LoginGender,
        callBack: IUpdateUserInfoCallBack
    ) {
        // The task object is passed as the coroutine body, so the update runs on the IO scope and
        // reports through the given callback.
        Injection.IOScope.launch(
            block = UserInfoUpdateRequestTask(gender, portraitUrl, nickName, callBack)
        )
    }

    /**
     * Any failure, or a missing limit field, gives false, so a failed lookup never blocks the
     * success path.
     */
    private suspend fun queryRegisterLimit(): Boolean {
        var registerLimit: Boolean = false
        val registerLimitResult =RegisterLimitRequest().loadDataSuspend()
        if (registerLimitResult.isSuccess) {
            val responseInfo =
                registerLimitResult.asSuccess().data
            registerLimit = responseInfo?.limit ?: false
        } else {
            Logger.e(TAG, "query RegisterLimit state Fail" + registerLimitResult.asError().errorMsg + "error code =" + registerLimitResult.asError().errorCode)
        }
        return registerLimit
    }

    /**
     * Returns the logged-in account's video user id, or 0 when not logged in or when no account
     * info is present. The 0 matches the not-login check in queryUserData.
     */
    private fun getCurrentUserId(): Long {
        val loginService = RAFT.get(IVBWrapperLoginService::class.java)
        if (loginService.isLogin) {
            val loginAccountInfo: IVBLoginBaseAccountInfo? =
                loginService.loginAccountInfo
            if (loginAccountInfo != null) {
                return loginAccountInfo.videoUserId
            }
        }
        return 0
    }

    interface QueryUserInfoCallback {
        fun fail(error: Int, errorMsg: String)
        /**
         * Callers that omit the flag get false.
         */
        fun success(result: UserInfo, isRegisterLimit: Boolean = false)
    }
}
