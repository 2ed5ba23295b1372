/*
 * Room live stream action carrying one Boolean, show, compared by data-class equality.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.api.RoomLiveStreamAction

data class ShowGiftDialogAction(val show: Boolean) : RoomLiveStreamAction
