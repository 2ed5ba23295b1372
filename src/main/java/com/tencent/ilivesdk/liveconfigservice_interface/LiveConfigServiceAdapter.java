/*
 * What the config service needs from the SDK: app info, an HTTP client, a logger and the login
 * info. It is handed over through init.
 */
package com.tencent.ilivesdk.liveconfigservice_interface;

import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.http.HttpInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.login.LoginInfo;

public interface LiveConfigServiceAdapter {
    AppGeneralInfoService getAppInfo();
    HttpInterface getHttp();
    LogInterface getLogger();
    LoginInfo getLoginInfo();
}
