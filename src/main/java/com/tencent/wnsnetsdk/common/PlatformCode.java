/*
 * Numeric result codes for the network layer: 0 is success and every failure code is negative. The
 * codes fall into loose bands: small values for request and socket outcomes, the -280s and -290s
 * for Java and SSL exception types, the -300s for HTTP body problems, and -1001 for scheduling.
 */
package com.tencent.wnsnetsdk.common;

public class PlatformCode {
    public static final int E_BusiForceTimeout = -14;
    public static final int E_ConnectException = -42;
    public static final int E_DataFormatError = -321;
    public static final int E_DozeMode = -288;
    public static final int E_Exception = -287;
    public static final int E_HostNameVerifyException = -289;
    /**
     * E_HttpAutoSwitchBegin and E_HttpAutoSwitchEnd bound a numeric band. The exception codes from
     * -280 to -292 lie inside it, between -200 and -300.
     */
    public static final int E_HttpAutoSwitchBegin = -200;
    /**
     * Has the same value, -300, as E_MalformedURL, so the number -300 alone cannot tell the two
     * apart.
     */
    public static final int E_HttpAutoSwitchEnd = -300;
    public static final int E_HttpRspBodyTooLong = -303;
    public static final int E_IOException = -286;
    public static final int E_InterruptIOException = -292;
    public static final int E_MalformedURL = -300;
    public static final int E_NoDataError = -320;
    public static final int E_NoNetwork = -4;
    public static final int E_NoRoute = -280;
    public static final int E_OK = 0;
    public static final int E_OtherSSLException = -291;
    public static final int E_PermisstionDenied = -281;
    public static final int E_PingFail = -3;
    public static final int E_PostWithoutBody = -50;
    public static final int E_ReadHeartBeat = -2;
    public static final int E_ReadHttpRspOOM = -306;
    public static final int E_RedirectNoLocation = -6;
    public static final int E_RequestAbort = -20;
    public static final int E_SDKInnerException = -1;
    public static final int E_SSLHandShakeException = -290;
    public static final int E_ScheduleRetError = -1001;
    public static final int E_SecurityTimeout = -38;
    public static final int E_SocketConnectTimeout = -10;
    public static final int E_SocketException = -41;
    public static final int E_SocketReadTimeout = -13;
    public static final int E_TooManyRedirects = -5;
    public static final int E_UnknownHostException = -284;
}
