/*
 * One page of applicants, with the total count and whether more pages follow.
 */
package com.tencent.ilivesdk.chatroombizserviceinterface;

import java.util.List;

public interface RequestChatApplyListCallBack {

    void onSuccess(int applyCount, List<ChatUser> list, boolean hasMore);

    void onFail(int errorCode, String errorMsg);
}
