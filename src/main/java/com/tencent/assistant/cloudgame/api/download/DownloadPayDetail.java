/*
 * Pay record for one purchase: package name, price, time, order id and token, kept in snake_case
 * fields. The accessor names keep the underscores, as in getPay_price and setOrder_id.
 */
package com.tencent.assistant.cloudgame.api.download;

public class DownloadPayDetail {

    private String package_name;
    /**
     * Price and time are plain ints, each 0 when unset; no unit or range is applied here.
     */
    private int pay_price;
    private int pay_time;
    private String order_id;
    /**
     * Stored and returned as given; a missing token stays null.
     */
    private String token;

    public String getOrder_id() {
        return order_id;
    }

    public String getPackage_name() {
        return package_name;
    }

    public int getPay_price() {
        return pay_price;
    }

    public int getPay_time() {
        return pay_time;
    }

    public String getToken() {
        return token;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setPay_price(int pay_price) {
        this.pay_price = pay_price;
    }

    public void setPay_time(int pay_time) {
        this.pay_time = pay_time;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
