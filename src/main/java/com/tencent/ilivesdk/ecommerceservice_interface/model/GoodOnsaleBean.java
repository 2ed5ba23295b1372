package com.tencent.ilivesdk.ecommerceservice_interface.model;

public class GoodOnsaleBean {
    public int type;
    public Object sequence;
    public Object shopGood;
}
