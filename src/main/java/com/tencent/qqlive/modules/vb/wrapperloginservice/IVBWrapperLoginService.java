/*
 * Entry points for login, refresh, logout and account queries. Calls that start work take an event
 * listener and return a long, and those listeners report a long sessionId with each event. The
 * account listener added through registerListener hears about account changes separately from any
 * single call.
 */
package com.tencent.qqlive.modules.vb.wrapperloginservice;

import android.app.Activity;
import android.content.Intent;

import com.tencent.qqlive.modules.vb.loginservice.IVBLoginBaseAccountInfo;

import java.util.List;

/**
 * The login service the app sees: one main account and bound accounts over IVBLoginService.
 */
public interface IVBWrapperLoginService {

    void registerListener(IVBWrapperLoginAccountListener listener);

    void unregisterListener(IVBWrapperLoginAccountListener listener);

    void handleWXIntent(Activity activity, Intent intent);

    long login(int loginType, int accountType, boolean saveToStorage, IVBWrapperLoginEventListener listener);

    long addLogin(int loginType, int accountType, boolean saveToStorage, IVBWrapperLoginEventListener listener);

    boolean isLogin();

    boolean isLogin(int loginType);

    IVBLoginBaseAccountInfo getLoginAccountInfo();

    IVBLoginBaseAccountInfo getLoginAccountInfo(int loginType);

    List<IVBLoginBaseAccountInfo> getAllLoginAccountInfos();

    long refresh(int accountType, IVBWrapperRefreshEventListener refreshEventListener);

    long refresh(int loginType, int accountType, IVBWrapperRefreshEventListener refreshEventListener);

    int getLoginType();

    long logout(IVBWrapperLogoutEventListener logoutEventListener);

    long logout(int loginType, IVBWrapperLogoutEventListener logoutEventListener);
}
