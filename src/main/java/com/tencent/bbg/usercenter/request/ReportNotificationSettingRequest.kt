/*
 * Reports whether the user has push notifications switched on.
 */
package com.tencent.bbg.usercenter.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.task_condition.task_condition.RepOpenPushSwitchReq
import com.tencent.trpcprotocol.bbg.task_condition.task_condition.RepOpenPushSwitchRsp

class ReportNotificationSettingRequest(
    private val videoUserId: Long,
    private val isOpen: Boolean,
) : AbstractPBRequest<RepOpenPushSwitchReq, RepOpenPushSwitchRsp>() {

    /**
     * Both the open flag and the video user id are supplied by the caller rather than read from
     * the login service, so the caller decides whose switch state is reported.
     */
    override fun sendRequest(): Int {
        return VBPBSender.getInstance().send(
            RepOpenPushSwitchReq.Builder()
                .is_open(isOpen)
                .vuid(videoUserId)
                .build(),
            this
        )
    }
}
