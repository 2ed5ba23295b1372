/*
 * Declares a danmu sender that inherits its contract from the live SDK's message service.
 */
package com.tencent.bbg.api.minilive.danmu

import com.tencent.ilivesdk.messageservice_interface.MessageServiceInterface
import com.tencent.raft.raftannotation.RService

@RService(process = "ALL", scope = "Prototype")
interface IBbgDanmuSendService : MessageServiceInterface {
    companion object {
        /**
         * Zero marks an unset uid here, while SpeakInfo uses -1 for the same purpose.
         */
        const val INVALID_UID = 0L
        const val INVALID_CLIENT_TYPE = -1
    }
}
