/*
 * Renders one room seat from a RoomSeatModel: an empty seat, a locked seat or a seated player with
 * avatar, frame, nickname, speaking ripple, mic stroke and follow button. Assigning roomSeatModel
 * drives everything through refreshView, which draws the seat for its status, restarts the
 * seat-leave countdown, subscribes to the model's volume and mic fields, and finally applies the
 * room's game state. Game-state changes also reach the view through an observer on
 * RoomGameSateMonitor while the view is attached, and they can replace the nickname with a
 * matching label on seats that have no player. Clicks go to the room view model.
 */
package com.tencent.bbg.roomlive.player.ui

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LiveData

import com.tencent.bbg.base.framework.lifecycle.LifecycleView
import com.tencent.bbg.kt.gone
import com.tencent.bbg.kt.invisible
import com.tencent.bbg.kt.observe
import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.kt.toAlphaInt
import com.tencent.bbg.kt.visible
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.room.R
import com.tencent.bbg.room.databinding.PlayerSeatLayoutBinding
import com.tencent.bbg.roomlive.game.manager.IRoomGameStateObserver
import com.tencent.bbg.roomlive.game.manager.RoomGameSateMonitor
import com.tencent.bbg.roomlive.game.manager.RoomGameState
import com.tencent.bbg.roomlive.game.manager.RoomGameStateContext
import com.tencent.bbg.roomlive.manage.RoomInfoManager
import com.tencent.bbg.roomlive.model.RoomSeatModel
import com.tencent.bbg.roomlive.model.UserInfoRepository
import com.tencent.bbg.roomlive.player.PlayerSeatFollowDecorator
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.trpcprotocol.bbg.room.room.PositionStatus

private const val TAG = "PlayerSeatView"

/**
 * 麦位上展示人的View
 */
class LivePlayerSeatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LifecycleView(context, attrs) {

    companion object {
        private const val COUNT_DOWN_MILLIS = 10000L
        private const val COUNT_DOWN_SECOND = 10
        private const val SECOND = 1000L
        private const val VOICE_VOLUME_THRESHOLD = 40
    }

    /**
     * The setter stores the field before refreshing, so helpers such as hasAvatarFrame and
     * updateMatchingState, which read this property rather than their argument, already see the
     * new model.
     */
    var roomSeatModel: RoomSeatModel? = null
        set(value) {
            field = value
            refreshView(value)
        }

    private val binding: PlayerSeatLayoutBinding =
        PlayerSeatLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The seat's single running countdown; it is cancelled before a new one is made, so a refresh
     * never leaves two timers ticking on the same label.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * The LiveData currently observed for the owner's follow button, kept so its observers can be
     * removed when the seat is refreshed.
     */
    private var ownerUserInfo: LiveData<*>? = null

    /**
     * The owner's seat gets a stronger stroke and ripple alpha than an ordinary player's seat.
     */
    private val roomOwnerStrokeAlpha = 0.6f.toAlphaInt
    private val roomOwnerRippleAlpha = 0.55f.toAlphaInt
    private val playerStrokeAlpha = 0.4f.toAlphaInt
    private val playerRippleAlpha = 0.35f.toAlphaInt
    private val followBtnDecorator: PlayerSeatFollowDecorator = PlayerSeatFollowDecorator(binding.followBtn)

    /**
     * Game-state pushes from the monitor update only the matching display, not the rest of the
     * seat.
     */
    private val iRoomGameStateObserver = object : IRoomGameStateObserver {
        override fun doAction(context: RoomGameStateContext) {
            updateMatchingState(context.roomGameState)
        }
    }

    private fun refreshView(roomSeatModel: RoomSeatModel?) {
        // A null model draws an empty seat and returns, skipping the countdown, the field
        // observers and the matching update.
        if (roomSeatModel == null) {
            showNoBody(roomSeatModel)
            return
        } else {
            when (roomSeatModel.position.status) {
                PositionStatus.POSITION_STATUS_PLAYER -> showPlayer(roomSeatModel)

                PositionStatus.POSITION_STATUS_CLOSED -> {
                    showClose(roomSeatModel)
                }

                else -> showNoBody(roomSeatModel)
            }
        }
        // The countdown, observers and matching state run after the status branch, so the matching
        // label can override the nickname that the branch just set.
        showCountDownTime(roomSeatModel)
        initObserver()
        updateMatchingState(RoomGameSateMonitor.getCurRoomGameStateContext().roomGameState)
    }

    private fun showCountDownTime(roomSeatModel: RoomSeatModel) {
        countDownTimer?.cancel()
        // When isCloudDance is false the counter is removed from layout; on the owner's seat it is
        // only hidden, keeping its space.
        if (roomSeatModel.isCloudDance == false) {
            binding.timeCountDown.gone()
            return
        }

        if (roomSeatModel.isRoomOwner) {
            binding.timeCountDown.invisible()
            return
        }

        // A missing player or remain_time becomes -1, which falls into the leave branch below.
        val showTimeCounter = roomSeatModel.position.player?.remain_time ?: -1
        Logger.i(
            TAG,
            "view = ${this.hashCode()}, position = ${roomSeatModel.position.pos} " +
                "showTimeCounter $showTimeCounter"
        )
        // Values above 15 seconds start no timer, so the counter waits for a later refresh with a
        // smaller value.
        if (showTimeCounter > 15) {
            binding.timeCountDown.invisible()
            return
        }
        // Time already used up: if this seat is the local user's own, it is left at once.
        if (showTimeCounter <= 0) {
            binding.timeCountDown.invisible()
            leaveSelfSeat(roomSeatModel)
            Logger.i(
                TAG,
                "position = ${roomSeatModel.position.pos} showCountDownTime invisible"
            )
            return
        }
        // remain_time is in seconds; for example 12 gives a 12000 ms timer ticking every second,
        // hidden while 10000 ms or more remain and then showing whole seconds, such as 9 once
        // about 9999 ms remain, because of integer division.
        val showCountDownTime = showTimeCounter * SECOND
        countDownTimer = object : CountDownTimer(showCountDownTime, SECOND) {
            override fun onTick(millisUntilFinished: Long) {
                if (millisUntilFinished >= COUNT_DOWN_MILLIS) {
                    binding.timeCountDown.invisible()
                } else {
                    binding.timeCountDown.visible()
                    binding.timeCountDown.text = ResourceHelper.getString(
                        R.string.room_seat_time_count_down,
                        millisUntilFinished / SECOND
                    )
                }
            }

            override fun onFinish() {
                binding.timeCountDown.invisible()
                Logger.i(TAG, "onFinish isSelf = ${roomSeatModel.isSelf}")
                // On expiry only the local user's own seat asks the room view model to leave;
                // other seats just hide the counter.
                leaveSelfSeat(roomSeatModel)
            }
        }
        countDownTimer?.start()
    }

    private fun leaveSelfSeat(roomSeatModel: RoomSeatModel) {
        if (roomSeatModel.isSelf) {
            RoomInfoManager.roomLiveVM?.leaveSeat(roomSeatModel, false)
        }
    }

    private fun showPlayer(roomSeatModel: RoomSeatModel) {
        GlideUtil.loadCircleHeader(binding.playerIcon, roomSeatModel.position.player?.user?.avatar)
        // A seat with an avatar frame shows the frame image and, through updateMicState, keeps its
        // stroke unchanged by mic-state changes.
        if (hasAvatarFrame()) {
            binding.ivAvatarFrame.visibility = VISIBLE
            GlideUtil.loadImageWithoutCorner(
                binding.ivAvatarFrame,
                roomSeatModel.position.player?.user?.user_use_assets_info?.avatar_frame?.logo
            )
        } else {
            binding.ivAvatarFrame.visibility = INVISIBLE
        }
        binding.playerNickName.text = getPlayerNick(roomSeatModel)
        binding.playerNickName.setTextColor(ResourceHelper.getColor(R.color.white_alpha_70))

        if (roomSeatModel.isRoomOwner) {
            binding.playerIcon.setImageStrokeColor(ResourceHelper.getColor(R.color.voiceColor))
            binding.playerIcon.setImageStrokeOriginAlpha(roomOwnerStrokeAlpha)
            binding.playerIcon.setRippleAlpha(roomOwnerRippleAlpha)
        } else {
            binding.playerIcon.setImageStrokeColor(ResourceHelper.getColor(R.color.white))
            binding.playerIcon.setImageStrokeOriginAlpha(playerStrokeAlpha)
            binding.playerIcon.setRippleAlpha(playerRippleAlpha)
        }
        updateMicState(roomSeatModel.micState)
        updateFollowBtn(roomSeatModel)
        // A seated player never shows the matching spinner.
        binding.matchingProgress.gone()
    }

    private fun updateFollowBtn(roomSeatModel: RoomSeatModel) {
        Logger.d(TAG, "updateFollowBtn roomSeatModel = $roomSeatModel")
        // The previous owner's LiveData is unsubscribed first, so a reused seat view does not keep
        // updating the button from an earlier user.
        ownerUserInfo?.removeObservers(this)
        ownerUserInfo = null
        // Only the room owner's seat can show a follow button, and only when a uid is known.
        if (roomSeatModel.isRoomOwner == false) {
            binding.followBtn.gone()
            return
        }
        val uid = roomSeatModel.position.player?.user?.uid
        if (uid == null) {
            binding.followBtn.gone()
            return
        }

        val userInfo = UserInfoRepository.getUserInfo(uid)
        ownerUserInfo = userInfo
        // A null user info hides the button; otherwise the decorator draws it, also told whether
        // the owner is the local user.
        userInfo.observe(this) {
            if (it == null) {
                binding.followBtn.gone()
            } else {
                followBtnDecorator.update(it, roomSeatModel.isSelf)
            }
        }
    }

    private fun showClose(roomSeatModel: RoomSeatModel) {
        binding.playerIcon.setShowImageStroke(false)
        binding.playerIcon.setImageResource(R.drawable.ic_seat_lock)
        binding.playerNickName.text = getPlayerNick(roomSeatModel)
        binding.playerNickName.setTextColor(getPlayerNickColor(roomSeatModel))
        binding.ivAvatarFrame.visibility = INVISIBLE
    }

    private fun getPlayerNick(roomSeatModel: RoomSeatModel?): String {
        // Players show their nickname, or an empty string if it is missing; every other status
        // shows the position label formatted with pos, or 0 when there is no model.
        return if (roomSeatModel?.position?.status == PositionStatus.POSITION_STATUS_PLAYER) {
            roomSeatModel.position.player?.user?.nick.orEmpty()
        } else {
            ResourceHelper.getString(R.string.room_seat_position, roomSeatModel?.position?.pos ?: 0)
        }
    }

    private fun getPlayerNickColor(roomSeatModel: RoomSeatModel?): Int {
        return if (roomSeatModel?.isRoomOwner == true) {
            ResourceHelper.getColor(R.color.voiceColor)
        } else {
            ResourceHelper.getColor(R.color.white_alpha_70)
        }
    }

    private fun showNoBody(roomSeatModel: RoomSeatModel?) {
        binding.playerIcon.setShowImageStroke(false)
        binding.playerIcon.setImageResource(R.drawable.ic_seat_add)
        binding.playerNickName.text = getPlayerNick(roomSeatModel)
        binding.playerNickName.setTextColor(getPlayerNickColor(roomSeatModel))
        binding.ivAvatarFrame.visibility = INVISIBLE
    }

    private fun initObserver() {
        // The model is captured now, but both callbacks re-read this.roomSeatModel, so they report
        // whatever model the view holds when they fire.
        roomSeatModel?.let { roomSeatModel ->
            // field id 1: volume
            roomSeatModel.observe(this, 1) {
                Logger.i(
                    TAG,
                    "observe volume uid = ${this.roomSeatModel?.position?.player?.user?.live_uid}, " +
                        "volume = ${this.roomSeatModel?.volume}"
                )
                // The seat counts as speaking only when the volume is strictly above 40; a missing
                // volume counts as 0.
                val speaking = (this.roomSeatModel?.volume ?: 0L) > VOICE_VOLUME_THRESHOLD
                binding.playerIcon.updateSpeaking(speaking)
            }
        }
        roomSeatModel?.let { roomSeatModel ->
            // field id 3: mic state
            roomSeatModel.observe(this, 3) {
                updateMicState(this.roomSeatModel?.micState)
            }
        }
    }

    private fun updateMicState(micSate: Int?) {
        // With an avatar frame the stroke is left as it is; otherwise it is shown only when
        // micState equals 0, and a null state hides it.
        if (hasAvatarFrame()) {
            return
        }
        binding.playerIcon.setShowImageStroke(micSate == 0)
    }

    /**
     * True only when the seated player has a non-empty avatar frame logo; empty and closed seats
     * return false.
     */
    private fun hasAvatarFrame() = !roomSeatModel?.position?.player?.user?.user_use_assets_info?.avatar_frame?.logo.isNullOrEmpty()

    init {
        binding.playerNickName.setTextColor(ResourceHelper.getColor(R.color.white))
        // Each click uses the model held at click time and is also reported to EventCollector.
        setOnFilterClickListener { view ->
            handleOnClick(roomSeatModel)
            EventCollector.getInstance().onViewClicked(view)
        }
    }

    // Registered only while the view is attached, so seats left behind by the room screen are
    // released, and a seat laid out again follows the game state again.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        RoomGameSateMonitor.registerObserver(iRoomGameStateObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        RoomGameSateMonitor.removeObserver(iRoomGameStateObserver)
    }

    private fun updateMatchingState(roomState: RoomGameState?) {
        val status = roomSeatModel?.position?.status
        // While the room is MATCHING, any seat without a player, including a closed or empty one,
        // shows the spinner and the matching text in white.
        if (roomState == RoomGameState.MATCHING && status != PositionStatus.POSITION_STATUS_PLAYER) {
            binding.matchingProgress.visible()
            binding.playerNickName.text = ResourceHelper.getString(R.string.room_seat_matching)
            binding.playerNickName.setTextColor(ResourceHelper.getColor(R.color.white))
        } else {
            binding.matchingProgress.gone()
            // Outside matching, the normal nickname is restored in the 70% white colour, replacing
            // the owner colour that showClose or showNoBody may have set.
            binding.playerNickName.text = getPlayerNick(roomSeatModel)
            binding.playerNickName.setTextColor(ResourceHelper.getColor(R.color.white_alpha_70))
        }
    }

    private fun handleOnClick(roomSeatModel: RoomSeatModel?) {
        // Clicks on a view with no model do nothing; otherwise the seat goes to the room view
        // model when one exists.
        if (roomSeatModel == null) {
            return
        }

        RoomInfoManager.roomLiveVM?.let {
            it.onSeatClick(roomSeatModel)
        }
    }

}
