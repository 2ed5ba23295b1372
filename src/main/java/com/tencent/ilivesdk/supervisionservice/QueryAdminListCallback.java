package com.tencent.ilivesdk.supervisionservice;

import com.tencent.ilivesdk.supervisionservice_interface.model.RoomAdminList;

public interface QueryAdminListCallback {
    void onSuccess(RoomAdminList adminList);
}
