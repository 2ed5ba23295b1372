/*
 * Holds one business-data response: the status code, header map and raw body bytes as passed to
 * the constructor. getWebFillData decodes the body as UTF-8 on each call and returns null when the
 * body is null. getData and getResponseHeader return the stored array and map themselves.
 */
package com.tencent.qqlive.modules.vb.webview.output.preloaddata;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * @description: 业务数据请求结果
 */
public class WebBusinessDataReponse {

    private byte[] responseData;
    private int errCode;
    private HashMap<String, String> responseHeader;

    private String parseData;

    public WebBusinessDataReponse(int errCode, HashMap<String, String> header, byte[] data) {
        this.errCode = errCode;
        this.responseHeader = header;
        this.responseData = data;

    }

    private void parseData() {
        if (responseData == null) {
            return;
        }
        parseData = new String(responseData, StandardCharsets.UTF_8);
    }

    public String getWebFillData() {
        parseData();
        return parseData;
    }

    public byte[] getData() {
        return responseData;
    }

    public HashMap<String, String> getResponseHeader() {
        return responseHeader;
    }

}
