/*
 * Public fields only, with no logic, so numbers are 0 and references null until filled;
 * goodGrouponInfo carries the good's group-buy offer, if it has one.
 */
package com.tencent.ilivesdk.ecommerceservice_interface.model;

/**
 * A good of the anchor's shop as the room shows it.
 */
public class ShopGoodsInfoBean {
    public String id;
    public String appid;
    public int state;
    public String image;
    public long price;
    public int commissionShare;
    public int quantity;
    public int isOnsale;
    public long updateTime;
    public int auditState;
    public String url;
    public int sales;
    public String name;
    public long goodsCreateTime;
    public long commission;
    public long discountPrice;
    public String jumpUrl;
    public String shopGoodsId;
    public long createTime;
    public int exist;
    public GoodGrouponBean goodGrouponInfo;
}
