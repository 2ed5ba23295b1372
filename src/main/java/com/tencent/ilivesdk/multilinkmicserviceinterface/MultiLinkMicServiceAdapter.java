/*
 * Base adapter for the multi-link-mic service. It passes the service accessor to
 * BaseServiceAdapter and leaves each subclass to supply a PushReceiver.
 */
package com.tencent.ilivesdk.multilinkmicserviceinterface;

import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.livesdk.servicefactory.BaseServiceAdapter;
import com.tencent.livesdk.servicefactory.ServiceAccessor;

public abstract class MultiLinkMicServiceAdapter extends BaseServiceAdapter {

    public MultiLinkMicServiceAdapter(ServiceAccessor targetServiceAccessor) {
        super(targetServiceAccessor);
    }

    public abstract PushReceiver createPushReceiver();
}
