/*
 * Fixed pairs of error code and message for failures in the request chain;
 * create(CGChainErrorCode) in CGCommonError copies the pair into a new error's state and errMsg.
 */
package com.tencent.assistant.cloudgame.api.errcode;

public enum CGChainErrorCode {
    /**
     * -20000 differs from every value in CGErrorCode, so this catch-all code never matches a
     * specific error.
     */
    DEFAULT(-20000, "未知错误"),
    GAME_TRAIN_DETAIL_INFO_EMPTY(CGErrorCode.GAME_TRAIN_DETAIL_INFO_EMPTY, "train info is null"),
    LOGIN_INFO_EMPTY(CGErrorCode.LOGIN_INFO_EMPTY, "server login info is null"),
    INIT_PARAMS_EMPTY(CGErrorCode.ERR_GAME_INIT_PARAMS_NULL, "game init params is null"),
    AUTH_LOGIN_FAIL(CGErrorCode.ERR_AUTH_LOGIN_FAILED, "auth login failed"),
    AUTH_LOGIN_CANCEL(CGErrorCode.ERR_AUTH_LOGIN_CANCEL, "auth login cancel");

    private final int errCode;
    private final String errMsg;

    CGChainErrorCode(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public final int getErrCode() {
        return errCode;
    }

    public final String getErrMsg() {
        return errMsg;
    }
}
