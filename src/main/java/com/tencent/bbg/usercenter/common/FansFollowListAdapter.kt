/*
 * Shows a user's fans or follows in a RecyclerView and lets the viewer follow back, unfollow or
 * report each listed user. The adapter owns dataList, which callers fill through addData or
 * addALLData; each bind passes one entry to a FansFollowViewHolder that draws the row. Button taps
 * and popup actions run follow or unfollow requests on Injection.workScope through the holder's
 * FollowActionViewModel. They then change the bound item or remove it from dataList, and post true
 * or false to fansFollowDataListChangedLive. The adapter makes no notify calls of its own, so that
 * LiveData is the only report of a change.
 */
package com.tencent.bbg.usercenter.common

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.router.RouterUtils
import com.tencent.bbg.usercenter.BaseProfileViewModel
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.minisdk.tavsticker.utils.ScreenUtil
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.FollowStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * fansOrFollow only chooses the row layout, and context is used to inflate rows and popups and to
 * open the report page.
 */
class FansFollowListAdapter(
    private val context: Context,
    private val fansFollowListViewModel: BaseProfileViewModel,
    private val fansOrFollow: FansOrFollow
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows are bound straight from this list by position. It grows through addData, which skips
     * equal items, and shrinks only when a confirmed unfollow removes an item on the main thread.
     */
    val dataList: ArrayList<FansFollowItemData> = ArrayList()

    /**
     * itemData is replaced on every bind, so the listeners set once in init act on whatever item
     * the holder shows at click time.
     */
    inner class FansFollowViewHolder(itemView: View, fansOrFollow: FansOrFollow) :
        RecyclerView.ViewHolder(itemView) {
        private val avatarImage: ImageView = itemView.findViewById(R.id.iv_avatar)
        private val title: TextView = itemView.findViewById<TextView>(R.id.title)
        private val desc: TextView = itemView.findViewById<TextView>(R.id.desc)
        private val sex: ImageView = itemView.findViewById<ImageView>(R.id.iv_sex)
        // These may be null because findViewById returns null when the inflated layout lacks the
        // id. The safe calls below then leave such rows without a button or menu.
        private val btn: TextView? = itemView.findViewById<TextView>(R.id.btn)
        private val more: ImageView? = itemView.findViewById(R.id.iv_more)
        var itemData: FansFollowItemData? = null
        val followViewModel = FollowActionViewModel()

        init {
            btn?.setOnClickListener {
                // Before the first bind itemData is null, so a tap does nothing.
                itemData?.apply {
                    // Only these two statuses react to a tap, although populateData also draws the
                    // follow-back style for every other status.
                    when (followStatus) {
                        // 单向关注
                        FollowStatus.REVERSE_FOLLOW -> {
                            // 点击回关
                            Injection.workScope.launch {
                                // The status is changed inside the background coroutine, and
                                // postValue is used because it may be called off the main thread.
                                // The button keeps its old look until the row is bound again.
                                val followResult = followViewModel.doFollowUser(uid)
                                if (followResult.isSuccess()) {
                                    // 回关成功
                                    followStatus = FollowStatus.TWOWAY_FOLLOW
                                    fansFollowListViewModel.fansFollowDataListChangedLive.postValue(
                                        true
                                    )
                                } else {
                                    fansFollowListViewModel.fansFollowDataListChangedLive.postValue(
                                        false
                                    )
                                }

                            }
                        }

                        // 互相关注
                        FollowStatus.TWOWAY_FOLLOW -> {
                            // 点击取关
                            Injection.workScope.launch {
                                // This mirrors the follow-back branch: success turns a mutual
                                // follow back into REVERSE_FOLLOW.
                                val followResult = followViewModel.unFollowUser(uid)
                                if (followResult.isSuccess()) {
                                    // 取关成功
                                    followStatus = FollowStatus.REVERSE_FOLLOW
                                    fansFollowListViewModel.fansFollowDataListChangedLive.postValue(
                                        true
                                    )
                                } else {
                                    fansFollowListViewModel.fansFollowDataListChangedLive.postValue(
                                        false
                                    )
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
            more?.setOnClickListener {
                showPopUpMenu(more)
            }
        }

        // The menu's size comes from the d64 and d78 dimens. It is placed below the anchor,
        // aligned to its end, and shifted left by d09 and up by d04.
        fun showPopUpMenu(anchor: View?) {
            val contentView = LayoutInflater.from(context)
                .inflate(R.layout.layout_followlist_popupwindow, null)
            val width = ResourceHelper.getDimensionPixelSize(R.dimen.d64)
            val height = ResourceHelper.getDimensionPixelSize(R.dimen.d78)
            val popupWindow = PopupWindow(contentView, width, height, true)

            val unfollow = contentView.findViewById<View>(R.id.tv_unfollow)
            unfollow.setOnClickListener {
                // The confirmation popup opens before this menu closes, so the unfollow still
                // needs a second tap.
                showConfirmUnFollowWindow()
                popupWindow.dismiss()
            }

            val complaint: View = contentView.findViewById(R.id.tv_complaint)
            complaint.setOnClickListener {
                // With no bound item the report page gets user id 0. This menu stays open.
                RouterUtils.startAccuseUserPage(context = context, userId = itemData?.uid ?: 0L)
            }
            popupWindow.showAsDropDown(
                anchor,
                -ResourceHelper.getDimension(R.dimen.d09).toInt(),
                -ResourceHelper.getDimension(R.dimen.d04).toInt(),
                Gravity.END
            )
        }

        // The overlay is sized to the full screen with clipping disabled, so it can cover the
        // whole window.
        fun showConfirmUnFollowWindow() {
            val contentView = LayoutInflater.from(context).inflate(
                R.layout.layout_unfollow_confirm_popupwindow,
                null
            )
            val width = ScreenUtil.getScreenWidth()
            val height = ScreenUtil.getScreenHeight()
            val popupWindow = PopupWindow(contentView, width, height, true)
            popupWindow.contentView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            popupWindow.isFocusable = false
            popupWindow.isClippingEnabled = false

            val container: View = contentView.findViewById(R.id.popwindow_container)
            // A tap on the dimmed container closes the dialog without unfollowing.
            container.setOnClickListener {
                popupWindow.dismiss()

            }
            // The uid and item are captured when the dialog opens. If the holder is rebound before
            // confirmation, the request and the removal still target the user who was shown.
            val uid = itemData?.uid ?: 0L
            val boundItem = itemData

            val btnConfirm = contentView.findViewById<View>(R.id.tv_confirm)
            btnConfirm.setOnClickListener {
                popupWindow.dismiss()
                Injection.workScope.launch {
                    val followResult = followViewModel.unFollowUser(uid)
                    if (followResult.isSuccess()) {
                        // The list is changed on the main thread, where binding reads it. remove
                        // drops the first equal element, and a null item removes nothing.
                        withContext(Dispatchers.Main) {
                            dataList.remove(boundItem)
                            fansFollowListViewModel.fansFollowDataListChangedLive.postValue(true)
                        }
                    } else {
                        // On failure the item stays in the list and only false is posted.
                        fansFollowListViewModel.fansFollowDataListChangedLive.postValue(false)
                    }
                }

            }

            val btnCancel = contentView.findViewById<View>(R.id.tv_cancel)
            btnCancel.setOnClickListener {
                popupWindow.dismiss()
            }
            // Shown at (0, 0) of the root view's window, so the full-screen overlay starts at the
            // top-left corner.
            popupWindow.showAtLocation(itemView.rootView, Gravity.NO_GRAVITY, 0, 0)
        }

        // The item is stored first, because the click listeners and the popups read it later.
        fun populateData(itemData: FansFollowItemData) {
            this.itemData = itemData
            title.text = itemData.title
            desc.text = itemData.desc
            when (itemData.followStatus) {
                FollowStatus.REVERSE_FOLLOW -> {
                    onewayFollow(btn)
                }
                FollowStatus.TWOWAY_FOLLOW -> {
                    bothwayFollow(btn)
                }
                else -> {
                    onewayFollow(btn)
                }

            }
            // Recycled holders may have been hidden by an earlier bind
            sex.visibility = View.VISIBLE
            // Both null and 0 show the female icon and 1 shows the male icon. Any other value
            // hides the icon but keeps its space because the view is INVISIBLE.
            when (itemData.sex) {
                null -> {
                    sex.setImageResource(R.drawable.icon_profile_female)
                }
                0 -> {
                    sex.setImageResource(R.drawable.icon_profile_female)
                }
                1 -> {
                    sex.setImageResource(R.drawable.icon_profile_male)
                }
                else -> {
                    sex.visibility = View.INVISIBLE
                }
            }
            GlideUtil.loadCircleHeader(avatarImage, itemData.avatar)
        }

        // Mutual follow gets gray text on a gray background.
        private fun bothwayFollow(btn: TextView?) {
            btn?.apply {
                setText(R.string.bothway_follow)
                setTextColor(resources.getColor(R.color.follow_text_gray))
                background = resources.getDrawable(R.drawable.bg_fans_follow_gray)
            }
        }

        // Every status except TWOWAY_FOLLOW gets red follow-back styling.
        private fun onewayFollow(btn: TextView?) {
            btn?.apply {
                setText(R.string.follow_back)
                setTextColor(resources.getColor(R.color.white))
                background = resources.getDrawable(R.drawable.bg_fans_follow_red)
            }
        }


    }

    /**
     * viewType is ignored; every row of one adapter uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FansFollowViewHolder {
        val view: View
        val layoutId = if (fansOrFollow == FansOrFollow.FOLLOW) {
            R.layout.item_follow_list
        } else {
            R.layout.item_fans_list
        }
        view = LayoutInflater.from(context).inflate(layoutId, parent, false)

        return FansFollowViewHolder(view, fansOrFollow)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FansFollowViewHolder) {
            val itemData = dataList[position]
            holder.populateData(itemData)
        }
        // getItemId is not overridden, so the reporter receives RecyclerView's default id.
        EventCollector.getInstance().onRecyclerBindViewHolder(holder, position, getItemId(position));
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * contains compares by equals with a linear scan, so addALLData costs about list size times
     * incoming count. Neither method notifies the adapter.
     */
    fun addData(item: FansFollowItemData) {
        if (!dataList.contains(item)) {
            dataList.add(item)
        }
    }

    fun addALLData(list: List<FansFollowItemData>) {
        list.forEach {
            addData(it)
        }
    }

    /**
     * This choice only selects between the follow and fans row layouts.
     */
    enum class FansOrFollow {
        FANS,
        FOLLOW
    }
}
