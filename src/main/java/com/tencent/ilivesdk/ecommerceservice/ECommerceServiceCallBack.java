package com.tencent.ilivesdk.ecommerceservice;

public interface ECommerceServiceCallBack {
    void onError(boolean isTimeout, int code, String msg);
}
