/*
 * Mostly getters the SDK reads: app and host versions, channel, user and device ids, login data,
 * licence addresses and keys, and debug or test flags. A few setters let the SDK change state at
 * run time: source, switch-room enable and the server test flag. InfoConfiguration extends this
 * interface with the setters used at init.
 */
package com.tencent.falco.base.libapi.generalinfo;

import android.content.Context;
import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.login.LoginInfo;
import com.tencent.falco.base.libapi.login.LoginType;

/**
 * Facts about the host app and its user that the live SDK asks for; the host app implements it.
 */
public interface AppGeneralInfoService extends ServiceBaseInterface {
    String getAppId();
    String getHttpDebugUrl();
    String getHttpProtocolUrl();
    String getVersionName();
    String getChannelID();
    String getTcloudId();
    String getTcloudLice();
    boolean isDebug();
    boolean isHoldPlayerLog();
    String getHostVersionName();
    int getVersionCode();
    boolean isSvrTestEnv();
    int getClientType();
    long getUid();
    /**
     * Returned as a Context, though InfoConfiguration sets an Application.
     */
    Context getApplication();
    String getDeviceID();
    LoginInfo getLoginInfo();
    String getA2String();
    String getTinyId();
    String getTrtcLinceseUrl();
    String getTrtcLinceseKey();
    String getBusinessUid();
    LoginType getLoginType();
    String getFromId();
    String getSource();
    void setSource(String source);
    void setSwitchRoomEnable(boolean enable);

    /**
     * Paired with InfoConfiguration.setAnchorRoom.
     */
    boolean isAnchorRoom();

    int getRTCAppId();

    /**
     * Also declared with the same signature in InfoConfiguration; both declarations name one
     * method.
     */
    void setSvrTestEnv(boolean svrTestEnv);
}
