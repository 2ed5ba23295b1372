/*
 * Loads the reasons a user can give for reporting an anchor, and sends a report. Each call starts
 * its own coroutine on the IO dispatcher inside viewModelScope, so the work is cancelled when the
 * model is cleared. Results go out through three outputs: a LiveData of reasons, a LiveData set to
 * true when loading the reasons fails, and a shared flow of report outcomes.
 */
package com.tencent.bbg.base.account.accuse

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tencent.bbg.base.account.request.DoAccuseAnchorRequest
import com.tencent.bbg.base.account.request.GetAccuseAnchorReasonListRequest
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportAnchorDesc
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportAnchorType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AccuseUserViewModel : ViewModel() {
    val accuseReasonListLive = MutableLiveData<List<ReportAnchorDesc>>()
    /**
     * This flow has no replay, so an outcome emitted while nothing collects it is lost, and a
     * screen must collect before calling accuseAnchor.
     */
    val accuseUserFlow = MutableSharedFlow<Boolean>()
    val accuseNetworkErrorLive = MutableLiveData<Boolean>()

    /**
     * 获取举报原因列表
     */
    fun getAccuseReasonList() {
        viewModelScope.launch(Dispatchers.IO){
            val result = GetAccuseAnchorReasonListRequest().loadDataSuspend()
            if (result.isSuccess()) {
                val data = result.asSuccess().data
                // postValue is used because this runs off the main thread; a null response body
                // posts an empty list, so observers still get a value.
                accuseReasonListLive.postValue(data?.desc_list ?: arrayListOf())
            } else {
                accuseNetworkErrorLive.postValue(true)
            }
        }
    }

    /**
     * 举报主播
     */
    fun accuseAnchor(targetUid:Long, reasonType:ReportAnchorType) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = DoAccuseAnchorRequest(reasonType, targetUid).loadDataSuspend()
            if (result.isSuccess()){
                accuseUserFlow.emit(true)
            } else {
                accuseUserFlow.emit(false)
            }
        }
    }
}
