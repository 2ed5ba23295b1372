/*
 * Requests an update tagged NETWORK_RECONNECT on each network reconnect event and ignores every
 * other event; it keeps no state, so every reconnect triggers its own call.
 */
package com.tencent.rdelivery.update

import com.tencent.rdelivery.net.RDeliveryRequest
import com.tencent.rdelivery.net.RequestManager

class NetworkReconnectUpdater(requestManager: RequestManager) : AbsUpdater(requestManager) {

    override fun onNotifyEvent(event: Event) {
        if (event == Event.NETWORK_RECONNECT) {
            doUpdate()
        }
    }

    override fun getRequestSrc(): RDeliveryRequest.RequestSource =
        RDeliveryRequest.RequestSource.NETWORK_RECONNECT
}
