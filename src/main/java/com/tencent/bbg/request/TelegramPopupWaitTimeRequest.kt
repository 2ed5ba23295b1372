/*
 * Puts the given user id into the uid field of a PopupGetWaitTimeReq and sends it through
 * VBPBSender, with this object as the response target. The Int from send is returned unchanged.
 */
package com.tencent.bbg.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.mod_related_data.mod_related_data.PopupGetWaitTimeReq
import com.tencent.trpcprotocol.bbg.mod_related_data.mod_related_data.PopupGetWaitTimeRsp

/**
 * 查询开黑弹窗出现前的等待时间
 */
class TelegramPopupWaitTimeRequest(private val videoUserId: Long) :
    AbstractPBRequest<PopupGetWaitTimeReq, PopupGetWaitTimeRsp>() {

    override fun sendRequest(): Int {
        val req = PopupGetWaitTimeReq.Builder().uid(videoUserId).build()
        return VBPBSender.getInstance().send(req, this)
    }
}
