/*
 * Handles application startup in stages: attachBaseContext publishes the instance and global
 * context, and onCreate sets up the activity stack and privacy state, then starts components that
 * run whether or not consent was given. Work that needs consent runs at once if privacy was
 * already agreed. Otherwise it runs later, when the privacy listener sees consent change from
 * false to true. That work is split between a background coroutine (cloud game, push, quick voice
 * config, mini live) and the calling thread (monitoring, business modules and a pre-started
 * Flutter engine cached for later screens). Every service is looked up by interface through RAFT.
 */
package com.tencent.bbg

import android.content.Context
import com.tencent.bbg.api.anticheat.IAntiCheatService
import com.tencent.bbg.api.login.ILoginAccountListener
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.login.LoginAccountWrapper
import com.tencent.bbg.api.minilive.IMiniLiveService
import com.tencent.bbg.api.push.IPushService
import com.tencent.bbg.api.push.handler.LogGrabberMessageHandler
import com.tencent.bbg.api.yybcloudgame.ICloudGameEngine
import com.tencent.bbg.base.framework.AbsApplication
import com.tencent.bbg.base_flutter.CommonMethodChannel
import com.tencent.bbg.base_flutter.LogMethodChannel
import com.tencent.bbg.base_flutter.LoginMethodChannel
import com.tencent.bbg.base_flutter.MmkvMethodChannel
import com.tencent.bbg.channel.ChannelManager
import com.tencent.bbg.itab.ITabConfigToggleService
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.module.home.service.IHomeBusinessService
import com.tencent.bbg.module.scheme.service.ISchemeService
import com.tencent.bbg.module.universal.service.IUniversalBusinessService
import com.tencent.bbg.module.usercenter.service.IUserProfileService
import com.tencent.bbg.privacypolicy.PrivacyAuthorizeChangeListener
import com.tencent.bbg.privacypolicy.PrivacyManager
import com.tencent.bbg.quickvoice.QuickVoiceManager
import com.tencent.bbg.raft.RaftComponentsInitHelper
import com.tencent.bbg.raft.qimei.QimeiHelper
import com.tencent.bbg.rmonitor.RMonitorHelper
import com.tencent.raft.raftframework.RAFT
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainUIApplication : AbsApplication() {

    companion object {
        private const val TAG = "MainUIApplication"
        lateinit var instance: MainUIApplication
        /**
         * Evaluated when the class is initialized, which happens before the application object is
         * constructed, so it records a time close to process start rather than the time of first
         * access.
         */
        val appStartTime = System.currentTimeMillis()
    }

    private val logGrabberMessageHandler by lazy { LogGrabberMessageHandler() }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // These assignments run before onCreate, and every later AppContext.getApplication() call
        // in the startup path relies on them being set.
        instance = this
        AppContext.init(this)
        App.application = this
    }

    override fun onCreate() {
        super.onCreate()
        ActivityStackManager.getInstance().init(this)
        // Must come before doOnCreate, because initAfterPrivacy reads the agreement state from
        // PrivacyManager and may register a listener with it.
        PrivacyManager.init(this)
        doOnCreate()
    }

    private fun doOnCreate() {
        // Runs before the privacy check, so these components start whether or not consent was
        // given. The second argument is isDebug.
        RaftComponentsInitHelper.init(
            AppContext.getApplication(),
            false
        )

        // Like the RAFT components above, channel setup runs before the privacy check, and false
        // is passed as its second argument.
        ChannelManager.init(AppContext.getApplication(), false)

        initAfterPrivacy()
    }

    private fun initAfterPrivacy() {
        val hasAgreePrivacy = PrivacyManager.hasAgreePrivacy()
        Logger.i(
            "MainUIApplication", "initAfterPrivacy = $hasAgreePrivacy"
        )
        if (hasAgreePrivacy) {
            doInitAfterPrivacyAuthorized()
        } else {
            // Registration holds only a weak reference. The listener is a field of this
            // Application, which keeps it reachable for the life of the process, so it is not
            // collected before consent arrives.
            PrivacyManager.registAuthorizeChangeListenerWeakRef(
                privacyAuthorizeChangeListener
            )
        }
    }

    private fun doInitAfterPrivacyAuthorized() {
        // initAsync only launches a coroutine and returns, so its work on Dispatchers.Default
        // overlaps with initMain on this thread, and nothing here waits for it.
        initAsync()
        initMain()

        Logger.i(TAG, "doInitAfterPrivacyAuthorized")

        // The toggle service is initialized only when the qimei callback supplies qimei36, so its
        // start is deferred until that value arrives.
        QimeiHelper.getQimei { qimeiVo ->
            RAFT.get(ITabConfigToggleService::class.java).init(
                AppContext.getApplication(), qimeiVo.qimei36
            )
        }

        initTuringSDK()

        // 在后台协程中初始化，不阻塞启动
        CoroutineScope(Dispatchers.Default).launch {
            initLiveMiniSDK()
        }
    }

    private fun initMain() {
        // The value read from the toggle service for the rmonitor switch key is passed as
        // RMonitor's init flag.
        RMonitorHelper.initRMonitor(
            AppContext.getApplication(),
            RAFT.get(ITabConfigToggleService::class.java).getToggleValueByKey(
                "android_rmonitor_init_switch"
            )
        )

        // 初始化业务模块
        initBusinessServices(AppContext.getApplication())

        initFlutterEngine()
    }

    private fun initAsync() {
        // A new scope that nothing keeps or cancels. The steps inside run in sequence, so push is
        // initialized before the tunnel handler is registered on the same push service.
        CoroutineScope(Dispatchers.Default).launch {
            initCloudGameEngine()
            initPush()
            registerLogGrabberMessage()

            // 悬浮快捷语相关
            QuickVoiceManager.fetchQuickVoiceConfig()
        }
    }

    private fun initFlutterEngine() {
        val flutterEngine = FlutterEngine(AppContext.getApplication())
        // The method channels and the login listener are set up before the Dart entrypoint runs,
        // so any calls Dart makes during its startup find their handlers already registered.
        LogMethodChannel.setMethodCallHandler(flutterEngine)
        MmkvMethodChannel.setMethodCallHandler(flutterEngine)
        CommonMethodChannel.setMethodCallHandler(flutterEngine)
        LoginMethodChannel.setMethodCallHandler(flutterEngine)

        RAFT.get(ILoginService::class.java).registerListener(loginStatusListener)

        flutterEngine.dartExecutor.executeDartEntrypoint(
            DartExecutor.DartEntrypoint.createDefault()
        )

        // Cached under this id so that a later Flutter screen can attach to the running engine
        // instead of starting a new one. Any lookup must use exactly the same id string.
        FlutterEngineCache.getInstance().put("homepage_flutter_engine_id", flutterEngine)
    }

    private fun initLiveMiniSDK() {
        RAFT.get(IMiniLiveService::class.java).init(AppContext.getApplication())
    }

    private fun initCloudGameEngine() {
        RAFT.get(ICloudGameEngine::class.java).init()
    }

    private fun initPush() {
        // 初始化推送服务
        RAFT.get(IPushService::class.java).initialize(AppContext.getApplication())
    }

    private fun initTuringSDK() {
        RAFT.get(IAntiCheatService::class.java).initTuringSDK(AppContext.getApplication())
    }

    private fun registerLogGrabberMessage() {
        // Depends on the push service, which the preceding step of the same coroutine in initAsync
        // has already initialized.
        RAFT.get(IPushService::class.java).registerTunnelMessageHandler(
            LogGrabberMessageHandler()
        )
    }

    /**
     * 初始化各个业务模块
     */
    private fun initBusinessServices(context: Context) {
        // 初始化首页模块
        RAFT.get(IHomeBusinessService::class.java).initialize(context)
        
        // 初始化泛社交模块
        RAFT.get(IUniversalBusinessService::class.java).initialize(context)
        
        // 初始化个人中心模块
        RAFT.get(IUserProfileService::class.java).initialize(context)
        
        // 初始化Scheme模块
        RAFT.get(ISchemeService::class.java).initialize(context)
    }

    /**
     * Registered in initFlutterEngine. Each callback only logs, and the used and main arguments
     * are ignored.
     */
    private val loginStatusListener = object : ILoginAccountListener {
        override fun onDaemonReady() {}

        override fun onAccountLogin(used: Int, main: Boolean, info: LoginAccountWrapper) {
            Logger.d("loginStatusListener", "onAccountLogin, ${info.nickName}, ${info.headImageUrl}")
        }

        override fun onAccountLogout(used: Int, main: Boolean) {
            Logger.d("loginStatusListener", "onAccountLogout")
        }

        override fun onAccountOverdue(used: Int, main: Boolean, info: LoginAccountWrapper) {
            Logger.d("loginStatusListener", "onAccountOverdue, ${info.nickName}, ${info.headImageUrl}")
        }

        override fun onAccountRefresh(used: Int, main: Boolean, info: LoginAccountWrapper) {
            Logger.d("loginStatusListener", "onAccountRefresh, ${info.nickName}, ${info.headImageUrl}")
        }

        override fun onAccountFreeze(used: Int, main: Boolean, info: LoginAccountWrapper) {
            Logger.d("loginStatusListener", "onAccountFreeze, ${info.nickName}, ${info.headImageUrl}")
        }
    }

    private val privacyAuthorizeChangeListener = object : PrivacyAuthorizeChangeListener {

        override fun authorizeChange(nowAuthorizeState: Boolean, prevAuthorizeState: Boolean) {
            Logger.i(
                "MainUIApplication", "authorizeChange, now: $nowAuthorizeState, pre: $prevAuthorizeState"
            )
            // Runs the consent-gated init only on a false-to-true change. For example, now=true
            // with prev=false starts it, while now=true with prev=true, or any now=false, does
            // nothing, so init is not repeated when consent is reported again.
            if (nowAuthorizeState && !prevAuthorizeState) {
                doInitAfterPrivacyAuthorized()
            }
        }

    }
}
