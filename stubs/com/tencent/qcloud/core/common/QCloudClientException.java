/*
 * Stand-in for the Tencent Cloud core SDK (com.tencent.qcloud.core), not served by any registry
 * for this product's maker. Written from its callers (com.tencent.cos.xml.utils.UrlUtil):
 * a request that failed on this side (no connection, bad URL, I/O).
 */
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {
    public QCloudClientException(String message) {
        super(message);
    }

    public QCloudClientException(Throwable cause) {
        super(cause);
    }
}
