/*
 * A CommonChatCallback that does nothing, so callers can pass it as is or override only one
 * method.
 */
package com.tencent.ilivesdk.chatroombizserviceinterface;

public class SimpleCommonChatCallback implements CommonChatCallback {

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFail(int code, String errorMsg) {
    }
}
