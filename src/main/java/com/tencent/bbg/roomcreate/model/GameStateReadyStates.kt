package com.tencent.bbg.roomcreate.model

import com.tencent.bbg.redux.State
import com.tencent.ilivesdk.startliveserviceinterface.model.LiveApplyRoomInfo

/**
 * 直播环节准备就绪，可开播、创建房间
 **/
data class GameStateReadyStates(
    val isRoomCreateReady: Boolean = false,
    val isPrepareIng: Boolean = false,
    val roomInfo: LiveApplyRoomInfo? = null,
    val msg: String? = null
) : State
