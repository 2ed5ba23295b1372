/*
 * Main home screen: onCreate runs a forced-logout check, starts the heartbeat and forced-logout
 * services, and hosts a swipe-disabled ViewPager2 whose pages are built on demand, with Flutter
 * pages bound to a cached engine. It also asks the server for the user's last room, checks for an
 * app upgrade, and sets up the telegram popup either at once or after a KV flag changes. While
 * resumed, a main-thread Handler tracks touches and starts the menu's open-room animation once the
 * user has been idle long enough. Lifecycle, back, permission, intent and memory events are passed
 * on to any FlutterFragment held in mFragments.
 */
package com.tencent.bbg.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tencent.bbg.R
import com.tencent.bbg.api.JumpLiveRoomBean
import com.tencent.bbg.api.anticheat.IAntiCheatService
import com.tencent.bbg.api.dialog.ICommonDialogClickListener
import com.tencent.bbg.api.dialog.ICommonDialogWrapperType
import com.tencent.bbg.api.dialog.IDialogService
import com.tencent.bbg.api.login.IForceLoginOutService
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.base.framework.model.PBResult
import com.tencent.bbg.databinding.ActivityMainBinding
import com.tencent.bbg.fragment.MainDiscoveryFragment
import com.tencent.bbg.fragment.MainTelegramPopupFragment
import com.tencent.bbg.heartbeat.IHeartBeatService
import com.tencent.bbg.itab.ITabConfigToggleService
import com.tencent.bbg.listener.MultiClickListener
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.midas.IPayService
import com.tencent.bbg.module.home.service.ITelegramPopupService
import com.tencent.bbg.pager.PagerItem
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.rmonitor.RMonitorHelper
import com.tencent.bbg.roomcreate.request.UserLastRoomRequest
import com.tencent.bbg.router.RouterUtils
import com.tencent.bbg.upgrade.UpgradeHelper
import com.tencent.bbg.upgrade.UpgradeInfoDialog
import com.tencent.bbg.utils.common.ImmersionBar
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.bbg.view.menu.MenuView
import com.tencent.bbg.viewmodel.MainViewModel
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.modules.vb.appupgrade.export.VBUpdateInfo
import com.tencent.qqlive.modules.vb.kv.export.OnValueChangeListener
import com.tencent.qqlive.modules.vb.kv.service.IVBKVService
import com.tencent.qqlive.modules.vb.router.export.IVBNavigationResultCallback
import com.tencent.qqlive.modules.vb.router.export.VBNavigationResultCode
import com.tencent.qqlive.modules.vbrouter.annotation.RoutePage
import com.tencent.qqlive.utils.HandlerUtils
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.room.room.GetUserLastRoomRsp
import com.tencent.trpcprotocol.bbg.room.room.RoomInfo
import com.tencent.upgrade.core.UpgradeManager
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.RenderMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import trpc.bbg.common_proto.PageResponse

/**
 * 应用主页入口
 * 包含页面: 发现页
 */
@RoutePage(path = "home/main")
class MainActivity : AppCompatActivity(), MenuView.MenuListener {
    companion object {
        private const val TAG = "MainActivity"
        /**
         * Request codes handed to UpgradeHelper.downloadApk and matched again in onActivityResult
         * and onRequestPermissionsResult; they must stay distinct so the callbacks can tell the
         * unknown-sources grant from the storage grant.
         */
        private const val REQUEST_CODE_UNKNOWN_APP_SOURCES = 1
        private const val REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 2
        /**
         * Back must be pressed MULTI_CLICK_TIMES times within MULTI_CLICK_INTERVAL_MS for
         * backMultiClickListener to run FinishActivityTask.
         */
        private const val MULTI_CLICK_INTERVAL_MS = 2000L
        private const val MULTI_CLICK_TIMES = 2
        /**
         * Idle time before userInteractionTimeoutTask starts the open-room animation; it is also
         * the re-check period of that task.
         */
        private const val USER_INTERACTION_TIMEOUT_MS = 6000L
    }

    /**
     * Set in onCreate before any init method runs, since those methods and the lifecycle callbacks
     * all read views through it.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Lazy, so the ViewModel is only looked up on the first menu click that reaches a page.
     */
    private val mainViewModel by lazy { ViewModelProvider(this)[MainViewModel::class.java] }

    /**
     * ViewPager2 页面控制器
     */
    private val fragmentClasses = arrayOf<Class<*>>(
        MainDiscoveryFragment::class.java
    )

    /**
     * 已创建的 Page 页面控制器
     */
    private val mFragments = arrayOfNulls<Fragment>(fragmentClasses.size)

    /**
     * Uptime of the last touch or resume, measured with SystemClock.uptimeMillis so deep sleep
     * does not count as idle time.
     */
    private var lastUserInteractionTimeMs = 0L

    /**
     * Resolved when the activity is constructed; onResume and onPause forward to it whether or not
     * initTelegramPopupService has run yet.
     */
    private val telegramPopupService: ITelegramPopupService = RAFT.get(ITelegramPopupService::class.java)
    /**
     * Assigned only in showTelegramPopupFragment, either to the fragment already tagged in the
     * manager or to a new one.
     */
    private lateinit var telegramFragment: MainTelegramPopupFragment
    private val context: MainActivity = this

    /**
     * Created on the first showUpgradeInfoDialog call and reused on later calls.
     */
    internal var upgradeInfoDialog: UpgradeInfoDialog? = null

    /**
     * initFragment must run before initView, because the adapter's createFragment first returns
     * the instances initFragment restored into mFragments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 检测是否异地登录
        RAFT.get(IForceLoginOutService::class.java).forceLoginOutIfNeed()
        ImmersionBar.initBar(this)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initHeartBeatService()
        initForceLoginOutService()
        initFragment()
        initView()
        backToUserLastRoom()
        checkNewVersion()
        // The newbie flag defaults to true, so the telegram popup is only set up here once the
        // flag has been written as false; otherwise mmkvValueChangeListener does it on the flag's
        // first update.
        if (!needShowNewBieFlag()) {
            // 不需要等待新手节点 kv 变更时，直接初始化 Telegram 服务
            initTelegramPopupService()
        } else {
            // The listener removes itself after its first callback, and onDestroy removes it again
            // in case the flag never changes.
            RAFT.get(IVBKVService::class.java).registerListener(mmkvValueChangeListener)
        }
        // Jank monitoring is resumed and paused with onResume and onPause, and stopped in
        // onDestroy.
        RMonitorHelper.startJankMonitor()
    }

    /**
     * 新手节点 kv值是否为 true
     */
    private fun needShowNewBieFlag(): Boolean {
        val kvService = RAFT.get(IVBKVService::class.java)
        // A missing key reads as true, so a fresh install waits for the flag to be written.
        return kvService.getBool("need_show_newbie_flag", true)
    }

    /**
     * 异地登录服务，App 一启动就需开启轮询任务
     */
    private fun initForceLoginOutService() {
        val forceLoginOutService = RAFT.get(IForceLoginOutService::class.java)
        forceLoginOutService.startService()
    }

    private fun initHeartBeatService() {
        val itabConfigToggleService = RAFT.get(ITabConfigToggleService::class.java)
        // The short heartbeat only starts when its toggle is on; the "LONG_IMPL" heartbeat below
        // always starts.
        val enableShortHeartbeat = itabConfigToggleService.getToggleValueByKey("heartbeat_short")
        if (enableShortHeartbeat) {
            RAFT.get(IHeartBeatService::class.java).startService()
        }

        RAFT.get(IHeartBeatService::class.java, "LONG_IMPL").startService()
    }

    /**
     * Called from checkLoginState on every onResume while logged in, so both calls repeat on each
     * resume.
     */
    private fun initServiceAfterLogin() {
        //初始化设备id
        RAFT.get(IAntiCheatService::class.java).initDeviceId()
        //初始化米大师支付
        RAFT.get(IPayService::class.java).initMidas(context)
    }

    /**
     * After recreation the fragment manager may still hold pages under the tag from
     * getFragmentTag; they are cached here so createFragment returns them, and entries with no
     * match stay null.
     */
    private fun initFragment() {
        val size = fragmentClasses.size
        for (index in 0 until size) {
            val fragmentClz = fragmentClasses[index]
            val tag = getFragmentTag(index, fragmentClz)
            val fragment = supportFragmentManager.findFragmentByTag(tag)
            mFragments[index] = fragment
        }
    }

    /**
     * 初始化 Telegram 服务
     */
    private fun initTelegramPopupService() {
        telegramPopupService.initialize(this)
        telegramPopupService.setTelegramPopupInfoCallback(object :
            ITelegramPopupService.ITelegramPopupInfoCallback {
            // A null response is dropped; otherwise ShowTelegramPopupTask runs in lifecycleScope,
            // so it is cancelled when the activity is destroyed.
            override fun onShow(response: PageResponse?) {
                if (response == null) {
                    return
                }
                lifecycleScope.launch(block = ShowTelegramPopupTask(this@MainActivity, response))
            }
        })
    }

    /**
     * 展示 Telegram Fragment
     */
    internal fun showTelegramPopupFragment(response: PageResponse?) {
        // Committing a fragment transaction after onSaveInstanceState throws
        // IllegalStateException, so the popup is skipped in that state.
        if (supportFragmentManager.isStateSaved) {
            return
        }
        if (response == null) {
            return
        }
        // 拿到了数据，设置为消息容器可见
        binding.telegramPopupContainer.visibility = View.VISIBLE
        val fragmentTag = "MainTelegramPopupFragment"
        val fragment = supportFragmentManager.findFragmentByTag(fragmentTag)
        // A fragment already in the manager is kept as it is; only its dismiss callback is
        // replaced below.
        if (fragment != null) {
            // fragment 已添加过，直接复用
            telegramFragment = fragment as MainTelegramPopupFragment
        } else {
            telegramFragment = MainTelegramPopupFragment()
            telegramFragment.response = response
            // 解析 telegram 信息类，解析失败则不展示，避免构造出空 UI
            val telegramInfo = telegramFragment.parseTelegramInfo(response)
            // On a parse failure the container is hidden again and nothing is added.
            if (telegramInfo == null) {
                binding.telegramPopupContainer.visibility = View.GONE
                return
            }

            supportFragmentManager.beginTransaction()
                .add(R.id.telegramPopupContainer, telegramFragment, fragmentTag)
                .commit()
        }
        // Set on both paths so that a reused fragment also hides this activity's container when
        // closed.
        telegramFragment.telegramDismissCallback = object :
            MainTelegramPopupFragment.TelegramPopupDismissCallback {
            override fun onDismiss() {
                // close后通过view隐藏来实现功能
                binding.telegramPopupContainer.visibility = View.GONE
            }
        }
        binding.menuView.startOpenTelegramPopupAnimation()
    }

    private fun initView() {
        binding.menuView.setMenuListener(this)
        // 初始化viewpager
        initViewPager()
    }

    /**
     * startMonitorUserInteraction restarts the idle timer, and checkLoginState may open the login
     * page or start the post-login services.
     */
    override fun onResume() {
        super.onResume()
        binding.menuView.onResume()
        startMonitorUserInteraction()
        checkLoginState()
        telegramPopupService.onResume()
        RMonitorHelper.resumeJankMonitor()
    }

    override fun onPause() {
        super.onPause()
        // Removing the timeout task keeps the open-room animation from starting while the activity
        // is not in front.
        stopMonitorUserInteraction()
        telegramPopupService.onPause()
        RMonitorHelper.pauseJankMonitor()
    }

    override fun onDestroy() {
        RMonitorHelper.stopJankMonitor()
        // Also covers the case where the newbie flag never changed and the listener was never
        // removed.
        RAFT.get(IVBKVService::class.java).unRegisterListener(mmkvValueChangeListener)
        super.onDestroy()
    }

    private fun initViewPager() {
        binding.viewPager2.apply {
            // Swipes are disabled, so pages change only through onMenuItemClick.
            isUserInputEnabled = false
            offscreenPageLimit = 2
            adapter = pagerAdapter
            // The menu view follows page changes through its own callback.
            registerOnPageChangeCallback(binding.menuView.onPageChangeCallback)
        }
    }

    private fun getFragmentTag(position: Int, fragmentClass: Class<*>): String {
        // For example, MainDiscoveryFragment at position 0 gets the tag "MainDiscoveryFragment0".
        return fragmentClass.simpleName + position
    }

    override fun onCenterItemClick(view: View) {

    }

    override fun onMenuItemClick(indexClicked: Int) {
        // Indices at or past the page count stand for the create-room item: with one page, index 1
        // or higher opens the room-create route with the animation flag set.
        if (indexClicked >= fragmentClasses.size) {
            val createRoomRouterIntentData = Bundle().apply {
                putBoolean("extra-arg-schedule-animation", true)
            }
            RouterUtils.startRoomCreateRouter(this, createRoomRouterIntentData, createRoomNavigationCallback)
            return
        }
        // A new page is reported as a tab change, and a tap on the current page is reported as a
        // re-click.
        if (binding.viewPager2.currentItem != indexClicked) {
            binding.viewPager2.setCurrentItem(indexClicked, true)
            mainViewModel.onSelectedTabChanged(indexClicked)
        } else {
            mainViewModel.onSelectedTabClicked(indexClicked)
        }
    }

    /**
     * The create-room animation plays only when navigation reports SUCCESS; the callback always
     * returns false.
     */
    private val createRoomNavigationCallback =
        IVBNavigationResultCallback { _, code ->
            if (code == VBNavigationResultCode.SUCCESS) {
                binding.menuView.startCreateRoomAnimation()
            }
            return@IVBNavigationResultCallback false
        }

    /**
     * createFragment checks three sources in order: the mFragments cache, the fragment manager by
     * tag, and a newly built instance; only a newly built one is stored in mFragments.
     */
    private val pagerAdapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
        @Suppress("UNCHECKED_CAST")
        override fun createFragment(position: Int): Fragment {
            // 通过反射创建 fragment
            val fragment = mFragments[position]
            if (fragment != null) {
                return fragment
            }
            val fragmentClz = fragmentClasses[position]
            val tag = getFragmentTag(position, fragmentClz)
            val fragmentManager = supportFragmentManager
            var tapFragment = fragmentManager.findFragmentByTag(tag)
            if (tapFragment == null) {
                val args = Bundle()
                // isAssignableFrom also accepts subclasses of FlutterFragment; the cast on the
                // next line relies on this check.
                if (FlutterFragment::class.java.isAssignableFrom(fragmentClz)) {
                    // The builder refers to an engine that must already be in the Flutter engine
                    // cache under this id, and it renders into a texture.
                    tapFragment = FlutterFragment.CachedEngineFragmentBuilder(
                        fragmentClz as Class<out FlutterFragment>,
                        "homepage_flutter_engine_id"
                    )
                        .renderMode(RenderMode.texture)
                        .build()
                } else {
                    // Other pages are made through the manager's FragmentFactory and get an empty
                    // argument Bundle.
                    tapFragment = fragmentManager.fragmentFactory
                        .instantiate(classLoader, fragmentClz.name)
                    tapFragment.setArguments(args)
                }
                // A PagerItem page is told its own position.
                if (tapFragment is PagerItem) {
                    // 初始化当前fragment所在位置
                    tapFragment.setPagerIndex(position)
                }
                mFragments[position] = tapFragment
            }
            return tapFragment
        }

        override fun getItemCount(): Int {
            return fragmentClasses.size
        }
    }

    override fun onBackPressed() {
        // super is never called, so the activity only exits when backMultiClickListener runs
        // FinishActivityTask; every press is also handed to a FlutterFragment on the current page.
        backMultiClickListener.onClick(null)
        if (binding.viewPager2.currentItem >= 0 && binding.viewPager2.currentItem < mFragments.size
            && mFragments[binding.viewPager2.currentItem] is FlutterFragment
        ) {
            // 如果当前打开fragment 是flutter fragment,回退通过flutter engine处理
            (mFragments[binding.viewPager2.currentItem] as FlutterFragment).onBackPressed()
        }
    }

    /**
     * Lazy, because it reads a string resource and is needed only from the first back press.
     */
    private val backMultiClickListener : MultiClickListener by lazy {
        MultiClickListener(
            MULTI_CLICK_TIMES,
            MULTI_CLICK_INTERVAL_MS,
            ResourceHelper.getString(R.string.double_click_to_exit_app),
            FinishActivityTask(this)
        )
    }

    /**
     * 检测是否需要回到用户上次开播的房间界面
     */
    private fun backToUserLastRoom() {
        // A failed request or a response without a room shows nothing; a returned room opens the
        // dialog, with that room passed to the listener twice.
        Injection.getMainScope().launch {
            val result: PBResult<GetUserLastRoomRsp> = UserLastRoomRequest().loadDataSuspend()
            if (result.isSuccess) {
                val rsp = result.asSuccess().data
                rsp?.room?.let {
                    showRoomTip(context, BackToLastRoomDialogListener(it, this@MainActivity, it))
                }
            }
        }
    }

    /**
     * 显示是否回到上次房间的对话框
     */
    private fun showRoomTip(context: Context, callback: ICommonDialogClickListener) {
        // Back key presses are held by BlockBackKeyListener, and DismissingDialogClickListener
        // wraps the given callback.
        val commonDialog = RAFT.get(IDialogService::class.java).createCommonDialog(context, ICommonDialogWrapperType.CommonType2)
        commonDialog.setContent(ResourceHelper.getString(R.string.jump_to_old_room_tips))
            .setLeftBtName(ResourceHelper.getString(R.string.cancel_jump_to_old_room))
            .setRightBtName(ResourceHelper.getString(R.string.confirm_jump_to_old_room))
            .setCommonOnKeyListener(BlockBackKeyListener())
            .setDialogClickListener(DismissingDialogClickListener(commonDialog, callback))
            .show()
    }

    /**
     * 跳转直播间
     */
    internal fun jumpLiveRoom(context: Context, roomInfo: RoomInfo) {
        val ownerId = roomInfo.owner.uid
        // The user is host when the room owner uid equals the logged-in account's videoUserId;
        // when accountInfo is null the uid is compared with null.
        val isHost = ownerId == RAFT.get(ILoginService::class.java).getLoginAccountWrapper().accountInfo?.videoUserId
        val uniRoomId = roomInfo.uni_room_id
        val roomId = roomInfo.room_id
        // At least one of a non-blank uni_room_id or a non-null room_id is needed; a missing
        // room_id is sent as -1L.
        if (uniRoomId.isNullOrBlank() && roomId == null) {
            Logger.e(TAG, "jumpLiveRoom error, uniRoomId = ${uniRoomId}, roomId = $roomId")
            return
        }

        val liveRoomModel = JumpLiveRoomBean(
            uniRoomId,
            roomId ?: -1L,
            isHost,
            null,
            false,
            isHost,
            false,
            false
        )

        val liveBundle = Bundle()
        liveBundle.putParcelable("jump_live_room_model", liveRoomModel)
        RouterUtils.startLiveRoomRouter(context, liveBundle)
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        lastUserInteractionTimeMs = SystemClock.uptimeMillis()
        // The timer is only rescheduled when stopOpenRoomAnimation returns true; otherwise the
        // task already pending checks lastUserInteractionTimeMs itself.
        if (binding.menuView.stopOpenRoomAnimation()) {
            mainHandler.removeCallbacks(userInteractionTimeoutTask)
            mainHandler.postDelayed(userInteractionTimeoutTask, USER_INTERACTION_TIMEOUT_MS)
        }
    }

    /**
     * 开启用户互动检测
     *  仅在resume状态下
     */
    private fun startMonitorUserInteraction() {
        // Resume counts as an interaction, so the idle count starts again from here.
        lastUserInteractionTimeMs = SystemClock.uptimeMillis()
        binding.menuView.stopOpenRoomAnimation()
        mainHandler.removeCallbacks(userInteractionTimeoutTask)
        mainHandler.postDelayed(userInteractionTimeoutTask, USER_INTERACTION_TIMEOUT_MS)
    }

    /**
     * 关闭用户互动检测
     */
    private fun stopMonitorUserInteraction() {
        binding.menuView.stopOpenRoomAnimation()
        mainHandler.removeCallbacks(userInteractionTimeoutTask)
    }

    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Resume at t=0 and a touch at t=1000: the task runs at 6000, sees 5000 ms idle and reposts;
     * at 12000 it sees 11000 ms and starts the animation, so idle time may reach nearly twice the
     * timeout.
     */
    private val userInteractionTimeoutTask = object : Runnable {
        override fun run() {
            val nowTimeMs = SystemClock.uptimeMillis()
            val noInteractiveMsDuration = nowTimeMs - lastUserInteractionTimeMs
            if (noInteractiveMsDuration >= USER_INTERACTION_TIMEOUT_MS) {
                // 超过一定时长无操作
                binding.menuView.startOpenRoomAnimation()
            } else {
                // 继续监测
                mainHandler.postDelayed(this, USER_INTERACTION_TIMEOUT_MS)
            }
        }
    }
    /**
     * Success and failure both set up the telegram popup once and remove the listener, posted
     * through HandlerUtils.
     */
    private val mmkvValueChangeListener: OnValueChangeListener = object :
        OnValueChangeListener("need_show_newbie_flag") {
        override fun onValueUpdateSuccess() {
            Logger.i(TAG, "NEED_SHOW_NEWBIE_FLAG onValueUpdateSuccess = $updateValue")
            HandlerUtils.post {
                initTelegramPopupService()
                RAFT.get(IVBKVService::class.java).unRegisterListener(this)
            }
        }

        override fun onValueUpdateFail() {
            Logger.e(TAG, "NEED_SHOW_NEWBIE_FLAG onValueUpdateFail")
            HandlerUtils.post {
                initTelegramPopupService()
                RAFT.get(IVBKVService::class.java).unRegisterListener(this)
            }
        }
    }

    /**
     * 捕获页面返回事件，主要用于安装未知应用授权
     *
     * @param requestCode 申请的是什么授权
     * @param resultCode  授权结果
     * @param data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a granted result goes on; after the unknown-sources grant, the storage permission
        // is checked, which may request it with REQUEST_CODE_WRITE_EXTERNAL_STORAGE, and the APK
        // installs at once if it is already held.
        if (resultCode != RESULT_OK) {
            return
        }

        when (requestCode) {
            REQUEST_CODE_UNKNOWN_APP_SOURCES -> {
                val hasWriteExternalStoragePermission = UpgradeHelper.checkWriteExternalStoragePermission(this,
                    REQUEST_CODE_WRITE_EXTERNAL_STORAGE)
                if (hasWriteExternalStoragePermission) {
                    // 安装apk
                    UpgradeHelper.installApk(this)
                }
            }
        }
    }

    /**
     * 检测授权回调
     *
     * @param requestCode  请求码，以此判断请求类型
     * @param permissions  授权的权限
     * @param grantResults 授权的结果
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // The storage request from the upgrade flow continues with installation here.
            REQUEST_CODE_WRITE_EXTERNAL_STORAGE -> {
                //安装apk
                UpgradeHelper.installApk(this)
            }
            else -> {
            }
        }

        // 如果是flutter，需要通知到flutter
        for (fragment in mFragments) {
            if (fragment is FlutterFragment) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * 检测当前的登陆态是否正常
     */
    private fun checkLoginState() {
        val loginService = RAFT.get(ILoginService::class.java)
        // An expired login is logged out and sent to a non-full-screen login page with an expiry
        // title.
        if (loginService.getLoginAccountWrapper().isOverdue()) {
            Logger.i(TAG, "login isOverdue !")
            loginService.loginOut(null)
            var bundle = Bundle()
            bundle.putString(
                "LOGIN_PAGE_TITLE_KEY",
                ResourceHelper.getString(R.string.login_overdue_title)
            )
            bundle.putBoolean("LOGIN_PAGE_SHOW_IN_FULL_SCREEN_KEY", false)
            RouterUtils.startLoginRouter(context, bundle)
        } else if (!loginService.isLogin()) {
            var bundle = Bundle()
            bundle.putString("LOGIN_PAGE_NEXT_TARGET_URL_KEY", "home/main")
            bundle.putBoolean("LOGIN_PAGE_SHOW_IN_FULL_SCREEN_KEY", true)
            RouterUtils.startLoginRouter(context, bundle, IVBNavigationResultCallback { _, _ ->
                finish()
                true
            })
        } else {
            // 已登录，初始化登录后的服务
            initServiceAfterLogin()
        }
    }

    /**
     * 检测是否有新的版本需要升级
     */
    private fun checkNewVersion() {
        // The version check runs on the IO dispatcher, and the dialog is shown on Main.immediate.
        lifecycleScope.launch(Dispatchers.IO) {
            val updateInfo: VBUpdateInfo? = UpgradeHelper.tryCheckNewVersion()
            if (updateInfo != null) {
                withContext(Dispatchers.Main.immediate, ShowUpgradeInfoTask(this@MainActivity, updateInfo))
            }
        }

    }

    /**
     * 展示版本升级信息
     * 有新版本，弹出弹窗展示更新信息
     *
     * @param updateInfo
     */
    internal fun showUpgradeInfoDialog(updateInfo: VBUpdateInfo) {
        // 弹出弹框，携带更新信息
        if (upgradeInfoDialog == null) {
            upgradeInfoDialog = UpgradeInfoDialog(this)
        }
        if (upgradeInfoDialog != null) {
            upgradeInfoDialog!!.setTitle(getString(R.string.find_new_version))
            upgradeInfoDialog!!.setContent(updateInfo.updateDescription)
            // The close button is hidden when isForceUpgrade is true, leaving only the upgrade
            // button.
            upgradeInfoDialog!!.setCloseBtnVisibility(
                if (isForceUpgrade()) View.GONE else View.VISIBLE
            )
            // The download starts only when apkUrl is non-null and gets both request codes for its
            // permission steps; the click is always reported to EventCollector.
            upgradeInfoDialog!!.setUpgradeBtnClickListener{
                // 确认更新，开始下载
                updateInfo.apkUrl?.let {
                    UpgradeHelper.downloadApk(
                        this@MainActivity,
                        it,
                        REQUEST_CODE_UNKNOWN_APP_SOURCES,
                        REQUEST_CODE_WRITE_EXTERNAL_STORAGE,
                        UpgradeDownloadProgressListener(this@MainActivity)
                    )
                }
                EventCollector.getInstance().onViewClicked(it);
            }
            // 展示
            upgradeInfoDialog!!.show()
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // Only the FlutterFragment on the current page gets onPostResume, unlike the events below,
        // which go to every cached Flutter page.
        if (binding.viewPager2.currentItem >= 0 && binding.viewPager2.currentItem < mFragments.size
            && mFragments[binding.viewPager2.currentItem] is FlutterFragment
        ) {
            (mFragments[binding.viewPager2.currentItem] as FlutterFragment).onPostResume()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Null entries in mFragments fail the is check and are skipped.
        for (fragment in mFragments) {
            if (fragment is FlutterFragment) {
                fragment.onNewIntent(intent)
            }
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        for (fragment in mFragments) {
            if (fragment is FlutterFragment) {
                fragment.onUserLeaveHint()
            }
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        for (fragment in mFragments) {
            if (fragment is FlutterFragment) {
                fragment.onTrimMemory(level)
            }
        }
    }

    /**
     * 是否需要强制升级
     *
     * @return true：是
     */
    private fun isForceUpgrade(): Boolean {
        val upgradeStrategy = UpgradeManager.getInstance().strategy
        // A null strategy or a missing key gives null, so only the exact string "1" counts as a
        // forced upgrade.
        val forceUpdate = upgradeStrategy?.extra?.get("force_update")
        return "1" == forceUpdate
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Configuration changes are passed to EventCollector for reporting.
        EventCollector.getInstance().onActivityConfigurationChanged(this, newConfig)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // EventCollector sees each touch before dispatch and again after it with the dispatch
        // result; the last two flags mark the before and after calls.
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        val dispatchTouchEvent = super.dispatchTouchEvent(ev)
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, dispatchTouchEvent, false);
        return dispatchTouchEvent
    }
}
