package com.tencent.ilive.phoneloginsdk;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

/**
 * Phone login service: request a verification code first, then exchange it for the login result.
 */
public interface PhoneLoginInterface extends ServiceBaseInterface {
    /**
     * 获取验证码
     *
     * @param phoneNum 手机号
     */
    void getVerifyCode(String phoneNum, GetVerifyCodeCallback callback);

    /**
     * 获取登录结果
     *
     * @param phoneNum 手机号
     * @param msgcode 验证码
     * @param callback 回调
     */
    void getLoginResult(String phoneNum, final String msgcode, final PhoneLoginCallback callback);
}
