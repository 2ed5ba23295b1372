/*
 * Room re-login outcome, registered through LoginServiceInterface.addRoomReLoginObserver.
 */
package com.tencent.falco.base.libapi.login;

public interface LoginObserver {
    void onLoginSuccess();
    void onLoginFail();
}
