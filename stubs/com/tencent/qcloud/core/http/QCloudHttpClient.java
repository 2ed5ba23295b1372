/*
 * Stand-in for the Tencent Cloud core SDK (com.tencent.qcloud.core), not served by any registry
 * for this product's maker. Written from its callers (com.tencent.cos.xml.utils.UrlUtil):
 * the shared client that turns a request into a task.
 */
package com.tencent.qcloud.core.http;

public class QCloudHttpClient {
    private static final int TIMEOUT_MS = 15_000;
    private static final QCloudHttpClient DEFAULT = new QCloudHttpClient();

    public static QCloudHttpClient getDefault() {
        return DEFAULT;
    }

    public <T> HttpTask<T> resolveRequest(HttpRequest<T> request) {
        return new HttpTask<>(request, TIMEOUT_MS);
    }
}
