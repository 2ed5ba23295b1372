package com.tencent.falco.base.libapi.login;

public interface ReLoginCallBack {
    void onReLoginSucceed(LoginInfo p0);
    void onReLoginFail(int p0, String p1);
}
