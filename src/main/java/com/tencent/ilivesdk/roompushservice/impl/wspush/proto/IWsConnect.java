/*
 * Notified when the websocket opens, with the app info used to connect.
 */
package com.tencent.ilivesdk.roompushservice.impl.wspush.proto;

import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;

public interface IWsConnect {

    void onOpen(AppGeneralInfoService appGeneralInfoService);
}
