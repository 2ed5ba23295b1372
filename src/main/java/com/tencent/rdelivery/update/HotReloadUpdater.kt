/*
 * Requests an update tagged HOT_RELOAD when the app returns to the foreground after more than 30
 * seconds away, measured from the uptime stamped at the background event.
 */
package com.tencent.rdelivery.update

import android.os.SystemClock

import com.tencent.rdelivery.net.RDeliveryRequest
import com.tencent.rdelivery.net.RequestManager

class HotReloadUpdater(requestManager: RequestManager) : AbsUpdater(requestManager) {
    private var enterBackgroundTs = -1L

    override fun onNotifyEvent(event: Event) {
        // A foreground event that arrives before any background event is ignored, because the
        // stamp is still -1.
        if (event == Event.APP_ENTER_FOREGROUND && enterBackgroundTs > 0) {
            // For example, going to background at 100000 ms and returning at 140000 ms gives 40000
            // > 30000, so an update runs; a gap of exactly 30000 does not.
            if (calcuAppBackgroundDuration() > BACKGROUND_DURATION_THRESHOLD) {
                doUpdate()
            }
        } else if (event == Event.APP_ENTER_BACKGROUND) {
            enterBackgroundTs = SystemClock.uptimeMillis()
        }
    }

    override fun getRequestSrc(): RDeliveryRequest.RequestSource =
        RDeliveryRequest.RequestSource.HOT_RELOAD

    private fun calcuAppBackgroundDuration(): Long {
        return SystemClock.uptimeMillis() - enterBackgroundTs
    }

    companion object {
        const val BACKGROUND_DURATION_THRESHOLD = 30 * 1000L
    }
}
