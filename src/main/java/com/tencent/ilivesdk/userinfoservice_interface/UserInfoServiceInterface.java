/*
 * In UserInfoService, queryUserInfo answers through the callback and fails at once when there is
 * no channel. getSelfInfo returns whatever setSelfInfo last stored, without asking the server.
 */
package com.tencent.ilivesdk.userinfoservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.ilivesdk.userinfoservice_interface.model.UserInfo;

/**
 * User info of the live SDK: queried from its server, and the logged-in user's own.
 */
public interface UserInfoServiceInterface extends ServiceBaseInterface {
    void queryUserInfo(long uid, OnQueryUserInfoCallback callback);

    void setSelfInfo(UserInfo userInfo);

    UserInfo getSelfInfo();

    interface OnQueryUserInfoCallback {
        void onSuccess(UserInfo userInfo);

        void onFail(boolean isTimeOut, int errCode, String errMsg);
    }
}
