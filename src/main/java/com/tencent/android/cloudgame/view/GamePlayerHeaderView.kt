/*
 * Renders one seat's header in a game room: avatar, nickname, online status, owner badge, a
 * speaking indicator and a muted overlay. Assigning gameSeatModel redraws the static fields
 * through refreshView, which picks between showPlayer and showDefaultDisplay based on seat and
 * player status. On attach to a window, the view subscribes to field 1 (volume) and field 3 (mic
 * state) of the model, with itself as lifecycle owner. Those callbacks drive the speaking
 * animation and the blur and mic overlay.
 */
package com.tencent.android.cloudgame.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.tencent.android.cloudgame.R
import com.tencent.android.cloudgame.model.GameSeatModel
import com.tencent.bbg.base.framework.lifecycle.LifecycleView
import com.tencent.bbg.kt.observe
import com.tencent.bbg.kt.showOrGone
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.room.databinding.PlayerHeaderLayoutBinding
import com.tencent.bbg.ui_component.blurview.SupportRenderScriptBlur
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.trpcprotocol.bbg.round_lst.round_lst.PlayerStatus
import com.tencent.trpcprotocol.bbg.round_lst.round_lst.PositionStatus

private const val TAG = "GamePlayerHeaderView"

class GamePlayerHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LifecycleView(context, attrs) {

    /**
     * Each assignment redraws at once. Volume and mic observers are registered only in
     * onAttachedToWindow, so the model must be set before attach for those updates to arrive.
     */
    var gameSeatModel: GameSeatModel? = null
        set(value) {
            field = value
            refreshView(value)
        }

    private val binding = PlayerHeaderLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Blurs the avatar frame with radius 10 and keeps the blur refreshing. This blur layer is
        // shown, together with the mic icon, only when the mic is off.
        binding.playerIconBlur
            .setupWith(binding.playerIconFr)
            .setBlurAlgorithm(SupportRenderScriptBlur(context))
            .setBlurRadius(10f)
            .setBlurAutoUpdate(true)
            .setHasFixedTransformationMatrix(true)
    }

    private fun refreshView(gameSeatModel: GameSeatModel?) {
        // A null model leaves the current display untouched and only logs.
        if (gameSeatModel == null) {
            Logger.e(TAG, "gameSeatModel == null")
            return
        }

        when (gameSeatModel.status) {
            PositionStatus.POSITION_STATUS_PLAYER -> {
                handleHasPlayer(gameSeatModel)
            }
            PositionStatus.POSITION_STATUS_NOBODY -> {
                Logger.i(TAG, "POSITION_STATUS_NOBODY : ${gameSeatModel.position}")
                showDefaultDisplay()
            }
            else -> {
                Logger.e(
                    TAG,
                    "illegal PositionStatus status, gameSeatModel position: ${gameSeatModel.status}"
                )
                showDefaultDisplay()
            }
        }
    }

    private fun handleHasPlayer(gameSeatModel: GameSeatModel) {
        // A seat with no player yields a null status, which falls into else and shows the default
        // display.
        when (gameSeatModel.position.player?.status) {
            PlayerStatus.PLAYER_STATUS_ONLINE -> {
                Logger.d(TAG, "online: $gameSeatModel")
                showPlayer(gameSeatModel)
                binding.onlineStatus.setText(R.string.player_status_online)
            }
            PlayerStatus.PLAYER_STATUS_OFFLINE -> {
                Logger.d(TAG, "offline: $gameSeatModel")
                showPlayer(gameSeatModel)
                binding.onlineStatus.setText(R.string.player_status_offline)
            }
            PlayerStatus.PLAYER_STATUS_NONE -> {
                Logger.d(TAG, "none: $gameSeatModel")
                showDefaultDisplay()
            }
            else -> {
                Logger.e(
                    TAG,
                    "illegal PlayerStatus status, gameSeatModel: $gameSeatModel"
                )
                showDefaultDisplay()
            }
        }
    }

    private fun showPlayer(gameSeatModel: GameSeatModel) {
        val player = gameSeatModel.position.player
        val user = player?.user

        GlideUtil.loadCircleHeader(
            binding.playerAvatar,
            user?.avatar
        )
        binding.playerNickName.text = user?.nick
        // The badge is visible only when is_owner is true; a null value counts as false.
        binding.playerBadge.showOrGone(gameSeatModel.position.player?.is_owner ?: false)
    }

    /**
     * Resets only the avatar, name, status and badge; the blur and mic views are left to the mic
     * observer.
     */
    private fun showDefaultDisplay() {
        binding.playerAvatar.setImageResource(R.drawable.icon_default_avatar)
        binding.playerNickName.text = ""
        binding.onlineStatus.text = ""
        binding.playerBadge.showOrGone(false)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initObserver()
    }

    /**
     * 初始化观察者
     */
    private fun initObserver() {
        // field id 1: volume
        gameSeatModel?.observe(this, 1) {
            // The lambda reads the gameSeatModel property when it runs, not the instance it was
            // registered on.
            Logger.i(
                TAG, "observe volume uid = ${gameSeatModel?.position?.player?.user?.uid}," +
                        "live_id = ${gameSeatModel?.position?.player?.user?.live_uid}, volume = ${gameSeatModel?.volume}"
            )
            // A null mic state counts as open. A null volume becomes 0, so a volume of 12 turns
            // speaking on and 0 turns it off.
            if (gameSeatModel?.position?.status == PositionStatus.POSITION_STATUS_PLAYER && gameSeatModel?.isMicOpen != false) {
                val volume = gameSeatModel?.volume ?: 0L
                binding.playerAvatar.updateSpeaking(volume > 0)
            } else {
                Logger.i(TAG, "observe volume return")
            }
        }

        // field id 3: mic open state
        gameSeatModel?.observe(this, 3) {
            // Empty or non-player seats hide both overlay views and return early.
            if (gameSeatModel?.position?.status != PositionStatus.POSITION_STATUS_PLAYER) {
                binding.playerIconBlur.visibility = View.GONE
                binding.playerMic.visibility = View.GONE
                return@observe
            }

            val isMicOpen = gameSeatModel?.isMicOpen
            Logger.i(TAG, "gameSeatModel:${gameSeatModel.hashCode()}, isMicOpen: $isMicOpen")
            // Only an explicit false shows the muted overlay; null is treated like open and hides
            // it.
            if (isMicOpen == false) {
                binding.playerIconBlur.visibility = View.VISIBLE
                binding.playerMic.visibility = View.VISIBLE
            } else {
                binding.playerIconBlur.visibility = View.GONE
                binding.playerMic.visibility = View.GONE
            }
        }
    }
}
