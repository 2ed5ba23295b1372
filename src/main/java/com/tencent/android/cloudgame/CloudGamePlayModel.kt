/*
 * A ViewModel for the cloud game play screen. It holds LiveData the screen observes and, while a
 * device is being allocated, watches network changes to toast on disconnect or post one request
 * for the open-Wi-Fi dialog. It also persists the danmu switch in KV storage and wires up the
 * chat, quick voice floating window and gift views. initNetworkService must be called for
 * monitoring to start, and onCleared detaches the dispatcher again. initChatView needs liveRoomId
 * set beforehand, and roomManagerFloatingComponent exists only after initQuickVoiceComponent.
 */
package com.tencent.android.cloudgame

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout

import androidx.activity.ComponentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tencent.android.cloudgame.model.CloudGameLoadResult
import com.tencent.bbg.api.dialog.ICommonDialogClickListener
import com.tencent.bbg.api.dialog.ICommonDialogWrapperType
import com.tencent.bbg.api.dialog.IDialogService
import com.tencent.bbg.api.minilive.floatingwindow.FloatingWindow
import com.tencent.bbg.api.minilive.floatingwindow.FloatingWindowService
import com.tencent.bbg.api.minilive.gift.IGiftService
import com.tencent.bbg.api.minilive.room.IRoomChatService
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.raft.kv.KV
import com.tencent.bbg.raft.network.NetworkStateDispatcher
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkState
import com.tencent.qqlive.modules.vb.networkservice.service.IVBNetworkService
import com.tencent.raft.raftframework.RAFT

import java.util.concurrent.atomic.AtomicBoolean

class CloudGamePlayModel : ViewModel() {
    companion object {
        const val TAG = "CloudGamePlayModel"
        val KEY_SHOW_DANMU = "KEY_SHOW_DANMU"
    }

    /**
     * Resolved on first use, which is the first call to initGift.
     */
    private val giftService by lazy { RAFT.get(IGiftService::class.java) }
    /**
     * The single object handed to the network service in initNetworkService and removed in
     * onCleared; the listener registered on it does the filtering.
     */
    private val networkStateDispatcher = NetworkStateDispatcher()

    val roomChartService: IRoomChatService by lazy { RAFT.get(IRoomChatService::class.java) }
    /**
     * Looked up by a fixed token on first access, normally from initQuickVoiceComponent.
     */
    val quickVoiceFloatingWindow: FloatingWindow by lazy {
        RAFT.get(FloatingWindowService::class.java).getFloatingWindow("floating_token_cloud_game_quick_voice")
    }
    /**
     * Assigned only in initQuickVoiceComponent; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var roomManagerFloatingComponent: RoomManagerFloatingComponent

    /**
     * Set through postValue in the network listener, which is allowed from any thread.
     */
    val cloudGameLoadResultLiveData = MutableLiveData<CloudGameLoadResult>()
    val isDeviceNeedReAllocate = MutableLiveData<Boolean>()
    val showCountDownAnimation = MutableLiveData<Boolean>()
    val showOpenWifiDialog = MutableLiveData<Boolean>()

    //是否在分配设备
    var allocatingDevice = AtomicBoolean(false)
    /**
     * Starts true and is flipped to false by the first non-Wi-Fi, non-disconnect state seen during
     * allocation; nothing in this class sets it back, so the dialog is requested at most once and
     * disconnect toasts stop after that.
     */
    var canShowWifiDialog = AtomicBoolean(true)
    //是否已经弹出网络切换提示
    var hasShowChangeNetTips: Boolean? = false

    // 直播所需字段
    var isRoomOwner: Boolean? = null
    var liveRoomId: Long? = null
    var roundId: String? = null
    var roomId: Long? = null

    fun initNetworkService() {
        networkStateDispatcher.registerNetworkStateListener { networkState ->
            Logger.i(TAG, "networkState：$networkState")
            // Network changes are ignored entirely unless a device allocation is in progress.
            if (allocatingDevice.get()) {
                when (networkState) {
                    VBNetworkState.NETWORK_STATE_DISCONNECT -> {
                        if (canShowWifiDialog.get()) {
                            ToastHelper.showToast(R.string.network_none_tips)
                        }
                    }
                    // Wi-Fi needs no prompt.
                    VBNetworkState.NETWORK_STATE_WIFI -> {}
                    else -> {
                        // getAndSet makes the check and the flip one atomic step: if two non-Wi-Fi
                        // states arrive, the first sees true and posts, and the second sees false
                        // and skips.
                        if (canShowWifiDialog.getAndSet(false)) {
                            showOpenWifiDialog.postValue(true)
                        }
                    }
                }
            }
        }
        // The listener is attached to the dispatcher first, so it is already in place when
        // monitoring starts.
        RAFT.get(IVBNetworkService::class.java).apply {
            registerNetworkStateListener(networkStateDispatcher)
            startMonitor()
        }
    }

    /**
     * Builds and shows the dialog immediately; the left button only dismisses, while the right
     * button dismisses and opens the system Wi-Fi settings through the given context.
     */
    fun showOpenWifiDialog(context: Context) {
        RAFT.get(IDialogService::class.java).createCommonDialog(
            context, ICommonDialogWrapperType.CommonType3
        ).apply {
            setTitle(ResourceHelper.getString(R.string.open_wifi_dialog_title))
            setContent(ResourceHelper.getString(R.string.open_wifi_dialog_content))
            setLeftBtName(ResourceHelper.getString(R.string.open_wifi_dialog_left_bt_name))
            setRightBtName(ResourceHelper.getString(R.string.open_wifi_dialog_right_bt_name))
            // Returning true for the back key consumes it, so back cannot close the dialog.
            setCommonOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
            setDialogClickListener(object : ICommonDialogClickListener {
                override fun onLeftClick(view: View) {
                    this@apply.dismiss()
                }

                override fun onRightClick(view: View) {
                    this@apply.dismiss()
                    context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }
            })
        }.show()
    }

    /**
     * Returns false when the key has never been written.
     */
    fun isShowDanmu() = KV.getBool(KEY_SHOW_DANMU, false)

    fun setShowDanmu(value: Boolean) {
        KV.put(KEY_SHOW_DANMU, value)
    }

    /**
     * Does nothing if the chat service is already initialised or liveRoomId is null, so repeated
     * calls are harmless; a null isRoomOwner is passed as false.
     */
    fun initChatView(chatContainer: FrameLayout, chartService: IRoomChatService, showAnnouncementNotice:Boolean, scenes:IRoomChatService.ChatScenes) {
        if (chartService.hasInit()) {
            return
        }

        liveRoomId?.apply {
            chartService.init(chatContainer, this, isRoomOwner ?: false, null, scenes, showAnnouncementNotice)
        }
    }

    /**
     * Adds the floating window to the activity and shows it before registering a new component;
     * calling this again creates and registers another component and replaces the field.
     */
    fun initQuickVoiceComponent(activity: ComponentActivity) {
        quickVoiceFloatingWindow.tryAdd(activity, false)
        quickVoiceFloatingWindow.tryShow()
        roomManagerFloatingComponent = RoomManagerFloatingComponent(activity, QuickVoiceFragment(), com.tencent.bbg.room.R.style.Bbg_Theme_Dialog_FadeInFadeOut)
        quickVoiceFloatingWindow.addFloatingComponent(roomManagerFloatingComponent)
    }

    fun initGift(container: FrameLayout) {
        giftService.addDanMuToContainer(container)
    }

    override fun onCleared() {
        super.onCleared()
        RAFT.get(IVBNetworkService::class.java).apply {
            unregisterNetworkStateListener(networkStateDispatcher)
        }
    }
}
