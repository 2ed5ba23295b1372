package com.tencent.falco.base.libapi.login;

public class LoginRequest {
    public String id;
    public String token;
}
