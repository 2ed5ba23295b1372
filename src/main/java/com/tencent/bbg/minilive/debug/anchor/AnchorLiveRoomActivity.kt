/*
 * Debug screen that runs an anchor live room for the room id passed in the intent. onCreate
 * creates the room session and its TRTC room, preview and media services, starts the camera
 * preview once the video container is laid out, builds the UI modules and then enters the room.
 * When entry succeeds, every listener in mListeners is notified and the stream is pushed through
 * the TRTC room service using values taken from LiveInfo. mListeners is shared by several paths:
 * root taps call hideView on each listener, room entry calls onAnchorEnterRoom, and onDestroy
 * calls destroy and then clears the list before the session is exited and destroyed.
 */
package com.tencent.bbg.minilive.debug.anchor

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.tencent.bbg.minilive.R
import com.tencent.bbg.minilive.debug.anchor.module.live.AnchorAdminModule
import com.tencent.bbg.minilive.debug.anchor.module.live.AnchorDanmakuModule
import com.tencent.bbg.minilive.debug.anchor.module.live.AnchorLinkMicModule
import com.tencent.bbg.minilive.debug.anchor.module.live.AnchorMagicModule
import com.tencent.bbg.minilive.debug.anchor.module.live.AnchorModule
import com.tencent.bbg.minilive.debug.anchor.module.live.AnchorSwitchCameraModule
import com.tencent.bbg.minilive.debug.anchor.module.live.AnchorTAVStickerPreviewModule
import com.tencent.bbg.minilive.debug.anchor.module.live.AnchorTopUserModule
import com.tencent.bbg.minilive.debug.anchor.module.live.AnchorVideoDefinitionModule
import com.tencent.bbg.minilive.debug.anchor.module.live.chatroom.AnchorChatRoomModule
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService
import com.tencent.falco.base.libapi.toast.ToastInterface
import com.tencent.ilive.minicore.RoomSession
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.ilivesdk.roomservice_interface.EnterExitRoomCallback
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface
import com.tencent.ilivesdk.roomservice_interface.model.EnterRoomInfo
import com.tencent.ilivesdk.roomservice_interface.model.LiveInfo
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCMediaRequestInfo
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCMediaServiceInterface
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCPreviewServiceInterface
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlInitConfig
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomServiceInterface
import com.tencent.qqlive.module.videoreport.collect.EventCollector

class AnchorLiveRoomActivity : AppCompatActivity() {

    private var mContext: Context? = null
    private var mToast: ToastInterface? = null
    private var mRoomSession: RoomSession? = null
    private var mTRTCRoomService: TRTCRoomCtrlServiceInterface? = null
    private var mTRTCPreviewService: TRTCPreviewServiceInterface? = null
    private var mRoomService: RoomServiceInterface? = null
    private var mTRTCMediaService: TRTCMediaServiceInterface? = null
    private var mVideoView: FrameLayout? = null
    private var mIsScreenCapture = false
    private var mAnchorModule: AnchorModule? = null
    private var mAnchorTopUserModule: AnchorTopUserModule? = null
    private var mAnchorDanmakuModule: AnchorDanmakuModule? = null
    private var mAnchorVideoDefinitionModule: AnchorVideoDefinitionModule? = null
    private var mAnchorMagicModule: AnchorMagicModule? = null
    private var mAnchorSwitchCameraModule: AnchorSwitchCameraModule? = null
    private var mAnchorAdminModule: AnchorAdminModule? = null
    private var mAnchorLinkMicModule: AnchorLinkMicModule? = null
    private var mAnchorTAVStickerPreviewModule: AnchorTAVStickerPreviewModule? = null
    private var anchorChatRoomModule: AnchorChatRoomModule? = null

    private var operateMoreLayout: LinearLayout? = null
    private var panelOperateButton: Button? = null
    /**
     * Tracks whether right_more_operation is visible; the open_close_operate_btn click handler
     * flips it.
     */
    private var isPanelOpen = true
    /**
     * 进入房间的监听
     */
    private val mListeners = ArrayList<OnAnchorEnterRoomListener>()
    companion object{
        private const val TAG = "AnchorLiveRoomActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the display awake for the whole time the anchor is live.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        // Window features must be requested before any content is added, so this call comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.anchor_live_room)
        // A missing extra defaults to 0, and any value of 0 or less finishes the activity before
        // any service or listener is created.
        val roomid = this.intent.getLongExtra("roomid",0)
        if (roomid<=0){
            finish()
            return
        }

        val mRoot = findViewById<ViewGroup>(R.id.container)
        // Tapping the background asks each registered listener to hide its view.
        mRoot.setOnClickListener {
            hidePanel()
            EventCollector.getInstance().onViewClicked(it)
        }
        mVideoView = findViewById<FrameLayout>(R.id.anchor_video_view)
        mContext = this
        // The services are read from the new session in order; initRoomCtrl has to run before
        // roomCtrlService is read, and the !! calls throw if the session cannot provide a service.
        mRoomSession = MiniSDK.createAnchorRoomSession(roomid)
        mTRTCMediaService = mRoomSession?.getService(TRTCMediaServiceInterface::class.java)
        val roomService = mRoomSession?.getService(TRTCRoomServiceInterface::class.java)
        roomService!!.initRoomCtrl(roomid,TRTCRoomCtrlInitConfig(true, false))
        mTRTCRoomService = roomService.roomCtrlService
        mTRTCPreviewService = mTRTCMediaService!!.previewService
        mToast = MiniSDK.getService(ToastInterface::class.java)
        // Preview starts only after the first global layout, so the container has its real size;
        // the listener then removes itself, so setPreviewContainer and startPreview run once.
        if (null != mVideoView && null != mVideoView!!.getViewTreeObserver()) {
            mVideoView!!.getViewTreeObserver()
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        mTRTCPreviewService?.setPreviewContainer(mVideoView)
                        mTRTCPreviewService?.startPreview()
                        if (null != mVideoView && null != mVideoView!!.getViewTreeObserver()) {
                            mVideoView!!.viewTreeObserver
                                .removeOnGlobalLayoutListener(this)
                        }
                    }
                })
        }
        // DefaultPlayerStatusNotify ignores every player callback, and the stuck-playback listener
        // is an empty lambda, so neither produces any reaction here.
        mTRTCRoomService?.init(this, DefaultPlayerStatusNotify())
        mTRTCRoomService?.setCatonListener { }


        // The module layout is added to root before the modules are built. Entering the room comes
        // last, so the listeners are already in mListeners before any success callback notifies
        // them.
        initModulesView(mRoot)
        initModules(this,mRoot)
        anchorEnterRoom()
    }

    private fun hidePanel(){
        mListeners.forEach { it.hideView() }
    }

    /**
     * Only five of the ten modules go into mListeners: AnchorModule, top user, video definition,
     * admin and chat room. The others get enter-room, hideView and destroy calls from this
     * activity only if they register through registerListener.
     */
    private fun initModules(activity: AnchorLiveRoomActivity,root: ViewGroup){
        mAnchorModule = AnchorModule(activity,root)
        mAnchorTopUserModule = AnchorTopUserModule(activity, root)
        mAnchorDanmakuModule = AnchorDanmakuModule(activity, root)
        mAnchorVideoDefinitionModule = AnchorVideoDefinitionModule(activity, root)
        mAnchorMagicModule = AnchorMagicModule(activity, root)
        mAnchorSwitchCameraModule = AnchorSwitchCameraModule(activity, root)
        mAnchorAdminModule = AnchorAdminModule(activity, root)
        mAnchorLinkMicModule = AnchorLinkMicModule(activity, root)
        mAnchorTAVStickerPreviewModule = AnchorTAVStickerPreviewModule(activity,root)
        anchorChatRoomModule = AnchorChatRoomModule(activity,root)

        mListeners.add(mAnchorModule!!)
        mListeners.add(mAnchorTopUserModule!!)
        mListeners.add(mAnchorVideoDefinitionModule!!)
        mListeners.add(mAnchorAdminModule!!)
        mListeners.add(anchorChatRoomModule!!)
    }
    private fun initModulesView(root: ViewGroup){
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Because the layout is inflated with no parent, its root layout params are dropped, so
        // explicit MATCH_PARENT params are passed to addView.
        val view = layoutInflater.inflate(R.layout.anchor_live_normal_module_layout, null) as ViewGroup
        root.addView(view,params)
        operateMoreLayout = view.findViewById(R.id.right_more_operation)

        // The button is looked up from root rather than from the inflated view, so it is found
        // anywhere in the hierarchy, including inside the inflated layout.
        panelOperateButton = root.findViewById(R.id.open_close_operate_btn)
        panelOperateButton!!.setOnClickListener {
            if (isPanelOpen){
                panelOperateButton!!.text = "展开"
                operateMoreLayout!!.visibility = View.GONE
                isPanelOpen = false
            }else{
                panelOperateButton!!.text = "收起"
                operateMoreLayout!!.visibility = View.VISIBLE
                isPanelOpen = true
            }
            EventCollector.getInstance().onViewClicked(it)
        }
    }

    /**
     * program_id and source stay null when those extras are missing. RoomServiceInterface is
     * fetched only after a successful entry, and listeners are notified before streaming starts. A
     * failure only shows a toast, and the activity stays open.
     */
    private fun anchorEnterRoom() {
        val enterRoomInfo = EnterRoomInfo()
        enterRoomInfo.roomId = this.intent.getLongExtra("roomid",0)
        enterRoomInfo.source = this.intent.getStringExtra("source")
        enterRoomInfo.programId = this.intent.getStringExtra("program_id")
        enterRoomInfo.machine = MiniSDK.getService(AppGeneralInfoService::class.java).deviceID
        this.mRoomSession!!.enterRoom(enterRoomInfo, object : EnterExitRoomCallback {
            override fun onSuccess() {
                mRoomService =
                    mRoomSession!!.getService(RoomServiceInterface::class.java)
                val liveInfo = mRoomService!!.liveInfo
                notifyAnchorEnterRoom()
                startLiveStreaming(liveInfo)
            }

            override fun onFail(failCode: Int, errMsg: String) {
                mToast!!.showToast("进房失败：$errMsg")
            }
        })
    }

    /**
     * Copies the anchor, room, media and RTC fields from LiveInfo into the request. Inside apply,
     * roomId refers to the request field that was just set, so subRoomId gets the same room id.
     * When screen capture is on, the source is enabled before enterRoom and capture is started
     * after it.
     */
    private fun startLiveStreaming(liveInfo: LiveInfo) {
        if (mIsScreenCapture) {
            enableScreenSource()
        }
        val mediaRequestInfo = TRTCMediaRequestInfo().apply {
            anchorUin = liveInfo.anchorInfo.uid
            roomId = liveInfo.roomInfo.roomId
            subRoomId = roomId
            mRoomType = liveInfo.roomInfo.roomType
            roomSig = liveInfo.mediaInfo.sig
            mIsFreeFlow = liveInfo.roomInfo.isFreeFlow
            mFreeFlowSig = liveInfo.roomInfo.freeFlowSig
            mSwitchRoom = false
            mContentType = liveInfo.roomInfo.mRoomGameType
            mSdkType = 2
            mProgramId = liveInfo.roomInfo.programId
            rtcUserSig = liveInfo.rtcInfo.sig
            streamId = liveInfo.rtcInfo.streamId
            bussInfo = liveInfo.rtcInfo.bussInfo
        }
        mTRTCRoomService?.enterRoom(mediaRequestInfo)
        if (mIsScreenCapture) {
            mTRTCRoomService?.screenCapture(false, true)
        }
    }

    /**
     * Each callback gets the toast service again and shows the event name with its message or
     * reason code.
     */
    private fun enableScreenSource() {
        mTRTCRoomService?.enableScreenSource(object :
            TRTCRoomCtrlServiceInterface.TRTCScreenCapListener {
            override fun onScreenCaptureError(errCode: Int, errMsg: String, extraInfo: Bundle) {
                MiniSDK.getService(ToastInterface::class.java)
                    .showToast("onScreenCaptureError: $errMsg")
            }

            override fun onScreenCaptureStarted() {
                MiniSDK.getService(ToastInterface::class.java)
                    .showToast("onScreenCaptureStarted:")
            }

            override fun onScreenCapturePaused(reason: Int) {
                MiniSDK.getService(ToastInterface::class.java)
                    .showToast("onScreenCapturePaused: $reason")
            }

            override fun onScreenCaptureResumed(reason: Int) {
                MiniSDK.getService(ToastInterface::class.java)
                    .showToast("onScreenCaptureResumed: $reason")
            }

            override fun onScreenCaptureStopped(reason: Int) {
                MiniSDK.getService(ToastInterface::class.java)
                    .showToast("onScreenCaptureStopped: $reason")
            }

            override fun onPermissionDeny(errCode: Int, errMsg: String, extraInfo: Bundle) {
                MiniSDK.getService(ToastInterface::class.java)
                    .showToast("onPermissionDeny: $errMsg")
            }

        })
    }

    /**
     * Runs from the enter-room success callback, so each listener receives the session that just
     * entered.
     */
    private fun notifyAnchorEnterRoom() {
        for (listener in mListeners) {
            listener.onAnchorEnterRoom(mRoomSession)
        }
    }

    /**
     * The contains check stops duplicates, so a listener registered twice is still notified only
     * once per event.
     */
    fun registerListener(listener: OnAnchorEnterRoomListener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener)
        }
    }

    /**
     * Preview and network monitoring stop before the rooms are exited. Listeners are destroyed and
     * only then cleared, so none is called again afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        mTRTCPreviewService?.stopPreview()
        // 房间号无效时 onCreate 提前结束，服务未初始化
        mTRTCRoomService?.stopMonitoringNetwork()
        anchorExitRoom()
        for (listener in mListeners) {
            listener.destroy()
        }
        mListeners.clear()
        releaseModules()

    }

    /**
     * Only drops the references; the modules' own cleanup ran through destroy in onDestroy.
     */
    private fun releaseModules() {
        mAnchorModule = null
        mAnchorTopUserModule = null
        mAnchorDanmakuModule = null
        mAnchorVideoDefinitionModule = null
        mAnchorMagicModule = null
        mAnchorSwitchCameraModule = null
        mAnchorAdminModule = null
        mAnchorLinkMicModule = null
        mAnchorTAVStickerPreviewModule = null
    }

    /**
     * The TRTC room is exited before the session. mRoomSession is nulled after being destroyed, so
     * a second call skips the session part.
     */
    private fun anchorExitRoom() {
        mTRTCRoomService?.exitRoom()
        if (mRoomSession != null) {
            mRoomSession!!.exitRoom(null)
            // mRoomSession  使用后手动调用
            MiniSDK.destroyRoomSession(mRoomSession)
            mRoomSession = null
        }
    }

    /**
     * Reports each touch to EventCollector before and after normal dispatch; the second call
     * passes whether the event was handled, and that same result is returned.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, false, true)
        val bind = super.dispatchTouchEvent(ev)
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, bind, false)
        return bind
    }

    /**
     * Forwards the new configuration to EventCollector after the default handling.
     */
    override fun onConfigurationChanged(config: Configuration) {
        super.onConfigurationChanged(config)
        EventCollector.getInstance().onActivityConfigurationChanged(this, config)
    }

}
