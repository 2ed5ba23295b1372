package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.roomlive.util.LiveRoomDialogManager

/**
 * Exposes LiveRoomDialogManager.instance as a zero-argument function that reads the property on
 * each invoke, for code that takes a provider instead of the manager.
 */
object LiveRoomDialogManagerProvider : () -> LiveRoomDialogManager {
    /**
     * Returns the shared dialog manager rather than creating one, so every caller gets the same
     * manager.
     */
    override fun invoke(): LiveRoomDialogManager {
        return LiveRoomDialogManager.instance
    }
}
