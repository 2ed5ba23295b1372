package com.tencent.ilivesdk.ecommerceservice;

public interface ECommerceServiceCallBack {
    void onError(boolean p0, int p1, String p2);
}
