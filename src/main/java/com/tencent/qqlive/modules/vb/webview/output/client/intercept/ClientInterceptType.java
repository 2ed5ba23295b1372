/*
 * Names the two kinds of resource interception, each with a fixed numeric code (1 and 2) and a
 * readable description. SimpleWebResourceInterceptor uses these constants as keys and reports
 * which one answered a request.
 */
package com.tencent.qqlive.modules.vb.webview.output.client.intercept;

public enum ClientInterceptType {

    PARALLELOAD(1, "并行加载拦截"),
    OFFLINE(2, "局部离线拦截");

    private int     typeValue;
    private String  describe;

    ClientInterceptType(int typeValue, String describe) {
        this.typeValue = typeValue;
        this.describe = describe;
    }

    public int getTypeValue() {
        return typeValue;
    }

    public String getDescribe() {
        return describe;
    }

    @Override
    public String toString() {
        return "ClientInterceptType{" +
                "typeValue=" + typeValue +
                ", describe='" + describe + '\'' +
                '}';
    }
}
