/*
 * Builds the multi-user accompany-watch service: a MultiAccompanyWatchService is created, handed
 * an adapter backed by the ServiceAccessor, and returned. The adapter forwards channel, data
 * report, room, general info and room push lookups to the accessor, and derives login info from
 * the login service. No lookup happens during build; each getter resolves its dependency only when
 * the service calls it.
 */
package com.tencent.ilive.minisdk.builder.accompanywatch;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.login.LoginInfo;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.ilivesdk.multiaccompanywatchservice.MultiAccompanyWatchService;
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.MultiAccompanyWatchServiceAdapter;
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.MultiAccompanyWatchServiceInterface;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

public class MultiAccompanyWatchServiceBuilder implements BaseServiceBuilder {


    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceManager) {
        // Held through its interface type, so only interface methods, including setAdapter, are
        // used before it is returned.
        MultiAccompanyWatchServiceInterface multiAccompanyWatchServiceInterface = new MultiAccompanyWatchService();
        multiAccompanyWatchServiceInterface.setAdapter(new MultiAccompanyWatchServiceAdapter() {

            @Override
            public ChannelInterface getChannel() {
                return serviceManager.getService(ChannelInterface.class);
            }

            @Override
            public DataReportInterface getDataReporter() {
                return serviceManager.getService(DataReportInterface.class);
            }

            @Override
            public RoomServiceInterface getRoomService() {
                return serviceManager.getService(RoomServiceInterface.class);
            }

            @Override
            public AppGeneralInfoService getGeneralInfoService() {
                return serviceManager.getService(AppGeneralInfoService.class);
            }

            @Override
            public RoomPushServiceInterface getRoomPushService() {
                return serviceManager.getService(RoomPushServiceInterface.class);
            }

            @Override
            public LoginInfo getLoginInfo() {
                // This is the one getter that guards its lookup. With no login service available
                // it returns null instead of throwing, so the service must accept a null
                // LoginInfo; otherwise it returns the login service's current info at call time.
                LoginServiceInterface loginInterface = serviceManager.getService(LoginServiceInterface.class);
                if (loginInterface != null) {
                    return loginInterface.getLoginInfo();
                }
                return null;
            }
        });
        return multiAccompanyWatchServiceInterface;
    }
}
