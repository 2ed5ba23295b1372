/*
 * Implements IPushService as a thin facade: every call is handed unchanged to the single
 * TPNSPushServiceWrapper held in pushService, and getToken returns its result as is. The only
 * extra work is in initialize, which turns on crash monitoring first and sets up LogUtils after
 * the wrapper has started. Listener registration, account edits, local notifications and log
 * upload all pass straight through, so their threading, lifecycle handling and callback timing are
 * decided by the wrapper and the dispatcher it is given.
 */
package com.tencent.qqlive.modules.vb.push.service

import android.content.Context

import androidx.lifecycle.Lifecycle

import com.tencent.qqlive.modules.vb.push.export.IPushService
import com.tencent.qqlive.modules.vb.push.export.PushRegisterCallback
import com.tencent.qqlive.modules.vb.push.export.PushUnregisterCallback
import com.tencent.qqlive.modules.vb.push.export.UploadLogFileCallback
import com.tencent.qqlive.modules.vb.push.impl.internal.LogUtils
import com.tencent.qqlive.modules.vb.push.impl.internal.TPNSAccountOperationWrapper
import com.tencent.qqlive.modules.vb.push.impl.internal.TPNSLocalMessageService
import com.tencent.qqlive.modules.vb.push.impl.internal.TPNSPushServiceWrapper
import com.tencent.qqlive.modules.vb.push.impl.internal.dispatcher.PushDispatcher
import com.tencent.qqlive.modules.vb.push.impl.output.IMessageListener
import com.tencent.qqlive.modules.vb.push.impl.output.INotificationListener
import com.tencent.qqlive.modules.vb.push.impl.output.LocalMessage
import com.tencent.qqlive.modules.vb.push.impl.output.Push3rdPartyChannelEnum
import com.tencent.raft.measure.RAFTMeasure
import com.tencent.raft.measure.config.RAFTComConfig
import com.tencent.raft.raftannotation.RServiceImpl

@RServiceImpl(bindInterface = IPushService::class)
class PushService : IPushService {
    /**
     * Built once per PushService instance; the dispatcher comes from PushDispatcher.getInstance()
     * and so is shared across instances, while the account-operation and local-message helpers are
     * created new for each instance.
     */
    private val pushService: IPushService =
        TPNSPushServiceWrapper(
            PushDispatcher.getInstance(),
            TPNSAccountOperationWrapper(),
            TPNSLocalMessageService()
        )

    override fun initialize(
        context: Context,
        debug: Boolean,
        pullUpOtherApp: Boolean,
        configAllOtherPush: Boolean
    ) {
        // 开启Crash监控
        RAFTMeasure.enableCrashMonitor(context, RAFTComConfig("VBPushServiceAndroid", "0.0.0.25"))
        // The steps run in this order: the crash monitor is enabled before the wrapper starts, and
        // LogUtils receives the debug flag only after the wrapper's initialize has returned, so
        // any logging inside that call happens before LogUtils.init.
        pushService.initialize(context, debug, pullUpOtherApp, configAllOtherPush)
        LogUtils.init(debug)
    }

    override fun config3rdPartyPush(
        context: Context,
        configList: List<Push3rdPartyChannelEnum>
    ) {
        // The channel list is forwarded untouched; an empty list gets no special handling here.
        pushService.config3rdPartyPush(context, configList)
    }

    override fun enableAutoStart(context: Context, enable: Boolean) {
        pushService.enableAutoStart(context, enable)
    }

    override fun register(
        context: Context,
        callback: PushRegisterCallback
    ) {
        // Outcome is reported through the callback rather than a return value, so completion comes
        // whenever the wrapper invokes it; unregister below works the same way.
        pushService.register(context, callback)
    }

    override fun unregister(context: Context, callback: PushUnregisterCallback) {
        pushService.unregister(context, callback)
    }

    override fun getToken(context: Context): String {
        // The token is fetched from the wrapper on every call; nothing is cached at this level.
        return pushService.getToken(context)
    }

    override fun addNotificationListener(
        listener: INotificationListener,
        lifecycle: Lifecycle?
    ) {
        // The lifecycle may be null and is passed on unchanged; how it limits the listener's
        // lifetime is decided by the wrapper.
        pushService.addNotificationListener(listener, lifecycle)
    }

    override fun removeNotificationListener(listener: INotificationListener) {
        // Removal takes no lifecycle, so a listener added with one can still be removed explicitly
        // here.
        pushService.removeNotificationListener(listener)
    }

    override fun addMessageListener(
        listener: IMessageListener,
        lifecycle: Lifecycle?
    ) {
        pushService.addMessageListener(listener, lifecycle)
    }

    override fun removeMessageListener(listener: IMessageListener) {
        pushService.removeMessageListener(listener)
    }

    /**
     * The Int-keyed map is forwarded without checks or copying, so an empty map reaches the
     * wrapper too.
     */
    override fun upsertAccounts(context: Context, accounts: Map<Int, String>) {
        pushService.upsertAccounts(context, accounts)
    }

    override fun upsertPhoneNumber(context: Context, phoneNumber: String) {
        pushService.upsertPhoneNumber(context, phoneNumber)
    }

    override fun delAccountType(context: Context, accountTypes: List<Int>) {
        // Drops only the listed Int types, whereas clearAccounts below takes no selector.
        pushService.delAccountType(context, accountTypes)
    }

    override fun clearAccounts(context: Context) {
        pushService.clearAccounts(context)
    }

    override fun addLocalNotification(context: Context, localMessage: LocalMessage) {
        pushService.addLocalNotification(context, localMessage)
    }

    override fun clearLocalNotifications(context: Context) {
        pushService.clearLocalNotifications(context)
    }

    override fun uploadLogFile(context: Context, callback: UploadLogFileCallback) {
        // The upload result arrives only through the callback; this method returns nothing.
        pushService.uploadLogFile(context, callback)
    }

}
