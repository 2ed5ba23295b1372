package com.tencent.ilivesdk.ecommerceservice_interface.model;

public class GoodGrouponBean {
    public Object detailId;
    public Long startTime;
    public Object endTime;
    public Object grouponPrice;
    public Object grouponType;
    public Object leastBuy;
    public Object limitBuy;
    public Object maxJoin;
    public Object price;
}
