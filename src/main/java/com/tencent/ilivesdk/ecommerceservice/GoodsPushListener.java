package com.tencent.ilivesdk.ecommerceservice;

import com.tencent.ilivesdk.ecommerceservice_interface.model.GoodOnsaleBean;

public interface GoodsPushListener {
    void onPushGoodsRecommend(GoodOnsaleBean goods);
}
