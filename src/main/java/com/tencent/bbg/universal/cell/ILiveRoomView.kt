package com.tencent.bbg.universal.cell

/**
 * 提供统一的处理房间的接口
 */
interface ILiveRoomView
