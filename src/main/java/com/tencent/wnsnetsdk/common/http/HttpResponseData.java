/*
 * Plain result holder filled by DirectHttpTask; toString prints the body length rather than its
 * bytes, for logging.
 */
package com.tencent.wnsnetsdk.common.http;

/**
 * 一次 HTTP 请求的结果：errorCode 为 0 表示请求完成（再看 httpStatus），非 0 为网络错误
 */
public class HttpResponseData {
    public int errorCode;
    public String errorInfo = "";
    public int httpStatus;
    /**
     * Null when no response stream was read.
     */
    public byte[] body;

    @Override
    public String toString() {
        return "HttpResponseData[errorCode=" + errorCode + ",httpStatus=" + httpStatus + ",errorInfo=" + errorInfo
                + ",bodyLen=" + (body == null ? 0 : body.length) + "]";
    }
}
