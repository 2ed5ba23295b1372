/*
 * Keeps the most recent login info in one volatile field, so a write on one thread is seen by
 * readers on other threads. The value is null before the first update and again after onDestroy.
 */
package com.tencent.falco.base.generalinfo;

import android.content.Context;

import com.tencent.falco.base.libapi.generalinfo.AppAccountInfoService;
import com.tencent.falco.base.libapi.login.LoginInfo;

/**
 * Holds the account of the last successful SDK login for the services that ask for it.
 */
public class AppAccountInfoServiceImpl implements AppAccountInfoService {

    private volatile LoginInfo loginInfo;

    @Override
    public void updateLoginInfo(LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }

    @Override
    public LoginInfo getAccountInfo() {
        return loginInfo;
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void clearEventOutput() {
    }

    @Override
    public void onDestroy() {
        // After destroy, every later read returns null until the next update.
        loginInfo = null;
    }
}
