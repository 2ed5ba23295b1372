/*
 * IOException that carries a numeric error code next to its message, so callers can catch it as a
 * plain IOException.
 */
package com.tencent.qqlive.modules.vb.tquic.export;

import java.io.IOException;

/**
 * QUIC 请求失败，携带错误码（连接失败为 6000 + 原始码，请求失败为 7000 + 原始码）
 */
public class VBQUICIOException extends IOException {
    private final int mErrorCode;

    public VBQUICIOException(int errorCode, String message) {
        super(message);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
