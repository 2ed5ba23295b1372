package com.tencent.bbg.minilive.authentication

import android.content.Context
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.base.account.request.UserProfileInfoRequest
import com.tencent.bbg.logger.Logger
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.ilivesdk.authserviceinterface.AuthServiceInterface
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.AuthState
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.CreatorAuthInfo
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.CreatorAuthParam
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.Scene

/**
 * 创作者认证: 认证信息随个人资料(GetUserInfo)一同拉取, 认证流程由直播 SDK 的认证服务发起
 */
object CreatorAuthRepository {
    private const val TAG = "CreatorAuthRepository"

    /**
     * 当前用户的创作者认证状态(实名与手机号的联合认证); 拉取失败时为未认证
     */
    suspend fun queryCreatorAuthState(): AuthState {
        return queryCreatorAuthInfo()?.union_auth_state ?: AuthState.UNKONOW_AUTH
    }

    /**
     * 当前用户的创作者认证信息; 未登录或拉取失败时为 null
     */
    suspend fun queryCreatorAuthInfo(): CreatorAuthInfo? {
        val uid = RAFT.get(ILoginService::class.java).getLoginAccountWrapper()?.videoUserId ?: 0L
        if (uid == 0L) {
            Logger.i(TAG, "queryCreatorAuthInfo: not logged in")
            return null
        }
        val request = UserProfileInfoRequest(
            uid,
            Scene.PERSONAL_PAGE,
            creator_auth_param = buildCreatorAuthReqParams()
        )
        val result = request.loadDataSuspend()
        if (!result.isSuccess()) {
            Logger.e(TAG, "queryCreatorAuthInfo failed: ${result.asError()}")
            return null
        }
        return result.asSuccess().data?.creator_auth_info
    }

    /**
     * 拉取个人资料时附带的创作者认证参数: 要求返回联合认证状态
     */
    fun buildCreatorAuthReqParams(): CreatorAuthParam {
        return CreatorAuthParam.Builder().is_need_union_state(true).build()
    }

    fun startCreatorAuth(context: Context) {
        MiniSDK.getService(AuthServiceInterface::class.java).startAuth(context)
    }
}
