package com.tencent.ilivesdk.unregisteraccountserviceinterface;

import androidx.annotation.Nullable;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

/**
 * 账号注销类，注销/激活/发送注销验证码
 */
public interface UnregisterAccountServiceInterface extends ServiceBaseInterface {

    /**
     * 设置适配器
     * @param adapter 适配器
     */
    void setAdapter(UnregisterAccountServiceAdapter adapter);

    /**
     * 注销帐号
     * @param token 注销token
     * @param smsCode 注销验证码
     * @param callback 注销结果回调
     */
    void unregisterAccount(@Nullable String token, @Nullable String smsCode, CommonUnregisterCallback callback);

    /**
     * 撤回账号注销
     * @param callback 注销结果回调
     */
    void cancelUnregisterAccount(CommonUnregisterCallback callback);

    /**
     * 请求发送注销验证码
     * @param callback 发送结果回调
     */
    void requestSendSmsCode(RequestSendSmsCodeCallback callback);
}
