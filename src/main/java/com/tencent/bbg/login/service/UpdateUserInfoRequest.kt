/*
 * Builds a partial profile update from the constructor's optional fields and sends it through the
 * shared protobuf sender, with this request receiving the reply.
 */
package com.tencent.bbg.login.service

import com.google.bbg.protobuf.Int32Value
import com.google.bbg.protobuf.Int64Value
import com.google.bbg.protobuf.StringValue
import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UpdateUserInfoReq
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UpdateUserInfoRsp

class UpdateUserInfoRequest constructor(
    val userNick: String? = null,
    val avatar: String? = null,
    val region: String? = null,
    val birthday: Long? = 0,
    val gender: Int? = 0,
) : AbstractPBRequest<UpdateUserInfoReq, UpdateUserInfoRsp>() {

    override fun sendRequest(): Int {
        // Each null text field is left unset instead of wrapped, so only the values a caller
        // supplied go into the message.
        val req = UpdateUserInfoReq.Builder()
            .user_nick(userNick?.let { StringValue(it) })
            .user_head(avatar?.let { StringValue(it) })
            .region(region?.let { StringValue(it) })
            .user_birth(
                if (birthday == 0L) {
                    null
                } else {
                    Int64Value(birthday)
                }
            )
            .user_sex(gender?.let { Int32Value(it) })
            .build()

        return VBPBSender.getInstance().send(req, this)
    }
}
