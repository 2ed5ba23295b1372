/*
 * Receives the answers to the goods queries: a selected goods count, the goods total with its jump
 * link and recommended good, or an error.
 */
package com.tencent.ilivesdk.ecommerceservice;

import com.tencent.ilivesdk.ecommerceservice_interface.model.GoodOnsaleBean;

public interface ECommerceServiceCallBack {
    void onGetSelectedGoodsNum(int num);

    void onGetCurrentGoodInfo(int total, String jumpUrl, GoodOnsaleBean recommendGood);

    void onError(boolean isTimeout, int code, String msg);
}
