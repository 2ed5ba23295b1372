/*
 * Shows a definition button once the anchor enters a room, fetches the room's video rate levels
 * and lets the anchor pick one from a dialog to change the stream gear. onAnchorEnterRoom must run
 * first, because it caches the control service and live info that switching and fetching later
 * read with !!. A default item is seeded into mDataList and replaced by the fetched levels when a
 * nonempty list arrives. mItems holds the dialog labels in the same order as mDataList, and
 * mCurItem tracks the selected entry, moving only when setGear reports code 0.
 */
package com.tencent.bbg.minilive.debug.anchor.module.live

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.tencent.bbg.minilive.R
import com.tencent.bbg.minilive.debug.anchor.OnAnchorEnterRoomListener
import com.tencent.bbg.minilive.debug.common.util.VideoRateItemData
import com.tencent.falco.base.libapi.toast.ToastInterface
import com.tencent.ilive.minicore.RoomSession
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.ilivesdk.anchorchangerateservice.AnchorChangeRateInterface
import com.tencent.ilivesdk.anchorchangerateservice.RateInfo
import com.tencent.ilivesdk.anchorchangerateservice.RateRequestInfo
import com.tencent.ilivesdk.anchorchangerateservice.VideoRateReceiver
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface
import com.tencent.ilivesdk.roomservice_interface.model.LiveInfo
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCGearParam
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomServiceInterface
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import java.util.Collections

class AnchorVideoDefinitionModule(activity: AppCompatActivity, root: ViewGroup) :
  OnAnchorEnterRoomListener {
  private val mDataList = ArrayList<VideoRateItemData>()
  private val mDefinition: Button = root.findViewById<View>(R.id.definition) as Button
  private var mContext: Context? = null
  private var mDialog: AlertDialog? = null
  private var mCtrlServiceInterface: TRTCRoomCtrlServiceInterface? = null
  /**
   * Stays null until the rate list response arrives, and onFailed leaves it null, so until then
   * the button only shows a toast.
   */
  var mItems: Array<String?>? = null
  private var mCurItem: VideoRateItemData? = null
  private var mLiveInfo: LiveInfo? = null

  init {
    mContext = activity
  }

  override fun hideView() {
    super.hideView()
  }

  override fun onAnchorEnterRoom(roomSession: RoomSession?) {
    mDefinition.visibility = View.VISIBLE
    mDefinition.setOnClickListener(View.OnClickListener { view ->
      showDialog(roomSession)
      EventCollector.getInstance().onViewClicked(view)
    })
    // Set before getRateList, since the receiver reads this service's gear with !! when the list
    // comes back.
    mCtrlServiceInterface = (roomSession!!.getService(
      TRTCRoomServiceInterface::class.java
    ) as TRTCRoomServiceInterface).roomCtrlService
    initDefaultItem()
    mLiveInfo = roomSession.getService(RoomServiceInterface::class.java)!!.liveInfo
    getRateList(roomSession)
  }

  private fun showDialog(roomSession: RoomSession?) {
    if (mItems == null) {
      MiniSDK.getService(ToastInterface::class.java).showToast("无法切换其他清晰度")
      return
    }
    // Built once from the current labels and then reused on later clicks.
    if (mDialog == null) {
      mDialog = AlertDialog.Builder(mContext)
        .setTitle("清晰度切换")
        .setItems(mItems) { di: DialogInterface, i: Int ->
          if (i < mDataList.size) {
            switchDefinition(mDataList[i])
          }
          di.dismiss()
        }.create()
    }
    mDialog!!.show()
  }

  /**
   * 切换清晰度
   */
  private fun switchDefinition(data: VideoRateItemData) {
    // Identity check, so picking the entry that is already current sends no request.
    if (data === mCurItem) {
      return
    }
    mCtrlServiceInterface?.let {
      val param = TRTCGearParam()
      param.anchorId = mLiveInfo!!.anchorInfo.uid
      param.roomId = mLiveInfo!!.roomInfo.roomId
      // The old level is read from the control service, not from mCurItem.
      param.oldLevel = it.gear
      param.newLevel = data.level
      it.setGear(param) { i, _ -> onSetGearComplete(data, i) }
    }
  }

  private fun onSetGearComplete(data: VideoRateItemData, code: Int) {
    if (code == 0) {
      MiniSDK.getService(
        ToastInterface::class.java
      ).showToast("清晰度切换成功！", 2)
      // mCurItem was set by initDefaultItem before any switch can happen, so it is non-null here.
      mCurItem!!.selected = false
      mCurItem = data
      data.selected = true
    } else {
      MiniSDK.getService(
        ToastInterface::class.java
      ).showToast("清晰度切换失败", 1)
    }
  }

  private fun getRateList(roomSession: RoomSession) {
    val info = RateRequestInfo()
    info.roomId = mLiveInfo!!.roomInfo.roomId
    info.anchorId = mLiveInfo!!.anchorInfo.uid
    val o: VideoRateReceiver = object : VideoRateReceiver() {
      override fun onReceive(list: List<RateInfo>) {
        handleRateInfoList(list, mCtrlServiceInterface!!.gear)
      }

      override fun onFailed(code: Int, msg: String) {}
    }
    roomSession.getService(
      AnchorChangeRateInterface::class.java
    )!!.getAnchorVideoRate(info, o)
  }

  private fun handleRateInfoList(list: List<RateInfo>?, current: Int) {
    if (list != null && list.size > 0) {
      mDataList.clear()
      for (info in list) {
        val data = VideoRateItemData()
        data.level = info.level
        data.wording = info.name
        data.videoRate = info.bitrate
        // Computed in Int, then widened: bitrate 2000 gives 2000 * 3 * 1024 = 6144000.
        data.levelChangeRate = (info.bitrate * 3 * 1024).toLong()
        // The entry matching the service's current gear becomes mCurItem. If none matches, the
        // default item stays current.
        if (current == info.level) {
          data.selected = true
          mCurItem = data
        }
        mDataList.add(data)
      }
      // Sorts by level, highest first: levels 1, 3, 2 become 3, 2, 1.
      Collections.sort(mDataList) { data1: VideoRateItemData, data2: VideoRateItemData ->
        data2.level - data1.level
      }
    }
    // Rebuilt even when the list is empty, so it then labels only the entries already in
    // mDataList.
    mItems = arrayOfNulls(mDataList.size)
    for (i in mDataList!!.indices) {
      mItems!![i] = mDataList[i].wording
    }
  }

  private fun initDefaultItem() {
    val data = VideoRateItemData()
    data.level = 3
    data.videoRate = 2000
    data.wording = "超清"
    data.selected = true
    data.levelChangeRate = (data.videoRate * 3 * 1024).toLong()
    mCurItem = data
    mDataList.add(data)
  }

  /**
   * Clears the levels and drops the context and dialog. mItems and mCurItem are kept.
   */
  override fun destroy() {
    if (mDataList != null) {
      mDataList.clear()
    }
    mContext = null
    mDialog = null
  }
}
