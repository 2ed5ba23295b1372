package com.tencent.ilivesdk.supervisionservice;

public interface OnKickedOutOfRoomListener {
    void onKickedOut(String msg);
}
