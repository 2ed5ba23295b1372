/*
 * Drives the screen where an anchor gets ready before going live: it checks login, asks for
 * runtime permissions one at a time, starts a camera preview through the TRTC media service,
 * applies for a live room and, when the start button is pressed, sends the start-live request and
 * opens AnchorLiveRoomActivity. Control is mostly asynchronous: initTRTCSdk's callback calls
 * initPreview, which calls initPrepareData, whose applyLive callback stores mLiveRoomInfo and sets
 * mAuthInit. startLive reads mAuthInit, mPreviewInit and mLiveRoomInfo, so it only proceeds once
 * both the preview step and the room application have finished. Registered OnLivePreparedListener
 * objects are told when preparation succeeds, when the screen is tapped and when the activity is
 * destroyed.
 */
package com.tencent.bbg.minilive.debug.anchor

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.tencent.bbg.minilive.R
import com.tencent.bbg.minilive.debug.anchor.module.prepare.BeautyFaceModule
import com.tencent.bbg.minilive.debug.anchor.module.prepare.FilterFaceModule
import com.tencent.bbg.minilive.debug.anchor.module.prepare.SwitchCameraModule
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService
import com.tencent.falco.base.libapi.login.LoginServiceInterface
import com.tencent.falco.base.libapi.toast.ToastInterface
import com.tencent.falco.utils.AppInfoUtil
import com.tencent.falco.utils.DeviceInfoUtil
import com.tencent.falco.utils.NetworkUtil
import com.tencent.ilive.dialog.CustomizedDialog
import com.tencent.ilive.dialog.DialogUtil
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface
import com.tencent.ilivesdk.startliveserviceinterface.StartLiveApplyCallback
import com.tencent.ilivesdk.startliveserviceinterface.StartLiveCallback
import com.tencent.ilivesdk.startliveserviceinterface.StartLiveServiceInterface
import com.tencent.ilivesdk.startliveserviceinterface.model.LiveApplyInfo
import com.tencent.ilivesdk.startliveserviceinterface.model.LiveApplyRoomInfo
import com.tencent.ilivesdk.startliveserviceinterface.model.StartLiveInfo
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCMediaServiceInterface
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCPreviewServiceInterface
import com.tencent.qqlive.module.videoreport.collect.EventCollector

/**
 * Holds all preparation state in nullable fields; the services are looked up in onCreate and are
 * not null-checked again in the later steps, which use !! on them.
 */
class PrepareLiveActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "PrepareLiveActivity"

        /**
         * One request code is shared by every permission request; onRequestPermissionsResult tells
         * the results apart by permission name, not by code.
         */
        private const val PERMISSION_REQ_CODE = 10000
    }

    private var mContext: Context? = null

    private var mPreviewView: ViewGroup? = null
    private var mStartLive: Button? = null

    /**
     * mAuthInit becomes true only in the prepare success callback, and mPreviewInit only in
     * initPreview; startLive needs both to be true.
     */
    private var mAuthInit = false
    private var mPreviewInit = false

    /**
     * Each tip dialog field is non-null while its dialog exists; the show methods return early
     * when it is set, and both dialog buttons reset it to null so the dialog can be shown again
     * after a later denial.
     */
    private var audioTipDialog: CustomizedDialog? = null
    private var cameraTipDialog: CustomizedDialog? = null
    private var locationTipDialog: CustomizedDialog? = null
    private var storageTipDialog: CustomizedDialog? = null
    private var phoneStateTipDialog: CustomizedDialog? = null

    //TRTC SDK
    private var mTRTCMediaService: TRTCMediaServiceInterface? = null
    private var mTRTCPreviewService: TRTCPreviewServiceInterface? = null

    //开播通知业务
    private var mStartLiveService: StartLiveServiceInterface? = null
    /**
     * Set from the applyLive success result; requestStartLive and setStartLiveInfo read roomId and
     * programId from it.
     */
    private var mLiveRoomInfo: LiveApplyRoomInfo? = null

    //定义模块
    private var mBeautyFaceModule: BeautyFaceModule? = null

    private var mFilterFaceModule: FilterFaceModule? = null

    private var mSwitchCameraModule: SwitchCameraModule? = null

    /**
     * Starts as an empty list and becomes null only in onDestroy; hide and registerListener
     * dereference it with !!, so they must run before onDestroy.
     */
    private var mListeners: MutableList<OnLivePreparedListener>? = ArrayList()

    /**
     * Order matters: views and services are set up before the login check, and the permission
     * chain, modules and TRTC start only for a logged-in, non-guest user.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        /**
         * 在主播开播前保持屏幕常亮
         */
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The keep-screen-on flag is added to the window before super.onCreate, so it holds for
        // the whole time this screen is open.
        super.onCreate(savedInstanceState)
        // requestWindowFeature must come before setContentView; Android rejects feature requests
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.anchor_prepare_room)
        mContext = this

        val rootView: ViewGroup = findViewById(R.id.container)
        // A tap on empty space in the root container makes every registered listener hide its
        // view, then reports the click for event collection.
        rootView.setOnClickListener { view ->
            //点屏隐藏所有组件
            hide()
            EventCollector.getInstance().onViewClicked(view)
        }

        mPreviewView = findViewById(R.id.anchor_prepare_view)

        mStartLive = findViewById(R.id.start_live_btn)
        if (mStartLive != null) {
            // The button shows a toast and then calls startLive, which decides by itself whether
            // the request can actually be sent.
            mStartLive!!.setOnClickListener { view ->
                MiniSDK.getService(ToastInterface::class.java).showToast("开始直播", 2)

                startLive()

                EventCollector.getInstance().onViewClicked(view)
            }
        }


        //初始化TRTC SDK
        mTRTCMediaService = MiniSDK.getService(TRTCMediaServiceInterface::class.java)
        mTRTCPreviewService = mTRTCMediaService?.getPreviewService()

        //初始化开播服务
        mStartLiveService = MiniSDK.getService(StartLiveServiceInterface::class.java)

        // Returning here skips checkPermissions, the modules and initTRTCSdk, so a guest or
        // logged-out user never reaches the preview.
        val loginInfo = MiniSDK.getService(LoginServiceInterface::class.java)
        if(loginInfo.loginInfo == null || loginInfo.isGuest){
            MiniSDK.getService(ToastInterface::class.java).showToast("请先登录")
            finish()
            return
        }


        //检查权限
        checkPermissions()

        //初始化模块
        initModulesView(rootView)
        initModules(this, rootView)

        //初始化TRTC SDK,并且在回调中进行初始化数据
        initTRTCSdk()
    }

    /**
     * Asks every registered listener to hide its view; used by the root container's click handler.
     */
    private fun hide() {
        for (listener in mListeners!!) {
            listener.hideView()
        }
    }

    /**
     * Builds the three preparation modules, each given the activity and the root container;
     * releaseModules later clears these references.
     */
    private fun initModules(activity: PrepareLiveActivity, rootView: ViewGroup) {
        mBeautyFaceModule = BeautyFaceModule(activity, rootView)
        mFilterFaceModule = FilterFaceModule(activity, rootView)
        mSwitchCameraModule = SwitchCameraModule(activity, rootView)
    }

    /**
     * The layout is inflated with a null parent, so its size comes from the MATCH_PARENT params
     * passed to addView instead.
     */
    private fun initModulesView(rootView: ViewGroup) {
        val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val view = layoutInflater.inflate(R.layout.anchor_prepare_normal_module_layout, null) as ViewGroup
        rootView.addView(view, lp)
    }

    /**
     * Sends the request only when both flags are set; otherwise the authentication message wins,
     * so if mAuthInit is false the toast is about authentication even when the preview also
     * failed.
     */
    private fun startLive() {
        if (mAuthInit && mPreviewInit) {
            //请求开播
            requestStartLive()
        } else {
            val string = if (!mAuthInit) {
                "主播未认证"
            } else {
                "预览失败"
            }
            MiniSDK.getService(ToastInterface::class.java).showToast(string)
        }
    }

    /**
     * Does nothing and shows nothing when mLiveRoomInfo is null or its roomId is zero or negative;
     * with a valid room it checks the network before building and sending the request.
     */
    private fun requestStartLive() {
        if (mLiveRoomInfo != null) {
            //有roomId信息表示认证成功，可以发起开播请求
            if (mLiveRoomInfo!!.roomId > 0) {
                if (!NetworkUtil.isNetworkAvailable(mContext)) {
                    MiniSDK.getService(ToastInterface::class.java).showToast("当前没有网络连接", true)
                    return
                }
                val startLiveInfo = StartLiveInfo()
                //初始化开播的请求参数
                setStartLiveInfo(startLiveInfo)
                //发起开播请求
                mStartLiveService!!.startLive(startLiveInfo, object : StartLiveCallback {
                    override fun onSuccess() {
                        //开播请求成功
                        gotoAnchorRoom(startLiveInfo)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        // Error code 1012 gets its own message; every other code shows the raw
                        // code and message returned by the service.
                        if(errorCode==1012){
                            MiniSDK.getService(ToastInterface::class.java).showToast("你已在另一台设备开播，请先结束上一场直播，如上场直播因异常情况断播，请稍等2分钟后再试。")
                        }else{
                            MiniSDK.getService(ToastInterface::class.java).showToast("开播失败，请重试 : errorCode = $errorCode, errorMsg = $errorMsg")
                        }
                    }
                })
            }
        }
    }

    /**
     * Passes the room id, source and program id as extras under the keys "roomid", "source" and
     * "program_id", then finishes this screen, which also stops the preview through the overridden
     * finish.
     */
    private fun gotoAnchorRoom(startLiveInfo: StartLiveInfo) {

        val intent = Intent(this, AnchorLiveRoomActivity::class.java)
        intent.putExtra("roomid", startLiveInfo.roomId)
        //开播信息上报
        intent.putExtra("source", startLiveInfo.source)
        intent.putExtra("program_id", startLiveInfo.programId)
        // NEW_TASK together with CLEAR_TOP starts the room activity and clears any activities
        // above an existing instance of it in its task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }


    /**
     * Copies roomId and programId from mLiveRoomInfo and fills the remaining fields with fixed
     * values plus the device ID and model; it relies on requestStartLive having already checked
     * that mLiveRoomInfo is not null.
     */
    private fun setStartLiveInfo(startLiveInfo: StartLiveInfo) {
        startLiveInfo.source = "0"
        startLiveInfo.programId = mLiveRoomInfo!!.programId
        startLiveInfo.roomId = mLiveRoomInfo!!.roomId

        startLiveInfo.logoEdited = false
        startLiveInfo.machine = MiniSDK.getService(AppGeneralInfoService::class.java).getDeviceID()
        startLiveInfo.phoneModel = DeviceInfoUtil.getDeviceModel()
        startLiveInfo.city = "深圳市"
        startLiveInfo.lat = "22.523072"
        startLiveInfo.lng = "113.935174"
        startLiveInfo.isOpenGift = true
        startLiveInfo.roomName = "测试"
    }


    /**
     * The TRTC config string is read from the live config service under "trtc_config", with an
     * empty string as default, and must be set before initTRTC is called.
     */
    private fun initTRTCSdk() {
        val configService = MiniSDK.getService(LiveConfigServiceInterface::class.java)
        //TRTC SDK 配置, 可以从页面业务config获取
        mTRTCMediaService!!.getConfigService()
            .setConfig(configService.getString("trtc_config", ""))

        mTRTCMediaService!!.initTRTC(object : TRTCMediaServiceInterface.TRTCInitCallback {

            /**
             * 初始化回调
             */
            override fun onInitComplete() {
                //初始化预览
                initPreview()
            }

            /**
             * 初始化发生错误
             */
            override fun onInitError(result: Int) {
                // On an init error only a toast is shown, so the preview, the room application and
                // mAuthInit are never reached and startLive keeps refusing.
                MiniSDK.getService(ToastInterface::class.java)
                    .showToast("初始化TRTC失败 result code = $result")
            }
        }, true)
    }

    /**
     * The flag guard attaches the preview container and starts the preview only once, while
     * initPrepareData runs every time this method is called.
     */
    private fun initPreview() {
        if (!mPreviewInit) {
            mTRTCPreviewService!!.setPreviewContainer(mPreviewView)
            mTRTCPreviewService!!.startPreview()
            mPreviewInit = true
        }

        //初始化开播所需的准备数据，然后在该预览上先展示主播的业务
        initPrepareData()

    }

    /**
     * Maps the three prepare outcomes to UI: success sets mAuthInit and notifies listeners,
     * failure shows a one-button dialog, and authentication-required shows a two-button dialog.
     */
    private fun initPrepareData() {

        startLivePrepare(object : StartLivePrepareCallback {
            override fun onSuccess(notify: String?) {
                MiniSDK.getService(ToastInterface::class.java).showToast("开播准备成功", 2)
                //准备信息初始化成功，可以发起开播信息请求了
                mAuthInit = true
                notifyPreparedSuccess()
            }

            // Pressing the single button finishes the activity, so a failed room application ends
            // this screen.
            override fun onFail(errCode: Int, errMsg: String?) {
                DialogUtil.createOneBtnDialog(mContext, null, errMsg, "好的") { dialog1, _ ->
                    finish()
                }.show(supportFragmentManager, "")
            }

            // Both buttons dismiss the dialog and go back; setAutoDismiss(false) leaves dismissal
            // to these handlers.
            override fun onAuth() {
                if (mContext != null) {
                    val d = DialogUtil.createDialog(mContext, "", "完成主播认证后才可以进行直播", "取消", "去认证", { dialog, btn ->
                        dialog.dismiss()
                        (mContext as Activity).onBackPressed()
                    }, { dialog, btn ->
                        dialog.dismiss()
                        (mContext as Activity).onBackPressed()
                    })
                    d.setAutoDismiss(false)
                    d.show(supportFragmentManager, "authDialog")
                }
            }
        })
    }

    /**
     * Tells every registered listener that preparation succeeded; the null check covers a callback
     * arriving after onDestroy.
     */
    private fun notifyPreparedSuccess() {
        if (mListeners != null) {
            for (listener in mListeners!!) {
                listener.onPrepared()
            }
        }
    }

    /**
     * A listener that is already registered is not added again, so each listener is notified once
     * per event.
     */
    fun registerListener(listener: OnLivePreparedListener) {
        if (!mListeners!!.contains(listener)) {
            mListeners!!.add(listener)
        }
    }

    /**
     * Callback for startLivePrepare: onSuccess gets the room's prepare notice, onFail the error
     * code and message, and onAuth is used for error code 1004.
     */
    interface StartLivePrepareCallback {
        fun onSuccess(notify: String?)
        fun onFail(errCode: Int, errMsg: String?)
        fun onAuth()
    }

    /**
     * Applies for a room with roomType 0 and the device ID; on success mLiveRoomInfo is stored
     * before the callback runs, so it is already set when mAuthInit becomes true.
     */
    fun startLivePrepare(callback: StartLivePrepareCallback?) {
        val liveApplyInfo = LiveApplyInfo()
        liveApplyInfo.roomType = 0 //直播间类型
        liveApplyInfo.machine = MiniSDK.getService(AppGeneralInfoService::class.java).getDeviceID()
        mStartLiveService!!.applyLive(liveApplyInfo, object : StartLiveApplyCallback {
            override fun onSuccess(liveApplyRoomInfo: LiveApplyRoomInfo) {
                //认证成功
                mLiveRoomInfo = liveApplyRoomInfo
                callback?.onSuccess(liveApplyRoomInfo.roomPrepareNotify)


                if (liveApplyRoomInfo.continueLiveStatus > 0) {
                    // 断推状态暂不处理
                }
            }

            // With a null callback a failure is ignored; otherwise code 1004 goes to onAuth and
            // every other code to onFail.
            override fun onFail(errorCode: Int, errorMsg: String) {
                if (callback != null) {
                    if (errorCode == 1004) {
                        callback.onAuth()
                    } else {
                        callback.onFail(errorCode, errorMsg)
                    }
                }
            }
        })
    }

    /**
     * The checks form a chain: camera, then audio, then storage, then read phone state; each step
     * moves to the next only when its permission is already granted.
     */
    private fun checkPermissions() {
        checkCameraPermission()
    }

    /**
     * When the user has denied before, shouldShowRequestPermissionRationale is true and an
     * explanation dialog is shown instead of asking the system again.
     */
    private fun checkLocationPermission() {
        if (locationTipDialog != null && locationTipDialog!!.isVisible) {
            return
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                showLocationPermissionDenyDialog()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), PERMISSION_REQ_CODE)
            }
        }
    }

    /**
     * Unlike the camera and audio checks, a missing storage permission is always requested
     * directly, with no explanation dialog first.
     */
    private fun checkStoragePermission() {
        if (storageTipDialog != null && storageTipDialog!!.isVisible) {
            return
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSION_REQ_CODE)
        } else {
            checkReadPhoneStatePermission()
        }
    }

    private fun checkReadPhoneStatePermission() {
    }

    /**
     * Returns early while the audio dialog is visible, so repeated calls do not stack requests on
     * top of it.
     */
    private fun checkAudioPermission() {
        if (audioTipDialog != null && audioTipDialog!!.isVisible) {
            return
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                showAudioPermissionDenyDialog()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), PERMISSION_REQ_CODE)
            }
        } else {
            //检查存储权限
            checkStoragePermission()
        }
    }

    /**
     * First link of the chain; when the camera is already granted it moves straight on to the
     * audio check.
     */
    private fun checkCameraPermission() {
        if (cameraTipDialog != null && cameraTipDialog!!.isVisible) {
            return
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                showCameraPermissionDenyDialog()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), PERMISSION_REQ_CODE)
            }
        } else {
            checkAudioPermission()
        }
    }

    /**
     * A non-null field means the dialog already exists, so a second call does nothing; the
     * settings button opens the app's system settings page.
     */
    private fun showStoragePermissionDenyDialog() {
        if (storageTipDialog != null) {
            return
        }
        storageTipDialog = DialogUtil.createDialog(this, "", AppInfoUtil.getAppName(this) + "开播需要存储权限", "取消", "去设置", { dialog, btn ->
            dialog.dismiss()
            storageTipDialog = null
        }, { dialog, btn ->
            dialog.dismiss()
            AppInfoUtil.jumpAppSettings(this@PrepareLiveActivity)
            storageTipDialog = null
        }, false)
        if (storageTipDialog != null) {
            storageTipDialog!!.show(supportFragmentManager, "")
        }
    }

    private fun showReadPhoneStateDenyDialog() {
        if (phoneStateTipDialog != null) {
            return
        }
        phoneStateTipDialog = DialogUtil.createDialog(this, "", AppInfoUtil.getAppName(this) + "开播需要手机状态权限", "取消", "去设置", { dialog, btn ->
            dialog.dismiss()
            phoneStateTipDialog = null
        }, { dialog, btn ->
            dialog.dismiss()
            AppInfoUtil.jumpAppSettings(this@PrepareLiveActivity)
            phoneStateTipDialog = null
        }, false)
        if (phoneStateTipDialog != null) {
            phoneStateTipDialog!!.show(supportFragmentManager, "")
        }
    }

    /**
     * Built like the other tip dialogs, but without the trailing boolean argument that the others
     * pass to createDialog.
     */
    private fun showLocationPermissionDenyDialog() {
        if (locationTipDialog != null) {
            return
        }
        locationTipDialog = DialogUtil.createDialog(this, "", AppInfoUtil.getAppName(this) + "需要有定位权限才可以获取你的位置", "取消", "去设置", { dialog, btn ->
            dialog.dismiss()
            locationTipDialog = null
        }, { dialog, btn ->
            dialog.dismiss()
            AppInfoUtil.jumpAppSettings(this@PrepareLiveActivity)
            locationTipDialog = null
        })
        if (locationTipDialog != null) {
            locationTipDialog!!.show(supportFragmentManager, "")
        }
    }

    private fun showCameraPermissionDenyDialog() {
        if (cameraTipDialog != null) {
            return
        }
        cameraTipDialog = DialogUtil.createDialog(this, "", AppInfoUtil.getAppName(this) + "需要有摄像头权限才可以获取你的图像", "取消", "去设置", { dialog, btn ->
            dialog.dismiss()
            cameraTipDialog = null
        }, { dialog, btn ->
            dialog.dismiss()
            AppInfoUtil.jumpAppSettings(this@PrepareLiveActivity)
            cameraTipDialog = null
        }, false)
        if (cameraTipDialog != null) {
            cameraTipDialog!!.show(supportFragmentManager, "")
        }
    }

    private fun showAudioPermissionDenyDialog() {
        if (audioTipDialog != null) {
            return
        }
        audioTipDialog = DialogUtil.createDialog(this, "", AppInfoUtil.getAppName(this) + "需要有麦克风权限才可以获取你的声音", "取消", "去设置", { dialog, btn ->
            dialog.dismiss()
            audioTipDialog = null
        }, { dialog, btn ->
            dialog.dismiss()
            AppInfoUtil.jumpAppSettings(this@PrepareLiveActivity)
            audioTipDialog = null
        }, false)
        if (audioTipDialog != null) {
            audioTipDialog!!.show(supportFragmentManager, "")
        }
    }

    /**
     * Walks the permissions with index i into the parallel grantResults array; a denial shows the
     * matching tip dialog, and a grant dismisses it and reruns the check, which now passes and
     * advances the chain. Example: the camera is granted, checkCameraPermission sees it granted
     * and calls checkAudioPermission, which requests audio.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQ_CODE) {
            if (permissions.isNotEmpty() && grantResults.isNotEmpty()) {
                var i = 0
                for (permission in permissions) {
                    if (Manifest.permission.ACCESS_FINE_LOCATION == permission) {
                        // The size test keeps index i from running past grantResults when that
                        // array is shorter than permissions.
                        if (grantResults.size > i) {
                            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                                if (locationTipDialog != null) {
                                    locationTipDialog?.dismiss()
                                }
                            } else {
                                showLocationPermissionDenyDialog()
                            }
                        }
                    } else if (Manifest.permission.CAMERA == permission) {
                        if (grantResults.size > i) {
                            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                showCameraPermissionDenyDialog()
                            } else {
                                if (cameraTipDialog != null) {
                                    cameraTipDialog?.dismiss()
                                }
                                checkCameraPermission()
                            }
                        }
                    } else if (Manifest.permission.RECORD_AUDIO == permission) {
                        if (grantResults.size > i) {
                            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                showAudioPermissionDenyDialog()
                            } else {
                                if (audioTipDialog != null) {
                                    audioTipDialog?.dismiss()
                                }
                                checkAudioPermission()
                            }
                        }
                    } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE == permission) {
                        if (grantResults.size > i) {
                            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                showStoragePermissionDenyDialog()
                            } else {
                                if (storageTipDialog != null) {
                                    storageTipDialog?.dismiss()
                                }
                                checkStoragePermission()
                            }
                        }
                    } else if (Manifest.permission.READ_PHONE_STATE == permission) {
                        if (grantResults.size > i) {
                            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                showReadPhoneStateDenyDialog()
                            } else {
                                if (storageTipDialog != null) {
                                    storageTipDialog?.dismiss()
                                }
                                checkReadPhoneStatePermission()
                            }
                        }
                    }
                    i++
                }
            }
        }
    }

    /**
     * Stops the preview after super.finish, so every path that finishes this screen, including the
     * switch to the live room, ends the preview.
     */
    override fun finish() {
        super.finish()
        if (mTRTCPreviewService != null) {
            mTRTCPreviewService?.stopPreview()
        }
    }

    /**
     * Each listener's destroy is called before the list is cleared and set to null, which is how
     * later notify calls know to skip it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mListeners != null) {
            for (listener in mListeners!!) {
                listener.destroy()
            }
            mListeners!!.clear()
            mListeners = null
        }

        releaseModules()
    }

    /**
     * Only drops the module references; nothing else is released on the modules here.
     */
    private fun releaseModules() {
        mBeautyFaceModule = null
        mFilterFaceModule = null
        mSwitchCameraModule = null
    }

    /**
     * Reports the touch twice, before dispatch and after dispatch with its result, so the
     * collector sees whether a view consumed the event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, false, true)

        val result = super.dispatchTouchEvent(ev)

        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, result, false)

        return result
    }

    /**
     * Forwards configuration changes to the event collector after the normal handling.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        EventCollector.getInstance().onActivityConfigurationChanged(this, newConfig)
    }
}
