/*
 * Unregistration outcome: data and flag, or error data, code and message.
 */
package com.tencent.qqlive.modules.vb.push.export

interface PushUnregisterCallback {
    fun onSuccess(data: Any, flag: Int)
    fun onFailure(data: Any, errorCode: Int, msg: String)
}
