package com.tencent.ilivesdk.ecommerceservice_interface;

import com.tencent.falco.base.libapi.log.LogInterface;

public interface ECommerceServiceAdapter {
    Object getProgramId();
    boolean getClientType();
    LogInterface getLogger();
    Object getChannel();
    Object createPushReceiver();
}
