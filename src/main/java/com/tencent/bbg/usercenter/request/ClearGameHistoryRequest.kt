/*
 * Asks the server to delete the recent-play history of one user.
 */
package com.tencent.bbg.usercenter.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.user_recent_play_write.user_recent_play_write.DelPlayHistoryReq
import com.tencent.trpcprotocol.bbg.user_recent_play_write.user_recent_play_write.DelPlayHistoryRsp

/**
 * 清空游戏记录
 */
class ClearGameHistoryRequest(val uid: Long) :
    AbstractPBRequest<DelPlayHistoryReq, DelPlayHistoryRsp>() {

    /**
     * Only the uid is set; the request goes through the two-argument send and its Int result is
     * returned.
     */
    override fun sendRequest(): Int {
        return VBPBSender.getInstance()
            .send(DelPlayHistoryReq.Builder().uid(uid).build(), this)
    }
}
