package com.tencent.bbg.api.login

import android.annotation.SuppressLint
import com.tencent.bbg.api.login.LoginAccountWrapper.LoginGender
import com.tencent.bbg.base.framework.model.PBResult
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperRefreshEventListener
import com.tencent.raft.raftannotation.RService
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UpdateUserInfoRsp

/**
 * The returned sessionId matches the sessionId handed to the listener's callbacks, and loginMode
 * and isManual are passed along with the account type.
 */
@RService(process = "ALL", scope = "Singleton")
interface ILoginService {
    /**
     * 登陆
     * @param type 账号类型
     * @param loginListener 登陆回调
     *
     * @return sessionId 此次操作ID，使相同操作的sessionID保持统一，监听sessionID，可组装生命周期
     */
    fun login(type: Int, @SuppressLint("SupportAnnotationUsage") loginMode : Int, isManual: Boolean, loginListener: ILoginListener?): Long

    /**
     * 是否登录
     *
     * @param type 账号类型,如IVBLoginConstant.ACCOUNT_TYPE_QQ，IVBLoginConstant.ACCOUNT_TYPE_WX，basic_business:LoginConst.kt
     */
    fun isLogin(type: Int): Boolean

    /**
     * 是否登录
     */
    fun isLogin(): Boolean

    /**
     * 获取帐号内容，请务必使用isLogin先判断是否帐号已登陆
     */
    fun getLoginAccountWrapper(): LoginAccountWrapper

    /**
     * 登出
     * @param loginOutListener 登出成功监听
     */
    fun loginOut(loginOutListener:ILogoutListener?)

    /**
     * 刷新帐号信息
     *
     * @param type 账号类型,如IVBLoginConstant.ACCOUNT_TYPE_QQ，IVBLoginConstant.ACCOUNT_TYPE_WX，basic_business:LoginConst.kt
     * @param priority 刷新优先级
     * @param listener 刷新结果监听
     */
    fun refresh(type: Int, priority: Int, listener: IVBWrapperRefreshEventListener?)

    /**
     * 注册登陆变化监听
     * @param listener
     */
    fun registerListener(listener: ILoginAccountListener)

    /**
     * 反注册登陆变化监听
     * @param listener
     */
    fun unregisterListener(listener: ILoginAccountListener)

    /**
     * 更新用户信息
     *
     * @param gender 性别
     * @param nickName 昵称
     * @param headImgUrl 头像
     */
    fun updateUserInfo(gender: LoginGender,nickName: String, headImgUrl: String, callBack: IUpdateUserInfoCallBack)

    /**
     * 上报用户登录
     * @param forceRun 是否立即执行
     * @param maxRetryCount 重试次数
     * @param retryIntervalMs 重试时间
     */
    suspend fun reportUserLogin(forceRun: Boolean = false, maxRetryCount: Int = 0, retryIntervalMs: Long = 0)

    /**
     * 上报用户登出
     */
    fun reportUserLogout()

    /**
     * The birthday is not nullable, unlike the other fields, and the result is delivered through a
     * PBResult callback.
     */
    fun sendUpdateUserInfoRequest(
        nickname: String?,
        avatar: String?,
        region: String?,
        birthday: Long,
        gender: Int?,
        callback: ((PBResult<UpdateUserInfoRsp>) -> Unit)
    )
}
