/*
 * Queries the activity entrance data for one user from the personal-assets service.
 */
package com.tencent.bbg.usercenter.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.bbg_personal_assets.bbg_personal_assets.GetActivityEntranceReq
import com.tencent.trpcprotocol.bbg.bbg_personal_assets.bbg_personal_assets.GetActivityEntranceRsp

class QueryActivityEntranceRequest(val uid:Long) :
    AbstractPBRequest<GetActivityEntranceReq, GetActivityEntranceRsp>() {

    /**
     * Calls the five-argument send with null for the callee, the function and the fourth argument,
     * unlike the tag requests, which pass explicit service names.
     */
    override fun sendRequest(): Int {
        return VBPBSender.getInstance()
            .send(
                GetActivityEntranceReq.Builder()
                    .uid(uid)
                    .build(), null, null, null, this
            )
    }
}
