/*
 * Folds the results of several mute requests into one answer. Each instance shares the counter,
 * success flag, error code and message references with its siblings. Whichever instance sees the
 * count reach audienceList.size + 1 hands the combined state to chatCase.callCallBack. A failure
 * clears the shared flag and adds its index and error to the message.
 */
package com.tencent.bbg.minilive.room.case_

import com.tencent.bbg.api.minilive.room.callback.ChatActionCallBack
import com.tencent.ilivesdk.chatroombizserviceinterface.AudienceSeatInfo
import kotlin.jvm.internal.Ref

class MuteAllCallback (
        private val handleCount: Ref.IntRef,
        private val audienceList: List<AudienceSeatInfo>,
        private val chatCase: MiniLiveAnchorChatCase,
        private val actionResult: Ref.BooleanRef,
        private val callback: ChatActionCallBack,
        private val muteErrorCode: Ref.IntRef,
        private val muteErrorMsg: Ref.ObjectRef<String>,
        private val index: Int,
) : ChatActionCallBack{
    // The combined callback fires once audienceList.size + 1 requests have answered.
    override fun onSuccess() {
        handleCount.element++
        if (handleCount.element == (audienceList.size + 1)) {
            chatCase.callCallBack(actionResult.element, callback, muteErrorCode.element, muteErrorMsg.element)
        }
    }

    override fun onFail(errorCode: Int, errorMsg: String) {
        handleCount.element++
        actionResult.element = false
        // This appends rather than replaces, so every failing index is kept. The error code
        // reference is never written here.
        muteErrorMsg.element += "; index: $index, errorCode: $errorCode, errorMsg: $errorMsg"
        if (handleCount.element == (audienceList.size + 1)) {
            chatCase.callCallBack(actionResult.element, callback, muteErrorCode.element, muteErrorMsg.element)
        }
    }
}
