package com.tencent.ilivesdk.roomservice_interface;

import com.tencent.ilivesdk.roomservice_interface.model.QueryRoomInfo;

public interface QueryRoomInfoCallback {
    void onError(int p0, String p1);
    void onSuccess(QueryRoomInfo p0);
}
