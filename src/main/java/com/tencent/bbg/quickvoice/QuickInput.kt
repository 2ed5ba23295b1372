/*
 * Holds one quick-input entry, either a text or a voice clip, with the ID used to play it.
 */
package com.tencent.bbg.quickvoice

class QuickInput(
    var type: Int = TYPE_QUICK_TEXT, // 快捷类型
    var text: String = "", // 快捷文本内容
    var voiceId: Int // 快捷文本ID
) {

    companion object {
        // 快捷文本
        const val TYPE_QUICK_TEXT = 0
        // 快捷语音
        const val TYPE_QUICK_VOICE = 1
    }
}
