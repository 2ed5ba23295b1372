/*
 * Turns QUIC data into an okhttp Response: it reads the status line and headers, appends extra
 * headers, checks for a body, and builds the result.
 */
package com.tencent.qqlive.modules.vb.tquic.impl;

import java.io.IOException;

import okhttp3.Response;
import okio.BufferedSource;

/**
 * 将 QUIC 收到的数据解析为 okhttp 响应
 */
public interface IVBQUICCodec {
    void readResponseHeaders() throws IOException;

    void readStatusLine(BufferedSource source) throws IOException;

    void appendResponseHeader(String name, String value);

    boolean hasBody(Response response);

    Response readResponse(boolean isSucceed) throws IOException;
}
