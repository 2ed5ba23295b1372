/*
 * Contract for a push service that the RService annotation registers as one instance for all
 * processes. Callers set it up with a Context, switch and clear notifications, tie it to user
 * login state, and attach typed handlers for tunnel messages.
 */
package com.tencent.bbg.api.push

import android.content.Context
import com.tencent.bbg.push.listener.TunnelMessageHandler
import com.tencent.raft.raftannotation.RService

@RService(process = "ALL", scope = "Singleton")
interface IPushService {
    fun initialize(context: Context)
    fun isSupportSettingNotifications(): Boolean
    fun isAllowShowNotifications(): Boolean
    fun allowShowNotifications()
    fun disallowShowNotifications()
    fun onUserLogin(forceRun: Boolean = false, maxRetryCount: Int = 0)
    fun onUserLogout()
    fun enableShowNotifications(context: Context)
    fun disableShowNotifications(context: Context)
    fun clearAllNotifications(context: Context)
    fun <T : Any> registerTunnelMessageHandler(handler: TunnelMessageHandler<T>?)
    fun <T : Any> unregisterTunnelMessageHandler(handler: TunnelMessageHandler<T>?)
}
