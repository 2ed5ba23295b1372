/*
 * Login contract: loginAuth sends a LoginRequest and answers through a LoginCallback, and
 * getLoginInfo, getBusinessUid and isGuest then read the result. setAuthTicket supplies the ticket
 * that tryToRefreshLogin reuses. Room re-login observers hear re-login outcomes, and notifyNoLogin
 * reaches the observer given to setNoLoginObserver.
 */
package com.tencent.falco.base.libapi.login;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

/**
 * Login of the live SDK to its server with the host app's account.
 */
public interface LoginServiceInterface extends ServiceBaseInterface {
    void loginAuth(LoginRequest request, LoginCallback callback);

    LoginInfo getLoginInfo();

    String getBusinessUid();

    boolean isGuest();

    void setAuthTicket(String id, String ticket);

    /**
     * Logs in again with the ticket last set, keeping the current login info until it answers.
     */
    void tryToRefreshLogin(LoginCallback callback);

    void addRoomReLoginObserver(LoginObserver observer);

    void removeRoomReLoginObserver(LoginObserver observer);

    void setNoLoginObserver(NoLoginObserver observer);

    /**
     * Tells the no-login observer why a call needs a login (see NoLoginObserver.NoLoginReason).
     */
    void notifyNoLogin(int reason);
}
