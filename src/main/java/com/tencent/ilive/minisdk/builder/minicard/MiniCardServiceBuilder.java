/*
 * Creates the mini card service and supplies its three dependencies (channel, logger and data
 * reporter) through an adapter before returning it. Each adapter method queries the accessor on
 * every call and stores nothing, so the service gets whatever instance the accessor returns at
 * that moment.
 */
package com.tencent.ilive.minisdk.builder.minicard;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.ilivesdk.minicardservice.impl.MiniCardService;
import com.tencent.ilivesdk.minicardservice_interface.MiniCardServiceAdapter;
import com.tencent.ilivesdk.minicardservice_interface.MiniCardServiceInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

public class MiniCardServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceAccessor) {
        MiniCardServiceInterface mcsi = new MiniCardService();
        // The adapter is passed to init before the instance is returned, so callers of build
        // receive a service that already has its dependency source.
        mcsi.init(new MiniCardServiceAdapter() {
            @Override
            public ChannelInterface getChannel() {
                return serviceAccessor.getService(ChannelInterface.class);
            }

            @Override
            public LogInterface getLogger() {
                return serviceAccessor.getService(LogInterface.class);
            }

            @Override
            public DataReportInterface getDataReporter() {
                return serviceAccessor.getService(DataReportInterface.class);
            }
        });
        return mcsi;
    }
}
