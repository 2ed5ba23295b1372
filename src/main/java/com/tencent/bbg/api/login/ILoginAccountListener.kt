package com.tencent.bbg.api.login

/**
 * Every callback has an empty default body, so a listener overrides only the events it cares
 * about.
 */
interface ILoginAccountListener {

    /**
     * @param type 帐号类型
     * @param mainAccount 是否主帐号
     * @param account 登陆帐号
     */
    fun onAccountLogin(type: Int, mainAccount: Boolean, account: LoginAccountWrapper) {}

    /**
     * @param type 帐号类型
     * @param mainAccount 是否主帐号
     */
    fun onAccountLogout(type: Int, mainAccount: Boolean) {}

    /**
     * @param type 帐号类型
     * @param mainAccount 是否主帐号
     * @param account 登陆帐号
     */
    fun onAccountOverdue(type: Int, mainAccount: Boolean, account: LoginAccountWrapper) {}

    /**
     * @param type 帐号类型
     * @param mainAccount 是否主帐号
     * @param account 登陆帐号
     */
    fun onAccountFreeze(type: Int, mainAccount: Boolean, account: LoginAccountWrapper) {}

    /**
     * @param type 帐号类型
     * @param mainAccount 是否主帐号
     * @param account 登陆帐号
     */
    fun onAccountRefresh(type: Int, mainAccount: Boolean, account: LoginAccountWrapper) {}

    /**
     * 守护进程已经准备好，可以群发事件给守护进程进行处理
     */
    fun onDaemonReady() {}
}
