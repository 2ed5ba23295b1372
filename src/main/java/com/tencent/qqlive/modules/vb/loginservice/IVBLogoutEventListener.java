package com.tencent.qqlive.modules.vb.loginservice;

/**
 * 登出事件监听器
 */
public interface IVBLogoutEventListener {


    /**
     * 登出开始通知
     * @param accessKey 本次登出唯一编号
     * @param type 登出方式
     */
    void onLogoutStart(long accessKey, @IVBLoginConstants.VBLoginType int type);


    /**
     * 登出成功通知，登出完成
     * 为防止多账户登录问题，新登录账号请用需登出，之前例如QQ登录后，需退出，再以微信登录
     * @param accessKey 本次登出唯一编号
     * @param type 登出方式
     */
    void onLogoutSuccess(long accessKey, @IVBLoginConstants.VBLoginType int type);

    /**
     * 登出失败通知
     * @param accessKey 本次登出唯一编号
     * @param type 登出方式
     * @param errorCode  错误码
     * @param errorMsg   错误描述
     */
    void onLogoutFailure(long accessKey, @IVBLoginConstants.VBLoginType int type, int errorCode, String errorMsg);

}
