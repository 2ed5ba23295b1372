/*
 * Forwards tab clicks and tab changes as TabClickEvent messages on a LiveFlowBus. It also loads
 * the promotion entrance config for the current user into promotionEntranceLive. By delegation,
 * the view model exposes the bus's own methods.
 */
package com.tencent.bbg.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tencent.bbg.event.TabClickEvent
import com.tencent.bbg.liveflow.LiveFlowBus
import com.tencent.bbg.liveflow.LocalLiveFlowBus
import com.tencent.bbg.request.QueryHomeActivityEntranceRequest
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLoginService
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.bbg_personal_assets.bbg_personal_assets.GetTaskPageConfRsp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel(
    private val liveFlowBus: LiveFlowBus = LocalLiveFlowBus(),
) : ViewModel(), LiveFlowBus by liveFlowBus {
    /**
     * After a failed load or a null response, null is posted here. Observers must therefore handle
     * null even though the type argument is non-null.
     */
    val promotionEntranceLive = MutableLiveData<GetTaskPageConfRsp>()

    /**
     * The index is wrapped in the event unchanged, with no range check.
     */
    fun onSelectedTabClicked(index: Int) {
        liveFlowBus.dispatch(false, TabClickEvent::class.java, TabClickEvent.OnSelectedTabClicked(index))
    }

    fun onSelectedTabChanged(index: Int) {
        liveFlowBus.dispatch(false, TabClickEvent::class.java, TabClickEvent.OnSelectedTabChanged(index))
    }

    fun queryPromotionEntranceInfo() {
        val userId = getCurrentUserId()
        // A value of 0 means the user is not logged in or has no account info. No request is made,
        // and the LiveData keeps its previous value.
        if (userId == 0L) {
            return
        }
        // postValue is used instead of setValue because this block runs on an IO thread.
        viewModelScope.launch(Dispatchers.IO) {
            QueryHomeActivityEntranceRequest(userId)
                .loadDataSuspend()
                .doOnSuccess {
                    if (it != null) {
                        promotionEntranceLive.postValue(it)
                    } else {
                        promotionEntranceLive.postValue(null)
                    }
                }
                .doOnFailure {
                    promotionEntranceLive.postValue(null)
                }
        }
    }

    private fun getCurrentUserId(): Long {
        val loginService = RAFT.get(IVBWrapperLoginService::class.java)
        if (loginService.isLogin()) {
            // Returns 0 when the account info is null, which queryPromotionEntranceInfo treats the
            // same as being logged out.
            return loginService.loginAccountInfo?.videoUserId ?: 0L
        }
        return 0L
    }
}
