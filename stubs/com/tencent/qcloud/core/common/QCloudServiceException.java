/*
 * Stand-in for the Tencent Cloud core SDK (com.tencent.qcloud.core), not served by any registry
 * for this product's maker. Written from its callers (com.tencent.cos.xml.utils.UrlUtil):
 * a request the server refused.
 */
package com.tencent.qcloud.core.common;

public class QCloudServiceException extends Exception {
    private final int statusCode;

    public QCloudServiceException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
