/*
 * Outcome of a room info query: the queried name and share title, or an error code with a message.
 */
package com.tencent.ilivesdk.roomservice_interface;

import com.tencent.ilivesdk.roomservice_interface.model.QueryRoomInfo;

public interface QueryRoomInfoCallback {
    void onError(int code, String msg);
    void onSuccess(QueryRoomInfo roomInfo);
}
