/*
 * Sends one HTTP(S) request and reads a JSON body as a string, returning the outcome in an
 * HttpJsonRsp instead of throwing. Each instance serves one request: requestJson builds one and
 * calls request(), which runs prepare, connect, write and read in that order, then closes streams
 * and the connection. A non-empty body selects POST with a JSON content type; otherwise the
 * request is a GET. The reply is read either as exactly Content-Length bytes or streamed to the
 * end up to maxReadSize. errCode records success, the HTTP status, an exception or an oversized
 * reply.
 */
package com.tencent.netprobersdk.utils;

import com.tencent.netprobersdk.NetProberLogger;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * http/https请求json
 */
public class NetProbeHttpJson {
    private static final String TAG = "NetProbe/HttpJson";
    private static final int DEFAULT_CONN_TIMEOUT = 5000;
    private static final int DEFAULT_READ_TIMEOUT = 5000;
    private static final int MAX_READ_SIZE = 1024 * 1024;//1M
    public static final int CODE_SUCC = 0;
    public static final int CODE_EXCEPTION = -1;
    public static final int CODE_TOO_LONG = -2;

    /**
     * Byte cap for streamed reads and the limit for using the Content-Length path; 1 MiB by
     * default.
     */
    private int maxReadSize = MAX_READ_SIZE;

    private DataInputStream dis;
    private ByteArrayOutputStream bos;
    private BufferedInputStream bis;
    private DataOutputStream dos;
    private HttpURLConnection httpUrlConnection;
    private int contentLen;

    /**
     * Starts at errCode 0 (CODE_SUCC) with empty strings and is filled in by read() or by the
     * exception handler.
     */
    private HttpJsonRsp jsonRsp = new HttpJsonRsp();

    private String url;
    private String postData;
    private Map<String, String> reqHeaders;
    private boolean forceReadToEnd;

    public static HttpJsonRsp requestJson(String url, String postData, Map<String, String> reqHeaders) {
        return requestJson(url, postData, reqHeaders, false);
    }

    /**
     * forceReadToEnd skips the Content-Length path and always streams with the cap.
     */
    public static HttpJsonRsp requestJson(String url, String postData, Map<String, String> reqHeaders, boolean forceReadToEnd) {
        return new NetProbeHttpJson(url, postData, reqHeaders, forceReadToEnd).request();
    }

    public NetProbeHttpJson(String url, String postData, Map<String, String> reqHeaders, boolean forceReadToEnd) {
        this.url = url;
        this.postData = postData;
        this.reqHeaders = reqHeaders;
        this.forceReadToEnd = forceReadToEnd;
    }

    public void setMaxReadSize(int maxReadSize) {
        // Accepts 1 byte up to 500 MiB (500 * 1,048,576 = 524,288,000) and ignores any other
        // value; it only matters if called before request().
        if (maxReadSize > 0 && maxReadSize <= 500 * MAX_READ_SIZE) {
            this.maxReadSize = maxReadSize;
        }
    }

    public HttpJsonRsp request() {
        try {
            prepare();
            connect();
            write();
            read();
        } catch (Throwable e) {
            // Any failure in the four steps becomes CODE_EXCEPTION, including a 5 s connect or
            // read timeout, with only the exception class name as the message.
            jsonRsp.errCode = CODE_EXCEPTION;
            jsonRsp.errMsg = "" + e.getClass().getSimpleName();
        } finally {
            // close runs whether or not a step failed, and the same response object is returned
            // either way.
            close();
            NetProberLogger.i(TAG, "req:" + url + "\n" + postData + "\nrsp:\n" + jsonRsp);
            return jsonRsp;
        }
    }

    public void prepare() throws IOException {
        URL url2 = new URL(url);
        httpUrlConnection = (HttpURLConnection) url2.openConnection();
        // GET for an empty body, POST otherwise.
        httpUrlConnection.setRequestMethod(BaseUtil.isEmpty(postData) ? "GET" : "POST");
        httpUrlConnection.setConnectTimeout(DEFAULT_CONN_TIMEOUT);
        httpUrlConnection.setReadTimeout(DEFAULT_READ_TIMEOUT);
        httpUrlConnection.setUseCaches(false);
        httpUrlConnection.setDoInput(true);
        httpUrlConnection.setDoOutput(!BaseUtil.isEmpty(postData));
        if (!BaseUtil.isEmpty(postData)) {
            httpUrlConnection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
        }
        httpUrlConnection.setRequestProperty("Accept", "application/json");
        if (reqHeaders != null) {
            for (Map.Entry<String, String> entry : reqHeaders.entrySet()) {
                // Caller headers are applied after the defaults, so they can overwrite Accept or
                // Content-Type.
                httpUrlConnection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
        httpUrlConnection.setInstanceFollowRedirects(true);
    }

    public void connect() throws IOException {
        httpUrlConnection.connect();
    }

    public void write() throws IOException {
        if (!BaseUtil.isEmpty(postData)) {
            // Only done for POST; the body bytes use the platform default charset.
            dos = new DataOutputStream((httpUrlConnection.getOutputStream()));
            dos.write(postData.getBytes());
            dos.flush();
        }
    }

    public void read() throws IOException {
        // Any status other than 200, including other 2xx codes, is stored as errCode and no body
        // is read.
        int code = httpUrlConnection.getResponseCode();
        if (code == HttpURLConnection.HTTP_OK) {
            if (forceReadToEnd) {
                readToEnd();
            } else {
                contentLen = httpUrlConnection.getContentLength();
                // A known length under the cap is read in one go; a missing (-1), zero or too
                // large length falls back to capped streaming. E.g. 2048 reads exactly 2048 bytes,
                // while 2,000,000 streams and ends in CODE_TOO_LONG once past 1,048,576.
                if (contentLen > 0 && contentLen < maxReadSize) {
                    readByContent();
                } else {
                    readToEnd();
                }
            }
        } else {
            jsonRsp.errCode = code;
        }
    }

    public void readByContent() throws IOException {
        byte[] bytes = new byte[contentLen];
        dis = new DataInputStream(httpUrlConnection.getInputStream());
        // Blocks until all contentLen bytes arrive; an early end of stream throws EOFException,
        // which request() turns into CODE_EXCEPTION.
        dis.readFully(bytes);
        jsonRsp.rspJsonStr = new String(bytes);
        jsonRsp.errCode = CODE_SUCC;
    }

    public void readToEnd() throws IOException {
        bis = new BufferedInputStream(httpUrlConnection.getInputStream());
        bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024 * 4];
        boolean succRead = true;
        int len;
        int totalLen = 0;
        while ((len = bis.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
            totalLen += len;
            // The check runs after each chunk is written, so up to one 4 KiB buffer past the cap
            // is held before giving up; the partial body is then discarded.
            if (totalLen > maxReadSize) {
                succRead = false;
                break;
            }
        }
        if (succRead) {
            byte[] data = bos.toByteArray();
            jsonRsp.rspJsonStr = new String(data);
            jsonRsp.errCode = CODE_SUCC;
        } else {
            jsonRsp.errCode = CODE_TOO_LONG;
        }
    }

    public void close() {
        // Streams are closed in turn; an exception from one skips the later closes and is printed,
        // not rethrown.
        try {
            if (dos != null) {
                dos.close();
            }
            if (bos != null) {
                bos.close();
            }
            if (bis != null) {
                bis.close();
            }
            if (dis != null) {
                dis.close();
            }
            if (httpUrlConnection != null) {
                httpUrlConnection.disconnect();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Result of one request: errCode 0 with the body on success, otherwise the HTTP status or a
     * negative CODE_ constant.
     */
    public static class HttpJsonRsp {
        public int errCode = 0;
        public String errMsg = "";
        public String rspJsonStr = "";

        public HttpJsonRsp() {
        }

        public HttpJsonRsp(int errCode, String errMsg, String rspJsonStr) {
            this.errCode = errCode;
            this.errMsg = errMsg;
            this.rspJsonStr = rspJsonStr;
        }

        @Override
        public String toString() {
            return "errCode:" + errCode + ",errMsg:" + errMsg + ",rspJsonStr:" + rspJsonStr + "";
        }
    }
}
