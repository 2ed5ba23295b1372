/*
 * Network categories, each with a numeric value from 0 to 5 and a short label; e.g.
 * NetType_unknown is 0 with "ukn".
 */
package com.tencent.netprobersdk.apmonitor;

/**
 * 网络类型
 * */
public enum NetType {
    NetType_unknown(0, "ukn"),
    NetType_wifi(1, "wifi"),
    NetType_2g(2, "2g"),
    NetType_3g(3, "3g"),
    NetType_4g(4, "4g"),
    NetType_5g(5, "5g");

    public int type;
    public String shortName;

    NetType(int type, String shotName) {
        this.type = type;
        this.shortName = shotName;
    }

    public int getTypeValue() {
        return type;
    }

    public String getShortName() {
        return shortName;
    }
}
