package com.tencent.bbg.usercenter.common

import com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.FollowStatus

/**
 * One row of the fans or follow list. followStatus changes in place when the user follows back or
 * unfollows from the row.
 */
data class FansFollowItemData(
    val uid: Long,
    val title: String?,
    val avatar: String?,
    val sex: Int?,
    val desc: String?,
    var followStatus: FollowStatus?
)
