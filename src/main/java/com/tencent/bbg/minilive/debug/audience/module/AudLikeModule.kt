/*
 * Shows a like button to a viewer once room entry succeeds, sends one like per tap through the
 * float heart service, and keeps the button label at the highest room like total seen. Totals
 * reach updateTotalRoomLike from two sources: core-data updates and the float heart listener's
 * total-count callback. Both sources share mCurRoomLikeCnt. The constructor registers with the
 * activity, onEnterSuccess wires the services and the button, and destroy detaches the float heart
 * listener.
 */
package com.tencent.bbg.minilive.debug.audience.module

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.tencent.bbg.minilive.R
import com.tencent.bbg.minilive.debug.audience.DemoAudienceRoomActivity
import com.tencent.bbg.minilive.debug.audience.OnEnterRoomListener
import com.tencent.falco.base.libapi.toast.ToastInterface
import com.tencent.falco.utils.StringUtil
import com.tencent.ilive.minicore.RoomSession
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.ilivesdk.coredataserviceinterface.CoreDataServiceInterface
import com.tencent.ilivesdk.floatheartservice_interface.FloatHeartServiceInterface
import com.tencent.ilivesdk.floatheartservice_interface.model.FloatHeartMessage
import com.tencent.qqlive.module.videoreport.collect.EventCollector

class AudLikeModule(activity: DemoAudienceRoomActivity, root: ViewGroup?) : OnEnterRoomListener {
    /**
     * root must be non-null and must contain R.id.like, because the lookup runs during
     * construction.
     */
    private val mLikeView: Button = root!!.findViewById(R.id.like)
    private var mCoreDataService: CoreDataServiceInterface? = null

    //点赞
    private var mFloatHeartServiceInterface: FloatHeartServiceInterface? = null
    /**
     * Highest like total seen so far; it only grows, so a stale smaller total arriving later
     * cannot lower the label.
     */
    private var mCurRoomLikeCnt: Long = 0


    /**
     * Of the three callbacks, only the total-count one acts; received hearts and like pushes are
     * ignored.
     */
    private val mListener: FloatHeartServiceInterface.OnReceiveFloatHeartListener = object : FloatHeartServiceInterface.OnReceiveFloatHeartListener {
        override fun onFloatHeartReceive(floatHeartMessage: java.util.ArrayList<FloatHeartMessage>) {

        }

        override fun onGetRoomLikeTotalCount(totalRoomLike: Long) {
            updateTotalRoomLike(totalRoomLike)
        }

        override fun onReceiveRoomLikePush(nickName: String, likeNum: Int) {

        }
    }

    init {
        // Until onEnterSuccess runs, the button keeps its layout visibility and has no click
        // handler.
        activity.registerListener(this)
    }

    override fun onEnterSuccess(roomSession: RoomSession?) {
        if (roomSession != null) {
            mCoreDataService = roomSession.getService(CoreDataServiceInterface::class.java)
            mFloatHeartServiceInterface = roomSession.getService(FloatHeartServiceInterface::class.java)
            // Without core data the button stays hidden and the float heart listener is never
            // attached, even when the float heart service was found.
            if (mCoreDataService == null) {
                return
            }
            mLikeView.visibility = View.VISIBLE
            mLikeView.setOnClickListener {
                sendLikeMessage()
                EventCollector.getInstance().onViewClicked(it)
            }
            // The listener is attached before the getCoreData() request below, so a reply to that
            // request has a listener to reach.
            mCoreDataService!!.addOnGetCoreDataListener { itemTypeValueList ->
                for (itemTypeValue in itemTypeValueList) {
                    // 4:点赞数
                    if (itemTypeValue.itemType == 4) {
                        updateTotalRoomLike(itemTypeValue.itemValue)
                    }
                }
            }
            mCoreDataService!!.getCoreData()
            // If the float heart service is missing, only core-data totals update the label.
            mFloatHeartServiceInterface?.addOnReceiveFloatHeartListener(mListener)
        }
    }

    private fun sendLikeMessage() {
        val likeCount = 1
        mFloatHeartServiceInterface?.let {
            val keyValueSparseArray = SparseIntArray()
            keyValueSparseArray.put(1, likeCount) //1: 点赞个数
            // Only a failure callback is passed, so success gives no direct feedback; the label
            // changes only when a new total arrives.
            it.sendFloatHeart(keyValueSparseArray, { _, _, msg ->
                //失败回调
                MiniSDK.getService(ToastInterface::class.java).showToast("点赞失败: +$msg", 1)
            })
        }
    }

    private fun updateTotalRoomLike(itemValue: Long) {
        // Example: with 120 stored, a total of 118 keeps 120 and a total of 130 stores 130.
        if (itemValue > mCurRoomLikeCnt) {
            mCurRoomLikeCnt = itemValue
        }
        // The label is built from mCurRoomLikeCnt, not itemValue, so a smaller incoming value
        // still redraws the kept maximum.
        val likeTotalCnt = StringUtil.tenTh2wan(mCurRoomLikeCnt)
        mLikeView.text = LIKE_PRE + likeTotalCnt
    }

    override fun destroy() {
        // Does nothing when entry never set the float heart service.
        mFloatHeartServiceInterface?.removeOnReceiveFloatHeartListener(mListener)
    }

    override fun onEnterRoomFailed() {

    }

    companion object {
        private const val LIKE_PRE: String = "点赞: "
    }
}
