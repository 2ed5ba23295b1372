/*
 * Registration outcome: a token and flag, or error data, code and message.
 */
package com.tencent.qqlive.modules.vb.push.export

interface PushRegisterCallback {
    fun onSuccess(token: String, flag: Int)
    fun onFailure(data: Any, errorCode: Int, msg: String)
}
