/*
 * Only public fields with no logic or checks; each stays 0 or null until filled, and nothing here
 * ensures startTime comes before endTime.
 */
package com.tencent.ilivesdk.ecommerceservice_interface.model;

/**
 * A good's group-buy offer: its time window, price and buying limits.
 */
public class GoodGrouponBean {
    public String detailId;
    public long startTime;
    public long endTime;
    public long grouponPrice;
    public int grouponType;
    public int leastBuy;
    public int limitBuy;
    public int maxJoin;
    public long price;
}
