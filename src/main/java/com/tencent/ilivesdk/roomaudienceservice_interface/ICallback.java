/*
 * Result of an audience list query: on success a list of users, whether the list is finished, and
 * the total count; on failure an error code and text.
 */
package com.tencent.ilivesdk.roomaudienceservice_interface;

import java.util.List;

public interface ICallback {
    void onSuccess(List<UserServer> list, boolean finished, int totalNum);
    void onFail(int errCode, String errMsg);
}
