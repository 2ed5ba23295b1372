/*
 * Declares a process-wide singleton that collects login callbacks, runs an action only for a
 * logged-in account and accepts a reported login outcome.
 */
package com.tencent.bbg.api.login

import android.content.Context
import com.tencent.raft.raftannotation.RService

@RService(process = "ALL", scope = "Singleton")
interface ILoginManager {

    /**
     * Pairs an outcome with an error code and message. Neither field is nullable.
     */
    data class LoginResult(val resultType: LoginResultType, val errorCode: Int, val errorMessage: String)

    enum class LoginResultType {
        NULL, // 初始值
        LOGIN_SUCCESS, // 登录成功
        LOGIN_CANCEL, // 取消登录
        LOGIN_FAIL // 登录失败
    }

    fun addLoginCallBack(loginCallBack: ILoginCallBack?)
    
    /**
     * 当前是否已登录，actionOnLogin需要登录才能执行，
     * 如果已登录则不会拉起登录
     *
     * @param context 上下文内容
     * @param action 已登录的回调
     */
    fun actionOnLogin(context: Context, action: (LoginAccountWrapper) -> Unit)

    fun notifyLoginResult(resultType: LoginResultType)
}
