/*
 * Sends a user-info update built from gender, head and nick through the protobuf sender, with
 * anti-cheat handling coming from the base class. The three values are fixed when the request is
 * constructed, and sendRequest wraps each one in a protobuf value type.
 */
package com.tencent.bbg.login.service

import com.google.bbg.protobuf.Int32Value
import com.google.bbg.protobuf.StringValue
import com.tencent.bbg.api.anticheat.AntiCheatBasePBRequest
import com.tencent.bbg.api.login.LoginAccountWrapper
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UpdateUserInfoReq
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UpdateUserInfoRsp

class UserInfoUpdateRequest(
    private val gender: LoginAccountWrapper.LoginGender,
    private val userHeader: String,
    private val nickName: String
) : AntiCheatBasePBRequest<UpdateUserInfoReq, UpdateUserInfoRsp>() {
    override fun sendRequest(): Int {
        // The gender goes out as its ordinal in LoginGender, so reordering that enum changes the
        // number the server receives.
        val req = UpdateUserInfoReq.Builder().user_sex(Int32Value(gender.ordinal))
            .user_head(StringValue(userHeader))
            .user_nick(StringValue(nickName))
            .build()

        return VBPBSender.getInstance().send(req, config, this)
    }
}
