/*
 * Reports an action's result: success, or an error code and message.
 */
package com.tencent.bbg.api.minilive.room.callback

interface ChatActionCallBack {
    fun onSuccess()

    fun onFail(errorCode: Int, errorMsg: String)
}
