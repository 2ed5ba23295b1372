/*
 * Lists numeric WNS result codes and turns any code into a short bracketed label for log lines,
 * using a static table filled once when the class loads.
 */
package com.tencent.wnsnetsdk.data;

import android.util.SparseArray;

/**
 * WNS 错误码及其说明（日志用）
 */
public final class Error {
    public static final int SUCCESS = 0;
    public static final int WNS_PACKAGE_ERROR = 526;
    public static final int READ_TIME_OUT = 515;
    public static final int WNS_NOT_READY = 520;
    public static final int TLV_DECRYPT_FAIL = 554;
    public static final int TLV_DECOMPRESS_NULL = 555;
    public static final int TLV_DECOMPRESS_LEN = 556;
    public static final int SHORT_COMMAND_UNSUPPORTED = 563;

    /**
     * SparseArray keys on int directly, so lookups need no boxing; some codes are entered only as
     * literals with no named constant.
     */
    private static final SparseArray<String> MESSAGES = new SparseArray<>();

    static {
        MESSAGES.put(SUCCESS, "success");
        MESSAGES.put(READ_TIME_OUT, "read time out");
        MESSAGES.put(517, "wrong packet");
        MESSAGES.put(WNS_NOT_READY, "wns not ready");
        MESSAGES.put(WNS_PACKAGE_ERROR, "wns package error");
        MESSAGES.put(528, "remote call time out");
        MESSAGES.put(TLV_DECRYPT_FAIL, "tlv decrypt fail");
        MESSAGES.put(TLV_DECOMPRESS_NULL, "tlv decompress fail");
        MESSAGES.put(TLV_DECOMPRESS_LEN, "tlv decompress length mismatch");
        MESSAGES.put(SHORT_COMMAND_UNSUPPORTED, "server does not support short command");
        MESSAGES.put(0x0202, "server busy");
        MESSAGES.put(0x0203, "request time out");
        MESSAGES.put(0x0214, "server unreachable");
        MESSAGES.put(2103, "command not found");
    }

    private Error() {
    }

    public static String getErrorMessage(int code) {
        String msg = MESSAGES.get(code);
        // Example: 515 gives "(515 read time out)", while a code absent from the table, such as
        // 999, gives just "(999)".
        return msg == null ? "(" + code + ")" : "(" + code + " " + msg + ")";
    }
}
