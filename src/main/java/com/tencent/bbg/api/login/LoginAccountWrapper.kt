/*
 * Wraps account info and the server's user record. It copies display fields from the account,
 * using empty or zero values when the account is null. Registration time is kept in a KV store
 * that every instance shares, and construction raises it when the server reports a later time.
 */
package com.tencent.bbg.api.login

import com.tencent.bbg.raft.kv.KV
import com.tencent.qqlive.modules.vb.loginservice.IVBLoginBaseAccountInfo
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UserInfo

open class LoginAccountWrapper(
    val userInfo: UserInfo?,
    val accountInfo: IVBLoginBaseAccountInfo?,
    val limitRegister: Boolean = false
) {

    //音视频平台id
    val videoUserId: Long = accountInfo?.videoUserId ?: 0L

    //用户昵称
    val nickName: String = accountInfo?.nickName ?: ""

    //用户openId
    val openId: String = accountInfo?.openId ?: ""

    //用户头像
    val headImageUrl: String = accountInfo?.headImageUrl ?: ""

    companion object {
        /**
         * KV Keys
         */
        const val REG_TIME_KEY = "reg_time_key"

        fun saveRegTime(regTime: Long) {
            KV.put(REG_TIME_KEY, regTime)
        }

        fun removeRegTime() {
            KV.remove(REG_TIME_KEY)
        }

        fun getRegTime(): Long = KV.getLong(REG_TIME_KEY, -1L)
    }

    enum class LoginGender {
        FEMALE, MALE, UNKNOWN
    }

    /**
     * A value of -1 means no registration time is known.
     */
    private var regTime = -1L

    init {
        regTime = getRegTime()
        // 服务端注册时间更新时同步保存到本地
        userInfo?.regtime?.let {
            // The stored time only moves forward. If 100 is stored and the server sends 90, it
            // stays 100; if the server sends 120, 120 is saved.
            if (it > regTime) {
                regTime = it
                saveRegTime(regTime)
            }
        }
    }

    /**
     * Only a positive time counts as registered, so -1 and 0 do not.
     */
    fun hasRegister(): Boolean {
        return regTime > 0L
    }

    open fun isLogin(): Boolean {
        return accountInfo?.isLogin() ?: false
    }

    /**
     * With no account info, the wrapper counts as expired but not as logged in or overdue.
     */
    open fun isExpired(): Boolean {
        return accountInfo?.isExpired() ?: true
    }

    open fun isOverdue(): Boolean {
        return accountInfo?.isOverdue() ?: false
    }
}
