/*
 * Loads the current user's fans list one page at a time and exposes the results to the UI through
 * LiveData. getFansList sends a request with the page context of the last parsed page on an IO
 * coroutine. On success, parseNetData appends that page's entries to the shared fansList and
 * stores the response, and the whole accumulated list is posted. On failure, true is posted to the
 * fail LiveData. hasMoreData reads the finish flag of the stored response.
 */
package com.tencent.bbg.usercenter.fanslist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tencent.bbg.usercenter.BaseProfileViewModel
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.common.FansFollowItemData
import com.tencent.bbg.usercenter.util.FansFollowTimeUtil
import com.tencent.qqlive.utils.StringUtils
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.GetFansListRsp
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.usercenter.request.ProfileFansListRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FansListViewModel : BaseProfileViewModel() {

    val TAG = "FansListViewModel"
    private var response: GetFansListRsp? = null

    val fansListDataLive = MutableLiveData<ArrayList<FansFollowItemData>>()
    val fansListDataLiveFailLive = MutableLiveData<Boolean>()

    internal val fansList: ArrayList<FansFollowItemData> = ArrayList()

    fun getFansList() {
        val uid = getCurrentUserId()
        // A user id of 0 sends no request and posts nothing to either LiveData.
        if(uid == 0L) return
        viewModelScope.launch(Dispatchers.IO) {
            // Before any page has been parsed the field is null, so the first request sends an
            // empty page context.
            val request = ProfileFansListRequest(uid, response?.page_context ?: "")
            // This local shadows the field, so the stored page changes only inside parseNetData.
            val response = request.loadDataSuspend()
            if (response.isSuccess()) {
                val successData = response.asSuccess().data
                successData?.let {
                    parseNetData(it)
                }
                // The same list instance is posted on every success, holding all pages loaded so
                // far, including when the data was null and nothing was appended.
                fansListDataLive.postValue(fansList)
            } else {
                fansListDataLiveFailLive.postValue(true)
                Logger.e(TAG, "ProfileFansListRequest Fail")
            }
        }
    }

    internal fun parseNetData(result: GetFansListRsp) {
        // Kept so hasMoreData can read the finish flag of the latest page, and the next request its
        // page context.
        response = result
        result.fans_infos.forEach {
            // Null entries are skipped, so a page can add fewer items than it lists.
            if(it == null) return@forEach
            val timeStr = StringUtils.getString(R.string.time_followed_you_desc,
                FansFollowTimeUtil.getTimeDesc(it.time.toLong()))
            fansList.add(FansFollowItemData(it.uid.toLong(),
                    it.user_nick,
                    it.user_head,
                    it.user_sex,
                    timeStr,
                    it.follow_status))
        }
    }

    fun hasMoreData() : Boolean {
        // This is also true before any page has arrived, and it stays true until a page reports
        // finish as true.
        return response?.finish != true
    }

}
