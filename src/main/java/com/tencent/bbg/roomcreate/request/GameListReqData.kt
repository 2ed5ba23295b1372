package com.tencent.bbg.roomcreate.request

/**
 * 游戏列表请求实体
 * @property offsetId 偏移ID
 * @property limit 限制数量
 */
data class GameListReqData(
    val offsetId: Long = 0,
    val limit: Int = 16
)
