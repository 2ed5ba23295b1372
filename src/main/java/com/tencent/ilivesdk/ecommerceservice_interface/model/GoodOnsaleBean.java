/*
 * Pairs a ShopGoodsInfoBean with its ordering and type; shopGood is null until set.
 */
package com.tencent.ilivesdk.ecommerceservice_interface.model;

/**
 * A good on sale in the room: its place in the list, its type (1: recommended) and the good.
 */
public class GoodOnsaleBean {
    public int type;
    public long sequence;
    public ShopGoodsInfoBean shopGood;
}
