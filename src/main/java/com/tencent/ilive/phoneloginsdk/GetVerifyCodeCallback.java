/*
 * Reports a verification-code request's outcome; the negative constants serve as error codes for
 * onFail.
 */
package com.tencent.ilive.phoneloginsdk;

public interface GetVerifyCodeCallback {

    /** 手机号未绑定 */
    int PHONE_NOT_BIND = -1;
    /** 信息不完整 */
    int INFO_LOSS = -2;
    /** 非法手机号 */
    int ILLEGAL_PHONE_NUMBER = -3;

    void onSuccess();

    void onFail(int errorCode, String errorMsg);
}
