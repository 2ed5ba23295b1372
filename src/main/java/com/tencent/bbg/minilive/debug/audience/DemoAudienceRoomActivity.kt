/*
 * Runs the audience side of a live room: onCreate inflates the layout, builds every feature module
 * on one shared root view, then enters the room whose id comes from the "roomId" intent extra.
 * When entry succeeds, the room session's admin status and the entry result go to each
 * OnEnterRoomListener in mListeners, and then the player is built and prepared. When entry fails,
 * the listeners are told, a toast is shown and the activity finishes. Player callbacks in
 * defaultStatusListener start, pause and resume playback and show a single "live closed" dialog.
 * onDestroy releases the player, the session and the listeners in that order.
 */
package com.tencent.bbg.minilive.debug.audience

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.tencent.bbg.minilive.R
import com.tencent.bbg.minilive.debug.audience.module.AudAdminModule
import com.tencent.bbg.minilive.debug.audience.module.AudAnchorModule
import com.tencent.bbg.minilive.debug.audience.module.AudGiftModule
import com.tencent.bbg.minilive.debug.audience.module.AudLikeModule
import com.tencent.bbg.minilive.debug.audience.module.AudSupervisionModule
import com.tencent.bbg.minilive.debug.audience.module.AudVideoDefinitionModule
import com.tencent.bbg.minilive.debug.audience.module.DanmakuModule
import com.tencent.bbg.minilive.debug.audience.module.TopUserModule
import com.tencent.bbg.minilive.debug.audience.module.chatroom.AudienceChatRoomModule
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService
import com.tencent.falco.base.libapi.toast.ToastInterface
import com.tencent.ilive.dialog.DialogUtil
import com.tencent.ilive.minicore.RoomSession
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.ilivesdk.avplayerbuilderservice_interface.AVPlayerBuilderServiceInterface
import com.tencent.ilivesdk.avplayerservice_interface.AVPlayerServiceInterface
import com.tencent.ilivesdk.avplayerservice_interface.PlayerAudioFrameBuffer
import com.tencent.ilivesdk.avplayerservice_interface.PlayerParams
import com.tencent.ilivesdk.avplayerservice_interface.PlayerStatusListener
import com.tencent.ilivesdk.avpreloadservice_interface.AVPreloadTaskInterface
import com.tencent.ilivesdk.roomservice_interface.EnterExitRoomCallback
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface
import com.tencent.ilivesdk.roomservice_interface.model.EnterRoomInfo
import com.tencent.ilivesdk.roomservice_interface.model.LiveWatchMediaInfo
import com.tencent.ilivesdk.supervisionservice_interface.SupervisionServiceInterface
import com.tencent.qqlive.module.videoreport.collect.EventCollector

/**
 * 观众-直播间页面
 */
class DemoAudienceRoomActivity : AppCompatActivity() {

    /**
     * Created in enterRoom and used to look up room services; onDestroy exits the room, destroys
     * the session and sets this back to null.
     */
    private var mRoomSession: RoomSession? = null

    // 直播间容器
    private var mRootLayout: ViewGroup? = null

    // 频道头像等业务模块
    private var mAudAnchorModule: AudAnchorModule? = null

    // 管理员，用户列表管理
    private var mAudAdminModule: AudAdminModule? = null

    /**
     * Constructed first in initModules and set to null in releaseModules; nothing else here reads
     * it.
     */
    private var mAudSupervisionModule: AudSupervisionModule? = null

    // 礼物面板和礼物动效展示
    private var mAudGiftModule: AudGiftModule? = null

    // 点赞效果
    private var mAudLikeModule: AudLikeModule? = null

    // 清晰度设置业务模块
    private var mAudDefinition: AudVideoDefinitionModule? = null

    private var mDanmakuModule: DanmakuModule? = null

    private var mTopUserModule: TopUserModule? = null

    /**
     * Stays null until initPlayer runs after a successful room entry; the status listener that
     * calls it is attached only in preparePlayer, once this is set.
     */
    private var mPlayer: AVPlayerServiceInterface? = null

    // 图文视频模块
    private var mChatVideoModule: AudienceChatRoomModule? = null

    /**
     * Host view handed to the player's init in initPlayer.
     */
    private var mVideoView: FrameLayout? = null

    /**
     * Set to true right after preparePlay, and set to false by onSurfaceCreated, onPlayCompleted
     * and onError; onReadyCompleted calls startPlay only while it is false.
     */
    var intentPlayVideo = false

    private var operateMoreLayout: LinearLayout? = null
    private var panelOperateButton: Button? = null

    /**
     * Broadcast list for room events; in this file only the chat room module is added to it, in
     * initModules. onDestroy clears it and sets it to null.
     */
    private var mListeners: MutableList<OnEnterRoomListener>? = ArrayList()

    /**
     * The keep-screen-on flag is set before super.onCreate, and the title is removed before
     * setContentView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 常亮屏幕
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        // Window features must be requested before content is set, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.audience_room_layout)

        // 设置播放view
        mRootLayout = findViewById(R.id.container) as ViewGroup
        // Adds the inflated module layout to the container before the modules are constructed on
        // that same root view.
        initModuleView(mRootLayout!!)
        mVideoView = findViewById(R.id.audience_video_view)
        mVideoView?.setBackgroundResource(R.color.video_view_background)


        // 初始化各个模块
        initModules(this, mRootLayout!!)

        // 进入房间
        enterRoom()
        // A tap on the bare container asks every listener to hide its view, then reports the click
        // to EventCollector.
        mRootLayout?.setOnClickListener { event: View? ->
            hidePanel()
            EventCollector.getInstance().onViewClicked(event)
        }

    }

    private fun hidePanel() {
        for (listener: OnEnterRoomListener in mListeners!!) {
            listener.hideView()
        }
    }

    /**
     * Starts true, so the first tap on the toggle button collapses the extra-operations panel.
     */
    private var isPanelOpen = true

    private fun initModuleView(rootView: ViewGroup) {
        // Fills the container in both width and height.
        val adminParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Inflated with no parent, so it is attached explicitly with the params above on the next
        // line.
        val normalModuleLayout = layoutInflater.inflate(R.layout.audience_normal_module_layout, null) as ViewGroup
        rootView.addView(normalModuleLayout, adminParams)

        operateMoreLayout = normalModuleLayout.findViewById(R.id.right_more_operation)
        // Looked up on the root after the module layout was added, so the search also covers the
        // inflated views.
        panelOperateButton = rootView.findViewById(R.id.open_close_operate_btn)
        // Each tap flips the panel: when open, the label changes to "展开" and the panel becomes
        // GONE (taking up no space); when closed, the label changes to "收起" and the panel becomes
        // VISIBLE again.
        panelOperateButton?.setOnClickListener { v: View ->
            if (isPanelOpen) {
                panelOperateButton!!.text = "展开"
                operateMoreLayout!!.visibility = View.GONE
                isPanelOpen = false
            } else {
                panelOperateButton!!.text = "收起"
                operateMoreLayout!!.visibility = View.VISIBLE
                isPanelOpen = true
            }
            EventCollector.getInstance().onViewClicked(v)
        }


    }

    /**
     * Every module receives the same activity and root view; only the chat room module is
     * registered for room events here, and the others are just kept as fields.
     */
    private fun initModules(activity: DemoAudienceRoomActivity, rootView: ViewGroup) {
        mAudSupervisionModule = AudSupervisionModule(activity, rootView)
        // 频道头像模块
        mAudAnchorModule = AudAnchorModule(activity, rootView)
        // top排行榜头像
        mTopUserModule = TopUserModule(activity, rootView)
        // 清晰度设置模块
        mAudDefinition = AudVideoDefinitionModule(activity, rootView)
        // 发弹幕模块
        mDanmakuModule = DanmakuModule(activity, rootView)
        // 点赞效果模块
        mAudLikeModule = AudLikeModule(activity, rootView)
        // 送礼模块
        mAudGiftModule = AudGiftModule(activity, rootView)

        // 管理员模块
        mAudAdminModule = AudAdminModule(activity, rootView)
        // 消息模块
        mChatVideoModule = AudienceChatRoomModule(activity, rootView)
        // The chat module therefore receives entry, admin, hide and destroy events.
        mListeners!!.add(mChatVideoModule!!)

    }

    /**
     * Listeners already in the list (by equals) are skipped, so each one is notified once per
     * event.
     */
    fun registerListener(listener: OnEnterRoomListener) {
        if (mListeners!!.contains(listener)) {
            return
        }
        mListeners!!.add(listener)
    }

    /**
     * Removing a listener that is not in the list leaves it unchanged.
     */
    fun removeListener(listener: OnEnterRoomListener) {
        mListeners!!.remove(listener)
    }

    private fun enterRoom() {
        // A missing extra gives room id 0, which is still used to create the session.
        val roomId = intent.getLongExtra("roomId", 0)
        // 创建房间session
        mRoomSession = MiniSDK.createAudRoomSession(roomId)
        val info = EnterRoomInfo()
        info.roomId = roomId
        info.isLiteSdk = false
        info.source = "demo"
        info.roomType = 0
        // The device ID from the app's general-info service is sent as the machine field.
        val deviceID = MiniSDK.getService(AppGeneralInfoService::class.java).deviceID
        info.machine = deviceID
        // The three accepted formats are sent in this order: OPENSDK, RTMP, FLV.
        info.videoFormat = arrayOf(
            EnterRoomInfo.VideoFormat.OPENSDK.value,
            EnterRoomInfo.VideoFormat.RTMP.value,
            EnterRoomInfo.VideoFormat.FLV.value
        )
        // 请求进房
        mRoomSession?.enterRoom(info, object : EnterExitRoomCallback {
            // Order matters: the admin-status listener is registered and the modules get the
            // session before the player is built.
            override fun onSuccess() {
                notifyAdminHandle(mRoomSession)
                notifyEnterRoomSuccess(mRoomSession)
                initPlayer()
            }

            // After finish, onDestroy still exits the room and destroys the session.
            override fun onFail(failCode: Int, errMsg: String) {
                MiniSDK.getService(ToastInterface::class.java).showToast("enter room failed")
                notifyEnterRoomFailed()
                this@DemoAudienceRoomActivity.finish()
            }
        })
    }


    private fun notifyAdminHandle(roomSession: RoomSession?) {
        // Returns without doing anything when the session offers no supervision service; otherwise
        // it queries supervision info and forwards only the isAdmin flag to every listener,
        // ignoring the message.
        val behaviorServiceInterface = roomSession!!.getService(SupervisionServiceInterface::class.java) ?: return
        behaviorServiceInterface.querySupervisionInfo()
        behaviorServiceInterface.roomAdminInterface.addAdminStatusListener { isAdmin: Boolean, message: String? ->
            for (listener: OnEnterRoomListener in mListeners!!) {
                listener.onAdminHandle(isAdmin)
            }
        }
    }

    private fun notifyEnterRoomFailed() {
        for (listener: OnEnterRoomListener in mListeners!!) {
            listener.onEnterRoomFailed()
        }
    }

    /**
     * Every listener receives the same session object, in the order they were registered.
     */
    private fun notifyEnterRoomSuccess(roomSession: RoomSession?) {
        for (listener: OnEnterRoomListener in mListeners!!) {
            listener.onEnterSuccess(roomSession)
        }
    }

    /**
     * Returns early when there is no media info; otherwise it stops and resets the player before
     * applying new params.
     */
    private fun preparePlayer(watchMediaInfo: LiveWatchMediaInfo?) {
        watchMediaInfo ?: return
        mPlayer!!.stopPlay()
        mPlayer!!.resetPlayer()
        val param = PlayerParams()
        val url = intent.getStringExtra("play_url")
        // A non-empty "play_url" extra overrides all three qualities: for extra "x", url, url_low
        // and url_high all become "x". A null or empty extra falls back to the room's media URLs.
        if (!TextUtils.isEmpty(url)) {
            param.url = url
            param.url_low = url
            param.url_high = url
        } else {
            param.url = watchMediaInfo.mUrl
            param.url_low = watchMediaInfo.mUrlLow
            param.url_high = watchMediaInfo.mUrlHigh
        }
        param.videoType = 0
        mPlayer!!.setParams(param)
        mPlayer!!.setPlayerSurface()
        // 设置播放器监听
        mPlayer!!.setPlayerStatusListener(defaultStatusListener)
        mPlayer!!.preparePlay()
        intentPlayVideo = true
    }


    /**
     * Returns with no player if the session or builder service is missing. The player is
     * initialised before the room info check, so it can be initialised yet never prepared when
     * enterRoomInfo is null.
     */
    private fun initPlayer() {
        val roomSession = mRoomSession ?: return
        mPlayer = roomSession.getService(AVPlayerBuilderServiceInterface::class.java)
        if (mPlayer == null) {
            return
        }
        mPlayer!!.init(this.applicationContext, mVideoView)
        val roomService = roomSession.getService(RoomServiceInterface::class.java) ?: return
        if (roomService.enterRoomInfo == null) {
            return
        }

        preparePlayer(roomService.liveInfo.watchMediaInfo)
    }

    /**
     * Teardown order: reset the dialog guard, uninit the player, leave and destroy the session,
     * destroy and drop every listener, then release module fields.
     */
    override fun onDestroy() {
        super.onDestroy()
        mIsExitDialogShow = false
        mPlayer?.unInit()
        if (mRoomSession != null) {
            mRoomSession!!.exitRoom(null)
            MiniSDK.destroyRoomSession(mRoomSession)
            mRoomSession = null
        }
        // 回收各个监听者
        if (mListeners != null) {
            for (listener: OnEnterRoomListener in mListeners!!) {
                listener.destroy()
            }
            mListeners!!.clear()
            mListeners = null
        }
        releaseModules()
    }

    /**
     * Only drops the references; none of these modules gets a release call here.
     */
    private fun releaseModules() {
        mAudAnchorModule = null
        mTopUserModule = null
        mAudDefinition = null
        mDanmakuModule = null
        mAudLikeModule = null
        mAudGiftModule = null
        mAudAdminModule = null
        mAudSupervisionModule = null
    }

    // 是否正在显示退出提示框
    private var mIsExitDialogShow = false

    // 播放器状态监听
    private val defaultStatusListener: PlayerStatusListener = object : PlayerStatusListener {
        override fun onAudioFrameBufferOut(buffer: PlayerAudioFrameBuffer?) {
        }

        override fun onVideoSizeChanged(width: Long, height: Long) {
        }

        // Clears the flag so that a later onReadyCompleted can start playback again.
        override fun onPlayCompleted() {
            intentPlayVideo = false
        }

        // Pauses rather than stopping the player, and tells the user with a toast.
        override fun onError(errCode: Int, errMsg: String?) {
            intentPlayVideo = false
            mPlayer!!.pausePlay()
            MiniSDK.getService(ToastInterface::class.java).showToast("player on error")
        }

        override fun onNetworkAnomaly(errorType: Int, errorCode: Int) {
        }

        // Shows a one-button dialog; pressing it finishes the activity, which then runs the
        // onDestroy teardown.
        override fun onPushPlayOver() {
            if (mIsExitDialogShow) {
                return
            }
            mIsExitDialogShow = true
            val dialog = DialogUtil.createOneBtnDialog(this@DemoAudienceRoomActivity, "主播已经关闭直播", "", "好的") { _, _ -> this@DemoAudienceRoomActivity.finish() }
            dialog.show(supportFragmentManager, "")
        }

        override fun onNetworkChanged(netStatus: Int) {
            // Only status 100 pauses; every other status calls resumePlay.
            if (netStatus == 100) {
                mPlayer!!.pausePlay() //断网暂停播放
            } else {
                mPlayer!!.resumePlay() //联网恢复播放
            }
        }

        override fun onSurfaceCreated() {
            intentPlayVideo = false
        }

        override fun onSurfaceDestroyed() {}
        override fun onReadyCompleted() {
            // With the flag set by preparePlayer still true, readiness does not start playback;
            // onSurfaceCreated must first clear it.
            if (!intentPlayVideo) {
                mPlayer!!.startPlay()
            }
        }

        override fun onPlayResume(reason: Long) {}
        override fun onPlayPause(reason: Long) {}
        override fun onStartBuffer() {}
        override fun onStopBuffer() {}
        override fun onPreloadFirstFrame(avPreloadTaskInterface: AVPreloadTaskInterface?) {}
        override fun onPlayCaton() {}
        override fun onPlayCatonRecover() {}
        override fun onFirstFrameCome() {}
        override fun onVideoSeiInfo(data: ByteArray?) {
        }
    }

    /**
     * Reports the touch to EventCollector before dispatch and again with the real result
     * afterward; the value returned is unchanged from super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, false, true)
        val dispatchTouchEvent = super.dispatchTouchEvent(ev)
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, dispatchTouchEvent, false)
        return dispatchTouchEvent
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forwards the new configuration to EventCollector after the framework has handled it.
        EventCollector.getInstance().onActivityConfigurationChanged(this, newConfig)
    }
}
