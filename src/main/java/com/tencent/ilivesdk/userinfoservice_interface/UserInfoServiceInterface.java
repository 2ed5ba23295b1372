package com.tencent.ilivesdk.userinfoservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.ilivesdk.userinfoservice_interface.model.UserInfo;

public interface UserInfoServiceInterface extends ServiceBaseInterface {
    void setSelfInfo(UserInfo p0);
    Object queryUserInfo(long p0, OnQueryUserInfoCallback p1);
    public static class OnQueryUserInfoCallback {
    }
}
