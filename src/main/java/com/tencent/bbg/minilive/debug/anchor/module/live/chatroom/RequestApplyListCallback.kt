/*
 * Receives one page of applying users with its start index and end flag.
 */
package com.tencent.bbg.minilive.debug.anchor.module.live.chatroom

//申请时的上麦者列表回调
interface RequestApplyListCallback {
    fun onSuccess(
        users: List<ChatUIUser>?,
        startIndex: Int,
        isEnd: Boolean
    )
}
