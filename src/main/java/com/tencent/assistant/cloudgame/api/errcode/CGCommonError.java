/*
 * Holds the result of an SDK step: state is the overall error code, with STATE_OK meaning success,
 * and code and subCode carry a server or SDK business code when one is given. Instances come only
 * from the static create methods, and the two-argument and CGChainErrorCode forms leave code and
 * subCode at 0.
 */
package com.tencent.assistant.cloudgame.api.errcode;

/**
 * 通用错误bean
 */

public class CGCommonError {
    public static final int STATE_OK = 0;
    /**
     * 错误码
     */
    public int state;
    /**
     * 错误描述
     */
    public String errMsg = "";
    public int code;
    public int subCode;

    private CGCommonError(int state, int code, int subCode, String errMsg) {
        this.state = state;
        this.code = code;
        this.subCode = subCode;
        this.errMsg = errMsg;
    }

    private CGCommonError(int state, String errMsg) {
        this.state = state;
        this.errMsg = errMsg;
    }

    public static CGCommonError create(int state, int code, int subCode, String errMsg) {
        return new CGCommonError(state, code, subCode, errMsg);
    }

    public static CGCommonError create(int state, String errMsg) {
        return new CGCommonError(state, errMsg);
    }

    public static CGCommonError create(CGChainErrorCode errorCode) {
        return new CGCommonError(errorCode.getErrCode(), errorCode.getErrMsg());
    }

    public static CGCommonError createOK() {
        return new CGCommonError(STATE_OK, "");
    }

    public static boolean isOK(CGCommonError error) {
        // A null error counts as a failure, so callers need not check for null first.
        if (error == null) {
            return false;
        }
        return error.state == STATE_OK;
    }

    /**
     * 检查是否服务或SDK业务错误
     * @param codeCodeError 待检查的错误
     * @return 如果是返回true，否则返回false
     */
    public static boolean isServerOrSdkError(CGCommonError codeCodeError) {
        if (codeCodeError == null) {
            return false;
        }
        // Only code is checked, not state: an error built from a CGChainErrorCode keeps code at 0
        // and returns false even though its state is non-zero.
        return codeCodeError.code != 0;
    }

    @Override
    public String toString() {
        return "CloudGameCommonError{" +
                "state=" + state +
                ", errMsg='" + errMsg + '\'' +
                ", code=" + code +
                ", subCode=" + subCode +
                '}';
    }
}
