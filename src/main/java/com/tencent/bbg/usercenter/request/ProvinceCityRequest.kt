/*
 * Fetches province and city area data from the area service.
 */
package com.tencent.bbg.usercenter.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.area_svr.area_svr.GetAreaInfoReq
import com.tencent.trpcprotocol.bbg.area_svr.area_svr.GetAreaInfoRsp

/**
 * 省市区
 */
class ProvinceCityRequest(val version : Int = 0) :
    AbstractPBRequest<GetAreaInfoReq, GetAreaInfoRsp>() {

    /**
     * The version argument, which is 0 unless the caller gives one, is the only field set on
     * GetAreaInfoReq.
     */
    override fun sendRequest(): Int {
        return VBPBSender.getInstance()
            .send(
                GetAreaInfoReq.Builder()
                    .version(version).build(), this
            )
    }
}
