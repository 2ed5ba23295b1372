/*
 * Sets up the push SDK in the main process only and routes its registration, accounts,
 * pass-through messages and notification setting. init configures the service and its vendor
 * channels, then starts a first registration on an IO coroutine and hands a failure to
 * retryHandler. Later registrations go through taskRunner, which calls tryRegister, which calls
 * onRegister, which suspends until the SDK callback resumes it. Account ids go into accountIdRef
 * first, so an id given before registration is bound by onRegisterSuccess afterwards. Each message
 * type gets one lazily created dispatcher, added once as an SDK listener, and a locally stored
 * flag decides whether notifications are shown.
 */
package com.tencent.bbg.push

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.SparseArray

import androidx.lifecycle.Lifecycle

import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager
import com.tencent.bbg.crashreport.CrashTrackReporter
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.push.dispatcher.VBTunnelMessageDispatcher
import com.tencent.bbg.push.handler.RetryHandler
import com.tencent.bbg.push.listener.TunnelMessageHandler
import com.tencent.bbg.push.thirdparty.ProductUtils
import com.tencent.bbg.raft.kv.KV
import com.tencent.bbg.raft.utils.ProcessUtils
import com.tencent.bbg.utils.SuspendTaskRunner
import com.tencent.qqlive.modules.vb.push.export.IPushService
import com.tencent.qqlive.modules.vb.push.impl.output.INotificationListener
import com.tencent.qqlive.modules.vb.push.impl.output.Push3rdPartyChannelEnum
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLoginService
import com.tencent.raft.raftframework.RAFT

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Shared prefix for log tags in this package; the dispatcher builds its own tag from it.
 */
internal const val TAG_PUSH = "PushService_"

/**
 *
 * 推送 SDK manager，仅在主进程初始化。
 */
object PushServiceManager {
    private const val TAG = "PushService_Manager"
    private const val DEBUG = false
    private const val RETRY_COUNT_LIMIT = 3 // 最大失败重试次数
    private const val RETRY_INTERVAL_SECONDS = 5L // 失败重试间隔(秒)
    private const val SP_KEY_ALLOW_PUSH = "sp_key_allow_push"

    /**
     * Set only by init in the main process; while null, account and notification calls do nothing
     * and onRegister fails with "The application is null."
     */
    private var application: Application? = null
    /**
     * Set true only in onRegisterSuccess; until then bindAccount and unbindAccount only update
     * accountIdRef.
     */
    private var isRegistered = false
    private val defaultScope = CoroutineScope(Dispatchers.IO)
    /**
     * Resolved once through RAFT when this object is first used and shared by every call below.
     */
    private val pushService: IPushService = RAFT.get(IPushService::class.java)
    internal val maxRetryCount = RETRY_COUNT_LIMIT
    /**
     * 5 seconds becomes 5,000 ms here.
     */
    internal val retryIntervalMs = TimeUnit.SECONDS.toMillis(RETRY_INTERVAL_SECONDS)
    /**
     * Keyed by msgType with one dispatcher per type; entries are only created under a lock on this
     * map and are never removed.
     */
    private val messageDispatcherMap = SparseArray<VBTunnelMessageDispatcher<*>>()
    /**
     * Holds the latest user id so it can be bound once registration succeeds.
     */
    private val accountIdRef = AtomicReference<String?>(null)

    /**
     * 30 minutes is 1,800,000 ms and 15 seconds is 15,000 ms; both go to SuspendTaskRunner
     * together with tryRegister.
     */
    private val REGISTER_EXPIRED_MS = TimeUnit.MINUTES.toMillis(30)
    private val REGISTER_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(15)
    private val taskRunner = SuspendTaskRunner(
        { tryRegister() },
        REGISTER_EXPIRED_MS,
        REGISTER_TIMEOUT_MS
    )

    @SuppressLint("StaticFieldLeak")
    private val retryHandler = RetryHandler()
    /**
     * Holds the last error message that was reported. Only a message that differs from it is
     * reported again, so the sequence A, A, B, A reports A, B, A.
     */
    private var reportedRegisterError = "" // 上报过的异常

    @JvmStatic
    fun init(application: Application, debug: Boolean = DEBUG) {
        // Other processes return before application is stored, so every later call in those
        // processes sees a null application.
        if (!ProcessUtils.isMainProcess(application)) {
            return
        }
        this.application = application
        // The service is initialized before the vendor channels are configured, and both happen
        // before registration starts.
        pushService.initialize(application, debug, false, false)
        pushService.config3rdPartyPush(application, get3rdPartyPushConfig())
        // Registration runs on an IO coroutine, so init returns before it finishes.
        defaultScope.launch {
            // The action is kept as a suspend function so the same instance can be wrapped in
            // RegisterRetryAction.
            val initAction: suspend () -> PushServiceRegisterResult = InitRegisterAction()
            val result = initAction.invoke()
            if (!result.success) {
                // retryHandler is initialized only after this first attempt fails.
                retryHandler.init(application, defaultScope)
                retryHandler.onError(RegisterRetryAction(initAction))
            }
        }
    }

    /**
     * maxRetryCount与retryIntervalMs用于定制注册失败后的重试机制
     */
    @JvmStatic
    suspend fun register(
        forceRun: Boolean = false,
        maxRetryCount: Int = 0,
        retryIntervalMs: Long = 0
    ): PushServiceRegisterResult = taskRunner
        .run(forceRun, maxRetryCount, retryIntervalMs)
        .getOrElse {
            // Any failure from taskRunner becomes an unsuccessful result with a fixed message, and
            // the original exception is dropped.
            PushServiceRegisterResult(false, null, errMsg = "Unexpected failure.")
        }

    @JvmStatic
    fun bindAccount() {
        bindAccount(RAFT.get(IVBWrapperLoginService::class.java).loginAccountInfo.videoUserId.toString())
    }

    @JvmStatic
    fun bindAccount(userId: String?) {
        Logger.i(TAG, "bindAccount $userId, isRegistered=$isRegistered")
        // A null or empty id returns early and leaves the stored id unchanged.
        if (userId.isNullOrEmpty()) return
        // The id is stored even before registration, so onRegisterSuccess can bind it later.
        accountIdRef.getAndSet(userId)
        if (!isRegistered) return
        application?.let {
            // The user id is upserted under the UNKNOWN account type key.
            pushService.upsertAccounts(
                it,
                mapOf(XGPushManager.AccountType.UNKNOWN.value to userId)
            )
        }
    }

    @JvmStatic
    fun unbindAccount(userId: String?) {
        Logger.i(TAG, "unbindAccount $userId")
        if (userId.isNullOrEmpty()) return
        // compareAndSet leaves the stored id alone when a different id was bound since.
        accountIdRef.compareAndSet(userId, null)
        if (!isRegistered) return
        application?.let {
            // This deletes the whole UNKNOWN account type, not only userId.
            pushService.delAccountType(it, listOf(XGPushManager.AccountType.UNKNOWN.value))
        }
    }

    @JvmStatic
    fun clearAccount() {
        // Neither accountIdRef nor isRegistered is checked or changed, so a stored id is bound
        // again on the next successful registration.
        Logger.i(TAG, "clearAccount")
        application?.let {
            pushService.clearAccounts(it)
        }
    }

    /**
     * 注册成功回调
     */
    internal fun onRegisterSuccess(result: PushServiceRegisterResult) {
        // The flag is set first so that the bindAccount call below passes its isRegistered check.
        isRegistered = true
        // This binds any id recorded before registration; a null id is ignored by bindAccount.
        bindAccount(accountIdRef.get())
        application?.let(::initNotifications)
    }

    /**
     * 尝试注册，失败时上报异常（同一错误只上报一次）。
     */
    private suspend fun tryRegister(): Result<PushServiceRegisterResult> {
        Logger.i(TAG, "tryRegister")
        val result = onRegister()
        // On success, onComplete is sent to retryHandler before the result is wrapped.
        return if (result.success) {
            retryHandler.onComplete()
            Result.success(result)
        } else {
            val errMsg = result.errMsg ?: ""
            val exception = IllegalStateException(errMsg)
            // Reports the failure only when the message differs from the one reported last.
            if (reportedRegisterError != errMsg) {
                CrashTrackReporter.reportException(exception, Thread.currentThread())
                reportedRegisterError = errMsg
            }
            Result.failure(exception)
        }
    }

    private suspend fun onRegister(): PushServiceRegisterResult {
        Logger.i(TAG, "onRegister")
        // Bridges the SDK's callback-based register into a suspend call.
        return suspendCancellableCoroutine { continuation ->
            val application = this.application
            // Without an application the coroutine resumes at once with a failure instead of
            // calling the SDK.
            if (application == null) {
                val result = PushServiceRegisterResult(false, null, errMsg = "The application is null.")
                Logger.e(TAG, "The application is null.")
                continuation.resume(result)
                return@suspendCancellableCoroutine
            }
            // The coroutine stays suspended until the continuation passed to
            // RegisterContinuationCallback is resumed.
            pushService.register(application, RegisterContinuationCallback(continuation))
        }
    }

    @JvmStatic
    fun registerNotificationListener(
        listener: INotificationListener, lifecycle: Lifecycle? = null
    ) {
        pushService.addNotificationListener(listener, lifecycle)
    }

    @JvmStatic
    fun unregisterNotificationListener(listener: INotificationListener) {
        pushService.removeNotificationListener(listener)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> getOrCreateMessageDispatcher(
        msgType: Int,
        dataClass: Class<T>
    ): VBTunnelMessageDispatcher<T> {
        // Double-checked lookup. The first read takes no lock, and the read is repeated under the
        // lock, so two threads asking for the same msgType create and add only one dispatcher.
        var dispatcher = messageDispatcherMap[msgType] as VBTunnelMessageDispatcher<T>?
        if (dispatcher == null) {
            synchronized(messageDispatcherMap) {
                dispatcher = messageDispatcherMap[msgType] as VBTunnelMessageDispatcher<T>?
                if (dispatcher == null) {
                    dispatcher = VBTunnelMessageDispatcher(msgType, dataClass)
                    messageDispatcherMap.put(msgType, dispatcher)
                    // Each new dispatcher is added as an SDK message listener exactly once, when
                    // it is created.
                    pushService.addMessageListener(dispatcher!!)
                }
            }
        }
        return dispatcher!!
    }

    private fun <T : Any> getMessageDispatcherOrNull(
        msgType: Int,
        dataClass: Class<T>
    ): VBTunnelMessageDispatcher<T>? {
        @Suppress("UNCHECKED_CAST")
        return messageDispatcherMap[msgType] as? VBTunnelMessageDispatcher<T>
    }

    @JvmStatic
    fun <T : Any> registerTunnelMessageHandler(handler: TunnelMessageHandler<T>?) {
        if (handler == null) return
        val dispatcher = getOrCreateMessageDispatcher(handler.msgType, handler.dataClass)
        // The handler's class must be the dispatcher's class or a supertype of it. A dispatcher
        // created for String accepts a handler for Any, while a dispatcher for Any rejects a
        // handler for String.
        if (!handler.dataClass.isAssignableFrom(dispatcher.dataClass)) {
            throw IllegalArgumentException("unexpected data class: ${handler.dataClass}")
        }
        dispatcher.registerHandler(handler)
    }

    @JvmStatic
    fun <T : Any> unregisterTunnelMessageHandler(handler: TunnelMessageHandler<T>?) {
        if (handler == null) return
        // Unregistering never creates a dispatcher, and an emptied dispatcher stays in the map and
        // on the SDK.
        getMessageDispatcherOrNull(handler.msgType, handler.dataClass)?.unregisterHandler(handler)
    }

    @JvmStatic
    fun clearLocalNotifications(context: Context) {
        pushService.clearLocalNotifications(context)
    }

    private fun get3rdPartyPushConfig(): MutableList<Push3rdPartyChannelEnum> {
        val configSet = mutableListOf<Push3rdPartyChannelEnum>()
        // Several maker checks can match, and each match adds its channel; when none matches, the
        // list is empty.
        if (ProductUtils.isHuawei() || ProductUtils.isHonor()) {
            configSet.add(Push3rdPartyChannelEnum.HUAWEI)
        }
        if (ProductUtils.isXiaomi() || ProductUtils.isBlackShark()) {
            configSet.add(Push3rdPartyChannelEnum.XIAOMI)
        }
        if (ProductUtils.isOppo() || ProductUtils.isRealme() || ProductUtils.isOnePlus()) {
            configSet.add(Push3rdPartyChannelEnum.OPPO)
        }
        if (ProductUtils.isVivo()) {
            configSet.add(Push3rdPartyChannelEnum.VIVO)
        }
        return configSet
    }

    // 根据本地开关启用或关闭通知展示
    @JvmStatic
    fun initNotifications(context: Context) {
        // isSupportSettingNotifications returns false, so this returns before reading the flag.
        if (!isSupportSettingNotifications()) return
        if (isAllowShowNotifications()) {
            enableShowNotifications(context)
        } else {
            disableShowNotifications(context)
        }
    }

    @JvmStatic
    fun enableShowNotifications(context: Context) {
        // Enables display only when the stored flag allows it, so this cannot override a
        // disallowed setting.
        if (!isAllowShowNotifications()) return
        XGPushConfig.setNotificationShowEnable(context, true)
    }

    @JvmStatic
    fun disableShowNotifications(context: Context) {
        // Disables display only when the stored flag is false.
        if (isAllowShowNotifications()) return
        XGPushConfig.setNotificationShowEnable(context, false)
    }

    @JvmStatic
    fun isAllowShowNotifications(): Boolean {
        // Defaults to true when the key has never been written.
        return KV.getBool(SP_KEY_ALLOW_PUSH, true)
    }

    @JvmStatic
    fun allowShowNotifications() {
        // Only writes the flag; display changes only through initNotifications or the enable and
        // disable calls.
        KV.put(SP_KEY_ALLOW_PUSH, true)
    }

    @JvmStatic
    fun disallowShowNotifications() {
        KV.put(SP_KEY_ALLOW_PUSH, false)
    }

    @JvmStatic
    fun isSupportSettingNotifications(): Boolean {
        return false
    }
}
