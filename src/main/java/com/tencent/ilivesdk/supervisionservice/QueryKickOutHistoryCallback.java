package com.tencent.ilivesdk.supervisionservice;

import com.tencent.ilivesdk.supervisionservice_interface.model.PunishedUserInfo;
import java.util.List;

public interface QueryKickOutHistoryCallback {
    void onSuccess(List<PunishedUserInfo> userList, int sum, boolean isEnd);
}
