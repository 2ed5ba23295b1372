/*
 * Room-stream action whose show flag, false by default, concerns DanMu input visibility.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.api.RoomLiveStreamAction

data class DanMuInputAction(
    val show: Boolean = false,
) : RoomLiveStreamAction
