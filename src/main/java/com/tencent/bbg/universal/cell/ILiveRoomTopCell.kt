/*
 * Extends the live-room cell with a poster cover color and show/hide calls for the chat bubble and
 * ripple, plus flags reporting whether each is enabled.
 */
package com.tencent.bbg.universal.cell

interface ILiveRoomTopCell : ILiveRoomCell {

    val colorOfPosterCover: Int?

    fun setColorOfPosterCover(color: Int)

    fun showChatBubble()

    fun hideChatBubble()

    // 是否开启语音小气泡
    val isChatBubbleEnabled: Boolean

    // 语音消息气泡是否显示
    val isChatRippleEnabled: Boolean

    fun showChatRipple()

    fun hideChatRipple()
}
