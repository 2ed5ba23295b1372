/*
 * Drives a single game button whose label, background colour and matching animation follow the
 * room game state pushed in through doAction. Each call stores the state context, then picks a
 * per-role state object (owner, player or audience) and refreshes it. The state objects are
 * created on first use and cached by role. That state object writes the label and colour, and
 * starts the animation when needed. dispatchClick later reads the label back to choose a listener
 * callback, so the shown text links what is drawn to what a click does.
 */
package com.tencent.bbg.roomlive.game.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.tencent.bbg.kt.fadeIn
import com.tencent.bbg.kt.fadeOut
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.room.R
import com.tencent.bbg.room.databinding.LayoutMatchViewBinding
import com.tencent.bbg.roomlive.game.manager.IRoomGameStateObserver
import com.tencent.bbg.roomlive.game.manager.RoomGameState
import com.tencent.bbg.roomlive.game.manager.RoomGameStateContext
import com.tencent.bbg.roomlive.model.livestream.RoomRoleType
import com.tencent.bbg.ui_component.lottie.LottieAnimator
import com.tencent.bbg.utils.resource.ResourceHelper

import java.util.concurrent.ConcurrentHashMap

class GameMatchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), IRoomGameStateObserver {

    companion object {
        private const val MATCHING_LOTTIE_IMAGES_ASSET_NAME = "btn_matching_anim/images"
        private const val MATCHING_LOTTIE_ANIM_ASSET_NAME = "btn_matching_anim/data.json"
        const val TAG = "RoomGameSate-MatchView"
    }

    /**
     * Room-owner strategy. In AWAIT and MATCHING a full room shows start_game, which dispatchClick
     * turns into onStartGame.
     */
    inner class AnchorGameBtnState : IGameBtnState() {
        override fun onAwait() {
            if (lastContext.isRoomSeatFull) {
                binding.matchTextView.text = ResourceHelper.getString(R.string.start_game)
            } else {
                binding.matchTextView.text = ResourceHelper.getString(R.string.start_match)
            }
            updateBackGround(R.color.game_match_button_bg_red)
        }

        /**
         * With seats left, the label becomes game_match_cancel, so a click calls onGameMatchCancel
         * while the animation plays; it keeps the previous background colour.
         */
        override fun onMatching() {
            if (lastContext.isRoomSeatFull) {
                binding.matchTextView.text = ResourceHelper.getString(R.string.start_game)
                updateBackGround(R.color.game_match_button_bg_red)
            } else {
                binding.matchTextView.text = ResourceHelper.getString(R.string.game_match_cancel)
                startMatchingAnim()
            }
        }

        /**
         * START and PLAYING leave the label and colour as the previous state set them; refresh has
         * already stopped the animation.
         */
        override fun onStart() {
        }

        override fun onPlaying() {
        }

        override fun onReturn() {
            binding.matchTextView.text = ResourceHelper.getString(R.string.restart_game)
            updateBackGround(R.color.game_match_button_bg_red)
        }

    }

    /**
     * Player strategy. Its AWAIT and MATCHING labels match no branch in dispatchClick, so clicks
     * do nothing in those states.
     */
    inner class PlayerGameBtnState : IGameBtnState() {
        override fun onAwait() {
            binding.matchTextView.text = ResourceHelper.getString(R.string.game_await)
            updateBackGround(R.color.game_match_button_bg_grey)
        }

        override fun onMatching() {
            binding.matchTextView.text = ResourceHelper.getString(R.string.game_matching)
            startMatchingAnim()
        }

        override fun onStart() {
        }

        override fun onPlaying() {
        }

        override fun onReturn() {
            binding.matchTextView.text = ResourceHelper.getString(R.string.restart_game)
            updateBackGround(R.color.game_match_button_bg_red)
        }

    }

    /**
     * Audience strategy. AWAIT with free seats shows on_seat_play, which a click turns into
     * onSeat; a full room shows seat_full with a grey background and no action.
     */
    inner class AudienceGameBtnState : IGameBtnState() {
        override fun onAwait() {
            if (lastContext.isRoomSeatFull) {
                binding.matchTextView.text = ResourceHelper.getString(R.string.seat_full)
                updateBackGround(R.color.game_match_button_bg_grey)
            } else {
                binding.matchTextView.text = ResourceHelper.getString(R.string.on_seat_play)
                updateBackGround(R.color.game_match_button_bg_red)
            }
        }

        override fun onMatching() {
            binding.matchTextView.text = ResourceHelper.getString(R.string.game_matching)
            startMatchingAnim()
        }

        override fun onStart() {
            binding.matchTextView.text = ResourceHelper.getString(R.string.game_starting)
            updateBackGround(R.color.game_match_button_bg_grey)
        }

        override fun onPlaying() {
            binding.matchTextView.text = ResourceHelper.getString(R.string.game_playing)
            updateBackGround(R.color.game_match_button_bg_grey)
        }

        /**
         * RETURN leaves the audience button as the previous state left it.
         */
        override fun onReturn() {
        }

    }


    /**
     * Template shared by the role strategies. refresh reads lastContext, so doAction must assign
     * it before calling refresh.
     */
    abstract inner class IGameBtnState {
        fun refresh() {
            // Showing the view first lets the DEFAULT branch below hide it again after this call.
            checkVisible()
            // The animation is stopped on every refresh, so it runs only while a branch calls
            // startMatchingAnim again.
            stopMatchingAnim()
            when (lastContext.roomGameState) {
                RoomGameState.DEFAULT -> {
                    visibility = View.GONE
                }
                RoomGameState.AWAIT -> onAwait()
                RoomGameState.MATCHING -> onMatching()
                RoomGameState.START -> onStart()
                RoomGameState.PLAYING -> onPlaying()
                RoomGameState.RETURN -> onReturn()
            }
        }

        private fun checkVisible() {
            if (visibility == View.GONE) {
                visibility = View.VISIBLE
            }
        }


        abstract fun onAwait()
        abstract fun onMatching()
        abstract fun onStart()
        abstract fun onPlaying()
        abstract fun onReturn()
    }

    private var clickListener: IGameMatchClickListener? = null
    /**
     * Starts as a default context until the first doAction replaces it.
     */
    private var lastContext: RoomGameStateContext = RoomGameStateContext()
    private val binding: LayoutMatchViewBinding =
        LayoutMatchViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * One strategy instance per role, reused on later state changes.
     */
    private val curGameBtnStateMap: ConcurrentHashMap<RoomRoleType, IGameBtnState> =
        ConcurrentHashMap()

    /**
     * Built on first use, so the Lottie assets are loaded only once a matching state first shows.
     */
    private val matchingLottieAnimator by lazy {
        LottieAnimator(
            binding.matchAnimView,
            MATCHING_LOTTIE_ANIM_ASSET_NAME,
            MATCHING_LOTTIE_IMAGES_ASSET_NAME,
            animRepeatCount = 100
        )
    }

    /**
     * Entry point for state updates. A role with no strategy leaves the view unchanged, because
     * obtainState returns null.
     */
    override fun doAction(context: RoomGameStateContext) {
        Logger.i(
            TAG,
            "MatchView doAction: RoomGameState=${context.roomGameState.name},RoomRoleType=${context.roomRoleType.name},isRoomSeatFull=${context.isRoomSeatFull}"
        )
        lastContext = context
        obtainState()?.refresh()

    }

    fun setGameMatchClickListener(listener: IGameMatchClickListener) {
        clickListener = listener
    }

    // The action is chosen by the label currently shown on the button.
    fun dispatchClick() {
        Logger.i(TAG, "dispatchClick ${binding.matchTextView.text}")
        when {
            binding.matchTextView.text == ResourceHelper.getString(R.string.start_match) -> {
                clickListener?.onMatchGame()
            }
            (binding.matchTextView.text == ResourceHelper.getString(R.string.start_game) || binding.matchTextView.text == ResourceHelper.getString(
                R.string.restart_game
            )) -> {
                clickListener?.onStartGame()
            }
            binding.matchTextView.text == ResourceHelper.getString(R.string.game_match_cancel) -> {
                clickListener?.onGameMatchCancel()
            }
            binding.matchTextView.text == ResourceHelper.getString(R.string.on_seat_play) -> {
                clickListener?.onSeat()
            }
        }

    }

    /**
     * Returns the cached strategy for the role, or creates and stores it. For example, the first
     * PLAYER update creates a PlayerGameBtnState and later PLAYER updates reuse it. Roles other
     * than the three handled here get null and nothing is cached.
     */
    private fun obtainState(): IGameBtnState? {
        return if (curGameBtnStateMap.containsKey(lastContext.roomRoleType)) {
            curGameBtnStateMap[lastContext.roomRoleType]
        } else {
            val state = when (lastContext.roomRoleType) {
                RoomRoleType.ROOM_OWNER -> {
                    AnchorGameBtnState()
                }
                RoomRoleType.PLAYER -> {
                    PlayerGameBtnState()
                }
                RoomRoleType.AUDIENCE -> {
                    AudienceGameBtnState()
                }
                else -> {
                    null
                }
            }
            if (state != null) {
                curGameBtnStateMap[lastContext.roomRoleType] = state
            }
            state
        }
    }

    /**
     * The colour changes only when the view's background is a GradientDrawable; with any other
     * background this does nothing.
     */
    private fun updateBackGround(res: Int) {
        val drawable = background as? GradientDrawable
        drawable?.setColor(ResourceHelper.getColor(res))

    }

    /**
     * The animation view fades in while the Lottie animation runs.
     */
    private fun startMatchingAnim() {
        matchingLottieAnimator.startAnimation()
        binding.matchAnimView.fadeIn()
    }

    private fun stopMatchingAnim() {
        matchingLottieAnimator.stopAnimation()
        // After fading out, the animation view ends GONE, so it takes no layout space.
        binding.matchAnimView.fadeOut(finalVisibility = View.GONE)
    }

    /**
     * The view calls these from dispatchClick, depending on the label shown.
     */
    interface IGameMatchClickListener {
        fun onSeat()
        fun onMatchGame()
        fun onStartGame()
        fun onGameMatchCancel()
    }


}
