package com.tencent.bbg.business.login.model

/**
 * Outcomes of login, logout and refresh, including failure and freeze cases, not just success.
 */
enum class LoginState {
    /**
     * 未登录
     */
    LoginNoLogin,
    /**
     * 登录结束
     */
    LoginSuccess,
    /**
     * 登录失败
     */
    LoginFail,
    /**
     * 登录取消
     */
    LoginCancel,
    /**
     * 登出结束
     */
    LoginOut,
    /**
     * 登陆刷新后结束
     */
    LoginRefresh,
    /**
     * 登陆刷新失败
     */
    LoginRefreshFail,
    /**
     * 登陆过期
     */
    LoginOverdue,
    /**
     * 账户冻结
     */
    LoginFreeze,
    /**
     * 登出失败
     */
    LoginOutFail
}
