/*
 * Supplies the goods service's dependencies from its host: program id, client type, logger,
 * request channel and push receivers.
 */
package com.tencent.ilivesdk.ecommerceservice_interface;

import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.log.LogInterface;

public interface ECommerceServiceAdapter {
    String getProgramId();
    int getClientType();
    LogInterface getLogger();
    ChannelInterface getChannel();
    PushReceiver createPushReceiver();
}
