/*
 * Shows one combo-gift entry: assigning a GiftMessage fills the avatar, gift icon, nickname and
 * prefixed gift name, then pulses the count. One shared AnimatorSet scales the count. While it
 * runs, new counts wait, and its end listener replays the pulse until the shown count matches the
 * latest message.
 */
package com.tencent.bbg.gift.combogift.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.bbg.gift.R
import com.tencent.bbg.gift.databinding.ItemComboGiftBinding
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.ilivesdk.giftservice_interface.model.GiftMessage

/**
 * @Packname com.tencent.bbg.gift.combogift.ui
 * @Description: 连击礼物展示ItemView
 */

class ComboGiftItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = ItemComboGiftBinding.inflate(LayoutInflater.from(context), this)

    var giftMessage: GiftMessage? = null
        set(value) {
            field = value
            // Every assignment rebinds, even of the same message, so each update restarts the
            // pulse unless one is already running.
            bindData(value)
        }

    private fun bindData(giftMessage: GiftMessage?) {
        // A null message leaves the views showing the previous message.
        if (giftMessage == null) return

        // 头像显示
        binding.ivAvatar.let {
            GlideUtil.loadCircleHeader(it, giftMessage.mConsumerLogoUrl)
        }

        // 礼物图标
        binding.ivGift.let {
            GlideUtil.loadImageWithoutCorner(it, giftMessage.mGiftIconUrl)
        }
        // 昵称
        binding.tvNickName.text = giftMessage.mConsumerNickName ?: ""

        // 礼物名字
        binding.ivGitName.text = ResourceHelper.getString(
            R.string.combo_gift_item_message_name_prefix, giftMessage.mGiftName ?: ""
        )

        showGiftCountAnim()
    }

    private val animatorSet = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(binding.giftCount, "scaleX", 1f, 2f, 1.75f, 1f),
            ObjectAnimator.ofFloat(binding.giftCount, "scaleY", 1f, 2f, 1.75f, 1f)
        )
        duration = 300
    }

    /**
     * 展示数量变化的动画
     */
    private fun showGiftCountAnim() {
        // A count that arrives mid-pulse is not lost, because the end listener below picks it up.
        if (animatorSet.isRunning) return

        // Previous listeners are cleared before a new one is registered, so the shared
        // AnimatorSet holds a single listener on each run.
        animatorSet.removeAllListeners()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // 通过页面上显示的数量去和当前消息信息中的数量进行比对。如果UI上的数量和消息信息中不一致，则递归再播放一次动画。
                val uiNum = binding.tvGiftCount.text?.toString()
                val msgNum = "${giftMessage?.mGiftNum ?: ""}"
                // Example: the text shows 3 and the message moves to 5 during the run. At the end
                // "3" != "5", so the pulse replays with 5 and then stops.
                if (uiNum != msgNum) showGiftCountAnim()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })

        binding.giftCount.apply {
            pivotX = 0f
            // The count grows rightward from its left edge around the vertical centre. Before
            // layout the height is 0, so the pivot sits at the top.
            pivotY = height / 2f
        }

        binding.tvGiftCount.text = "${giftMessage?.mGiftNum ?: ""}"

        animatorSet.start()
    }
}
