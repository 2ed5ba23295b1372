/*
 * Loads the logged-in user's profile and promotion entrances on the IO dispatcher and publishes
 * the results through live data. Each loader resolves the user ID first and sends no request when
 * it is 0. The profile load saves the creator name-auth state to KV storage before it posts the
 * user info.
 */
package com.tencent.bbg.usercenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.base.account.request.UserProfileInfoRequest
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.minilive.authentication.CreatorAuthRepository
import com.tencent.bbg.raft.kv.KV
import com.tencent.bbg.usercenter.request.QueryActivityEntranceRequest
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.bbg_personal_assets.bbg_personal_assets.Entrance
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.AuthState
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.Scene
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UserInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserProfileViewModel : ViewModel() {

  private val TAG = "UserProfileViewModel"

  /** 创作能力认证相关 */
  val CREATOR_AUTH_TAG = "CreatorAuth-ProfileInfoReq"
  val userInfoLiveData = MutableLiveData<UserInfo>()
  val promotionEntranceLive = MutableLiveData<List<Entrance>?>()

  private val KEY_CREATOR_AUTH_STATE = "key_create_auth_state"

  fun getUserProfileData() {
    val userId = getCurrentUserId()
    // A user ID of 0 means nobody is logged in, so the method returns without launching a request.
    if (userId == 0L) {
      return
    }
    // 获取用户信息
    viewModelScope.launch(Dispatchers.IO) {
      UserProfileInfoRequest(
        uid = userId,
        scene = Scene.PERSONAL_PAGE,
        needTag = true,
        creator_auth_param = CreatorAuthRepository.buildCreatorAuthReqParams()
      ).loadDataSuspend().run {
        if (isSuccess()) {
          asSuccess().data?.let { data ->
            val authState = data.creator_auth_info?.name_auth_state
            Logger.i(CREATOR_AUTH_TAG, "name_auth_state=${authState}")
            // Saves the numeric auth state, or the unknown-auth value when the response has none.
            // A missing state therefore still overwrites any value saved earlier.
            KV.put(KEY_CREATOR_AUTH_STATE, authState?.value ?: AuthState.UNKONOW_AUTH.value)
            // postValue is used because this runs on an IO thread. If several posts arrive before
            // the main thread runs, observers see only the last one.
            userInfoLiveData.postValue(data.user_info)
          }
        } else {
          Logger.e(TAG, "UserProfileInfoRequest Fail")
        }
      }
    }
  }

  /**
   * 获取促销活动入口信息
   */
  fun queryPromotionEntranceInfo() {
    val userId = getCurrentUserId()
    if (userId == 0L) {
      return
    }
    // A failed request and an empty response both post null, so observers can clear any entrance
    // shown before.
    viewModelScope.launch(Dispatchers.IO) {
      QueryActivityEntranceRequest(userId).loadDataSuspend().run {
        if (isSuccess()) {
          val result = asSuccess().data
          if (result != null) {
            promotionEntranceLive.postValue(result.entrances)
          } else {
            promotionEntranceLive.postValue(null)
          }
        } else {
          promotionEntranceLive.postValue(null)
        }
      }
    }
  }

  /**
   * Does the same lookup as in BaseProfileViewModel and returns 0 when nobody is logged in.
   */
  fun getCurrentUserId(): Long {
    val loginService = RAFT.get(ILoginService::class.java)
    if (!loginService.isLogin()) {
      return 0L
    }
    return loginService.getLoginAccountWrapper().videoUserId
  }

}
