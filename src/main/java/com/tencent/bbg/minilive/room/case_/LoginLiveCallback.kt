/*
 * Adapts the login SDK's callback-style result into a Boolean for a coroutine suspended on the
 * continuation. Any success gives true, whatever login info arrives, and any failure gives false.
 * The waiting side therefore learns only whether login worked, while the details go to the log
 * under the prepare-case tag.
 */
package com.tencent.bbg.minilive.room.case_

import com.tencent.bbg.kt.resumeIfActive
import com.tencent.bbg.logger.Logger
import com.tencent.falco.base.libapi.login.LoginCallback
import com.tencent.falco.base.libapi.login.LoginInfo
import kotlinx.coroutines.CancellableContinuation

/**
 * 登录的回调
 */
class LoginLiveCallback(
    val continuation: CancellableContinuation<Boolean>
) : LoginCallback {

    /**
     * A null loginInfo still counts as a successful login.
     */
    override fun onSucceed(loginInfo: LoginInfo?) {
        Logger.i("MiniLivePrepareCase", "requestLogin onSucceed loginInfo:$loginInfo")
        continuation.resumeIfActive(true)
    }

    /**
     * Any failure resumes with false; the code and message reach only the log.
     */
    override fun onFail(code: Int, msg: String?) {
        Logger.e("MiniLivePrepareCase", "requestLogin onFail code = $code, msg = $msg")
        continuation.resumeIfActive(false)
    }

}
