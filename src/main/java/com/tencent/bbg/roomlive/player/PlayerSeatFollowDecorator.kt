/*
 * Drives a seat's follow button. update() stores the user id and the self flag, then shows the
 * status the server reported. A click sets the new status right away, then starts a follow or
 * unfollow request on the main scope; the request's outcome sets the final status or reverts it.
 * Every change goes through setFollowStatus, so the field and the button always agree.
 * hasFollowAction makes the "followed" look appear only after a follow click on this instance.
 */
package com.tencent.bbg.roomlive.player

import android.widget.TextView
import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.kt.visible
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.model.UserInfoRepository
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UserInfo
import com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.FollowStatus
import kotlinx.coroutines.launch

class PlayerSeatFollowDecorator (
    private val followBtn: TextView
) {
    private var uid: Long? = null
    private var isSelf: Boolean = false
    private var followStatus: FollowStatus = FollowStatus.DEFAULT
    /**
     * Set on the first follow click and never reset here. Until then, HAS_FOLLOW and TWOWAY_FOLLOW
     * look the same as the owner's label and cannot be clicked.
     */
    private var hasFollowAction = false

    init {
        followBtn.setOnFilterClickListener { view ->
            val uid = this.uid
            // uid stays null until update() runs, so before that a click only reports the event.
            if (uid != null) {
                when (followStatus) {
                    FollowStatus.HAS_FOLLOW, FollowStatus.TWOWAY_FOLLOW -> {
                        // The button changes before the network call; the coroutine later confirms
                        // or reverts it.
                        setFollowStatus(FollowStatus.NOT_FOLLOW)
                        unFollow(uid)
                    }
                    FollowStatus.NOT_FOLLOW, FollowStatus.DEFAULT, FollowStatus.REVERSE_FOLLOW -> {
                        hasFollowAction = true
                        setFollowStatus(FollowStatus.HAS_FOLLOW)
                        follow(uid)
                    }
                    else -> Unit
                }
            }
            // The click is reported whether or not a follow action ran.
            EventCollector.getInstance().onViewClicked(view)
        }
    }

    internal fun setFollowStatus(followStatus: FollowStatus) {
        this.followStatus = followStatus
        updateFollowState(followStatus)
    }

    fun update(userInfo: UserInfo, isSelf: Boolean) {
        this.isSelf = isSelf
        this.uid = userInfo.vuid
        val followStatus = userInfo.follow_status ?: FollowStatus.DEFAULT
        setFollowStatus(followStatus)
    }

    private fun updateFollowState(followStatus: FollowStatus) {
        when {
            // Checked first, so the user's own seat always shows the unclickable owner label.
            isSelf -> {
                followBtn.setText(R.string.roomOwner)
                followBtn.setBackgroundResource(R.drawable.bg_room_live_follow_owner_btn)
                followBtn.isClickable = false
            }
            // A user the server already reports as followed, with no follow click yet, skips this
            // branch and ends up in the unclickable else branch.
            hasFollowAction && (followStatus == FollowStatus.HAS_FOLLOW || followStatus == FollowStatus.TWOWAY_FOLLOW) -> {
                followBtn.setText(R.string.followed)
                followBtn.setBackgroundResource(R.drawable.bg_room_live_owner_followed_btn)
                followBtn.isClickable = true
            }
            followStatus == FollowStatus.NOT_FOLLOW || followStatus == FollowStatus.REVERSE_FOLLOW -> {
                followBtn.setText(R.string.room_seat_follow_owner)
                followBtn.setBackgroundResource(R.drawable.bg_room_live_follow_owner_btn)
                followBtn.isClickable = true
            }
            else -> {
                followBtn.setText(R.string.roomOwner)
                followBtn.setBackgroundResource(R.drawable.bg_room_live_follow_owner_btn)
                followBtn.isClickable = false
            }
        }
        followBtn.visible()
    }

    private fun follow(uid: Long) {
        Injection.mainScope.launch {
            val result = UserInfoRepository.follow(uid)
            if (result.isSuccess()) {
                val response = result.asSuccess().data
                val responseStatus = response?.status
                // If the response has no status, it falls back to HAS_FOLLOW; the user info is
                // refreshed after the success toast.
                setFollowStatus(responseStatus ?: FollowStatus.HAS_FOLLOW)
                ToastHelper.showToast(R.string.follow_success)
                UserInfoRepository.refreshUserInfo(uid)
            } else {
                // On failure it reverts to NOT_FOLLOW, even if the status before the click was
                // DEFAULT or REVERSE_FOLLOW.
                setFollowStatus(FollowStatus.NOT_FOLLOW)
                ToastHelper.showToast(R.string.follow_fail)
            }
        }
    }

    private fun unFollow(uid: Long) {
        Injection.mainScope.launch {
            val result = UserInfoRepository.unfollow(uid)
            if (result.isSuccess()) {
                setFollowStatus(FollowStatus.NOT_FOLLOW)
                ToastHelper.showToast(R.string.unfollow_success)
            } else {
                // On failure it restores HAS_FOLLOW, even if the status before the click was
                // TWOWAY_FOLLOW.
                setFollowStatus(FollowStatus.HAS_FOLLOW)
                ToastHelper.showToast(R.string.unfollow_fail)
            }
        }
    }
}
