/*
 * Builds the TRTC media service for the service factory. build makes one TRTCMediaService and
 * gives it an anonymous adapter that holds the accessor. Every getter looks its service up from
 * the accessor on each call, so the services only need to be registered by the time they are used.
 * Besides the logging, channel, network, reporting, toast and live config getters also found in
 * the local push adapter, this adapter exposes the beauty filter service, the downloader and the
 * RTC app id.
 */
package com.tencent.ilive.minisdk.builder.trtc;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.downloader.DownLoaderInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.falco.base.libapi.network.NetworkStateInterface;
import com.tencent.falco.base.libapi.toast.ToastInterface;
import com.tencent.ilivesdk.beautyfilterservice_interface.BeautyFilterServiceInterface;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface;
import com.tencent.ilivesdk.trtcservice.TRTCMediaService;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCMediaServiceAdapter;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

public class TRTCMediaServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceManager) {
        TRTCMediaService trtcMediaService = new TRTCMediaService();
        trtcMediaService.setAdapter(new TRTCMediaServiceAdapter() {
            @Override
            public LogInterface getLogger() {
                return serviceManager.getService(LogInterface.class);
            }

            @Override
            public AppGeneralInfoService getAppInfo() {
                return serviceManager.getService(AppGeneralInfoService.class);
            }

            @Override
            public ChannelInterface getChannel() {
                return serviceManager.getService(ChannelInterface.class);
            }

            @Override
            public NetworkStateInterface getNetWorkState() {
                return serviceManager.getService(NetworkStateInterface.class);
            }

            @Override
            public DataReportInterface getDataReporter() {
                return serviceManager.getService(DataReportInterface.class);
            }

            @Override
            public LoginServiceInterface getAccount() {
                return serviceManager.getService(LoginServiceInterface.class);
            }

            @Override
            public ToastInterface getToast() {
                return serviceManager.getService(ToastInterface.class);
            }

            // Performs the same LoginServiceInterface lookup as getAccount, so both getters
            // resolve to whatever instance the accessor holds for that type.
            @Override
            public LoginServiceInterface getLoginService() {
                return serviceManager.getService(LoginServiceInterface.class);
            }

            @Override
            public BeautyFilterServiceInterface getBeautyFilterService() {
                return serviceManager.getService(BeautyFilterServiceInterface.class);
            }

            @Override
            public DownLoaderInterface getDownLoader() {
                return serviceManager.getService(DownLoaderInterface.class);
            }

            // The app id is read from AppGeneralInfoService at call time rather than cached, so
            // each call returns whatever that service reports at that moment.
            @Override
            public int getRTCAppId() {
                return serviceManager.getService(AppGeneralInfoService.class).getRTCAppId();
            }

            @Override
            public LiveConfigServiceInterface getLiveConfigService() {
                return serviceManager.getService(LiveConfigServiceInterface.class);
            }

            // Returns null because this adapter creates no push receiver.
            @Override
            public PushReceiver createPushReceiver() {
                return null;
            }

            // Content type is fixed at 0, the same value the local RTMP push adapter returns.
            @Override
            public int getContentType() {
                return 0;
            }
        });
        return trtcMediaService;
    }
}
