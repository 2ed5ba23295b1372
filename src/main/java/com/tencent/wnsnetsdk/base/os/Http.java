/*
 * Sends one HTTP request with HttpURLConnection, optionally through an HTTP proxy, and returns
 * only the status code, draining and discarding the body. Negative constants report a malformed
 * URL or any other failure. The string overload encodes the body as UTF-8 and applies the
 * 15-second default timeouts before delegating to the byte-array overload.
 */
package com.tencent.wnsnetsdk.base.os;

import android.net.Proxy;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 简单的 HTTP 请求：返回 HTTP 状态码，连接或读写失败返回负数。
 */
public final class Http {
    public static final int ERROR_IO = -1;
    public static final int ERROR_URL = -2;
    private static final int DEFAULT_TIMEOUT_MS = 15 * 1000;

    private Http() {
    }

    public enum HttpProxyMode {
        NeverTry, Direct, ViaProxy
    }

    /**
     * HTTP 代理（wap 接入点用）；Default 取系统设置的默认代理
     */
    public static class HttpProxy {
        /**
         * Reads the system default proxy each time it is asked, so it follows setting changes.
         * When the system reports no host or a non-positive port, doRequest connects directly.
         */
        public static final HttpProxy Default = new HttpProxy(null, 0) {
            @Override
            public String getHost() {
                return Proxy.getDefaultHost();
            }

            @Override
            public int getPort() {
                return Proxy.getDefaultPort();
            }
        };

        private final String host;
        private final int port;

        public HttpProxy(String host, int port) {
            this.host = host;
            this.port = port;
        }

        public String getHost() {
            return host;
        }

        public int getPort() {
            return port;
        }
    }

    /**
     * Only 2xx codes count, so 304 and the negative error codes all report failure.
     */
    public static boolean isSuccess(int code) {
        return code >= 200 && code < 300;
    }

    public static int doRequest(String url, String method, String data, boolean useCache, HttpProxy proxy) {
        // Null or empty text becomes a null body, so no output stream is opened.
        byte[] body = data == null || data.length() == 0 ? null : data.getBytes(StandardCharsets.UTF_8);
        return doRequest(url, method, body, useCache, proxy, DEFAULT_TIMEOUT_MS, DEFAULT_TIMEOUT_MS, null);
    }

    public static int doRequest(String url, String method, byte[] data, boolean useCache, HttpProxy proxy,
                                int connectTimeout, int readTimeout, String userAgent) {
        HttpURLConnection conn = null;
        try {
            URL target = new URL(url);
            // Uses the proxy only when it has both a host and a positive port; otherwise it
            // connects directly.
            if (proxy != null && proxy.getHost() != null && proxy.getPort() > 0) {
                conn = (HttpURLConnection) target.openConnection(new java.net.Proxy(java.net.Proxy.Type.HTTP,
                        new InetSocketAddress(proxy.getHost(), proxy.getPort())));
            } else {
                conn = (HttpURLConnection) target.openConnection();
            }
            conn.setRequestMethod(method);
            conn.setUseCaches(useCache);
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);
            if (userAgent != null) {
                conn.setRequestProperty("User-Agent", userAgent);
            }
            // setDoOutput must precede getOutputStream. A body is sent only when it is non-empty.
            if (data != null && data.length > 0) {
                conn.setDoOutput(true);
                OutputStream out = conn.getOutputStream();
                try {
                    out.write(data);
                } finally {
                    out.close();
                }
            }
            int code = conn.getResponseCode();
            // For codes of 400 and above the body comes from getErrorStream, which may be null
            // when the server sent none.
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            if (in != null) {
                byte[] buffer = new byte[1024];
                while (in.read(buffer) != -1) {
                    // 读完响应体，连接才能复用
                }
                in.close();
            }
            return code;
        } catch (java.net.MalformedURLException e) {
            return ERROR_URL;
        } catch (Exception e) {
            return ERROR_IO;
        } finally {
            // disconnect runs on every path, including after an early exception.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
