/*
 * Account info service: updateLoginInfo hands it a new LoginInfo, and getAccountInfo reads the
 * account back as a LoginInfo.
 */
package com.tencent.falco.base.libapi.generalinfo;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.login.LoginInfo;

public interface AppAccountInfoService extends ServiceBaseInterface {
    void updateLoginInfo(LoginInfo loginInfo);
    LoginInfo getAccountInfo();
}
