package com.tencent.ilivesdk.roomaudienceservice_interface;

public class UserServer {
    public long score;
    public long uin;
    public Object faceUrl;
    public Object version;
    public Object tinyId;
    public int clientType;
    public Object nickName;
    public Object logoFullUrl;
    public Object initialClientType;
    public Object businessUid;
    public Object enterTime;
    public Object businessData;
}
