/*
 * Plays the quick-voice clip attached to a chat message. Nothing plays when the content or
 * extensions are missing, or when the id is absent, not a decimal number, or not positive. The
 * manual flag is true only for the exact text "true".
 */
package com.tencent.bbg.danmu.component.helper

import com.tencent.bbg.danmu.iInterface.model.ChatMessageData
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.quickvoice.QuickVoiceManager

/**
 * 快捷语音消息上屏时播放对应语音: ext 12 为语音 id, ext 13 表示是否为用户手动发送
 */
object AIVoiceHelper {
    private const val TAG = "AIVoiceHelper"

    fun playAudio(message: ChatMessageData) {
        val extDatas = message.msgContent?.extDatas ?: return
        val voiceId = extDatas.firstOrNull { it.id == ChatMessageData.VOICE_MESSAGE }
            ?.value?.let { String(it).toIntOrNull() } ?: return
        if (voiceId <= 0) {
            return
        }
        val sendManualByUser = extDatas.firstOrNull { it.id == ChatMessageData.SEND_MANUAL_BY_USER }
            ?.value?.let { String(it) } == "true"
        Logger.i(TAG, "playAudio voiceId=$voiceId, sendManualByUser=$sendManualByUser")
        QuickVoiceManager.playAudio(voiceId, sendManualByUser)
    }
}
