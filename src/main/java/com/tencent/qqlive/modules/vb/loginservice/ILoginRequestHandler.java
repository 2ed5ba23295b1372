/*
 * Contract for the handler of one login type. It reports its type, takes a listener, and handles
 * token preparation, login from a local account, refresh, logout, scheduling and cancelling
 * refresh, and exposing a timer id.
 */
package com.tencent.qqlive.modules.vb.loginservice;

public interface ILoginRequestHandler {
    int getLoginType();
    void setListener(ILoginRequestHandlerListener listener);
    int prepareToken(boolean isManual, boolean qrCodeIsNull);
    int loginWithLocalAccountInfo(VBLoginAccountInfo account);
    int  refresh(VBLoginAccountInfo account, int renewPriority);

    int refreshForLocalToken(VBLoginAccountInfo account);

    int logout(VBLoginAccountInfo account);
    long scheduleRefresh(VBLoginAccountInfo info, boolean isRefreshImmediately, int renewPriority);
    void cancelScheduleRefresh();
    String getTimerId();
}
