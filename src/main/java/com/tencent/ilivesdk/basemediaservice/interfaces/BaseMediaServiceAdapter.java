/*
 * Supplies the media services with the SDK services they depend on: config, reporting, logging,
 * toasts, app info, login, network state and the message channel. MediaDataServer and
 * ChangeVideoRateDataServer use getChannel to send their tRPC requests, and MediaDataServer puts
 * getContentType into its start or close request.
 */
package com.tencent.ilivesdk.basemediaservice.interfaces;

import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.network.NetworkStateInterface;
import com.tencent.falco.base.libapi.toast.ToastInterface;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface;

/**
 * What the media services need from the rest of the SDK.
 */
public interface BaseMediaServiceAdapter {
    LiveConfigServiceInterface getLiveConfigService();
    DataReportInterface getDataReporter();
    LogInterface getLogger();
    PushReceiver createPushReceiver();
    ToastInterface getToast();
    AppGeneralInfoService getAppInfo();
    /**
     * Callers in this package call sendWithTRpc on the result directly, so it must not be null
     * when they run.
     */
    ChannelInterface getChannel();
    NetworkStateInterface getNetWorkState();
    LoginServiceInterface getAccount();
    int getContentType();
}
