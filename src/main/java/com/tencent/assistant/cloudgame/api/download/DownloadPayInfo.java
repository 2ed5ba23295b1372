/*
 * Pricing state for an app: base and discount prices, a free window given by begin and end times,
 * flags as ints, a result code with its message, and a nested DownloadSaleInfo. The class only
 * stores values. It does not check that discountPrice stays at or below price, or that
 * freeBeginTime comes before freeEndTime, so readers must handle any combination.
 */
package com.tencent.assistant.cloudgame.api.download;

public class DownloadPayInfo {

    private int appId;
    private String codeMsg;
    private int freeEndTime;
    /**
     * Flag held as an int, like isDiscount, and not as a boolean; it reads 0 when unset.
     */
    private int isFree;
    /**
     * Result code that pairs with codeMsg; nothing in the class links the two.
     */
    private int code;
    private int isDiscount;
    private int discountPrice;
    private int price;
    /**
     * Nested sale data, which in turn holds a DownloadPayDetail; it is null until set.
     */
    private DownloadSaleInfo saleInfo;
    private int freeBeginTime;

    public int getAppId() {
        return appId;
    }

    public int getCode() {
        return code;
    }

    public String getCodeMsg() {
        return codeMsg;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public int getFreeBeginTime() {
        return freeBeginTime;
    }

    public int getFreeEndTime() {
        return freeEndTime;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public int getIsFree() {
        return isFree;
    }

    public int getPrice() {
        return price;
    }

    public DownloadSaleInfo getSaleInfo() {
        return saleInfo;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCodeMsg(String codeMsg) {
        this.codeMsg = codeMsg;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setFreeBeginTime(int freeBeginTime) {
        this.freeBeginTime = freeBeginTime;
    }

    public void setFreeEndTime(int freeEndTime) {
        this.freeEndTime = freeEndTime;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSaleInfo(DownloadSaleInfo saleInfo) {
        this.saleInfo = saleInfo;
    }
}
