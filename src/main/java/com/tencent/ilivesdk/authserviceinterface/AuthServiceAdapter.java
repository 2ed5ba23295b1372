/*
 * Supplies the authentication service with the SDK services it depends on, each fetched through a
 * getter. initWebService is the one action it performs instead of returning a service.
 */
package com.tencent.ilivesdk.authserviceinterface;

import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.ilivesdk.faceverifyservice_interface.FaceVerifyServiceInterface;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface;

/**
 * What the authentication page takes: the page address from the config, the user, the app's
 * face-verify ids, the face-verify service, and the web service set up before the page opens.
 */
public interface AuthServiceAdapter {
    LiveConfigServiceInterface getLiveConfigService();

    LoginServiceInterface getLoginService();

    AppGeneralInfoService getAppInfoService();

    FaceVerifyServiceInterface getFaceVerifyService();

    /**
     * Returns nothing, so a failed setup is not reported back through this call.
     */
    void initWebService();
}
