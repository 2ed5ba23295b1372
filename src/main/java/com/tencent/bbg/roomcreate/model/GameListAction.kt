package com.tencent.bbg.roomcreate.model

import com.tencent.bbg.roomcreate.request.GameListReqData

/**
 * 获取游戏列表
 **/
data class GameListAction(
    val gameListReqData: GameListReqData = GameListReqData()
) : RoomCreateAction
