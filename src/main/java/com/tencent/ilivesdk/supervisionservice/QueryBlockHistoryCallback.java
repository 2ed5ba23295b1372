package com.tencent.ilivesdk.supervisionservice;

import com.tencent.ilivesdk.supervisionservice_interface.model.SpvSimpleUserInfo;
import java.util.List;

public interface QueryBlockHistoryCallback {
    void onSuccess(BlockItem p0, List<SpvSimpleUserInfo> p1, boolean p2);
}
