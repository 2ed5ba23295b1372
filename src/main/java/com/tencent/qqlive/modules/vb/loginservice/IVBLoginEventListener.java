package com.tencent.qqlive.modules.vb.loginservice;

import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * 第三方登录监听器
 */

public interface IVBLoginEventListener {

    /**
     * 获取到的二维码
     * @param accessKey 本次登录唯一编号
     * @param type 登录方式
     * @param bitmap 二维码图片
     * @param expireTime 二维码展示时长
     */
    void onGetQRCode(long accessKey, @IVBLoginConstants.VBLoginType int type, Bitmap bitmap, long expireTime);


    /**
     * 告知，账号已被扫描，请到手机端确认
     * @param accessKey 本次登录唯一编号
     * @param type 登录方式
     */
    void onQRCodeScanned(long accessKey, @IVBLoginConstants.VBLoginType int type);


    /**
     * 登录开始通知
     * @param accessKey 本次登录唯一编号
     * @param type 登录方式
     */
    void onLoginStart(long accessKey, @IVBLoginConstants.VBLoginType int type);


    /**
     * 登录取消通知
     * @param accessKey 本次登录唯一编号
     * @param type 登录方式
     */
    void onLoginCancel(long accessKey, @IVBLoginConstants.VBLoginType int type);


    /**
     * 登录成功通知，登录完成
     * 为防止多账户登录问题，新登录账号请用需登出，之前例如QQ登录后，需退出，再以微信登录
     * @param accessKey 本次登录唯一编号
     * @param type 登录方式
     * @param accountInfo 账户信息，包括视频id和token
     */
    void onLoginSuccess(long accessKey, @IVBLoginConstants.VBLoginType int type, IVBLoginBaseAccountInfo accountInfo);

    /**
     * 登录失败通知，登录失败
     *
     * @param accessKey 本次登录唯一编号
     * @param type 登录方式
     * @param errorCode  错误码
     * @param errorMsg   错误描述
     * @param bundle
     */
    void onLoginFailure(long accessKey, @IVBLoginConstants.VBLoginType int type, int errorCode, String errorMsg, Bundle bundle);

    /**
     * 使用{@link IVBLoginService#loginByLocalAccount(VBLocalAccountInfo, IVBLoginEventListener)}方法登录，
     * 本地token过期时，登录结果会通过此方法返回
     *
     * @param accessKey 本次登录唯一编号
     * @param loginType 登录方式
     * @param errorCode  错误码
     * @param errorMsg   错误描述
     * @param bundle
     */
    default void onLoginByLocalAccountOverdue(long accessKey, @IVBLoginConstants.VBLoginType int loginType, int errorCode, String errorMsg, Bundle bundle) {
        // The default does nothing, so an overdue local token produces no callback unless this is
        // overridden.
        return;
    }
}
