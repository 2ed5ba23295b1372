/*
 * Loads the current user's follow list one page at a time on the IO dispatcher and publishes it
 * through LiveData. Each successful response is stored and its page context is sent with the next
 * request. Its entries are appended to one growing list, which is posted whole. A failure posts
 * true to the failure LiveData instead. hasMoreData reads the finish flag of the last stored
 * response.
 */
package com.tencent.bbg.usercenter.followlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.usercenter.BaseProfileViewModel
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.common.FansFollowItemData
import com.tencent.bbg.usercenter.request.ProfileFollowListRequest
import com.tencent.bbg.usercenter.util.FansFollowTimeUtil
import com.tencent.qqlive.utils.StringUtils
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.GetFollowListRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 关注列表ViewModel
 */
class FollowListViewModel : BaseProfileViewModel() {
    private val TAG: String = "FollowListViewModel"
    val followListDataLive = MutableLiveData<ArrayList<FansFollowItemData>>()

    /**关注列表加载失败通知*/
    val followListDataFailLive = MutableLiveData<Boolean>()

    /**
     * Last successful response. It is null until the first load, so the first request sends an
     * empty page context and hasMoreData returns true.
     */
    private var response: GetFollowListRsp? = null

    private val followList = arrayListOf<FansFollowItemData>()
    fun getUserFollowList() {
        val userId: Long = getCurrentUserId()
        // A zero id stops the load before any request, so neither LiveData gets a value.
        if (userId == 0L) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val request = ProfileFollowListRequest(vuid = userId, pageContext = response?.page_context ?: "")
            val result = request.loadDataSuspend()
            if (result.isSuccess()) {
                val followListRsp = result.asSuccess().data
                if (followListRsp != null) {
                    parseNetData(followListRsp)
                }
                // The same list instance is posted each time and holds every page loaded so far; a
                // success with null data reposts it unchanged.
                followListDataLive.postValue(followList)
            } else {
                followListDataFailLive.postValue(true)
                Logger.e(TAG, "ProfileFansListRequest Fail")
            }
        }
    }

    private fun parseNetData(result: GetFollowListRsp) {
        response = result
        result.follow_infos.forEach {
            it ?: return@forEach
            followList.add(
                FansFollowItemData(
                    it.uid.toLong(),
                    it.user_nick,
                    it.user_head,
                    it.user_sex,
                    StringUtils.getString(
                        R.string.time_followe_desc,
                        FansFollowTimeUtil.getTimeDesc(it.time.toLong())
                    ),
                    it.follow_status
                )
            )
        }
    }

    fun hasMoreData(): Boolean {
        return response?.finish != true
    }

}
