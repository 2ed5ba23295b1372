package com.tencent.bbg.api.login

import android.graphics.Bitmap
import android.os.Bundle

/**
 * All callbacks default to doing nothing, and the events of one login attempt share a sessionId,
 * so they can be matched into one lifecycle.
 */
interface ILoginListener {

    /**
     * @param sessionId   相同操作的sessionID保持统一，可根据sessionID组装生命周期
     * @param type  登录方式，如IVBLoginConstant.ACCOUNT_TYPE_QQ，IVBLoginConstant.ACCOUNT_TYPE_WX，basic_business:LoginConst.kt
     */
    fun onLoginStart(sessionId: Long, type: Int) {}

    /**
     * @param sessionId   相同操作的sessionID保持统一，可根据sessionID组装生命周期
     * @param type  登录方式，如IVBLoginConstant.ACCOUNT_TYPE_QQ，IVBLoginConstant.ACCOUNT_TYPE_WX，basic_business:LoginConst.kt
     * @param errCode  登录错误码
     * @param errMsg   登录错误信息
     * @param exData   登录额外数据 LOGIN_FAIL_POPUP_TIPS 等
     */
    fun onLoginFailure(sessionId: Long, type: Int, errCode: Int, errMsg: String?, exData: Bundle?) {}

    /**
     * @param sessionId   相同操作的sessionID保持统一，可根据sessionID组装生命周期
     * @param type  登录方式，如IVBLoginConstant.ACCOUNT_TYPE_QQ，IVBLoginConstant.ACCOUNT_TYPE_WX，basic_business:LoginConst.kt
     * @param mainAccount 是否主帐号
     * @param accountInfo 帐号信息
     */
    fun onLoginSuccess(sessionId: Long, type: Int, mainAccount: Boolean, accountInfo: LoginAccountWrapper?) {}

    fun onLoginCancel(sessionId: Long, type: Int) {}

    /**
     * Delivers a QR code that may be null, with its expiry time, for code-based login types.
     */
    fun onGetQRCode(sessionId: Long, type: Int, bitmap: Bitmap?, expireTime: Long) {}

    fun onQRCodeScanned(sessionId: Long, type: Int) {}
}
