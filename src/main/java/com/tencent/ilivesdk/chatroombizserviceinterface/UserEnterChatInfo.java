package com.tencent.ilivesdk.chatroombizserviceinterface;

//连麦信息
public class UserEnterChatInfo {

    //画面流Id
    public String streamId;

    //签名
    public String sig;

    //业务信息
    public String bussInfo;

}
