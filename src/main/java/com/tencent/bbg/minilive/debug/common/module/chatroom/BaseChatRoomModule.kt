/*
 * Lays out and refreshes chat-room audience seats over a mixed video stream, for subclasses that
 * decide whether the viewer is the anchor and what a seat click does. On its first usable call,
 * updateChatRoomInfo fixes the stream size and a screen-width scale ratio. updateAudienceSeatList
 * then creates one seat view per seat info on the first pass and reuses them by index afterwards,
 * filling in the avatar, a blurred background, the nickname and the mute text. While it places
 * seats it records their top and bottom extents, and these size the top and bottom masks. Volume
 * updates and video-container lookups find a seat by comparing a uid string with each holder's
 * userId.
 */
package com.tencent.bbg.minilive.debug.common.module.chatroom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.minilive.R
import com.tencent.falco.base.libapi.imageloader.DisplayImageOptions
import com.tencent.falco.base.libapi.imageloader.ImageLoaderInterface
import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.falco.utils.FastBlurUtil
import com.tencent.falco.utils.UIUtil
import com.tencent.ilive.minicore.RoomSession
import com.tencent.ilivesdk.chatroombizserviceinterface.AudienceSeatInfo
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizInfo
import com.tencent.minisdk.chatroomcaseinterface.ChatRoomUpdateListener
import com.tencent.minisdk.chatroomcaseinterface.OnSeatLayoutListener
import com.tencent.qqlive.module.videoreport.collect.EventCollector

abstract class BaseChatRoomModule(var mContext: Context?, root: ViewGroup)
    : ChatRoomUpdateListener, OnSeatLayoutListener {

    companion object {
        /**
         * For an unmuted seat to show the speaking text, the volume must be above this value, not
         * equal to it.
         */
        val SPEAKING_VOLUME_THRESHOLD = 15
        private const val TAG = "BaseChatRoomSeatModule"
    }

    var mixStreamWidth = 0
    var mixStreamHeight = 0
    /**
     * Screen pixels per mix-stream pixel: a 1080-wide screen and a 720-wide stream give 1.5.
     */
    var scaleRatio = 0.toFloat()
    /**
     * Starts at Int.MAX_VALUE, and seatBottomAxis starts at 0, so the first seat's edges replace
     * them. getSeatItemRect only ever lowers the top and raises the bottom.
     */
    private var seatTopAxis = Int.MAX_VALUE
    private var seatBottomAxis = 0
    private var containerWidth = 0
    private var containerHeight = 0
    /**
     * Becomes true at the end of the first updateAudienceSeatList pass. After that, existing
     * holders are reused by index and only extra seats get new views.
     */
    var hasInit = false
    var mRoomSession: RoomSession? = null
    /**
     * Holders are kept in seat-info order, so index i always pairs with the i-th entry of each
     * later seat list.
     */
    var seatViewHolderList: MutableList<SeatViewHolder>? = null
    private val audienceListLayout: FrameLayout? = root.findViewById(R.id.chat_audience_list_layout)
    var topMaskView: View? = root.findViewById(R.id.chat_room_top_mask)
    var bottomMaskView: View? = root.findViewById(R.id.chat_room_bottom_mask)

    init {
        // The size is read after layout through post, because the root is not measured yet during
        // construction. Until then getContainerWidth/Height fall back to the screen size.
        root.post(object : Runnable {
            override fun run() {
                containerWidth = root.width
                containerHeight = root.height
            }
        })
    }

    override fun updateChatRoomInfo(chatRoomInfo: ChatRoomBizInfo) {
        Logger.i(TAG, "updateChatRoomInfo")
        // A chatRoomState of 2 returns without touching the stream size or the seats.
        if (chatRoomInfo.chatRoomState == 2) {
            return
        }

        // The size and scale are captured only while mixStreamWidth is not positive, so later size
        // changes in the info are ignored. If the info's width is also not positive, this branch
        // runs again on the next call.
        if (mixStreamWidth <= 0) {
            mixStreamWidth = chatRoomInfo.width
            mixStreamHeight = chatRoomInfo.height
            scaleRatio = UIUtil.getScreenWidth(mContext) * 1.0f / mixStreamWidth
        }

        updateAudienceSeatList(chatRoomInfo.audienceSeatList)
    }

    fun updateAudienceSeatList(seatInfoList: List<AudienceSeatInfo>?) {
        if (seatInfoList == null) {
            return
        }
        // The !! here requires the root to contain chat_audience_list_layout.
        audienceListLayout!!.visibility = View.VISIBLE
        var i = 0
        seatInfoList.forEach {
            var seatViewHolder: SeatViewHolder
            // Holders are reused only once hasInit is set. Seat geometry is computed only when a
            // holder is created, so a reused index keeps its first position even if its seatLayout
            // changes.
            if (hasInit && i < seatViewHolderList!!.size) {
                seatViewHolder = seatViewHolderList!![i]
            } else {
                seatViewHolder = SeatViewHolder()
                if (seatViewHolderList == null) {
                    seatViewHolderList = ArrayList()
                }
                // The view is inflated without a parent; its size and position come from
                // mainParams below.
                val seatM: RelativeLayout = LayoutInflater.from(mContext).inflate(R.layout.chat_room_seat_item, null) as RelativeLayout
                seatViewHolder.mainView = seatM
                seatViewHolder.avatarView = seatM.findViewById(R.id.chat_audience_avatar_view)
                seatViewHolder.videoContainer = seatM.findViewById(R.id.video_container)
                seatViewHolder.speakView = seatM.findViewById(R.id.chat_mute_view)
                seatViewHolder.nickNameView = seatM.findViewById(R.id.chat_audience_nick_name_view)
                seatViewHolder.applyView = seatM.findViewById(R.id.tv_chat_seat_apply)
                seatViewHolder.seatBgView = seatM.findViewById(R.id.seat_bg_view)
                // Converts the seat's stream coordinates to container pixels and widens the masked
                // band.
                val rect = getSeatItemRect(it.seatLayout.x, it.seatLayout.y, it.seatLayout.width, it.seatLayout.height)
                val mainParams = FrameLayout.LayoutParams(rect.width(), rect.height())
                mainParams.topMargin = rect.top
                mainParams.leftMargin = rect.left
                audienceListLayout.addView(seatViewHolder.mainView, mainParams)
                seatViewHolderList!!.add(seatViewHolder)
                if (isAnchor()) {
                    seatViewHolder.applyView?.setText(R.string.invite_seat)
                }
            }
            val user = it.chatUser
            // A seat counts as occupied only when its uid is positive. Otherwise the seat is
            // cleared and userId is set to -1, so the next real occupant always differs.
            if (user != null && user.uid > 0) {
                // The avatar, background and nickname are reloaded only when the occupant changes,
                // while the mute text below is refreshed on every update.
                if (user.uid != seatViewHolder.userId) {
                    seatViewHolder.avatarView!!.visibility = View.VISIBLE
                    seatViewHolder.nickNameView!!.visibility = View.VISIBLE
                    seatViewHolder.speakView!!.visibility = View.VISIBLE
                    seatViewHolder.applyView!!.visibility = View.GONE
                    mRoomSession!!.getService(ImageLoaderInterface::class.java)?.displayImage(user.avatar, seatViewHolder.avatarView)
                    // The background reuses the avatar, blurred, decoded as RGB_565 and cached in
                    // memory only.
                    mRoomSession!!.getService(ImageLoaderInterface::class.java)?.displayImage(
                            user.avatar,
                            seatViewHolder.seatBgView,
                            DisplayImageOptions.Builder()
                                    .bitmapConfig(Bitmap.Config.RGB_565)
                                    .cacheOnDisk(false)
                                    .cacheInMemory(true)
                                    .setProcessor(object : DisplayImageOptions.OptionBitmapProcessor{
                                        override fun process(bitmap: Bitmap): Bitmap {
                                            return FastBlurUtil.transform(bitmap, 20, 3) // 模糊处理
                                        }
                                    })
                                    .build())
                    seatViewHolder.nickNameView!!.text = user.nickname
                }
                // Any non-zero voiceState marks the seat muted. isMute then makes
                // updateSeatVolumeInfo keep the muting text whatever the volume.
                if (it.voiceState != 0) {
                    seatViewHolder.speakView!!.setText(R.string.muting)
                    seatViewHolder.isMute = true
                }else {
                    seatViewHolder.speakView!!.text = ""
                    seatViewHolder.isMute = false
                }
                seatViewHolder.userId = user.uid
            }else{
                seatViewHolder.seatBgView!!.setImageDrawable(null)
                seatViewHolder.avatarView!!.visibility = View.INVISIBLE
                seatViewHolder.nickNameView!!.visibility = View.INVISIBLE
                seatViewHolder.speakView!!.visibility = View.INVISIBLE
                seatViewHolder.applyView!!.visibility = View.VISIBLE
                seatViewHolder.userId = -1L
            }
            // The listener is replaced on every pass, so a click passes the latest seat info for
            // this index.
            seatViewHolder.mainView!!.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View) {
                    onSeatItemClick(it)
                    EventCollector.getInstance().onViewClicked(v)
                }
            })
            i++
        }
        // The masks are sized from the extents gathered above. showTopAndBottomMask resizes a mask
        // only while it is not already visible.
        showTopAndBottomMask(true)
        hasInit = true
    }

    private fun getSeatItemRect(x: Int, y: Int, width: Int, height: Int): Rect {
        val rect = Rect()
        // The stream is centered vertically in the container. For example, a height of 2000, a
        // stream height of 1280 and a scale of 1.5 give a margin of (2000-1920)/2 = 40, so a seat
        // at y=100 starts at 100*1.5+40 = 190.
        val contentTopMargin = (getContainerHeight() - mixStreamHeight * scaleRatio) / 2
        val top: Int = (y * scaleRatio + contentTopMargin).toInt()
        val bottom: Int = top + (height * scaleRatio).toInt()
        rect.top = top
        rect.left = (x * scaleRatio).toInt()
        rect.right = rect.left + (width * scaleRatio).toInt()
        rect.bottom = bottom
        if (top < seatTopAxis) {
            seatTopAxis = top
        }
        if (bottom > seatBottomAxis) {
            seatBottomAxis = bottom
        }
        return rect
    }

    fun getContainerWidth(): Int {
        return if (containerWidth <= 0) UIUtil.getScreenWidth(mContext) else containerWidth
    }

    fun getContainerHeight(): Int {
        return if (containerHeight <= 0) UIUtil.getScreenHeight(mContext) else containerHeight
    }

    private fun showTopAndBottomMask(show: Boolean) {
        if (show) {
            if (topMaskView != null && topMaskView!!.visibility != View.VISIBLE) {
                topMaskView!!.visibility = View.VISIBLE
                // The cast requires the mask's parent to be a RelativeLayout. The top mask covers
                // from the container top down to the highest seat edge.
                val params = topMaskView!!.layoutParams as RelativeLayout.LayoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = seatTopAxis
                topMaskView!!.layoutParams = params
            }

            if (bottomMaskView != null && bottomMaskView!!.visibility != View.VISIBLE) {
                val params = bottomMaskView!!.layoutParams as RelativeLayout.LayoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                // topMargin plus MATCH_PARENT height makes the bottom mask fill from the lowest
                // seat edge downward.
                params.topMargin = seatBottomAxis
                bottomMaskView!!.layoutParams = params
                bottomMaskView!!.visibility = View.VISIBLE
            }
        } else {
            topMaskView?.visibility = View.GONE
            bottomMaskView?.visibility = View.GONE
        }
    }

    /**
     * Showing the seats again does not bring back the masks; they return with the next
     * updateAudienceSeatList call.
     */
    fun setSeatLayoutVisible(isVisible: Boolean) {
        if (audienceListLayout != null) {
            audienceListLayout.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        }
        if (!isVisible) {
            showTopAndBottomMask(false)
        }
    }

    /**
     * The uid is compared as text with each holder's Long userId, so a null uid matches no seat.
     */
    override fun updateSeatVolumeInfo(uid: String?, isMute: Boolean, volume: Long) {
        LiveLogger.d(TAG, "updateSeatVolumeInfo uid:${uid} volume:${volume}");
        if (seatViewHolderList == null) {
            return
        }
        seatViewHolderList!!.forEach {
            if (uid == it.userId.toString()) {
                // A muted seat keeps the muting text, and volume is ignored for it.
                if (it.isMute) {
                    it.speakView!!.setText(R.string.muting)
                } else if (volume > SPEAKING_VOLUME_THRESHOLD){
                    it.speakView!!.setText(R.string.speaking)
                }else{
                    it.speakView!!.setText("")
                }
            }
        }
    }

    override fun onRoomStateChange(inChatRoom: Boolean) {
        LiveLogger.d(TAG, "onRoomStateChange:${inChatRoom}")
        // Leaving the chat room hides the seats and masks. Entering does nothing here, because the
        // next seat list update makes the layout visible again.
        if (!inChatRoom) {
            setSeatLayoutVisible(false)
        }
    }

    /**
     * Returns the container of the first seat whose userId text equals userId, or null for an
     * empty id or no match. It needs seatViewHolderList to exist, meaning at least one non-null
     * seat list has been shown.
     */
    fun getUserSeatVideoLayout(userId:String): ViewGroup? {
        if (!TextUtils.isEmpty(userId)) {
            seatViewHolderList!!.forEach {
                if (userId == it.userId.toString()) {
                    return it.videoContainer
                }
            }
        }
        return null
    }

    /**
     * Throws when no seat holds userId, because the interface returns a non-null container.
     */
    override fun getSeatVideoContainer(userId: String): ViewGroup {
        return getUserSeatVideoLayout(userId)!!
    }

    abstract fun isAnchor(): Boolean

    abstract fun onSeatItemClick(seatInfo: AudienceSeatInfo?)

    /**
     * userId is 0 for a new holder, the occupant's uid while the seat is taken, and -1 after it is
     * cleared.
     */
    class SeatViewHolder {
        var userId: Long = 0L
        var mainView: RelativeLayout? = null
        var isMute: Boolean = false
        var avatarView: ImageView? = null
        var speakView: TextView? = null
        var nickNameView: TextView? = null
        var applyView: TextView? = null
        var seatBgView: ImageView? = null
        var videoContainer: FrameLayout? = null
    }

}
