/*
 * Provides the HTTP, login, app info and channel services that a cover service implementation
 * needs, and is handed over through CoverServiceInterface.init.
 */
package com.tencent.ilivesdk.coverservice_interface;

import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.http.HttpInterface;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;

public interface CoverServiceAdapter {
    HttpInterface getHttpService();

    LoginServiceInterface getLoginService();

    AppGeneralInfoService getAppInfoService();

    ChannelInterface getChannel();
}
