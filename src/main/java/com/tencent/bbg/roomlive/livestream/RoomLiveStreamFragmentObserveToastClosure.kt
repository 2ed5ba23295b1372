package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.roomlive.model.ToastModel

/**
 * The receiver must be a RoomLiveStreamFragment, or the cast throws.
 */
class RoomLiveStreamFragmentObserveToastClosure(private val receiver: Any?) : Function1<ToastModel, Unit> {
    override fun invoke(toastModel: ToastModel) {
        (receiver as RoomLiveStreamFragment).showToast(toastModel)
    }
}
