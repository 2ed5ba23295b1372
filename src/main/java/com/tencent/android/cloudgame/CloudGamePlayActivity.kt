/*
 * Runs one cloud game session screen. onCreate reads the launch bean from the intent, then sets up
 * the loading view, danmu, reporting and observers, and asks the launcher for a cloud device. A
 * failed allocation launches RetryAllocateDeviceTask while allocateDeviceTime is below
 * MAX_ALLOCATE_DEVICE_TIME; after that the load-failed path runs. A successful allocation binds
 * the device, adds CloudGamePlayFragment and reports the result. Pushes from the shared flow bus
 * either end the game or show a toast when another player leaves. Both a double back press and
 * onDestroy call release, which removes the floating windows, tells the server the player returned
 * to the room and stops the live push.
 */
package com.tencent.android.cloudgame

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.tencent.android.cloudgame.databinding.ActivityCloudGamePlayBinding
import com.tencent.android.cloudgame.model.CloudGameLoadResult
import com.tencent.android.cloudgame.push.ReturnRoomPush
import com.tencent.android.cloudgame.report.CGAllocateQuilityReport
import com.tencent.android.cloudgame.report.CGLaunchInfoReport
import com.tencent.android.cloudgame.report.cgtdreport.CGTDReporter
import com.tencent.android.cloudgame.view.CloudGameLoadingView
import com.tencent.android.cloudgame.view.NewBieGuideEndingView
import com.tencent.android.cloudgame.viewmodels.GameInfoReportViewModel
import com.tencent.bbg.api.IRoomProvide
import com.tencent.bbg.api.account.AntiAddictionMonitor
import com.tencent.bbg.api.cloudgame.GameState
import com.tencent.bbg.api.cloudgame.ICGLauncher
import com.tencent.bbg.api.cloudgame.IGameStateService
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.minilive.IMiniLiveService
import com.tencent.bbg.api.minilive.floatingwindow.FloatingWindow
import com.tencent.bbg.api.minilive.room.IMiniLiveAnchorService
import com.tencent.bbg.api.minilive.room.IRoomChatService
import com.tencent.bbg.api.yybcloudgame.Definition
import com.tencent.bbg.api.yybcloudgame.ICGStreamQuilityCfgListener
import com.tencent.bbg.api.yybcloudgame.ICloudGameDevice
import com.tencent.bbg.api.yybcloudgame.ICloudGameEngine
import com.tencent.bbg.api.yybcloudgame.IDeviceAllocateListener
import com.tencent.bbg.api.yybcloudgame.JumpCloudGamePlayBean
import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.liveflow.GlobalLiveFlowBus
import com.tencent.bbg.liveflow.observeInMainImmediate
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.push.model.TunnelMessage
import com.tencent.bbg.report.ReportHelper
import com.tencent.bbg.report.ReportModule
import com.tencent.bbg.roomlive.manage.RoomInfoManager
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.roomlive.model.livestream.UpdateNeedNewbieGuideAction
import com.tencent.bbg.utils.common.GsonUtils
import com.tencent.bbg.utils.common.SystemBarUtil
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.falco.utils.NetworkUtil
import com.tencent.qqlive.module.videoreport.PageParams
import com.tencent.qqlive.module.videoreport.VideoReport
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.modules.vb.loginservice.IVBLoginBaseAccountInfo
import com.tencent.qqlive.modules.vbrouter.annotation.RoutePage
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.game_room.game_room.GameEventType
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

@RoutePage(path = "game/showgame")
class CloudGamePlayActivity : AppCompatActivity(), CoroutineScope {

    companion object {
        private const val TAG = "CloudGamePlayActivity"
        /**
         * Retry ceiling checked in onFailed. With 10, a failure while allocateDeviceTime is 0 to 9
         * launches a retry; at 10 or above, the load-failed path runs.
         */
        private const val MAX_ALLOCATE_DEVICE_TIME = 10

        //提示等待设备过久的时间点，单位毫秒
        private const val SHOW_WAIT_TIPS_DELAY = 30 * 1000L
    }

    /**
     * Supplies coroutineContext for this activity's own launch calls.
     */
    private val mainScope: CoroutineScope = MainScope()

    /**
     * Built on first access by the producer passed to lazy. showFloatMenu adds it and release
     * removes it.
     */
    private val roomManagerFloatingWindow: FloatingWindow by lazy(LiveRoomFloatingWindowProducer)
    private val miniLiveService: IMiniLiveService by lazy(MiniLiveServiceProducer)

    /**
     * Started in onCreate, paused and resumed with onPause/onResume, and stopped in onDestroy.
     */
    private val antiAddictionMonitor: AntiAddictionMonitor by lazy(AntiAddictionMonitorProducer)

    /**
     * 是否已经结束游戏
     */
    internal var isGameOver = false
    /**
     * Attempt counter passed to CGAllocateQuilityReport.recordStart and compared in onFailed.
     * initData resets it to 0.
     */
    internal var allocateDeviceTime = 0

    /**
     * Time of the previous back press, used by the two-press exit in onBackPressed. It starts at
     * 0, so the first press always only shows a toast.
     */
    private var lastBackPressed: Long = 0L

    /**
     * Set only when the intent carries the bean. onCreate and onDestroy check isInitialized before
     * any code reads it.
     */
    internal lateinit var jumpCloudGamePlayBean: JumpCloudGamePlayBean

    /**
     * Looked up when the activity is constructed, so initOrientation can read its current device
     * before this activity allocates one.
     */
    internal val cloudGameEngine: ICloudGameEngine = RAFT.get(ICloudGameEngine::class.java)
    /**
     * Reset again in onCreate after allocation starts. reportGameLoading measures cost_time from
     * this value.
     */
    internal var cloudGameLoadingStartTime = System.currentTimeMillis()

    //ViewModel变量
    internal val cloudGamePlayModel: CloudGamePlayModel by lazy {
        ViewModelProvider(this).get(CloudGamePlayModel::class.java)
    }
    private val gameInfoReportModule: GameInfoReportViewModel by lazy {
        ViewModelProvider(this).get(GameInfoReportViewModel::class.java)
    }
    /**
     * Nullable. Every use goes through a safe call, so a missing view model silently skips
     * newbie-guide and seat logic.
     */
    private val roomLiveViewModel: RoomLiveViewModel? by lazy(RoomLiveViewModelProducer)

    /**
     * Main-looper handler that only carries the wait tip. Load success, load failure and onDestroy
     * each clear it with removeCallbacksAndMessages(null).
     */
    private val handler = Handler(Looper.getMainLooper())
    internal lateinit var binding: ActivityCloudGamePlayBinding

    /**
     * Long.MIN_VALUE means "not set". For the end time this marks "no successful allocation yet",
     * which reportAllocateInfo relies on.
     */
    private val deviceAllocateStartTime = AtomicLong(Long.MIN_VALUE)
    internal val deviceAllocateEndTime = AtomicLong(Long.MIN_VALUE)
    /**
     * Set true by the first queueUpdate of an attempt and cleared at each startAllocateDevice.
     */
    private val needQueue = AtomicBoolean(false)
    /**
     * Assigned in allocateSuc even when the activity is finishing, so onDestroy can still
     * unregister the perf listener.
     */
    private var currentDevice: ICloudGameDevice? = null

    /**
     * Registered on the device in allocateSuc and unregistered in onDestroy.
     */
    private val cgPerfListener = CloudGamePerfReportListener()

    /**
     * Null until allocateSuc sets it. Reports then send null or an empty string for the device id.
     */
    private var deviceId: String? = null

    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    /**
     * Window flags are added before super.onCreate and setContentView. If initData finds no bean,
     * it calls finish and the isInitialized check stops the remaining setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        /**
         * 1 FLAG_FULLSCREEN 全屏模式
         *
         * 2 FLAG_KEEP_SCREEN_ON 设置屏幕常亮
         */
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        SystemBarUtil.hideSystemBar(this)
        // Hides the system bars again whenever their visibility changes, for example after a swipe
        // reveals them.
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            Logger.d(TAG, "onSystemUiVisibilityChange, visibility=$visibility")
            SystemBarUtil.hideSystemBar(this)
        }
        initOrientation()
        binding = ActivityCloudGamePlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        // finish() does not end onCreate. Without this return, the init calls below would read the
        // uninitialized lateinit bean and throw.
        if (!::jumpCloudGamePlayBean.isInitialized) return
        initLoadingView()
        initNewBieGuideEndingView()
        initNormalDanmuView()
        initReport()
        initObserver()
        //持续等待Loading结束，提示用户等待时间
        handler.postDelayed({
            ToastHelper.showToast(R.string.wait_tips)
        }, SHOW_WAIT_TIPS_DELAY)
        checkNetWork()
        cloudGamePlayModel.initNetworkService()
        startAllocateDevice()
        // Reset after startAllocateDevice, so the reported load cost_time counts from this point.
        cloudGameLoadingStartTime = System.currentTimeMillis()
        antiAddictionMonitor.startTiming()
    }

    // 获取统计需要的时间戳
    private fun getLaunchStartTimeMs(intent: Intent) {
        var startTimeMs = 0L
        intent.extras?.let { extras ->
            startTimeMs = extras.getLong("start_time")
        }
        CGLaunchInfoReport.recordCGLaunchActivityStartTimeMs(startTimeMs)
    }

    /**
     * For network type 0, the toast only reads canShowWifiDialog, so it can repeat on later calls.
     * The other branch uses getAndSet(false), so it requests the dialog at most once until the
     * flag is set true again.
     */
    private fun checkNetWork() {
        val networkType = NetworkUtil.getNetworkType(this)
        Logger.i(TAG, "checkNetWork netState：$networkType")
        when (networkType) {
            0 -> {
                if (cloudGamePlayModel.canShowWifiDialog.get()) {
                    ToastHelper.showToast(R.string.network_none_tips)
                }
            }
            1 -> {
                //连接WiFi不做提示
            }
            else -> {
                if (cloudGamePlayModel.canShowWifiDialog.getAndSet(false)) {
                    // postValue delivers to initShowWifiDialogObserver, which opens the dialog on
                    // the main thread.
                    cloudGamePlayModel.showOpenWifiDialog.postValue(true)
                }
            }
        }
    }

    /**
     * Attaches the chat view to danmuFl for the in-game scene, then seeds the chat service with
     * the positions from roomSeatList. Seeding is skipped when the view model or the list is null.
     */
    private fun initDanmu() {
        cloudGamePlayModel.initChatView(
            binding.danmuFl,
            cloudGamePlayModel.roomChartService,
            true,
            IRoomChatService.ChatScenes.IN_GAME
        )
        //初始化麦位
        roomLiveViewModel?.roomSeatList?.let {
            cloudGamePlayModel.roomChartService.updateSeatList(it.map { roomMicroPhoneInfo ->
                roomMicroPhoneInfo.position
            }.toMutableList())
        }
    }

    /**
     * Tags the decor view as page_game_play with the bean's report params. The loading view gets
     * the "loading" module, which the cloudgame_load_process event in reportGameLoading is tied
     * to.
     */
    private fun initReport() {
        window?.decorView?.let {
            ReportHelper.setPageId(it, "page_game_play")
            VideoReport.setPageParams(
                it, PageParams(
                    jumpCloudGamePlayBean.pageReportParams
                )
            )
        }
        ReportHelper.setModParams(binding.cloudGameLoading, ReportModule.Mask("loading"))
    }

    /**
     * Reads the bean from extras under "JUMP_CLOUD_GAME_PLAY". The launch start time is recorded
     * even when the bean is missing. On null, the activity finishes and returns, leaving the
     * lateinit unset.
     */
    private fun initData() {
        val jumpCloudGamePlayBean =
            intent.extras?.getSerializable("JUMP_CLOUD_GAME_PLAY") as JumpCloudGamePlayBean?
        getLaunchStartTimeMs(intent)
        Logger.i(TAG, " JumpLiveRoomBean: $jumpCloudGamePlayBean")
        if (jumpCloudGamePlayBean != null) {
            this.jumpCloudGamePlayBean = jumpCloudGamePlayBean
            CGLaunchInfoReport.isAnchor = jumpCloudGamePlayBean.isRoomOwner
        } else {
            finish()
            return
        }
        allocateDeviceTime = 0
        // Copies the room identifiers into the view model before any observer or allocation
        // callback reads them.
        cloudGamePlayModel.roomId = this.jumpCloudGamePlayBean.roomId
        cloudGamePlayModel.roundId = this.jumpCloudGamePlayBean.gameRoundId
        cloudGamePlayModel.isRoomOwner = this.jumpCloudGamePlayBean.isRoomOwner
        cloudGamePlayModel.liveRoomId = this.jumpCloudGamePlayBean.liveRoomId
        CGTDReporter.updateGameInfo(
            this.jumpCloudGamePlayBean.roomId,
            this.jumpCloudGamePlayBean.cloudGameDetail
        )
    }

    private fun initOrientation() {
        // 2 表示横屏
        val orientation =
            cloudGameEngine.cloudDevice?.gameApplication?.orientation ?: 2
        // Any value other than 2 gives portrait. With no current cloud device the value defaults
        // to 2, so the screen locks to sensor landscape.
        requestedOrientation = if (orientation == 2) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the recorded end time is overwritten each time the activity
        // returns to the foreground.
        CGLaunchInfoReport.recordCGLaunchActivityEndTimeMs(System.currentTimeMillis())
        miniLiveService.tryResumeScreenCapture(true)
        antiAddictionMonitor.resumeTiming()
    }

    override fun onPause() {
        super.onPause()
        miniLiveService.tryPauseScreenCapture()
        antiAddictionMonitor.pauseTiming()
    }

    /**
     * Registers the game-over, player-exit, first-render, reallocation and Wi-Fi dialog observers.
     * All of them are bound to this activity's lifecycle.
     */
    private fun initObserver() {
        initGameOverPushObserver()
        initPlayerExitPushObserver()
        initFirstRenderObserver()
        initDeviceReAllocateObserver()
        initShowWifiDialogObserver()
    }

    private fun initDeviceReAllocateObserver() {
        // Each emission launches a ReallocateDeviceTask with the emitted value. The task runs in
        // the lifecycle scope, so it is cancelled when the activity is destroyed.
        cloudGamePlayModel.isDeviceNeedReAllocate.observe(this) {
            lifecycle.coroutineScope.launch(
                block = ReallocateDeviceTask(this@CloudGamePlayActivity, it)
            )
        }
    }

    /**
     * Removes the first CloudGamePlayFragment found. commitAllowingStateLoss avoids an exception
     * if state is already saved.
     */
    internal fun removeFragment() {
        supportFragmentManager.fragments.firstOrNull { it is CloudGamePlayFragment }?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    /**
     * Guard so only one game ending is shown. It is set by the newbie path, or to whatever
     * showGameEndFragment returns, so a false return lets a later game-over push try again.
     */
    private var hasShowGameEndFragment = false

    /**
     * 初始化游戏结束通知监听器
     */
    private fun initGameOverPushObserver() {
        // Only tunnel messages that pass GameOverPushFilter are kept. Nulls are dropped, and
        // handling happens on the main thread within lifecycleScope.
        GlobalLiveFlowBus.sharedFlowOf(
            false,
            TunnelMessage::class.java,
            filter = GameOverPushFilter
        )
            .filterNotNull()
            .flowOn(Dispatchers.Unconfined)
            .observeInMainImmediate(lifecycleScope) { pushMessage ->
                isGameOver = true
                // isGameOver is set and the game over recorded before the guard, so duplicate
                // pushes still mark the game over. isGameOver later makes notifyReturnRoom send
                // STOP and suppresses player-exit toasts.
                CGLaunchInfoReport.recordGameOver()
                if (hasShowGameEndFragment) {
                    return@observeInMainImmediate
                }
                val isNewBieGuideNow =
                    roomLiveViewModel?.getStore()?.curState?.newbieGuideState?.needShowNewbieGuide
                // Only an explicit true shows the newbie ending view. Null or false falls through
                // to the normal game-end fragment.
                if (isNewBieGuideNow != null && isNewBieGuideNow) {
                    binding.newbieEnding.visibility = View.VISIBLE
                    hasShowGameEndFragment = true
                    return@observeInMainImmediate
                }
                showGameOver(pushMessage)
            }
    }

    /**
     * Stores whether the room provider actually showed the end fragment. pushMessage may be null,
     * in which case null msgData is passed.
     */
    internal fun showGameOver(pushMessage: TunnelMessage<*>?) {
        hasShowGameEndFragment =
            RAFT.get<IRoomProvide>(IRoomProvide::class.java).showGameEndFragment(
                supportFragmentManager,
                pushMessage?.msgData,
                jumpCloudGamePlayBean
            )
    }

    /**
     * 初始化玩家退出监听器
     */
    private fun initPlayerExitPushObserver() {
        GlobalLiveFlowBus.sharedFlowOf(
            false,
            TunnelMessage::class.java,
            filter = PlayerExitPushFilter
        )
            .filterNotNull()
            .flowOn(Dispatchers.Unconfined)
            .observeInMainImmediate(lifecycleScope) {
                Logger.i(TAG, "received return room message")
                // Exit notices are ignored once the game is over.
                if (isGameOver) return@observeInMainImmediate
                // msgData is turned into a string and parsed as ReturnRoomPush; a failed parse
                // yields null and no toast.
                val returnRoomPushData = GsonUtils.json2Obj("${it.msgData}", ReturnRoomPush::class.java)
                val userInfo: IVBLoginBaseAccountInfo? = RAFT.get(ILoginService::class.java).getLoginAccountWrapper().accountInfo
                // Shows the toast only for a parsed message whose uid differs from the logged-in
                // user's videoUserId, so the user's own exit stays silent.
                if (returnRoomPushData?.uid != userInfo?.videoUserId && returnRoomPushData != null) {
                    ToastHelper.showToast(
                        ResourceHelper.getString(R.string.player_exit_game, returnRoomPushData.nick)
                    )
                }
            }
    }

    /**
     * 初始化云游戏首帧渲染成功的回调，并且展示悬浮菜单
     */
    private fun initFirstRenderObserver() {
        // Every load result is reported, success or failure. Only a success marks the loading view
        // done and shows the floating menu.
        cloudGamePlayModel.cloudGameLoadResultLiveData.observe(this) {
            if (it.result) {
                binding.cloudGameLoading.setLoadSucceed(true)
                showFloatMenu()
            }
            reportGameLoading(it)
        }
    }

    private fun initShowWifiDialogObserver() {
        cloudGamePlayModel.showOpenWifiDialog.observe(this) {
            // Only an explicit true opens the dialog.
            if (it == true) {
                cloudGamePlayModel.showOpenWifiDialog(this)
            }
        }
    }

    /**
     * cost_time is the time since cloudGameLoadingStartTime; for example, start 1000 and now 4500
     * give 3500 ms. pageReportParams are added last, so their keys replace any same-named entry.
     */
    private fun reportGameLoading(cloudGameLoadResult: CloudGameLoadResult) {
        VideoReport.reportEvent(
            "cloudgame_load_process", binding.cloudGameLoading, HashMap<String, Any?>().apply {
                this["result"] =
                    if (cloudGameLoadResult.result) "succeed" else "fail"
                this["cloud_device_id"] = deviceId
                this["error_code"] = cloudGameLoadResult.errorCode
                this["round_id"] = jumpCloudGamePlayBean.gameRoundId
                this["cost_time"] = System.currentTimeMillis() - cloudGameLoadingStartTime
                this.putAll(jumpCloudGamePlayBean.pageReportParams)
            })
    }

    /**
     * Adds and shows the room-manager window with a new RoomManagePanelFragment component, then
     * sets up the quick-voice component.
     */
    private fun showFloatMenu() {
        roomManagerFloatingWindow.tryAdd(this, false)
        roomManagerFloatingWindow.tryShow()
        val floatingComponent = RoomManagerFloatingComponent(this, RoomManagePanelFragment())
        roomManagerFloatingWindow.addFloatingComponent(floatingComponent)
        cloudGamePlayModel.initQuickVoiceComponent(this)
    }

    /**
     * 初始化设备资源申请loading view
     */
    private fun initLoadingView() {
        jumpCloudGamePlayBean.loadingBg?.let {
            binding.cloudGameLoading.setBackgroundImg(it)
        }
        binding.cloudGameLoading.registerListener(object : CloudGameLoadingView.ILoadingStatusListener {
            override fun onLoadSucceed() {
                cloudGamePlayModel.allocatingDevice.set(false)
                binding.cloudGameLoading.visibility = View.GONE
                handler.removeCallbacksAndMessages(null)
            }

            override fun onLoadFail() {
                cloudGamePlayModel.allocatingDevice.set(false)
                binding.cloudGameLoading.setOnClickListener {
                    if (roomLiveViewModel?.getStore()?.curState?.newbieGuideState?.needShowNewbieGuide == true) {
                        roomLiveViewModel?.dispatchAction(UpdateNeedNewbieGuideAction(true))
                    }
                    finish()
                }
                handler.removeCallbacksAndMessages(null)
            }
        })
    }

    /**
     * "Play again" re-arms the newbie guide and sets newBieGameOver. A tap elsewhere sets
     * isAboutToShowModeGuide instead. Both close the screen.
     */
    private fun initNewBieGuideEndingView() {
        binding.newbieEnding.registerOnClickListener(object : NewBieGuideEndingView.OnClickListener {
            override fun onPlayAgainBtnClick() {
                roomLiveViewModel?.run {
                    dispatchAction(UpdateNeedNewbieGuideAction(true))
                    newBieGameOver = true
                }
                this@CloudGamePlayActivity.finish()
            }

            override fun onOtherAreaClick() {
                roomLiveViewModel?.run {
                    this.isAboutToShowModeGuide = true
                }
                this@CloudGamePlayActivity.finish()
            }
        })
    }

    /**
     * Initial visibility follows isShowDanmu. Each toggle stores the new choice through
     * setShowDanmu and cross-fades the panel and its open/close buttons. The chat and gift views
     * are initialised after the toggles are wired.
     */
    private fun initNormalDanmuView() {
        if (cloudGamePlayModel.isShowDanmu()) {
            showDanmu()
        } else {
            hideDanmu()
        }
        val disappearAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out)
        val appearAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in)

        binding.closeDanmu.setOnFilterClickListener {
            hideDanmu()
            cloudGamePlayModel.setShowDanmu(false)
            binding.danmuFl.startAnimation(disappearAnimation)
            binding.closeDanmu.startAnimation(disappearAnimation)
            binding.openDanmu.startAnimation(appearAnimation)
        }
        binding.openDanmu.setOnFilterClickListener {
            showDanmu()
            cloudGamePlayModel.setShowDanmu(true)
            binding.danmuFl.startAnimation(appearAnimation)
            binding.closeDanmu.startAnimation(appearAnimation)
            binding.openDanmu.startAnimation(disappearAnimation)
        }
        initDanmu()
        cloudGamePlayModel.initGift(binding.giftDanmu)
    }

    /**
     * 展示弹幕，跟用户手动操作绑定
     */
    private fun showDanmu() {
        binding.danmuFl.visibility = View.VISIBLE
        binding.closeDanmu.visibility = View.VISIBLE
        binding.giftDanmu.visibility = View.VISIBLE
        binding.openDanmu.visibility = View.GONE
        cloudGamePlayModel.roomChartService.showUnRead()
    }

    /**
     * 收起弹幕，跟用户手动操作绑定
     */
    private fun hideDanmu() {
        binding.danmuFl.visibility = View.GONE
        binding.closeDanmu.visibility = View.GONE
        binding.giftDanmu.visibility = View.GONE
        binding.openDanmu.visibility = View.VISIBLE
        cloudGamePlayModel.roomChartService.dismissUnRead()
    }

    /**
     * Each call resets the start time, clears the end time and the queue flag, and marks
     * allocatingDevice true. It is internal and is the entry point reached again on retries.
     */
    internal fun startAllocateDevice() {
        CGAllocateQuilityReport.recordStart(
            jumpCloudGamePlayBean.roomId,
            jumpCloudGamePlayBean.cloudGameDetail, allocateDeviceTime, jumpCloudGamePlayBean.isRoomOwner
        )
        Logger.i(TAG, "startAllocateDevice")
        deviceAllocateStartTime.set(System.currentTimeMillis())
        deviceAllocateEndTime.set(Long.MIN_VALUE)
        needQueue.set(false)
        cloudGamePlayModel.allocatingDevice.set(true)
        RAFT.get(ICGLauncher::class.java).allocateCloudDevice(
            jumpCloudGamePlayBean.cloudGameDetail,
            object : IDeviceAllocateListener {
                // Every queue update marks this attempt as queued and launches ShowQueueInfoTask
                // with the estimated wait in seconds.
                override fun queueUpdate(location: Int, queueSize: Int, waitSec: Int) {
                    CGAllocateQuilityReport.recordEncounterQueue()
                    Logger.i(TAG, "queueUpdate")
                    needQueue.set(true)
                    this@CloudGamePlayActivity.lifecycleScope.launch(
                        block = ShowQueueInfoTask(
                            this@CloudGamePlayActivity,
                            waitSec
                        )
                    )
                }

                override fun onFailed(errorCode: Int, subErrorCode: Int, errorMsg: String) {
                    CGAllocateQuilityReport.recordFail(errorCode, subErrorCode, errorMsg)
                    CGTDReporter.reportCGError(errorCode, errorMsg)
                    Logger.i(TAG, "allocateFail code is $errorCode  ,errorMsg：$errorMsg")
                    // With a ceiling of 10, allocateDeviceTime 9 retries, while 10 shows the
                    // error, fails the loading view and reports CLOUD_DEVICE_FAIL.
                    if (allocateDeviceTime >= MAX_ALLOCATE_DEVICE_TIME) {
                        ToastHelper.showLongToast(errorMsg)
                        this@CloudGamePlayActivity.lifecycleScope.launch(
                            block = ShowLoadFailedTask(this@CloudGamePlayActivity)
                        )
                        reportGameLoading(CloudGameLoadResult(false, errorCode.toString()))
                        reportGameInfoToServer(GameEventType.CLOUD_DEVICE_FAIL)
                    } else {
                        lifecycle.coroutineScope.launch(
                            block = RetryAllocateDeviceTask(this@CloudGamePlayActivity)
                        )
                    }
                }

                override fun allocateSuc(device: ICloudGameDevice) {
                    CGAllocateQuilityReport.recordSuc()
                    // The end time is set before the isFinishing check, so reportAllocateInfo in
                    // onDestroy does not count this attempt as a failure even when the activity is
                    // closing.
                    deviceAllocateEndTime.set(System.currentTimeMillis())
                    CGTDReporter.reportAllocateInfo(
                        System.currentTimeMillis() - deviceAllocateStartTime.get(), needQueue.get(), true
                    )
                    currentDevice = device
                    CGTDReporter.updateDeviceId(device.deviceId)
                    currentDevice?.registCGPerfListener(cgPerfListener)
                    Logger.i(TAG, "allocateSuc")
                    // A finishing activity stops here, before any fragment transaction, live push
                    // or success report.
                    if (isFinishing) {
                        Logger.i(TAG, "isFinishing")
                        return
                    }
                    registCGStreamQuilityCfgListener(device)
                    ToastHelper.showToast("分配设备成功")
                    CGLaunchInfoReport.recordCGAllocateDeviceInfo(
                        -1,
                        deviceAllocateEndTime.get(),
                        jumpCloudGamePlayBean.roomId,
                        jumpCloudGamePlayBean.cloudGameDetail
                    )
                    // Only the room owner syncs live-stream params. A null deviceId becomes an
                    // empty string, which syncCGPushLiveRequest rejects.
                    if (jumpCloudGamePlayBean.isRoomOwner) {
                        syncCGLiveStreamParams(device.deviceId ?: "", jumpCloudGamePlayBean.roomId.toString())
                    }
                    enterPlayFragment(device)
                    // Set before the CLOUD_DEVICE_SUCC report so that report carries the device
                    // id.
                    deviceId = device.deviceId
                    reportGameInfoToServer(GameEventType.CLOUD_DEVICE_SUCC)
                    //上报游戏状态到server
                    RAFT.get(IGameStateService::class.java).updateCurGameState("test", GameState.PLAYING)
                }
            })
    }

    /**
     * Binds the room id, enters the device with this activity, then adds the play fragment into
     * fl_play_view_container.
     */
    private fun enterPlayFragment(device: ICloudGameDevice) {
        CGLaunchInfoReport.recordCGLaunchFragmentStartTimeMs(System.currentTimeMillis())
        device.bindRoomId(jumpCloudGamePlayBean.roomId)
        device.enter(this)
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_play_view_container, CloudGamePlayFragment())
            .commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.i(TAG, "onDestroy")
        // Skips all cleanup when initData finished the activity without a bean.
        if (!::jumpCloudGamePlayBean.isInitialized) return
        // Reports the allocation first, while the timing fields still describe the last attempt,
        // then unregisters, ends reporting, stops timing and releases.
        reportAllocateInfo()
        currentDevice?.unRegistCGPerfListener()
        CGTDReporter.gameEnd()
        antiAddictionMonitor.stopTiming()
        release()

        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Called from both onBackPressed and onDestroy, so an exit by back press reaches it twice.
     */
    private fun release() {
        Logger.i(TAG, "release")
        roomManagerFloatingWindow.tryRemove()
        cloudGamePlayModel.quickVoiceFloatingWindow.tryRemove()
        notifyReturnRoom()
        cloudGameEngine.release()
        stopCGLiveStream()
        cloudGamePlayModel.roomChartService.unInit()
    }

    /**
     * For example, presses at 10000 and 11500 ms are 1500 ms apart, which is at most 2000, so the
     * second press exits. lastBackPressed is updated on every press.
     */
    override fun onBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        val backPressFinallyTime = currentTimeMillis - lastBackPressed
        if (backPressFinallyTime > 2000) {
            ToastHelper.showToast("再按一次退出游戏")
        } else {
            CGAllocateQuilityReport.recordClose()
            CGLaunchInfoReport.recordClose()
            release()
            // Posts RETURN_ROOM only when a roomStartGameVM exists.
            RoomInfoManager.roomStartGameVM?.gameStateLiveData?.postValue(GameState.RETURN_ROOM)
            super.onBackPressed()
        }
        lastBackPressed = currentTimeMillis
    }

    /**
     * Uses a fresh IO scope not tied to the activity, so the state update and returnRoom call can
     * continue after destruction. It sends STOP after game over, otherwise RETURN_ROOM.
     */
    private fun notifyReturnRoom() {
        Logger.i(TAG, "notifyReturnRoom")
        CoroutineScope(Dispatchers.IO).launch {
            val gameState = if (isGameOver) GameState.STOP else GameState.RETURN_ROOM
            RAFT.get(IGameStateService::class.java).updateCurGameState("test", gameState)
            RAFT.get(IRoomProvide::class.java).returnRoom(jumpCloudGamePlayBean.roomId)
        }
    }

    /**
     * If any parameter is empty, the request is skipped with a debug log. Otherwise
     * StartTrtcPushTask runs on this activity's scope.
     */
    private fun syncCGPushLiveRequest(deviceId: String, roomId: String, cgLiveFlowId: String) {
        if (deviceId.isEmpty() || roomId.isEmpty() || cgLiveFlowId.isEmpty()) {
            //开播或者上报开播参数为空的情况下，不触发上报流程
            Logger.d(
                TAG,
                "param is invalid deviceId is $deviceId, roomId is $roomId, chatId is $cgLiveFlowId"
            )
            return
        }
        launch(block = StartTrtcPushTask(deviceId, roomId, cgLiveFlowId, this))
    }

    private fun syncCGLiveStreamParams(deviceId: String, roomId: String) {
        // chatId stays empty when there is no chat room info or its chatId is null, which makes
        // the push request skip.
        var chatId = ""
        RAFT.get(IMiniLiveAnchorService::class.java).getChatRoomInfo()?.let {
            it.chatId?.let { it1 ->
                chatId = it1
            }
        }
        syncCGPushLiveRequest(deviceId, roomId, chatId)
    }

    private fun stopCGLiveStream() {
        // Launched on mainScope like the start task.
        launch(block = StopTrtcPushTask())
    }

    // 设置云游戏清晰度
    private fun initResolutionLimit(device: ICloudGameDevice) {
        RAFT.get(ICloudGameEngine::class.java).cloudDevice?.gameApplication?.switchDefinition(Definition.Auto())
    }

    /**
     * Registered for each allocated device. Once its stream quality config arrives, the definition
     * is set to Auto.
     */
    private fun registCGStreamQuilityCfgListener(device: ICloudGameDevice) {
        device.gameApplication.registStreamQuilityCfgListener(object :
            ICGStreamQuilityCfgListener {
            override fun streamQuilityCfgGot() {
                Logger.d(TAG, "streamQuilityCfgGot set definition auto")
                initResolutionLimit(device)
            }
        })
    }

    private fun reportAllocateInfo() {
        // Reports a failed allocation only if no success set the end time since the last start.
        // The elapsed time runs from that start.
        if (deviceAllocateEndTime.get() == Long.MIN_VALUE) {
            CGTDReporter.reportAllocateInfo(
                System.currentTimeMillis() - deviceAllocateStartTime.get(), needQueue.get(), false
            )
            reportGameInfoToServer(GameEventType.CLOUD_DEVICE_FAIL)
        }
    }

    /**
     * The wait time is sent only for queued attempts; for example, start 1000 and now 9000 give
     * 8000, while an unqueued attempt sends 0.
     */
    private fun reportGameInfoToServer(eventType: GameEventType) {
        gameInfoReportModule.reportGameInfoToServer(
            jumpCloudGamePlayBean.roomId,
            jumpCloudGamePlayBean.cloudGameDetail.gameId,
            jumpCloudGamePlayBean.gameRoundId.toString(),
            deviceId ?: "",
            eventType.value,
            if (needQueue.get()) (System.currentTimeMillis() - deviceAllocateStartTime.get()) else 0
        )
    }

    /**
     * The event collector sees each touch twice: before dispatch with a placeholder result, and
     * after dispatch with the actual result.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 点击Activity事件捕获
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, false, true)
        val ret: Boolean = super.dispatchTouchEvent(ev)
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, ret, false)
        return ret
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 屏幕旋转适配
        EventCollector.getInstance().onActivityConfigurationChanged(this, newConfig)
    }
}
