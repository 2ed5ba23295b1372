/*
 * Public push entry point that combines the listener, account, local-message and log-upload
 * contracts with setup, registration and token calls. The RService annotation declares it a
 * singleton for all processes, and every initialize flag defaults to false.
 */
package com.tencent.qqlive.modules.vb.push.export

import android.content.Context

import com.tencent.qqlive.modules.vb.push.impl.output.Push3rdPartyChannelEnum
import com.tencent.raft.raftannotation.RService

@RService(process = "ALL", scope = "Singleton")
interface IPushService : IPushListenerManager, IAccountManager, ILocalMessageService, IExtraConfig {

    fun initialize(context: Context, debug: Boolean = false, pullUpOtherApp: Boolean = false, configAllOtherPush: Boolean = false)

    fun register(context: Context, callback: PushRegisterCallback)

    fun unregister(context: Context, callback: PushUnregisterCallback)

    fun config3rdPartyPush(context: Context, configList: List<Push3rdPartyChannelEnum>)

    fun enableAutoStart(context: Context, enable: Boolean)

    fun getToken(context: Context): String

}
