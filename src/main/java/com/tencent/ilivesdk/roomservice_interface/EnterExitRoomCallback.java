package com.tencent.ilivesdk.roomservice_interface;

public interface EnterExitRoomCallback {
    void onSuccess();
    void onFail(int errorCode, String errorDesc);
    void onDestroy();
}
