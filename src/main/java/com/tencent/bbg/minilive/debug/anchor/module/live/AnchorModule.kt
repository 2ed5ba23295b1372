/*
 * Fills the anchor header (avatar, nickname, room id, uid) and keeps the watch and like counters
 * of a live room current. For a non-null session, onAnchorEnterRoom takes the core-data and
 * float-heart services from the session, paints the header from the room service's live info, then
 * subscribes to core data and like totals. Core-data batches update both counters by item type.
 * The float-heart total-like callback builds an item of type 4 and sends it through the same
 * like-counter method. A null session does nothing, and both services stay null until a session
 * arrives.
 */
package com.tencent.bbg.minilive.debug.anchor.module.live

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.tencent.bbg.minilive.R
import com.tencent.bbg.minilive.debug.anchor.OnAnchorEnterRoomListener
import com.tencent.bbg.minilive.debug.common.util.CommonUtils
import com.tencent.falco.base.libapi.imageloader.ImageLoaderInterface
import com.tencent.falco.utils.StringUtil
import com.tencent.ilive.minicore.RoomSession
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.ilivesdk.coredataserviceinterface.CoreDataServiceInterface
import com.tencent.ilivesdk.coredataserviceinterface.CoreDataServiceItem
import com.tencent.ilivesdk.floatheartservice_interface.FloatHeartServiceInterface
import com.tencent.ilivesdk.floatheartservice_interface.model.FloatHeartMessage
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface

class AnchorModule(activity: AppCompatActivity, root: ViewGroup) :
    OnAnchorEnterRoomListener {
    private val mHeadView: ImageView
    private val mTotalWatchNumber: TextView
    private val mTotalLikeNumber: TextView
    private val mAnchorName: TextView
    private val mAnchorRoomId: TextView
    private val mAnchorId: TextView
    
    /**
     * Both services are set only in onAnchorEnterRoom; the init methods dereference them with !!,
     * so they must not run before that assignment.
     */
    private var mCoreDataServiceInterface: CoreDataServiceInterface? = null
    private var mRoomLikeServiceInterface: FloatHeartServiceInterface? = null

    init {
        mHeadView = root.findViewById(R.id.iv_head)
        mTotalWatchNumber = root.findViewById(R.id.iv_nick_name)
        mTotalLikeNumber = root.findViewById(R.id.tv_anchor_ext_info)
        mAnchorName = root.findViewById(R.id.anchor_name)
        mAnchorRoomId = root.findViewById(R.id.anchor_room_id)
        mAnchorId = root.findViewById(R.id.anchor_uid)
    }

    override fun onAnchorEnterRoom(roomSession: RoomSession?) {
        if (roomSession != null) {
            mCoreDataServiceInterface =
                roomSession.getService(CoreDataServiceInterface::class.java)
            mRoomLikeServiceInterface =
                roomSession.getService(FloatHeartServiceInterface::class.java)

            // These must run after the two assignments above, because initCoreDataService and
            // initUserLikeListener force-unwrap those fields.
            updateAnchorHead(roomSession)
            initCoreDataService()
            initUserLikeListener()
        }
    }

    private fun updateAnchorHead(roomSession: RoomSession) {
        val roomService =
            roomSession.getService(RoomServiceInterface::class.java)
        // Without a room service the header views keep whatever visibility the layout gave them.
        if (roomService != null) {
            val liveInfo = roomService.liveInfo
            val anchorInfo = liveInfo.anchorInfo
            // The avatar goes through the MiniSDK image loader, with the default head drawable
            // supplied through the picture options.
            MiniSDK.getService(ImageLoaderInterface::class.java)
                .displayImage(anchorInfo.headUrl, mHeadView, CommonUtils.getPicOpt(R.drawable.ilive_default_head_img))
            mAnchorName.text = "主播昵称: ${anchorInfo.nickName}"
            mAnchorRoomId.text = "房间id: ${liveInfo.roomInfo.roomId}"
            mAnchorId.text = "主播id: ${anchorInfo.uid}"

            mAnchorName.visibility = View.VISIBLE
            mAnchorRoomId.visibility = View.VISIBLE
            mAnchorId.visibility = View.VISIBLE
        }
    }


    /**
     * Only the total-count callback does anything; the per-heart and push callbacks are left
     * empty.
     */
    private fun initUserLikeListener() {
        mRoomLikeServiceInterface!!.addOnReceiveFloatHeartListener(object :
            FloatHeartServiceInterface.OnReceiveFloatHeartListener {
            override fun onGetRoomLikeTotalCount(totalRoomLike: Long) {
                // Shapes the like total like a core-data entry, so both sources are formatted the
                // same way by updateTotalLikeNumber; isShow is always true on this path.
                val item = CoreDataServiceItem()
                // 4: total like count
                item.itemType = 4
                item.isShow = true
                item.itemName = "点赞"
                item.itemValue = totalRoomLike
                updateTotalLikeNumber(item)
            }

            override fun onFloatHeartReceive(floatHeartMessage: java.util.ArrayList<FloatHeartMessage>) {
            }

            override fun onReceiveRoomLikePush(nickName: String, likeNum: Int) {
            }
        })
    }

    private fun initCoreDataService() {
        // A batch may hold any item types; only 2 (watch) and 4 (like) change the UI, and all
        // other types are skipped.
        mCoreDataServiceInterface!!.addOnGetCoreDataListener { dataList ->
            for (item in dataList) {
                when (item.itemType) {
                    // total watch count
                    2 -> {
                        updateTotalWatchNumber(item)
                    }
                    // total like count
                    4 -> {
                        updateTotalLikeNumber(item)
                    }
                }
            }

        }
        // The request is made after the listener is registered, so the response has a receiver.
        mCoreDataServiceInterface!!.getCoreData()
    }

    private fun updateTotalLikeNumber(item: CoreDataServiceItem) {
        // The like text has a space between name and value, for example "点赞" followed by a space
        // and then tenTh2wan of the count.
        val content = item.itemName + " " + StringUtil.tenTh2wan(
            item.itemValue
        )
        mTotalLikeNumber.text = content
        // Visibility follows isShow, so a core-data item with isShow false hides the counter until
        // a later item shows it.
        mTotalLikeNumber.visibility = if (item.isShow) View.VISIBLE else View.GONE
    }

    private fun updateTotalWatchNumber(item: CoreDataServiceItem) {
        // Unlike the like counter, no space is put between the name and the formatted value.
        val content = item.itemName + StringUtil.tenTh2wan(
            item.itemValue
        )
        mTotalWatchNumber.text = content
        mTotalWatchNumber.visibility = if (item.isShow) View.VISIBLE else View.GONE
    }

    /**
     * Only delegates to the inherited implementation.
     */
    override fun hideView() {
        super.hideView()
    }

    /**
     * Adds no cleanup, so the listeners added in the init methods are not removed here.
     */
    override fun destroy() {
        super.destroy()
    }
}
