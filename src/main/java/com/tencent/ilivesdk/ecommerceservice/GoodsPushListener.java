/*
 * Receives pushed changes: a new goods count or a newly recommended good.
 */
package com.tencent.ilivesdk.ecommerceservice;

import com.tencent.ilivesdk.ecommerceservice_interface.model.GoodOnsaleBean;

public interface GoodsPushListener {
    void onPushGoodsNumber(int num);

    void onPushGoodsRecommend(GoodOnsaleBean goods);
}
