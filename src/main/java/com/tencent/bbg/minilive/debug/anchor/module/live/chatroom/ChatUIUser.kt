/*
 * Holds the uid, nickname and avatar of one user in an apply list.
 */
package com.tencent.bbg.minilive.debug.anchor.module.live.chatroom

/**
 * 申请列表中的用户信息
 */
class ChatUIUser {
    var uid: Long = 0
    var nickname: String? = null
    var avatar: String? = null
}
