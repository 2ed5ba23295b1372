/*
 * Builds an UpdateUserInfoReq from the supplied profile fields and sends it through the shared
 * VBPBSender, passing this object as the second argument to send.
 */
package com.tencent.bbg.usercenter.request

import com.google.bbg.protobuf.Int32Value
import com.google.bbg.protobuf.Int64Value
import com.google.bbg.protobuf.StringValue
import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UpdateUserInfoReq
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UpdateUserInfoRsp

class UpdateUserInfoRequest(
    val userNick: String? = null,
    val avatar: String? = null,
    val region: String? = null,
    val birthday: Long? = 0,
    val gender: Int? = 0,
) : AbstractPBRequest<UpdateUserInfoReq, UpdateUserInfoRsp>() {

    override fun sendRequest(): Int {
        // Null strings leave their field unset, and a birthday of 0 (the default) is also left
        // unset. Gender is set whenever it is non-null, so its default of 0 is sent.
        return VBPBSender.getInstance()
            .send(
                UpdateUserInfoReq.Builder()
                    .user_nick(userNick?.let { StringValue(it) })
                    .user_head(avatar?.let { StringValue(it) })
                    .region(region?.let { StringValue(it) })
                    .user_birth(
                        if (birthday == 0L) { null } else { Int64Value(birthday) }
                    )
                    .user_sex(
                        gender?.let { Int32Value(it.toInt()) }
                    ).build(), this)
    }
}
