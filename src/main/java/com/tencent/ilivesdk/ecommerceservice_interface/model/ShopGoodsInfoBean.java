package com.tencent.ilivesdk.ecommerceservice_interface.model;

public class ShopGoodsInfoBean {
    public String id;
    public String appid;
    public Object state;
    public Object image;
    public Object price;
    public Object commissionShare;
    public Object quantity;
    public Object isOnsale;
    public Object updateTime;
    public Object auditState;
    public CharSequence url;
    public Object sales;
    public Object name;
    public Object goodsCreateTime;
    public Object commission;
    public Object discountPrice;
    public Object jumpUrl;
    public Object shopGoodsId;
    public Object createTime;
    public Object exist;
    public Object goodGrouponInfo;
}
