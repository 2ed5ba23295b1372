package com.tencent.qqlive.modules.vb.loginservice;

/**
 * 账户管理监听器，关注账号时，需实现该接口
 */
public interface IVBLoginAccountListener {

    /**
     * 账号登录
     *
     * @param type
     * @param accountInfo 账号信息
     */
    void onAccountLogin(@IVBLoginConstants.VBLoginType int type, IVBLoginBaseAccountInfo accountInfo);


    /**
     * 账号刷新
     *
     * @param type
     * @param accountInfo 账号信息
     */
    void onAccountRefresh(@IVBLoginConstants.VBLoginType int type, IVBLoginBaseAccountInfo accountInfo);

    /**
     * 账号退出
     *
     * @param type
     */
    void onAccountLogout(@IVBLoginConstants.VBLoginType int type);

    /**
     * 账号过期
     *
     * @param type
     * @param accountInfo 账号信息
     */
    void onAccountOverdue(@IVBLoginConstants.VBLoginType int type, IVBLoginBaseAccountInfo accountInfo);

    /**
     * The default does nothing, so existing listeners do not need to implement freeze handling.
     */
    default void onAccountFreeze(@IVBLoginConstants.VBLoginType int type, IVBLoginBaseAccountInfo accountInfo) {
        return;
    }

}
