package com.tencent.qqlive.modules.vb.loginservice;

/**
 * 刷新事件监听器
 */
public interface IVBRefreshEventListener {


    /**
     * 刷新开始通知
     * @param accessKey 本次刷新唯一编号
     * @param type 刷新方式
     */
    void onRefreshStart(long accessKey, @IVBLoginConstants.VBLoginType int type);


    /**
     * 刷新成功通知，刷新完成
     * @param accessKey 本次刷新唯一编号
     * @param type 刷新方式
     * @param accountInfo 账户信息，包括视频id和token
     */
    void onRefreshSuccess(long accessKey, @IVBLoginConstants.VBLoginType int type, IVBLoginBaseAccountInfo accountInfo);

    /**
     * 刷新失败通知
     * @param accessKey 本次刷新唯一编号
     * @param type 刷新方式
     * @param errorCode  错误码
     * @param errorMsg   错误描述
     */
    void onRefreshFailure(long accessKey, @IVBLoginConstants.VBLoginType int type, int errorCode, String errorMsg);

}
