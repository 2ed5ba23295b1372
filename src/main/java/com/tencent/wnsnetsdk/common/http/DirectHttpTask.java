/*
 * Sends a single HTTP request and gathers its outcome into an HttpResponseData. execute opens the
 * connection, applies the cache, timeout and header settings, and either writes the body as a POST
 * or uses GET. It then reads the status and the response bytes. Failures never escape: they are
 * sorted into the three negative error codes on the result. reportServiceid only labels the log
 * line.
 */
package com.tencent.wnsnetsdk.common.http;

import com.tencent.wnsnetsdk.log.WnsLogUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;

/**
 * 不经 WNS 通道、直接发出的 HTTP 请求（有 body 时 POST，否则 GET）；在调用线程上同步执行。
 */
public class DirectHttpTask {
    private static final String TAG = "DirectHttpTask";
    /**
     * These are negative so they never collide with the default errorCode 0, which means the
     * request completed.
     */
    public static final int ERROR_NETWORK = -1;
    public static final int ERROR_TIMEOUT = -2;
    public static final int ERROR_URL = -3;

    private final String url;
    private final boolean useCache;
    private final Map<String, String> headers;
    private final byte[] body;
    /**
     * Used for both the connect and read timeouts, in milliseconds; with 0 HttpURLConnection waits
     * without limit.
     */
    private final int timeoutMs;
    private String reportServiceid = "";

    public DirectHttpTask(String url, boolean useCache, Map<String, String> headers, byte[] body, int timeoutMs) {
        this.url = url;
        this.useCache = useCache;
        this.headers = headers;
        this.body = body;
        this.timeoutMs = timeoutMs;
    }

    public void setReportServiceid(String reportServiceid) {
        this.reportServiceid = reportServiceid;
    }

    public String getReportServiceid() {
        return reportServiceid;
    }

    public HttpResponseData execute() {
        HttpResponseData rsp = new HttpResponseData();
        HttpURLConnection conn = null;
        try {
            // A malformed URL is caught first and a SocketTimeoutException before the general
            // catch, so each gets its own code; any other failure becomes ERROR_NETWORK.
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setUseCaches(useCache);
            conn.setConnectTimeout(timeoutMs);
            conn.setReadTimeout(timeoutMs);
            if (headers != null) {
                for (Map.Entry<String, String> e : headers.entrySet()) {
                    conn.setRequestProperty(e.getKey(), e.getValue());
                }
            }
            // An empty array is treated like null, so a zero-length body sends a GET.
            if (body != null && body.length > 0) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                OutputStream out = conn.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            } else {
                conn.setRequestMethod("GET");
            }
            // If reading the body fails after this point, httpStatus stays set alongside a
            // non-zero errorCode.
            rsp.httpStatus = conn.getResponseCode();
            // Statuses of 400 and above are read from the error stream, which can be null, hence
            // the check below.
            InputStream in = rsp.httpStatus < 400 ? conn.getInputStream() : conn.getErrorStream();
            if (in != null) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bos.write(buffer, 0, n);
                }
                in.close();
                rsp.body = bos.toByteArray();
            }
        } catch (java.net.MalformedURLException e) {
            rsp.errorCode = ERROR_URL;
            rsp.errorInfo = e.toString();
        } catch (SocketTimeoutException e) {
            rsp.errorCode = ERROR_TIMEOUT;
            rsp.errorInfo = e.toString();
        } catch (Exception e) {
            rsp.errorCode = ERROR_NETWORK;
            rsp.errorInfo = e.toString();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        WnsLogUtils.v(TAG, reportServiceid + " " + url + " -> " + rsp);
        return rsp;
    }
}
