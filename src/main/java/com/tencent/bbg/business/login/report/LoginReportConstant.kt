/*
 * Holds string keys for login reporting: the module name, the login button name, the half-screen
 * and full-screen page ids, the privacy switch id and name, and the login method key with its qq
 * and wx values.
 */
package com.tencent.bbg.business.login.report

/**
 * As const vals, these strings are inlined at each use site.
 */
object LoginReportConstant {
    /**
     * modName
     */
    const val LOGIN_MOD_NAME: String = "login"

    /**
     * 登录按钮名
     */

    const val LOGIN_BUTTON_NAME: String = "登录按钮"

    /**
     * 登录半屏页面
     */
    const val LOGIN_HALF_POP_PAGE_ID: String = "page_login"

    /**
     * 登录全屏页面
     */
    const val LOGIN_FULL_POP_PAGE_ID: String = "page_loginall"

    /**
     * 隐私协议开关id
     */
    const val PRIVACY_SWITCH_ID = "privacy"

    /**
     * 隐私协议开关Name
     */
    const val PRIVACY_SWITCH_NAME = "privacy"

    /**
     * QQ登录的type
     */
    const val LOGIN_TYPE_QQ = "qq"

    /**
     * 微信登录的type
     */
    const val LOGIN_TYPE_WX = "wx"

    /**
     * 登录方法关键字
     */
    const val LOGIN_METHOD = "login_method"
}
