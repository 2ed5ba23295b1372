package com.tencent.bbg.api.login

import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLogoutEventListener

/**
 * Overrides the wrapper listener's methods with empty bodies, so implementers override only the
 * events they need.
 */
interface ILogoutListener : IVBWrapperLogoutEventListener {
    /**
     * @param sessionId   相同操作的sessionID保持统一，可根据sessionID组装生命周期
     * @param type 账号类型,如IVBLoginConstant.ACCOUNT_TYPE_QQ，IVBLoginConstant.ACCOUNT_TYPE_WX，basic_business:LoginConst.kt
     * @param mainAccount 是否主帐号
     */
    override fun onLogoutStart(sessionId: Long, type: Int, mainAccount: Boolean) {}


    /**
     * @param sessionId   相同操作的sessionID保持统一，可根据sessionID组装生命周期
     * @param type 账号类型,如IVBLoginConstant.ACCOUNT_TYPE_QQ，IVBLoginConstant.ACCOUNT_TYPE_WX，basic_business:LoginConst.kt
     * @param mainAccount 是否主帐号
     */
    override fun onLogoutSuccess(sessionId: Long, type: Int, mainAccount: Boolean) {}

    /**
     * @param sessionId   相同操作的sessionID保持统一，可根据sessionID组装生命周期
     * @param type 账号类型,如IVBLoginConstant.ACCOUNT_TYPE_QQ，IVBLoginConstant.ACCOUNT_TYPE_WX，basic_business:LoginConst.kt
     * @param mainAccount 是否主帐号
     * @param errCode  登出错误码
     * @param errMsg   登出错误信息
     */
    override fun onLogoutFailure(sessionId: Long, type: Int, mainAccount: Boolean, errCode: Int, errMsg: String?) {}
}
