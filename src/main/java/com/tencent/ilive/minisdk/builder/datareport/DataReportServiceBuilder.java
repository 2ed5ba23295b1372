/*
 * Creates the data report service and gives it, through an adapter, the app info, room status and
 * host proxy services, each fetched from the accessor on every call. The report app key is read
 * from the host proxy's report interface when asked.
 */
package com.tencent.ilive.minisdk.builder.datareport;

import com.tencent.falco.base.datareport.DataReportService;
import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the live SDK's event report service.
 */
public class DataReportServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceAccessor) {
        DataReportService service = new DataReportService();
        service.init(new DataReportInterface.DataReportAdapter() {
            @Override
            public AppGeneralInfoService getAppInfo() {
                return serviceAccessor.getService(AppGeneralInfoService.class);
            }

            @Override
            public RoomStatusInterface getRoomStatusService() {
                return serviceAccessor.getService(RoomStatusInterface.class);
            }

            @Override
            public LiveProxyInterface getHostProxy() {
                return serviceAccessor.getService(LiveProxyInterface.class);
            }

            @Override
            public String getAppKey() {
                // Goes through getHostProxy, so the key follows whichever proxy is registered at
                // the time of the call.
                LiveProxyInterface hostProxy = getHostProxy();
                // A missing proxy or a proxy with no report interface yields an empty key instead
                // of a null dereference.
                return hostProxy == null || hostProxy.getReportInterface() == null
                        ? "" : hostProxy.getReportInterface().getHostBeaconAppKey();
            }
        });
        return service;
    }
}
