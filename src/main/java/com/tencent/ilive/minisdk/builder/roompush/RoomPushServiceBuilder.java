/*
 * Builds a RoomPushService over an anonymous adapter that keeps only the accessor, here named
 * serviceManager. Every getter is a lookup made when the push service calls it, so services
 * registered after build are still found. getProgramId is the one derived value: it walks from the
 * room service to its live info and room info, and falls back to the empty string.
 */
package com.tencent.ilive.minisdk.builder.roompush;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.falco.base.libapi.network.NetworkStateInterface;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface;
import com.tencent.ilivesdk.roompushservice.RoomPushService;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceAdapter;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.model.LiveInfo;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the room push service of a room; every getter looks its service up when called.
 */
public class RoomPushServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceManager) {
        // The adapter goes straight into the constructor, so the push service holds it from the
        // moment it exists.
        return new RoomPushService(new RoomPushServiceAdapter() {
            @Override
            public AppGeneralInfoService getAppGeneralInfo() {
                return serviceManager.getService(AppGeneralInfoService.class);
            }

            @Override
            public ChannelInterface getChannel() {
                return serviceManager.getService(ChannelInterface.class);
            }

            @Override
            public DataReportInterface getDataReporter() {
                return serviceManager.getService(DataReportInterface.class);
            }

            @Override
            public LiveProxyInterface getHostProxyInterface() {
                return serviceManager.getService(LiveProxyInterface.class);
            }

            @Override
            public LiveConfigServiceInterface getLiveConfig() {
                return serviceManager.getService(LiveConfigServiceInterface.class);
            }

            @Override
            public LogInterface getLogger() {
                return serviceManager.getService(LogInterface.class);
            }

            // getLoginInfo and getLoginService just below return the same lookup, so the push
            // service sees one login service under both names.
            @Override
            public LoginServiceInterface getLoginInfo() {
                return serviceManager.getService(LoginServiceInterface.class);
            }

            @Override
            public LoginServiceInterface getLoginService() {
                return serviceManager.getService(LoginServiceInterface.class);
            }

            @Override
            public NetworkStateInterface getNetworkStateInterface() {
                return serviceManager.getService(NetworkStateInterface.class);
            }

            // Empty when the room service or its live info is not there yet.
            @Override
            public String getProgramId() {
                // The checks run in order, so each step is dereferenced only after the previous
                // one proved non-null; a live info whose roomInfo is null also yields "", and
                // otherwise programId is returned as it stands, without a default.
                RoomServiceInterface roomService = serviceManager.getService(RoomServiceInterface.class);
                LiveInfo liveInfo = roomService == null ? null : roomService.getLiveInfo();
                return liveInfo == null || liveInfo.roomInfo == null ? "" : liveInfo.roomInfo.programId;
            }

            @Override
            public RoomStatusInterface getRoomStatusService() {
                return serviceManager.getService(RoomStatusInterface.class);
            }
        });
    }
}
