package com.tencent.bbg.api

/**
 * 创建房间事件
 */
sealed class RoomCreateEvent(var eventMessage: String) {
    /**
     * 创建房间开始事件
     */
    class RoomCreateStartEvent : RoomCreateEvent("RoomCreateStart")

    /**
     * 创建房间成功事件
     */
    data class RoomCreateSucEvent(val jumpLiveRoomBean: JumpLiveRoomBean) : RoomCreateEvent("RoomCreateSuc:$jumpLiveRoomBean")

    /**
     * 创建房间失败事件
     */
    data class RoomCreateFailEvent(val errorCode: Int, val errorMsg: String) : RoomCreateEvent("RoomCreateFail:errorCode=$errorCode errorMsg=$errorMsg")
}
