/*
 * Delegates IVBPBLoginInfo to an implementation set through setLoginInfoImpl; until one is set,
 * default tokens are enabled and no token list is returned.
 */
package com.tencent.qqlive.modules.vb.pb.impl

import com.tencent.qqlive.protocol.vb.pb.LoginToken

object VBPBLoginInfo : IVBPBLoginInfo {
    private var loginInfoImpl: IVBPBLoginInfo? = null

    @JvmStatic
    fun setLoginInfoImpl(loginInfoImpl: IVBPBLoginInfo?) {
        this.loginInfoImpl = loginInfoImpl
    }

    override fun enableDefaultLoginToken(): Boolean {
        return loginInfoImpl?.enableDefaultLoginToken() ?:true
    }

    override fun getLoginToken(): List<LoginToken>? {
        return loginInfoImpl?.getLoginToken()
    }
}
