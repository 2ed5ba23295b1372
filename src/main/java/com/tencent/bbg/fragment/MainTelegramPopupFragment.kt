/*
 * Shows a timed invitation banner built from the first block of a page response, plays a
 * right-side Lottie animation whose assets depend on the user's sex, and reports when the banner
 * goes away. onViewCreated sets the order: the view model first, then restoring and parsing the
 * response, then listeners, the Lottie animator and the animations. Parsing must come before the
 * Lottie animator is created, because the asset choice reads the parsed info. Banner clicks do
 * nothing until the entrance animation chain ends. Dismissal is reported either by the close
 * button or when the fade-out ends, and dismissedByClose keeps the fade-out from reporting it a
 * second time.
 */
package com.tencent.bbg.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.tencent.bbg.R
import com.tencent.bbg.base.framework.fragment.BaseFragment
import com.tencent.bbg.databinding.FragmentMainTelegramPopupBinding
import com.tencent.bbg.handler.CommonBlockClickHandler
import com.tencent.bbg.itab.ITabConfigToggleService
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.ui_component.lottie.LottieAnimator
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.bbg.utils.common.ProtoBufUtils
import com.tencent.bbg.utils.common.topx
import com.tencent.bbg.viewmodel.MainTelegramPopupViewModel
import com.tencent.qqlive.utils.StringUtils
import com.tencent.raft.raftframework.RAFT
import trpc.bbg.common_proto.Block
import trpc.bbg.common_proto.OperationMapKey
import trpc.bbg.common_proto.PageResponse
import trpc.bbg.common_proto.TelegramPopupInfo
import trpc.bbg.common_proto.UserSex

class MainTelegramPopupFragment : BaseFragment() {
    companion object {
        const val TAG = "MainTelegramPopupFragment"
        /**
         * Bundle key under which the response is written in onSaveInstanceState and read back in
         * initData.
         */
        private const val SAVE_PARAM_RESPONSE = "save_param_response"

        /**
         * Lottie data files and image folders: the red pair is used when the user is male, the
         * pink pair in every other case.
         */
        private const val ANIM_TELEGRAM_POPUP_RIGHT_RED_NAME = "telegram_bar_right_red/data.json"
        private const val ANIM_TELEGRAM_POPUP_RIGHT_RED_IMAGES_FOLDER = "telegram_bar_right_red/images"
        private const val ANIM_TELEGRAM_POPUP_RIGHT_PINK_NAME = "telegram_bar_right_pink/data.json"
        private const val ANIM_TELEGRAM_POPUP_RIGHT_PINK_IMAGES_FOLDER = "telegram_bar_right_pink/images"

    }
    private lateinit var binding: FragmentMainTelegramPopupBinding

    private var telegramPopupInfo: TelegramPopupInfo? = null
    private var telegramPopupViewModel: MainTelegramPopupViewModel? = null
    /**
     * Assigned from outside the fragment; initData replaces it only when restoring from saved
     * state.
     */
    var response: PageResponse? = null
    var telegramDismissCallback: TelegramPopupDismissCallback? = null
    override var pageId: String = "telegram_popup"
    private var rightAnimator: LottieAnimator? = null
    private val blockClickHandler = CommonBlockClickHandler()

    /**
     * False while the entrance chain runs; set true when it ends, which enables banner clicks.
     */
    private var canJump = false

    /**
     * Set by the close button so that the end of the fade-out does not invoke the dismiss callback
     * again.
     */
    private var dismissedByClose = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainTelegramPopupBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * The order matters: initData fills telegramPopupInfo, and createRightAnimator reads it to
     * pick assets, so swapping these two calls would always select the pink animation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModels()
        initData(savedInstanceState)
        initListener()
        createRightAnimator()
        startRightPartAnim()
        startBannerAnimator()

    }

    private fun initViewModels() {
            // Scoped to the hosting activity, so the activity and other fragments of it get the
            // same instance.
            telegramPopupViewModel = ViewModelProvider(requireActivity()).get(MainTelegramPopupViewModel::class.java)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the whole response so initData can parse it again after recreation.
        outState.putSerializable(SAVE_PARAM_RESPONSE, this.response)
        super.onSaveInstanceState(outState)
    }

    /**
     * Reads modules[0].sections[0] and its first block, then decodes that block's data bytes as
     * TelegramPopupInfo. Any failure returns null after logging: an empty list (index out of
     * range), a null block list (the cast of null throws) or bad bytes.
     */
    fun  parseTelegramInfo(response: PageResponse?) : TelegramPopupInfo? {
        if(response == null) {
            return null
        }
        val blockInfo = try {
            val block = response.modules[0].sections[0].block_list?.blocks?.get(0) as Block
            ProtoBufUtils.decode(TelegramPopupInfo::class.java, block.data.value)
        } catch (e: Exception) {
            Logger.e(TAG, "parseTelegramInfo error msg: ${e.message}")
            null
        }
        return blockInfo
    }

    /**
     * Same path as parseTelegramInfo, but returns the raw Block for the click handler; an empty or
     * malformed response gives null.
     */
    fun  parseTelegramBlockInfo(response: PageResponse?) : Block? {
        if(response == null) {
            return null
        }
        val block = try {
            response.modules[0].sections[0].block_list?.blocks?.get(0) as Block
        } catch (e: Exception) {
            Logger.e(TAG, "parseTelegramInfo error msg: ${e.message}")
            null
        }
        return block
    }

    /**
     * Entrance chain of six steps played in sequence, 100+520+160+250+300+400 = 1730 ms in all: a
     * fade-in, a pause, then a bounce of translationY from 0 to -12, 4, -5 and finally -3, each
     * value passed through topx.
     */
    private fun startBannerAnimator() {

        canJump = false
        // 1. 0-turn 1 0.1s
        val anim1 = ObjectAnimator.ofFloat(binding.containerBanner, "alpha", 0f, 1f)
        anim1.duration = 100
        // 2. 1-turn 1, hold 0.52s
        val anim2 = ObjectAnimator.ofFloat(binding.containerBanner, "alpha", 1f, 1f)
        anim2.duration = 520

        //3. 移动banner到目标位置, y=0 ~ y=12 ,0.16s
        val anim3 = ObjectAnimator.ofFloat(binding.containerBanner, "translationY", 0f, -12.topx().toFloat())
        anim3.duration = 160
        //4. 移动banner到目标位置, y=12 ~ y=4 ,0.25s
        val anim4 = ObjectAnimator.ofFloat(binding.containerBanner, "translationY", -12.topx().toFloat(), 4F.topx().toFloat())
        anim4.duration = 250
        //5. 移动banner到目标位置, y=4 ~ y=-5 ,0.3s
        val anim5 = ObjectAnimator.ofFloat(binding.containerBanner, "translationY", 4.topx().toFloat(), -5.topx().toFloat())
        anim5.duration = 300
        //6. 移动banner到目标位置, y=-5 ~ y=-3, 0.4s
        val anim6 = ObjectAnimator.ofFloat(binding.containerBanner, "translationY", -5.topx().toFloat(), -3.topx().toFloat())
        anim6.duration = 400

        //7. 1-turn 1, hold 2s
        val anim7 = ObjectAnimator.ofFloat(binding.containerBanner, "alpha", 1f, 1f)
        anim7.duration = 2000
        //8.  1-dismiss 0 0.15s
        val anim9 = ObjectAnimator.ofFloat(binding.containerBanner, "alpha", 1f, 0f)
        anim9.duration = 150

        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(anim1, anim2,anim3, anim4, anim5, anim6)
        animatorSet.start()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                binding.ivClose.visibility = View.VISIBLE
            }

            // Only when the entrance ends do clicks become active and the hold-and-fade phase
            // start.
            override fun onAnimationEnd(animation: Animator?) {
                canJump = true
                holdAndDismissBannerAnimator()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

        })

    }

    /**
     * Holds the banner at full alpha, then fades it out over 150 ms. For example, a config value
     * of 3000 gives a 3000 ms hold followed by the fade, and 0 gives a 5000 ms hold.
     */
    private fun holdAndDismissBannerAnimator() {
        // 7. 1-turn 1, hold 5s unless configured otherwise
        val anim7 = ObjectAnimator.ofFloat(binding.containerBanner, "alpha", 1f, 1f)
        val time = RAFT.get(ITabConfigToggleService::class.java).getLongConfigValue("main_telegram_popup_show_duration")
        // A config value of 0 is treated as unset and falls back to 5000 ms.
        anim7.duration = if (time == 0L) {
            5 * 1000L
        } else {
            time
        }
        //8.  1-dismiss 0 0.15s
        val anim9 = ObjectAnimator.ofFloat(binding.containerBanner, "alpha", 1f, 0f)
        anim9.duration = 150

        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(anim7, anim9)
        animatorSet.start()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {

            }

            // Hides the close and go controls at the end of the fade. The dismiss callback runs
            // here only if the close button has not already reported it.
            override fun onAnimationEnd(animation: Animator?) {
                binding.ivClose.visibility = View.GONE
                binding.tvGo.visibility = View.GONE
                if (!dismissedByClose) {
                    telegramDismissCallback?.onDismiss()
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

        })

    }

    /**
     * Shows the go button: it turns visible when the set starts, fades in over 150 ms, then holds
     * for 1500 ms. It is started from the Lottie end callback.
     */
    private fun showJumpBtnAnimator() {
        // 1. 0-turn 1 0.15s
        val anim1 = ObjectAnimator.ofFloat(binding.tvGo, "alpha", 0f, 1f)
        anim1.duration = 150
        // 2. 1-turn 1, hold 1.5s
        val anim2 = ObjectAnimator.ofFloat(binding.tvGo, "alpha", 1f, 1f)
        anim2.duration = 1500

        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(anim1, anim2)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                binding.tvGo.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })
        animatorSet.start()
    }

    /**
     * Memoized, so later calls return the same animator. A male user gets the red assets; a female
     * or unknown sex, or no parsed info, gets the pink ones. In both cases the background view is
     * shown while the animation plays, and when it ends the background is hidden and the go button
     * animation starts.
     */
    private fun createRightAnimator() : LottieAnimator? {
        if (rightAnimator != null) {
            return rightAnimator
        }
        val res =  if(telegramPopupInfo?.user?.user_sex == UserSex.USER_SEX_MALE) {
            LottieAnimator(binding.ivRightBg,
                ANIM_TELEGRAM_POPUP_RIGHT_RED_NAME, ANIM_TELEGRAM_POPUP_RIGHT_RED_IMAGES_FOLDER,
                onAnimationStart = {
                     //anim start
                    binding.ivRightBg.visibility = View.VISIBLE

                }, onAnimationEnd = {
                    // anim end
                    showJumpBtnAnimator()
                    binding.ivRightBg.visibility = View.GONE
                })
        } else {
            LottieAnimator(binding.ivRightBg,
                ANIM_TELEGRAM_POPUP_RIGHT_PINK_NAME, ANIM_TELEGRAM_POPUP_RIGHT_PINK_IMAGES_FOLDER,
                onAnimationStart = {
                    //anim start
                    binding.ivRightBg.visibility = View.VISIBLE

                }, onAnimationEnd = {
                    // anim end
                    showJumpBtnAnimator()
                    binding.ivRightBg.visibility = View.GONE
                })
        }
        rightAnimator = res
        return res
    }

    /**
     * Does nothing if createRightAnimator has not been called yet.
     */
    private fun startRightPartAnim() {
        rightAnimator?.startAnimation()
    }

    /**
     * On recreation the saved response takes priority. A saved value that is not a PageResponse
     * sets response to null, so nothing is shown.
     */
    private fun initData(savedInstanceState: Bundle?) {
        savedInstanceState?.apply {
            val resParam = this.getSerializable(SAVE_PARAM_RESPONSE)
            response = if (resParam is PageResponse) {
                resParam
            } else {
                null
            }
        }
        telegramPopupInfo = parseTelegramInfo(response)
        rightAnimator?.apply {
            this.loadAnimationIfNeed()
        }
        // If parsing failed, this block is skipped and the views keep their layout defaults.
        telegramPopupInfo?.apply {
            binding.tvTitle.text = this.room_owner?.nick_name
            binding.tvDesc.text = StringUtils.getString(R.string.telegram_popup_invite, this.game_info?.game_name)
            // Any sex other than male, including an unset one, shows the female icon.
            if(this.user?.user_sex == UserSex.USER_SEX_MALE) {
                binding.ivSex.setImageResource(R.drawable.ic_user_gender_male)
            } else {
                binding.ivSex.setImageResource(R.drawable.ic_user_gender_female)
            }
            GlideUtil.loadCircleHeader(binding.ivAvatar, this.room_owner?.avatar_url)
            binding.tvGo.text = this.button?.title
        }
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener{
            // Closing hides the banner at once and reports dismissal. The hold/fade set keeps
            // running, but does not report dismissal again when it ends.
            binding.containerBanner.visibility = View.GONE
            dismissedByClose = true
            telegramDismissCallback?.onDismiss()
        }

        // Clicks during the entrance chain are ignored because canJump is still false.
        binding.containerBanner.setOnClickListener {
            if (canJump) {
                // If the block cannot be extracted, an empty Block is passed, so the handler is
                // still called with the whole-block action.
                val block = parseTelegramBlockInfo(response) ?: Block.Builder().build()
                blockClickHandler.handleClickOperation(
                    binding.containerBanner.context, block , OperationMapKey.OPERATION_MAP_KEY_ACTION_WHOLE
                )}

        }
    }

    /**
     * Implemented by the host to learn when the banner has gone, either through the close button
     * or at the end of the fade-out.
     */
    interface TelegramPopupDismissCallback {
        fun onDismiss()
    }
}
