/*
 * Keeps one shared, observable user-info holder per uid and fills it from a room-page profile
 * request launched on an IO coroutine scope. getUserInfo creates the holder on first use and
 * starts a fetch when it is empty or a refresh is requested. Results arrive later through
 * postValue, so callers must observe the returned LiveData. Follow and unfollow send their
 * requests and, on success, start the same refresh.
 */
package com.tencent.bbg.roomlive.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tencent.bbg.base.account.request.DoFollowRequest
import com.tencent.bbg.base.account.request.UnFollowRequest
import com.tencent.bbg.base.account.request.UserProfileInfoRequest
import com.tencent.bbg.base.framework.model.PBResult
import com.tencent.bbg.redux.Injection
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.GetUserInfoRsp
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.Scene
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UserInfo
import com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.AppFollowRsp
import com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.AppUnfollowRsp

import kotlinx.coroutines.launch

object UserInfoRepository {

    /**
     * Entries are only added and never removed, so each uid keeps the same holder for the whole
     * process.
     */
    private val users = mutableMapOf<Long, MutableLiveData<UserInfo>>()

    /**
     * Each new request of this kind overwrites the stored object.
     */
    private var userInfoRequest: UserProfileInfoRequest? = null
    private var doFollowRequest: DoFollowRequest? = null
    private var unFollowRequest: UnFollowRequest? = null

    @JvmOverloads
    fun getUserInfo(uid: Long, refresh: Boolean = false): LiveData<UserInfo> {
        val info = getUserInfoLiveData(uid)
        // A failed fetch leaves the value null, so the next call retries even without refresh.
        if (null == info.value || refresh) {
            refreshUserInfo(uid)
        }
        return info
    }

    fun refreshUserInfo(uid: Long) {
        Injection.IOScope.launch {
            val info = requestUserInfo(uid)
            // On a failed or empty response, the holder keeps its previous value.
            info?.let {
                getUserInfoLiveData(uid).postValue(it)
            }
        }
    }

    private fun getUserInfoLiveData(uid: Long) =
        users[uid] ?: kotlin.run {
            MutableLiveData<UserInfo>().also {
                users[uid] = it
            }
        }

    private suspend fun requestUserInfo(uid: Long): UserInfo? {
        val result = doRequestUserInfo(uid)
        // A success without data or user_info also yields null.
        return if (result.isSuccess()) {
            result.asSuccess().data?.user_info
        } else {
            null
        }
    }

    private suspend fun doRequestUserInfo(hostMid: Long): PBResult<GetUserInfoRsp> {
        return UserProfileInfoRequest(
            uid = hostMid,
            scene = Scene.ROOM_PAGE
        ).apply {
            userInfoRequest = this
        }.loadDataSuspend()
    }

    suspend fun follow(uid: Long): PBResult<AppFollowRsp>  {
        return DoFollowRequest(uid).apply {
            doFollowRequest = this
        }.loadDataSuspend().also {
            // The refresh is only launched here, so the returned result does not wait for it.
            if (it.isSuccess()) {
                // 关注成功触发刷新
                refreshUserInfo(uid)
            }
        }
    }

    suspend fun unfollow(uid: Long): PBResult<AppUnfollowRsp> {
        return UnFollowRequest(uid).apply {
            unFollowRequest = this
        }.loadDataSuspend().also {
            if (it.isSuccess()) {
                // 取关成功触发刷新
                refreshUserInfo(uid)
            }
        }
    }
}
