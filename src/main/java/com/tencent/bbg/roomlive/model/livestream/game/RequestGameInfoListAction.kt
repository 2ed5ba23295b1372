/*
 * Asks the middleware to fetch a page of game infos using the given request data.
 */
package com.tencent.bbg.roomlive.model.livestream.game

import com.tencent.bbg.api.RoomLiveStreamAction
import com.tencent.bbg.roomlive.model.request.GameListRequest

data class RequestGameInfoListAction(val gameListReqData: GameListRequest.GameListReqData) :
    RoomLiveStreamAction
