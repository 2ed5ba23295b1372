/*
 * Runnable that tells an upload listener its task was refused by a local limit, so the refusal can
 * be posted to another thread.
 */
package com.tencent.tddiag.upload

import com.tencent.tddiag.protocol.UploadListener
import com.tencent.tddiag.protocol.UploadLogFailReasonType

/**
 * 达到上传限制：原因码固定为 -4。
 */
internal class NotifyUploadLimitedTask(val listener: UploadListener) : Runnable {

    override fun run() {
        // The reason -4 is fixed here, so callers cannot pass another code through this runnable.
        listener.onFailure(UploadLogFailReasonType.LOCAL_RULE_LIMIT)
    }
}
