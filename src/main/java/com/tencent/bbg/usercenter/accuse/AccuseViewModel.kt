/*
 * Sends a user report and publishes whether it succeeded through accuseResultLive. accuseUse wraps
 * the text in a one-item list and collects the map's values as picture addresses. It then runs
 * AccuseUserRequest on the IO dispatcher inside viewModelScope, so the request is cancelled when
 * the ViewModel is cleared.
 */
package com.tencent.bbg.usercenter.accuse

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tencent.bbg.logger.Logger
import com.tencent.bbg.usercenter.BaseProfileViewModel
import com.tencent.bbg.usercenter.request.AccuseUserRequest
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportUserType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 举报页面ViewModel
 */
class AccuseViewModel : BaseProfileViewModel() {
    internal val TAG = "AccuseViewModel"

    val accuseResultLive = MutableLiveData<Boolean>()

    fun accuseUse(
        targetUid: Long,
        reportUserType: ReportUserType,
        accuseContent: String,
        accusePictureMap: HashMap<String, String>,
    ) {
        val accuseContentList = ArrayList<String>()
        accuseContentList.add(accuseContent)
        val imageLocalPathList = accusePictureMap.keys
        val pictureURL = ArrayList<String>()
        // Only the values are sent, and their order follows HashMap iteration, not the order the
        // pictures were added.
        imageLocalPathList.forEach {
            val imageLocalPath = accusePictureMap[it] ?: return@forEach
            pictureURL.add(imageLocalPath)
        }
        viewModelScope.launch(Dispatchers.IO) {
            val accuseUserRequest =
                AccuseUserRequest(reportUserType, targetUid, accuseContentList, pictureURL)
            val requestResult = accuseUserRequest.loadDataSuspend()
            if (requestResult.isSuccess()) {
                // postValue is needed because this runs off the main thread; observers get true on
                // success and false on any failed result.
                accuseResultLive.postValue(true)
                Logger.i(TAG, "accuseUse success")
            } else {
                accuseResultLive.postValue(false)
                Logger.e(TAG, "accuseUse Fail")
            }
        }

    }

}
