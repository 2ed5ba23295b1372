package com.tencent.ilivesdk.supervisionservice;

import java.util.List;

public interface QueryIsBlockedUserCallback {
    void onSuccess(long p0, List<BlockItem> p1);
}
