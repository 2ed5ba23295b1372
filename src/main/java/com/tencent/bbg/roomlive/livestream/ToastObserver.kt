/*
 * Forwards each toast model it receives, unchanged, to the room live stream fragment's showToast.
 */
package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.roomlive.model.ToastModel

class ToastObserver(private val fragment: RoomLiveStreamFragment) : Function1<ToastModel, Unit> {
    override fun invoke(toastModel: ToastModel) {
        fragment.showToast(toastModel)
    }
}
