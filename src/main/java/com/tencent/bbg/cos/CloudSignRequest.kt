/*
 * Sends a cloud signing protobuf request carrying the file base name and scene, passing this
 * object to the sender and returning the sender's result.
 */
package com.tencent.bbg.cos

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.cos_sign.cos_sign.CloudSignReq
import com.tencent.trpcprotocol.bbg.cos_sign.cos_sign.CloudSignRsp

class CloudSignRequest(private val fileBasename: String, private val sence: String) :
        AbstractPBRequest<CloudSignReq, CloudSignRsp>() {

    override fun sendRequest(): Int {
        val req = CloudSignReq.Builder().scene(sence).file_basename(fileBasename).build()
        return VBPBSender.getInstance().send(req, this)
    }
}
