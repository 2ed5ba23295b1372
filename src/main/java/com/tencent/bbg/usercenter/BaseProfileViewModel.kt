/*
 * Holds a shared live flag for fan and follow list changes, and returns the logged-in user's video
 * ID, or 0 when logged out or when no account wrapper exists.
 */
package com.tencent.bbg.usercenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tencent.bbg.api.login.ILoginService
import com.tencent.raft.raftframework.RAFT

open class BaseProfileViewModel : ViewModel() {
  val fansFollowDataListChangedLive = MutableLiveData<Boolean>()

  fun getCurrentUserId(): Long {
    val loginService = RAFT.get(ILoginService::class.java)
    if (!loginService.isLogin()) {
      return 0L
    }
    return loginService.getLoginAccountWrapper()?.videoUserId ?: 0L
  }
}
