/*
 * Builds the accompany-watch service for the service factory. It creates an AccompanyWatchService
 * and gives it an adapter whose four getters forward to the ServiceAccessor passed into build,
 * covering logging, channel, room status and data reporting.
 */
package com.tencent.ilive.minisdk.builder.accompanywatch;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.ilivesdk.accompanywatchservice.AccompanyWatchService;
import com.tencent.ilivesdk.accompanywatchserviceinterface.AccompanyWatchServiceAdapter;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

public class AccompanyWatchServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceManager) {
        AccompanyWatchService accompanyWatchService = new AccompanyWatchService();
        // Each getter looks its service up when it is called, not when build runs, so a service
        // registered after this builder runs is still found. Whatever the accessor returns, null
        // included, is passed through unchanged.
        accompanyWatchService.setAdapter(new AccompanyWatchServiceAdapter() {
            @Override
            public LogInterface getLogger() {
                return serviceManager.getService(LogInterface.class);
            }

            @Override
            public ChannelInterface getChannel() {
                return serviceManager.getService(ChannelInterface.class);
            }

            @Override
            public RoomStatusInterface getRoomStatusInterface() {
                return serviceManager.getService(RoomStatusInterface.class);
            }

            @Override
            public DataReportInterface getDataReporter() {
                return serviceManager.getService(DataReportInterface.class);
            }
        });
        return accompanyWatchService;
    }
}
