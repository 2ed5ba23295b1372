/*
 * Requests an update tagged SDK_INIT when the SDK init event arrives and ignores all other events;
 * each such event triggers its own update call.
 */
package com.tencent.rdelivery.update

import com.tencent.rdelivery.net.RDeliveryRequest
import com.tencent.rdelivery.net.RequestManager

class StartUpUpdater(requestManager: RequestManager) : AbsUpdater(requestManager) {

    override fun onNotifyEvent(event: Event) {
        if (event == Event.SDK_INIT) {
            doUpdate()
        }
    }
    override fun getRequestSrc(): RDeliveryRequest.RequestSource =
        RDeliveryRequest.RequestSource.SDK_INIT
}
