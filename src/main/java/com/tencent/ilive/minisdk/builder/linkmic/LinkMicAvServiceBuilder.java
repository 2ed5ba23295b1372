/*
 * Constructs the link-mic audio/video service and initialises it with an adapter whose only job is
 * to supply the log service from the accessor.
 */
package com.tencent.ilive.minisdk.builder.linkmic;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.ilivesdk.linkmicavservice.TRTCLinkMicAvService;
import com.tencent.ilivesdk.linkmicavservice_interface.LinkMicAvServiceAdapter;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the link-mic audio/video service on the TRTC engine; its log is looked up when used.
 */
public class LinkMicAvServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceAccessor) {
        TRTCLinkMicAvService linkMicAvService = new TRTCLinkMicAvService();
        linkMicAvService.init(new LinkMicAvServiceAdapter() {
            @Override
            public LogInterface getLog() {
                // Each call repeats the lookup, so the service picks up a log service registered
                // after build and gets null while none is registered.
                return serviceAccessor.getService(LogInterface.class);
            }
        });
        return linkMicAvService;
    }
}
