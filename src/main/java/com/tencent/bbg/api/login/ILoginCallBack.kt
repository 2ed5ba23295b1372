/*
 * Callback for one login attempt, which ends in success, cancellation, or failure with a code and
 * extras.
 */
package com.tencent.bbg.api.login

import android.os.Bundle
import com.tencent.qqlive.modules.vb.loginservice.IVBLoginBaseAccountInfo

interface ILoginCallBack {
    /**
     * 登录成功
     */
    fun onLoginSuccess(account: IVBLoginBaseAccountInfo?)

    fun onLoginCancel()

    fun onLoginFailure(errCode: Int, errMsg: String?, exData: Bundle?)
}
