/*
 * Implements IPushService on top of the XG push SDK. SDK-level work such as debug and log setup,
 * keep-alive, vendor channels, registration, token lookup and log upload goes straight to
 * XGPushConfig and XGPushManager. Listener, account and local-notification calls are forwarded
 * unchanged to the three injected collaborators. initialize applies the debug, pull-up and
 * optional vendor-channel settings that register then relies on. The register and unregister
 * methods wrap SDK callbacks, turning nullable SDK values into non-null ones for the caller's
 * callback, and register also reports its attempt and outcome through PushReportHelper.
 */
package com.tencent.qqlive.modules.vb.push.impl.internal

import android.content.Context
import android.util.Log
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager
import com.tencent.qqlive.modules.vb.push.export.IAccountManager
import com.tencent.qqlive.modules.vb.push.export.ILocalMessageService
import com.tencent.qqlive.modules.vb.push.export.IPushService
import com.tencent.qqlive.modules.vb.push.export.PushRegisterCallback
import com.tencent.qqlive.modules.vb.push.export.PushUnregisterCallback
import com.tencent.qqlive.modules.vb.push.export.UploadLogFileCallback
import com.tencent.qqlive.modules.vb.push.impl.internal.dispatcher.IPushDispatcher
import com.tencent.qqlive.modules.vb.push.impl.internal.report.PushReportHelper
import com.tencent.qqlive.modules.vb.push.impl.internal.thirdparty.DefaultPushConfig
import com.tencent.qqlive.modules.vb.push.impl.internal.thirdparty.I3rdPartyPushConfig
import com.tencent.qqlive.modules.vb.push.impl.internal.thirdparty.MeiZuPushConfig
import com.tencent.qqlive.modules.vb.push.impl.internal.thirdparty.OPPOPushConfig
import com.tencent.qqlive.modules.vb.push.impl.internal.thirdparty.XiaoMiPushConfig
import com.tencent.qqlive.modules.vb.push.impl.output.IMessageListener
import com.tencent.qqlive.modules.vb.push.impl.output.INotificationListener
import com.tencent.qqlive.modules.vb.push.impl.output.LocalMessage
import com.tencent.qqlive.modules.vb.push.impl.output.Push3rdPartyChannelEnum
import com.tencent.tpns.baseapi.core.net.HttpRequestCallback

/**
 * Keeps no state of its own beyond the dispatcher, account manager and local message service it
 * delegates to.
 */
internal class TPNSPushServiceWrapper(
    private val _pushDispatcher: IPushDispatcher,
    private val _accountManager: IAccountManager,
    private val _localMessageService: ILocalMessageService,
) : IPushService {
    override fun initialize(
        context: Context,
        debug: Boolean,
        pullUpOtherApp: Boolean,
        configAllOtherPush: Boolean
    ) {
        LogUtils.d(
            """
            initialize context: $context debug: $debug pullUpOtherApp: $pullUpOtherApp
                enableOtherPush: $configAllOtherPush
            """.trimIndent()
        )

        // Settings are applied in a fixed order: debug and log first, then pull-up, then vendor
        // channels. Vendor channels are applied only when configAllOtherPush is true; otherwise a
        // chosen list can still be passed to config3rdPartyPush later.
        initDebugAndLog(context = context, isDebug = debug)

        initKeepAliveConfig(context = context, pullUpOtherApp = pullUpOtherApp)

        if (configAllOtherPush) {
            config3rdPartyPush(context = context, getAll3rdPartyChannel())
        }
    }

    private fun initDebugAndLog(context: Context, isDebug: Boolean) {
        XGPushConfig.enableDebug(context, isDebug)
        // Only a non-debug build lowers the log level to ERROR; in debug mode the SDK's own level
        // is left as is.
        if (!isDebug) {
            // 非debug模式下将日志等级设为ERROR。
            XGPushConfig.Build(context).setLogLevel(Log.ERROR)
        }
    }

    private fun initKeepAliveConfig(context: Context, pullUpOtherApp: Boolean) {
        XGPushConfig.enablePullUpOtherApp(context, pullUpOtherApp)
    }

    // 默认开启所有三方厂商通道
    private fun getAll3rdPartyChannel(): List<Push3rdPartyChannelEnum> =
        listOf(
            Push3rdPartyChannelEnum.HUAWEI, Push3rdPartyChannelEnum.XIAOMI,
            Push3rdPartyChannelEnum.OPPO, Push3rdPartyChannelEnum.VIVO,
            Push3rdPartyChannelEnum.MEIZU,
        )

    override fun config3rdPartyPush(
        context: Context,
        configList: List<Push3rdPartyChannelEnum>
    ) {
        // An empty list returns before enableOtherPush, so the SDK switch is left in whatever
        // state earlier calls put it.
        if (configList.isEmpty()) return

        // Each requested channel gets its own config object, applied in list order. A channel
        // listed twice is configured twice.
        for (config in get3rdPartyPushConfigList(configList)) {
            config.config(context)
        }

        // The vendor switch is turned on only after every per-channel config has run.
        XGPushConfig.enableOtherPush(context, true) // 是否开启或关闭三方推送通道（true 代表开启 false 代表闭）
    }

    @VisibleForTesting
    internal fun get3rdPartyPushConfigList(configList: List<Push3rdPartyChannelEnum>): List<I3rdPartyPushConfig> {
        // The output has the same size and order as the input. For example, [HUAWEI, XIAOMI, VIVO]
        // maps to [DefaultPushConfig, XiaoMiPushConfig, DefaultPushConfig], because every channel
        // other than XIAOMI, OPPO and MEIZU falls through to the default.
        val list = ArrayList<I3rdPartyPushConfig>(configList.size)

        for (ppce in configList) {
            list.add(
                when (ppce) {
                    Push3rdPartyChannelEnum.XIAOMI -> XiaoMiPushConfig()
                    Push3rdPartyChannelEnum.OPPO -> OPPOPushConfig()
                    // 华为不需要业务传相关参数
                    Push3rdPartyChannelEnum.MEIZU -> MeiZuPushConfig()
                    // vivo不需要业务传相关参数
                    else -> DefaultPushConfig() // 其它不需要判断
                }
            )
        }
        return list
    }

    override fun enableAutoStart(context: Context, enable: Boolean) {
        XGPushConfig.enableAutoStart(context, enable)
    }


    override fun register(context: Context, callback: PushRegisterCallback) {
        // The attempt is reported before the SDK call, so each register call yields one attempt
        // report plus one result report from whichever callback the SDK fires.
        PushReportHelper.reportRegister()
        XGPushManager.registerPush(context, object : XGIOperateCallback {
            override fun onSuccess(data: Any?, flag: Int) {
                LogUtils.d("XGPushManager.registerPush onSuccess data: $data flag: $flag")
                // A null SDK result becomes an empty token, and that same empty string is both
                // reported and handed to the caller.
                val token = data?.toString() ?: ""
                PushReportHelper.reportRegisterResult(success = true, token = token)
                callback.onSuccess(token, flag)
            }

            // 对于失败的回调，开发者可根据具体的错误码定位错误原因
            override fun onFail(data: Any?, errorCode: Int, msg: String?) {
                LogUtils.d("XGPushManager.registerPush onFail data: $data errorCode: $errorCode msg: $msg")
                PushReportHelper.reportRegisterResult(
                    success = false, token = "", errCode = errorCode,
                    errMsg = msg ?: ""
                )
                // The caller's callback takes non-null values, so null data is replaced with a
                // fresh Any() and a null message with an empty string.
                callback.onFailure(data ?: Any(), errorCode, msg ?: "")
            }
        })
    }

    override fun unregister(context: Context, callback: PushUnregisterCallback) {
        // Unlike register, unregistering sends no report; the outcome is only logged and
        // forwarded.
        XGPushManager.unregisterPush(context, object : XGIOperateCallback {
            override fun onSuccess(data: Any?, flag: Int) {
                LogUtils.d("XGPushManager.unregisterPush onSuccess data: $data flag: $flag")
                // Null data is swapped for a fresh Any() here as well, so callers never see null.
                callback.onSuccess(data ?: Any(), flag)
            }

            override fun onFail(data: Any?, errorCode: Int, msg: String?) {
                val toastStr = "反注册失败，错误码：$errorCode,错误信息：$msg"
                LogUtils.d(
                    """
                        XGPushManager.unregisterPush onFail data: $data
                        errorCode: $errorCode msg: $msg
                    """.trimIndent()
                )
                callback.onFailure(data ?: Any(), errorCode, msg ?: "")
            }
        })
    }

    override fun getToken(context: Context): String {
        // Returns an empty string when the SDK has no token, so callers test for emptiness rather
        // than null.
        return XGPushConfig.getToken(context) ?: ""
    }

    override fun addNotificationListener(listener: INotificationListener, lifecycle: Lifecycle?) {
        // Lifecycle is nullable and passed through as given; how it affects the listener's
        // lifetime is decided by the dispatcher.
        _pushDispatcher.addNotificationListener(listener, lifecycle)
    }

    override fun removeNotificationListener(listener: INotificationListener) {
        _pushDispatcher.removeNotificationListener(listener)
    }

    override fun addMessageListener(listener: IMessageListener, lifecycle: Lifecycle?) {
        _pushDispatcher.addMessageListener(listener, lifecycle)
    }

    override fun removeMessageListener(listener: IMessageListener) {
        _pushDispatcher.removeMessageListener(listener)
    }

    override fun upsertAccounts(context: Context, accounts: Map<Int, String>) {
        // Accounts are keyed by an Int account type; the map is passed through without checks.
        _accountManager.upsertAccounts(context, accounts)
    }

    override fun upsertPhoneNumber(context: Context, phoneNumber: String) {
        _accountManager.upsertPhoneNumber(context, phoneNumber)
    }

    override fun delAccountType(context: Context, accountTypes: List<Int>) {
        _accountManager.delAccountType(context, accountTypes)
    }

    override fun clearAccounts(context: Context) {
        _accountManager.clearAccounts(context)
    }

    override fun addLocalNotification(context: Context, localMessage: LocalMessage) {
        _localMessageService.addLocalNotification(context, localMessage)
    }

    override fun clearLocalNotifications(context: Context) {
        _localMessageService.clearLocalNotifications(context)
    }

    override fun uploadLogFile(context: Context, callback: UploadLogFileCallback) {
        // The SDK's success result and error code and message are forwarded to the caller
        // unchanged, after being logged.
        XGPushManager.uploadLogFile(context, object : HttpRequestCallback {
            override fun onSuccess(result: String) {
                LogUtils.d("XGPushManager.uploadLogFile onSuccess result: $result")
                callback.onSuccess(result)
            }

            override fun onFailure(errCode: Int, errMsg: String) {
                LogUtils.d("XGPushManager.uploadLogFile onFailure errCode: $errCode errMsg: $errMsg")
                callback.onFailure(errCode, errMsg)
            }
        })
    }
}
