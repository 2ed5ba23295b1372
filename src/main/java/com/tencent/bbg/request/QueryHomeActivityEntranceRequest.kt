/*
 * Sends an empty GetTaskPageConfReq through the shared PB sender with this object as the response
 * handler. The userId property is not written into the request built here, and sendRequest returns
 * the sender's result unchanged.
 */
package com.tencent.bbg.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.bbg_personal_assets.bbg_personal_assets.GetTaskPageConfReq
import com.tencent.trpcprotocol.bbg.bbg_personal_assets.bbg_personal_assets.GetTaskPageConfRsp

/**
 * 首页活动入口配置；userId 为 0 时调用方不发请求
 */
class QueryHomeActivityEntranceRequest(val userId: Long) :
    AbstractPBRequest<GetTaskPageConfReq, GetTaskPageConfRsp>() {

    override fun sendRequest(): Int {
        val req = GetTaskPageConfReq.Builder().build()
        return VBPBSender.getInstance().send(req, this)
    }
}
