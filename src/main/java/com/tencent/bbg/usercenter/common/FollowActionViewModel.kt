/*
 * Wraps the follow and unfollow network requests as suspend calls: each method builds a request
 * for the target user id and returns its PBResult, keeping no state between calls.
 */
package com.tencent.bbg.usercenter.common

import com.tencent.bbg.base.account.request.DoFollowRequest
import com.tencent.bbg.base.account.request.UnFollowRequest
import com.tencent.bbg.base.framework.model.PBResult
import com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.AppFollowRsp
import com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.AppUnfollowRsp

class FollowActionViewModel {
    
    private val TAG = "FollowActionViewModel"
    
    suspend fun doFollowUser(targetUid: Long): PBResult<AppFollowRsp> = DoFollowRequest(targetUid).loadDataSuspend()

    suspend fun unFollowUser(targetUid: Long): PBResult<AppUnfollowRsp> = UnFollowRequest(targetUid).loadDataSuspend()
}
