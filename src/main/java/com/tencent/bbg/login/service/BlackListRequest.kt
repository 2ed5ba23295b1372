/*
 * Sends an empty blacklist query through the shared VBPBSender, passing this request as the
 * handler, and returns the value send gives.
 */
package com.tencent.bbg.login.service

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.biz_blacklist.biz_blacklist.QueryBizBlack4AppReq
import com.tencent.trpcprotocol.bbg.biz_blacklist.biz_blacklist.QueryBizBlack4AppRsp

class BlackListRequest : AbstractPBRequest<QueryBizBlack4AppReq, QueryBizBlack4AppRsp>() {
    override fun sendRequest(): Int {
        return VBPBSender.getInstance()
            .send<QueryBizBlack4AppReq, QueryBizBlack4AppRsp>(
                QueryBizBlack4AppReq.Builder().build(),
                this
            )
    }

}
