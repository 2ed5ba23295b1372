/*
 * Connects the app to the Turing risk SDK and builds the device and account header sent with
 * requests. initTuringSDK configures the SDK with a privacy-consent check, device identifiers from
 * the platform info service and the installed package list. Later token calls go through that same
 * SDK. initDeviceId resolves a server-issued device ID once, reusing the KV cache when a value is
 * present and otherwise exchanging a fresh SDK device token through SecCheckRequest.
 * createRequestHeader gathers app, login, screen, battery, storage, memory and clock values into
 * one extra-data map, and appends a freshly fetched token when the SDK returns one.
 */
package com.tencent.anticheat

import android.app.ActivityManager
import android.content.Context
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.annotation.WorkerThread

import com.tencent.bbg.App
import com.tencent.bbg.AppContext
import com.tencent.bbg.api.anticheat.IAntiCheatService
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.login.LoginAccountWrapper
import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.privacypolicy.PrivacyManager
import com.tencent.bbg.privacypolicy.proxy.InstallAppListMonitor
import com.tencent.bbg.raft.kv.KV
import com.tencent.bbg.raft.qimei.QimeiHelper
import com.tencent.bbg.raft.report.DTInitHelper
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.utils.NetWorkDeviceInfo
import com.tencent.qqlive.modules.vb.pb.export.VBPBRequestConfig
import com.tencent.qqlive.modules.vb.platforminfo.service.IVBPlatformInfoService
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLoginService
import com.tencent.raft.raftframework.RAFT
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.trpcprotocol.bbg.turing_proxy.turing_proxy.SecCheckReq
import com.tencent.trpcprotocol.bbg.turing_proxy.turing_proxy.SecCheckRsp
import com.tencent.turingfd.sdk.base.ITuringDeviceInfoProvider
import com.tencent.turingfd.sdk.base.TuringRiskService
import com.tencent.turingfd.sdk.base.TuringSDK

import android.content.Intent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.HashMap

/**
 * Registered with RAFT as the implementation bound to IAntiCheatService.
 */
@RServiceImpl(bindInterface = IAntiCheatService::class)
class IAntiCheatServiceImpl : IAntiCheatService {

    companion object {
        private const val TAG = "AntiCheatService"

        /**
         * KV key under which initDeviceId caches the server-issued device ID; a non-empty value
         * there skips the network request on later calls.
         */
        private const val DEVICE_ID_DBKEY = "TuringDeviceId"
    }

    /**
     * Resolved from RAFT on first access and reused afterwards; createRequestHeader reads the
     * device model and manufacturer from it.
     */
    private val platInfo: IVBPlatformInfoService by lazy {
        RAFT.get(IVBPlatformInfoService::class.java)
    }

    private val loginService: IVBWrapperLoginService by lazy { RAFT.get(IVBWrapperLoginService::class.java) }

    /**
     * Captured once on first use; createRequestHeader reads user ID, nickname and avatar URL from
     * it whether or not the user is logged in.
     */
    private val loginAccountInfo: LoginAccountWrapper by lazy {
        RAFT.get(ILoginService::class.java).getLoginAccountWrapper()
    }

    /**
     * Supplies the identifiers handed to the SDK in initTuringSDK; its lazy initializer is
     * PlatformInfoServiceProvider.
     */
    val platformInfo: IVBPlatformInfoService by lazy(PlatformInfoServiceProvider)

    override fun initTuringSDK(context: Context) {
        // The lambda is the consent check and reports whether the user has agreed to the privacy
        // policy; only the application context is handed to the SDK.
        val ret = TuringSDK.createConf(context.applicationContext) {
            PrivacyManager.hasAgreePrivacy()
        }.channel(100055).turingDeviceInfoProvider(object : ITuringDeviceInfoProvider {

            override fun getImei(): String {
                return platformInfo.deviceInfo.imei
            }

            override fun getImsi(): String {
                return platformInfo.deviceInfo.imsi
            }

            override fun getAndroidId(): String {
                return platformInfo.deviceInfo.deviceId
            }

            override fun getModel(): String {
                return platformInfo.deviceInfo.deviceModel
            }

        }).turingPkgProvider {
            // Reports installed package names, queried with flags 0; any Throwable from the
            // listing yields an empty list, so the SDK receives no packages instead of the error
            // propagating.
            try {
                InstallAppListMonitor.getInstalledPackages(context.applicationContext.packageManager, 0)
                    .map { it.packageName }
            } catch (t: Throwable) {
                emptyList()
            }
        }.build().init()
        // init() returns 0 on success; any other value is only logged, and nothing here retries.
        if (ret == 0) {
            Logger.i(TAG, "Turing SDK init success")
        } else {
            Logger.i(TAG, "Turing SDK init fail, error code=$ret")
        }
    }

    override fun initDeviceId() {
        // A null or an empty cached value both count as missing.
        val cacheId: String? = KV.getString(DEVICE_ID_DBKEY, null)
        if (cacheId.isNullOrEmpty()) {
            // The fetch runs asynchronously on the IO scope, so initDeviceId returns before the ID
            // is known; on failure nothing is cached, so the next call tries again.
            Injection.IOScope.launch {
                val tid = getTuringDeviceToken(App.context)
                val request: AbstractPBRequest<SecCheckReq, SecCheckRsp> = SecCheckRequest(tid)
                val rst = request.loadDataSuspend()
                if (rst.isSuccess()) {
                    val deviceID: String? = rst.asSuccess().data?.device_id
                    Logger.i(TAG, "request TuringDeviceID successfully, which is $deviceID")
                    // The ID goes to the reporting setup now and into KV for later launches, where
                    // the else branch reuses it without a request.
                    DTInitHelper.setTid(deviceID)
                    KV.put(DEVICE_ID_DBKEY, deviceID)
                } else {
                    Logger.e(
                        TAG,
                        "fail to request TuringDeviceID, errorCode=${rst.asError().errorCode} " +
                                "errorMsg=${rst.asError().errorMsg}"
                    )
                }
            }
        } else {
            DTInitHelper.setTid(cacheId)
        }
    }

    /**
     * Blocking SDK call; both callers here invoke it from IO contexts. An errorCode of 0 returns
     * the token, and any other code returns null so callers can skip it.
     */
    @WorkerThread
    internal fun getTuringDeviceToken(context: Context): String? {
        val r = TuringRiskService.reqRiskDetectV2(context.applicationContext)
        return if (r.errorCode == 0L) {
            Logger.i(TAG, "successfully get Turing Device Token")
            r.deviceToken
        } else {
            Logger.i(TAG, "Fail to get Turing Device Token, errorCode=${r.errorCode}")
            null
        }
    }

    /**
     * Everything runs on Dispatchers.IO because the brightness, battery, storage and token lookups
     * are blocking system or SDK calls.
     */
    override suspend fun createRequestHeader(args: Map<String, String>?): VBPBRequestConfig {
        return withContext(Dispatchers.IO) {
                val context = App.context
                val header = VBPBRequestConfig().apply {
                    extraDataMap = HashMap<String, String>().apply {
                        // Caller args go in first, so any fixed key below with the same name
                        // overwrites the caller's value.
                        if (args != null) {
                            this.putAll(args)
                        }
                        val qimei36 = QimeiHelper.getQimei36FromCache()
                        // A missing cached value is sent as an empty string rather than leaving
                        // the key out.
                        this["mapext-QIMEI36"] = qimei36 ?: ""
                        this["app-version"] = AppContext.versionName
                        this["mapext-phone_type"] = platInfo.deviceInfo.deviceModel
                        this["mapext-manufacture"] = platInfo.deviceInfo.manufacturer
                        this["mapext-phone_name"] = platInfo.deviceInfo.deviceModel
                        this["mapext-os_version"] = Build.VERSION.RELEASE
                        this["mapext-platform"] = "Android"

                        val dm = DisplayMetrics()
                        val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        windowManager.defaultDisplay.getMetrics(dm)
                        // Sent as width*height in pixels, for example "1080*2340".
                        this["mapext-respondtype"] = "${dm.widthPixels}*${dm.heightPixels}"

                        // Auth fields are added only for a logged-in user; a login type other than
                        // 0 or 1 adds no auth-type but still adds the other auth fields.
                        if (loginService.isLogin) {
                            val loginInfo = loginService.loginAccountInfo
                            // login type 0 maps to auth type "1", login type 1 to auth type "3"
                            when (loginInfo.loginType) {
                                0 -> put("auth-type", "1")
                                1 -> put("auth-type", "3")
                            }
                            put("auth-uid", loginInfo.openId)
                            put("auth-session-key", loginInfo.videoSessionKey)
                            put("auth-refresh-token", loginInfo.refreshToken)
                            put("auth-access-token", loginInfo.accessToken)
                        }

                        // These account fields come from the separate login account wrapper and
                        // are added even when loginService reports no login.
                        put("userID", loginAccountInfo.videoUserId.toString())
                        put("nick", loginAccountInfo.nickName)
                        put("avatarURL", loginAccountInfo.headImageUrl)
                        put("Src", "1")

                        val curBrightnessValue = Settings.System.getInt(
                            context.contentResolver,
                            Settings.System.SCREEN_BRIGHTNESS
                        )
                        // The 0–255 system value is scaled to a percent and then truncated: 128
                        // gives 50.19, which is sent as "50".
                        var curPercent = curBrightnessValue * 100 / 255.0f
                        put("device_brightness", curPercent.toInt().toString())

                        // Registering a null receiver for the sticky battery broadcast only
                        // returns its last intent; no receiver stays registered.
                        val batteryIntent = context.registerReceiver(
                            null,
                            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                        )
                        // only a known unplugged state (plugged == 0) counts as not charging
                        val isCharging = batteryIntent == null ||
                                batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) != 0
                        put("device_charge", if (isCharging) "charge" else "uncharge")

                        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                        // Current charge level in percent, as reported by BatteryManager.
                        put(
                            "device_battery", batteryManager.getIntProperty(
                                BatteryManager.BATTERY_PROPERTY_CAPACITY).toString()
                        )

                        val processors = Runtime.getRuntime().availableProcessors()
                        put("device_cpu_core_num", processors.toString())

                        val stat =
                            StatFs(Environment.getDataDirectory().absolutePath)

                        // Total and free bytes of the data partition, converted to whole megabytes
                        // by storageUnitSwitch.
                        put("device_totalstorage", storageUnitSwitch(stat.totalBytes))

                        put("device_freestorage", storageUnitSwitch(stat.freeBytes))

                        val memoryInfo = ActivityManager.MemoryInfo()
                        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                        am.getMemoryInfo(memoryInfo)

                        // Total device RAM, also in whole megabytes.
                        put("device_memory", storageUnitSwitch(memoryInfo.totalMem))

                        put(
                            "mapext-wifi_ssid", NetWorkDeviceInfo.getDeviceMacAddr(
                                context
                            )
                        )

                        put("current_timestamps", System.currentTimeMillis().toString())

                        // Wall-clock time minus time since boot estimates when the device booted:
                        // now at 1,000,000 ms with 400,000 ms elapsed gives 600,000.
                        put(
                            "boot_timestamps",
                            (System.currentTimeMillis() - SystemClock.elapsedRealtime()).toString()
                        )

                        // Unlike elapsedRealtime, uptimeMillis excludes time spent in deep sleep.
                        put("up_time", SystemClock.uptimeMillis().toString())

                        // A new token is requested from the SDK for every header; a null or empty
                        // result just leaves the key out.
                        val turingDeviceToken = getTuringDeviceToken(context)

                        if (!turingDeviceToken.isNullOrEmpty()) {
                            put("mapext-turing_ticket", turingDeviceToken)
                        }
                    }
                }
                return@withContext header
        }
    }

    // bytes to megabytes
    private fun storageUnitSwitch(num: Long): String {
        // Integer division truncates: 5,368,709,120 bytes give "5120", and anything under one
        // megabyte gives "0".
        return (num / 1048576).toString()
    }
}
