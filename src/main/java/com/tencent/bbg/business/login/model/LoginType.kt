/*
 * Enumerates login actions: none, QQ login, or WeChat login.
 */
package com.tencent.bbg.business.login.model

enum class LoginType {
    /**
     * 无Action
     */
    NorLogin,
    /**
     * QQLogin
     */
    QQLogin,
    /**
     * WeChat
     */
    WechatLogin,
}
