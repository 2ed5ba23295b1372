/*
 * Lets a viewer switch stream resolution. On room entry it reads the live info's stream frames and
 * keeps each frame with a nonzero level no higher than the watch media level that has at least one
 * address. The wording of each kept frame becomes a dialog item. Tapping the button lists them,
 * and picking one asks the player builder service to switch to that frame's first address URL. A
 * status listener toasts on ready or on error. mDataList and mItems are parallel, so dialog index
 * i maps to mDataList[i].
 */
package com.tencent.bbg.minilive.debug.audience.module

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.tencent.bbg.minilive.R
import com.tencent.bbg.minilive.debug.audience.DemoAudienceRoomActivity
import com.tencent.bbg.minilive.debug.audience.OnEnterRoomListener
import com.tencent.bbg.minilive.debug.common.util.VideoRateItemData
import com.tencent.falco.base.libapi.toast.ToastInterface
import com.tencent.ilive.minicore.RoomSession
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.ilivesdk.avplayerbuilderservice_interface.AVPlayerBuilderServiceInterface
import com.tencent.ilivesdk.avplayerservice_interface.PlayerAudioFrameBuffer
import com.tencent.ilivesdk.avplayerservice_interface.PlayerParams
import com.tencent.ilivesdk.avplayerservice_interface.PlayerStatusListener
import com.tencent.ilivesdk.avpreloadservice_interface.AVPreloadTaskInterface
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface
import com.tencent.ilivesdk.roomservice_interface.model.LiveInfo
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import java.util.ArrayList

class AudVideoDefinitionModule(activity: DemoAudienceRoomActivity, root: ViewGroup?) : OnEnterRoomListener {
    private val mDefinition: Button = root!!.findViewById(R.id.definition)
    /**
     * Usable frames in the order handleLiveInfo found them; index-aligned with mItems.
     */
    private val mDataList: ArrayList<VideoRateItemData> = ArrayList()
    private var mContext: Context? = null
    private var mAVAVPlayerBuilderService: AVPlayerBuilderServiceInterface? = null
    /**
     * Stays null until handleLiveInfo keeps at least one frame; while null, a tap shows a toast
     * instead of the dialog.
     */
    var mItems: Array<String?>? = null
    private var mBuilder: AlertDialog.Builder? = null
    init {
        activity.registerListener(this)
        mContext = activity
    }

    override fun onEnterSuccess(roomSession: RoomSession?) {
        // The button is shown even when the session or room service is missing, in which case
        // mItems stays null.
        mDefinition.visibility = View.VISIBLE
        if (roomSession != null) {
            val roomService = roomSession.getService(RoomServiceInterface::class.java)
            if (roomService != null) {
                val liveInfo = roomService.liveInfo
                handleLiveInfo(liveInfo)
            }
        }
        // The click handler captures this roomSession for the later switch.
        mDefinition.setOnClickListener {
            showDialog(roomSession)
            EventCollector.getInstance().onViewClicked(it)
        }
    }

    private fun showDialog(roomSession: RoomSession?) {
        if (mItems == null) {
            MiniSDK.getService(ToastInterface::class.java).showToast("无法切换其他清晰度")
            return
        }
        mBuilder = AlertDialog.Builder(mContext)
                .setTitle("清晰度切换")
                .setItems(mItems) { dialogInterface, index ->
                    if (index < mDataList.size) {
                        val itemSelected = mDataList[index]
                        switchDefinition(roomSession, itemSelected)
                    }
                    dialogInterface.dismiss()
                }
        val dialog = mBuilder?.create()
        dialog?.show()
    }

    private fun switchDefinition(roomSession: RoomSession?, itemSelected: VideoRateItemData) {
        // Fetched on the first switch and then reused for later switches.
        if (mAVAVPlayerBuilderService == null) {
            mAVAVPlayerBuilderService = roomSession!!.getService(AVPlayerBuilderServiceInterface::class.java)
        }
        // Only the URL is set; every other PlayerParams field keeps its default.
        val playerParams = PlayerParams()
        playerParams.url = itemSelected.videoRateStreamUrl
        // Each switch gets a new status listener.
        mAVAVPlayerBuilderService!!.switchResolution(playerParams, generatePlayerStatusListener())
    }

    private fun handleLiveInfo(liveInfo: LiveInfo) {
        val watchMediaInfo = liveInfo.watchMediaInfo
        // Returning here leaves mDataList empty and mItems null.
        if (watchMediaInfo == null || watchMediaInfo.serviceStreamInfo == null) {
            return
        }
        val mLevel = watchMediaInfo.mLevel
        val serviceStreamInfo = watchMediaInfo.serviceStreamInfo
        serviceStreamInfo.frames.forEach {
            // Example: with mLevel 3 and frame levels 0, 1, 2, 3, 4, levels 1, 2 and 3 are kept; 0
            // and 4 are skipped.
            if (it.level <= mLevel && it.level != 0) {
                val videoRateItemData = VideoRateItemData()
                videoRateItemData.level = it.level
                videoRateItemData.wording = it.word

                // Frames without addresses are skipped; for the rest only the first address
                // supplies bitrate and URL.
                if (it.addresses.size > 0) {
                    videoRateItemData.videoRate = it.addresses[0].bitrate
                    videoRateItemData.videoRateStreamUrl = it.addresses[0].url
                    mDataList.add(videoRateItemData)
                }
            }
        }
        // With no usable frame mItems stays null, which the click handler treats as nothing to
        // switch to.
        if (mDataList.size <= 0) {
            return
        }
        // One label per kept frame, copied in the same order so dialog indices match mDataList.
        mItems = arrayOfNulls<String>(mDataList.size)
        for (i in mDataList.indices) {
            mItems?.set(i, mDataList[i].wording)
        }
    }


    override fun destroy() {
        // Clearing mDataList makes the index guard reject any later pick.
        mDataList.clear()
        mContext = null
        mBuilder = null
    }

    override fun onEnterRoomFailed() {

    }


    /**
     * Of all the callbacks, only onReadyCompleted and onError act; both show a toast.
     */
    private fun generatePlayerStatusListener(): PlayerStatusListener {
        return object : PlayerStatusListener {
            override fun onReadyCompleted() {
                MiniSDK.getService(ToastInterface::class.java).showToast("切换清晰度成功", 2)
            }

            override fun onSurfaceCreated() {

            }

            override fun onSurfaceDestroyed() {

            }

            override fun onVideoSizeChanged(videoWidth: Long, videoHeight: Long) {

            }

            override fun onStartBuffer() {
            }

            override fun onStopBuffer() {
            }

            override fun onPlayPause(error: Long) {
            }

            override fun onPlayResume(error: Long) {
            }

            override fun onPlayCaton() {

            }

            override fun onPlayCatonRecover() {

            }

            override fun onFirstFrameCome() {

            }

            override fun onNetworkChanged(nettype: Int) {

            }

            override fun onNetworkAnomaly(errorCode: Int, errorUrl: Int) {

            }

            override fun onPlayCompleted() {

            }

            override fun onPushPlayOver() {

            }

            override fun onError(errorCode: Int, errorString: String) {
                MiniSDK.getService(ToastInterface::class.java).showToast("切换清晰度失败，请重试", 1)
            }

            override fun onPreloadFirstFrame(preloadTask: AVPreloadTaskInterface) {

            }

            override fun onAudioFrameBufferOut(playerAudioFrameBuffer: PlayerAudioFrameBuffer) {

            }

            override fun onVideoSeiInfo(seiInfoData: ByteArray) {

            }
        }
    }


}
