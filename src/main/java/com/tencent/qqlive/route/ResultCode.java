/*
 * Maps transport failures to route error codes and classifies codes. convertToErrCode picks a code
 * from an exception or a raw result, while isConnectError and isServerError test ranges.
 */
package com.tencent.qqlive.route;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

/**
 * Route error codes for what the transport reports. Local checks use -800 to -899 (no network -800,
 * bad parameters -802, hijacked page -803, packing -863 ...); connect failures are -801 to -827 and
 * server failures are HTTP statuses of 500 and above.
 */
public class ResultCode {
    public static final int Code_OK = 0;
    public static final int Code_Network_Unavailable = -800;
    public static final int Code_Http_SSLErr = -814;
    public static final int Code_Http_MalformedUrlErr = -820;
    public static final int Code_Http_ConnectErr = -824;
    public static final int Code_Http_SocketTimeout = -823;
    public static final int Code_Http_SocketErr = -825;
    public static final int Code_Http_IOErr = -826;
    public static final int Code_Http_Err = -827;
    public static final int Code_DNS_UnknownHost = -828;
    public static final int Code_Http_Interrupted = -830;

    /**
     * An exception decides the code by its kind; without one a failed transport result is kept as it
     * is (an HTTP status or the transport's own negative code).
     */
    public static int convertToErrCode(int resultCode, Throwable exception) {
        if (exception == null) {
            // Without an exception, a nonzero resultCode passes through unchanged, so 503 stays
            // 503; a 0 becomes Code_Http_Err (-827).
            return resultCode != 0 ? resultCode : Code_Http_Err;
        }
        if (exception instanceof UnknownHostException) {
            return Code_DNS_UnknownHost;
        } else if (exception instanceof SocketTimeoutException) {
            return Code_Http_SocketTimeout;
        } else if (exception instanceof InterruptedIOException) {
            return Code_Http_Interrupted;
        } else if (exception instanceof ConnectException) {
            return Code_Http_ConnectErr;
        } else if (exception instanceof SSLException) {
            return Code_Http_SSLErr;
        } else if (exception instanceof MalformedURLException) {
            return Code_Http_MalformedUrlErr;
        } else if (exception instanceof SocketException) {
            return Code_Http_SocketErr;
        } else if (exception instanceof IOException) {
            return Code_Http_IOErr;
        }
        return Code_Http_Err;
    }

    public static boolean isConnectError(int errCode) {
        // True for -827 through -801. The DNS code -828 and the interrupt code -830 fall outside
        // this range, as do 0 and every HTTP status.
        return errCode >= Code_Http_Err && errCode < Code_Network_Unavailable;
    }

    public static boolean isServerError(int errCode) {
        // True for any HTTP 5xx status, such as 500 or 503; 600 and above are not counted.
        return errCode >= 500 && errCode < 600;
    }
}
