package com.tencent.falco.base.libapi.login;

public class LoginInfo {
    public long uid;
    public Object getA2String() { return null; }
    public long tinyid;
    public String configData;
    public Object businessUid;
    public Object accessToken;
}
