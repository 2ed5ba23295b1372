/*
 * Error values with a numeric code and a message, and a copy-on-detail scheme. The shared
 * constants are never changed: withDetail returns a fresh instance that carries the extra text.
 * isOK and getErrorCode are how callers tell success from a specific failure.
 */
package com.tencent.gamematrix.gmcg.api;

/**
 * An SDK result: a code, a short message and an optional detail. ErrorNone is success; every
 * other value is a failure reported through the listeners' error callbacks.
 */
public class GmCgError {

    /**
     * By their messages, the codes group into general failures (40xx), server-side closes (41xx),
     * RTC connection stages (42xx) and long-connection failures (43xx).
     */
    public static final GmCgError ErrorNone = new GmCgError(0, "ok");
    public static final GmCgError ErrorOther = new GmCgError(4000, "other error");
    public static final GmCgError ErrorNoIdleService = new GmCgError(4001, "no idle device");
    public static final GmCgError ErrorFailOrInvalidGameConfig = new GmCgError(4002, "invalid game config");
    public static final GmCgError ErrorServiceSessionExpire = new GmCgError(4003, "service session expired");
    public static final GmCgError ErrorNotLogin = new GmCgError(4004, "sdk not logged in");
    public static final GmCgError ErrorServerClosedAfterUserRelease = new GmCgError(4101, "closed after user release");
    public static final GmCgError ErrorServerClosedByPassiveRelease = new GmCgError(4102, "closed by passive release");
    public static final GmCgError ErrorKickByRepeatConnectToSameDevice = new GmCgError(4103, "kicked by repeat connect");
    public static final GmCgError ErrorRTCConnTimeOut = new GmCgError(4201, "rtc connect timeout");
    public static final GmCgError ErrorRTCConnFailBegin = new GmCgError(4202, "rtc connect failed");
    public static final GmCgError ErrorRTCConnFailAfterOfferAnswered = new GmCgError(4203, "rtc failed after offer answered");
    public static final GmCgError ErrorRTCConnFailAfterIceReceived = new GmCgError(4204, "rtc failed after ice received");
    public static final GmCgError ErrorRTCConnFailAfterIceCompleted = new GmCgError(4205, "rtc failed after ice completed");
    public static final GmCgError ErrorRTCFirstFrameTimeOut = new GmCgError(4206, "first frame timeout");
    public static final GmCgError ErrorRTCFailAfterFirstFrame = new GmCgError(4207, "rtc failed after first frame");
    public static final GmCgError ErrorLongConnNetworkFail = new GmCgError(4301, "long connection network failed");

    private final int errorCode;
    private final String errorMsg;
    /**
     * The only mutable field. It is set solely inside withDetail, on the new copy, so a constant's
     * detail is never changed.
     */
    private String detailErrorMsg;

    public GmCgError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /**
     * Copies code and message into a new object. Because equals is not overridden, a copy is not
     * == its constant, so callers should compare with getErrorCode or isOK.
     */
    public GmCgError withDetail(String detail) {
        GmCgError error = new GmCgError(errorCode, errorMsg);
        error.detailErrorMsg = detail;
        return error;
    }

    /**
     * Compares codes only, so any instance with code 0, detailed or not, counts as success; null
     * counts as failure.
     */
    public static boolean isOK(GmCgError error) {
        return error != null && error.errorCode == ErrorNone.errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Falls back to the short message, so ErrorNotLogin.withDetail("x") gives "x" and plain
     * ErrorNotLogin gives "sdk not logged in".
     */
    public String getDetailErrorMsg() {
        return detailErrorMsg == null ? errorMsg : detailErrorMsg;
    }

    @Override
    public String toString() {
        // For example, ErrorNotLogin.withDetail("x") prints "GmCgError{4004, x}".
        return "GmCgError{" + errorCode + ", " + getDetailErrorMsg() + "}";
    }
}
