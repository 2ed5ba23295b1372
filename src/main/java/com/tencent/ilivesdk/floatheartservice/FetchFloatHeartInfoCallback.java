package com.tencent.ilivesdk.floatheartservice;

import java.util.ArrayList;

public interface FetchFloatHeartInfoCallback {
    void onFloatHeartInfoFetched(ArrayList<Integer> p0);
    void onFloatHeartInfoFetched(Object p0);
}
