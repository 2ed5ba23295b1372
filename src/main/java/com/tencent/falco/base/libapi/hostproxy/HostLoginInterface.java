/*
 * onParseHostLoginData turns the host's raw login bytes into an int and string pair. Login request
 * hooks answer through LoginRequestCallback, and QQ Connect login answers through
 * LoginResultCallback. onReLogin and onLoginInvalid are notices with no reply.
 */
package com.tencent.falco.base.libapi.hostproxy;

import android.util.Pair;

/**
 * Login hooks of the host app: parsing the host's own login data, and login requests the SDK
 * asks the host to make.
 */
public interface HostLoginInterface {
    Pair<Integer, String> onParseHostLoginData(byte[] data);

    void onGetLoginRequestInfo(LoginRequestCallback callback);

    void onGetRetryLoginRequestInfo(LoginRequestCallback callback);

    void onReLogin();

    void onLoginInvalid();

    void onQQConnectLogin(LoginResultCallback callback);
}
