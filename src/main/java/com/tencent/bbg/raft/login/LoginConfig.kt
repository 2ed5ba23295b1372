/*
 * Gives the login service a fixed configuration. One IVBLoginConfig object, built when LoginConfig
 * is first used, returns new WX and QQ config objects on each call with constant scopes and IDs.
 * initLoginService hands that object to VBLoginServiceInitTask.doConfig.
 */
package com.tencent.bbg.raft.login

import com.tencent.qqlive.modules.vb.loginservice.IVBLoginConfig
import com.tencent.qqlive.modules.vb.loginservice.IVBLoginReport
import com.tencent.qqlive.modules.vb.loginservice.IVBQQLoginConfig
import com.tencent.qqlive.modules.vb.loginservice.IVBWXLoginConfig
import com.tencent.qqlive.modules.vb.loginservice.VBLoginServiceInitTask

object LoginConfig {
    private const val WX_SCOPE_KEY = "snsapi_userinfo,snsapi_friend,snsapi_timeline"
    private const val QQ_SCOPE_KEY = "get_user_info"
    private const val QQ_AUTHORITIES = "all"

    /**
     * Created once per process, so doConfig receives the same instance on every initLoginService
     * call.
     */
    private val config: IVBLoginConfig = object : IVBLoginConfig {
        override fun getWXLoginConfig(): IVBWXLoginConfig {
            return object : IVBWXLoginConfig {
                override fun getScope(): String = WX_SCOPE_KEY

                override fun getAppID(): String = "YOUR_WX_APP_ID"
            }
        }

        override fun getQQLoginConfig(): IVBQQLoginConfig {
            return object : IVBQQLoginConfig {
                override fun getAuthorities(): String = QQ_AUTHORITIES

                override fun getScope(): String = QQ_SCOPE_KEY

                override fun getAppID(): Long = 0L

                override fun isServerSide(): Boolean = true
            }
        }

        override fun getLoginReport(): IVBLoginReport {
            // Login report events are accepted and dropped, so nothing is reported through this
            // config.
            return IVBLoginReport { _, _ -> }
        }
    }

    @JvmStatic
    fun initLoginService() {
        VBLoginServiceInitTask.doConfig(config)
    }
}
