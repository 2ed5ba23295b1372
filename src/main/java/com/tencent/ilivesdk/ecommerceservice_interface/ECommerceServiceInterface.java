/*
 * init supplies the adapter the other calls rely on, so it comes first. The two queries that take
 * a callback answer through ECommerceServiceCallBack, errors included. A registered
 * GoodsPushListener receives count and recommendation pushes until it is removed.
 */
package com.tencent.ilivesdk.ecommerceservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.ilivesdk.ecommerceservice.ECommerceServiceCallBack;
import com.tencent.ilivesdk.ecommerceservice.GoodsPushListener;

/**
 * Goods shown in a live room: the count of selected goods, the goods on sale and the pushes of
 * recommended goods.
 */
public interface ECommerceServiceInterface extends ServiceBaseInterface {

    void init(ECommerceServiceAdapter adapter);

    void getSelectedGoodsNum(ECommerceServiceCallBack eCommerceServiceCallBack);

    void getCurrentGoodInfo(ECommerceServiceCallBack eCommerceServiceCallBack, boolean isViewer);

    void setSelectedGoodsNum(int num);

    int getSelectedGoodsNum();

    void addGoodsPushListener(GoodsPushListener goodsNumListener);

    void removeGoodsPushListener(GoodsPushListener goodsNumListener);
}
