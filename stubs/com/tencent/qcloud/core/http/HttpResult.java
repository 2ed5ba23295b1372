/*
 * Stand-in for the Tencent Cloud core SDK (com.tencent.qcloud.core), not served by any registry
 * for this product's maker. Written from its callers (com.tencent.cos.xml.utils.UrlUtil):
 * a response's status and headers (header names compared without case).
 */
package com.tencent.qcloud.core.http;

import java.util.List;
import java.util.Map;

public class HttpResult<T> {
    private final int code;
    private final String message;
    private final Map<String, List<String>> headers;

    public HttpResult(int code, String message, Map<String, List<String>> headers) {
        this.code = code;
        this.message = message;
        this.headers = headers;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public Map<String, List<String>> headers() {
        return headers;
    }

    public String header(String name) {
        if (headers == null) {
            return null;
        }
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (entry.getKey() != null && entry.getKey().equalsIgnoreCase(name)
                    && entry.getValue() != null && !entry.getValue().isEmpty()) {
                return entry.getValue().get(0);
            }
        }
        return null;
    }
}
