package com.tencent.ilivesdk.userinfoservice_interface.model;

public class UserInfo {
    public String uid;
    public String nick;
}
