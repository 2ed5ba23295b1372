/*
 * Stand-in for the Tencent Cloud core SDK (com.tencent.qcloud.core), not served by any registry
 * for this product's maker. Written from its callers (com.tencent.cos.xml.utils.UrlUtil):
 * one request run on the calling thread with HttpURLConnection.
 */
package com.tencent.qcloud.core.http;

import com.tencent.qcloud.core.common.QCloudClientException;
import com.tencent.qcloud.core.common.QCloudServiceException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpTask<T> {
    private final HttpRequest<T> request;
    private final int timeoutMs;

    HttpTask(HttpRequest<T> request, int timeoutMs) {
        this.request = request;
        this.timeoutMs = timeoutMs;
    }

    /** Runs the request now; a 5xx answer is the service's failure, no answer the client's. */
    public HttpResult<T> executeNow() throws QCloudClientException, QCloudServiceException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) request.url().openConnection();
            connection.setRequestMethod(request.method());
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            for (Map.Entry<String, String> header : request.headers().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            int code = connection.getResponseCode();
            if (code >= 500) {
                throw new QCloudServiceException(connection.getResponseMessage(), code);
            }
            Map<String, List<String>> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null) {
                    headers.put(header.getKey(), header.getValue());
                }
            }
            return new HttpResult<>(code, connection.getResponseMessage(), headers);
        } catch (IOException e) {
            throw new QCloudClientException(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
