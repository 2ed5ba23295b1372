/*
 * Receives room creation's start, its resulting room bean, or an error.
 */
package com.tencent.bbg.api

interface IRoomCreateCallback {
    fun start()
    fun success(jumpLiveRoomBean: JumpLiveRoomBean)
    fun fail(errorCode: Int, errorMsg: String)
}
