/*
 * Builds a GetQuickVoiceCfgReq carrying the caller's local version and hands it to the shared
 * VBPBSender singleton, with this request object as the response handler.
 */
package com.tencent.bbg.quickvoice

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.quick_voice_svr.quick_voice_svr.GetQuickVoiceCfgReq
import com.tencent.trpcprotocol.bbg.quick_voice_svr.quick_voice_svr.GetQuickVoiceCfgRsp

class QuickVoiceRequest(val localVersion : Int) : AbstractPBRequest<GetQuickVoiceCfgReq, GetQuickVoiceCfgRsp>() {

    override fun sendRequest(): Int {
        // The sender's Int result is returned as is.
        return VBPBSender.getInstance().send(GetQuickVoiceCfgReq.Builder().version(localVersion).build(), this);
    }
}
