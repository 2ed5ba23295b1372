/*
 * Builds the local RTMP push service for the service factory. build creates one
 * TRTCLocalRtmpPushServiceImpl and attaches an anonymous adapter that captures the accessor. The
 * adapter's getters look up logging, app info, channel, network state, data reporting, login,
 * toast and live config from that accessor each time they are called, not when build runs. Because
 * the lookups are deferred, those services only need to be registered by the time the push service
 * asks for them.
 */
package com.tencent.ilive.minisdk.builder.trtc;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.falco.base.libapi.network.NetworkStateInterface;
import com.tencent.falco.base.libapi.toast.ToastInterface;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface;
import com.tencent.ilivesdk.trtcservice.TRTCLocalRtmpPushServiceImpl;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCLocalRtmpPushServiceAdapter;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

public class TRTCLocalRTMPServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceManager) {
        TRTCLocalRtmpPushServiceImpl trtcLocalRtmpPushService = new TRTCLocalRtmpPushServiceImpl();
        // setAdapter runs before the instance is returned, so the caller never receives a push
        // service without its adapter.
        trtcLocalRtmpPushService.setAdapter(new TRTCLocalRtmpPushServiceAdapter() {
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

            @Override
            public LiveConfigServiceInterface getLiveConfigService() {
                return serviceManager.getService(LiveConfigServiceInterface.class);
            }

            // No push receiver is provided for local RTMP pushing, so createPushReceiver always
            // returns null.
            @Override
            public PushReceiver createPushReceiver() {
                return null;
            }

            // Content type is fixed at 0 for this push service.
            @Override
            public int getContentType() {
                return 0;
            }
        });
        return trtcLocalRtmpPushService;
    }
}
