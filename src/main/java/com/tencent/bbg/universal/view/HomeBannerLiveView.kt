/*
 * Renders one live-room banner card. bindViewModel sets the padding, game badge and mark text,
 * then fills the anchor block or the room-member block by room type, then the poster. The poster
 * is loaded through Glide as a bitmap. When it arrives, a gradient cover is built from its palette
 * and the mark is relaid out. The room-member path stores a random member index in animPos, which
 * onPageSelected later uses to fade one chat bubble in and out. Measure specs are adjusted by
 * HomeBannerMeasureHelper, and the mark is also relaid out after every layout pass.
 */
package com.tencent.bbg.universal.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.tencent.bbg.R
import com.tencent.bbg.base.framework.glide.PaletteBitmapTransformation
import com.tencent.bbg.base.framework.glide.PaletteCache
import com.tencent.bbg.base.framework.widget.BbgConstraintLayout
import com.tencent.bbg.databinding.CellHomeBannerLiveBinding
import com.tencent.bbg.kt.gone
import com.tencent.bbg.kt.invisible
import com.tencent.bbg.kt.layoutInflate
import com.tencent.bbg.kt.visible
import com.tencent.bbg.transformation.BorderRoundTransformation
import com.tencent.bbg.ui_component.banner.OnPageSelectedCallback
import com.tencent.bbg.universal.helper.HomeBannerMarkHelper
import com.tencent.bbg.universal.helper.HomeBannerMeasureHelper
import com.tencent.bbg.universal.vm.HomeBannerLiveVM
import com.tencent.bbg.utils.common.BitmapUtils
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView
import com.tencent.qqlive.utils.ColorUtils
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomType
import kotlin.random.Random
import trpc.bbg.common_proto.GameInfo
import trpc.bbg.common_proto.MarkInfo
import trpc.bbg.common_proto.RoomInfo

/**
 * 首页直播轮播视图
 */
class HomeBannerLiveView constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BbgConstraintLayout(context, attrs), MVVMCardView<HomeBannerLiveVM>, OnPageSelectedCallback {

    init {
        clipChildren = false
        clipToPadding = false
    }

    private val random = Random.Default
    /**
     * -1 means no bubble animation. Otherwise it holds an index drawn from the member list size,
     * and values above 2 fall back to the first bubble.
     */
    private var animPos = -1
    private val binding: CellHomeBannerLiveBinding = CellHomeBannerLiveBinding.inflate(layoutInflate(), this)

    override fun bindViewModel(vm: HomeBannerLiveVM) {
        // Uses the d16 dimension on left and right, with no vertical padding.
        val horizontalPadding = ResourceHelper.getDimensionPixelSize(R.dimen.d16)
        setPadding(horizontalPadding, 0, horizontalPadding, 0)

        bindGame(vm.homeLiveBanner?.game_info)
        bindMark(vm.homeLiveBanner?.tag)

        // A missing room_info or room_type counts as a common room. Any other room type fills
        // neither the anchor block nor the member block.
        val actualRoomType = vm.homeLiveBanner?.room_info?.room_type ?: RoomType.ROOM_TYPE_COMMON.value
        if (RoomType.ROOM_TYPE_COMMON.value == actualRoomType) {
            bindAnchor(vm)
        } else if (RoomType.ROOM_TYPE_CLOUD_DANCE.value == actualRoomType) {
            vm.homeLiveBanner?.room_info?.let {
                bindRoomMember(it)
            }
        }
        bindPoster(vm)
        // The Lottie icon is only set when is_live is true. Otherwise liveIcon keeps whatever
        // drawable it already had.
        if (vm.homeLiveBanner?.is_live == true) {
            binding.liveIcon.setImageDrawable(GlideUtil.createLottieDrawable(context, "live_icon/data.json", ""))
        }
        // Only the poster image gets the VM's click listener, not the whole card.
        binding.bannerPoster.setOnClickListener(vm.wholeViewClickListener)
    }

    /**
     * 角标
     */
    private fun bindMark(mark: MarkInfo?) {
        // The mark is hidden while its text is updated. relayoutMarkView is called with it after
        // the poster bitmap arrives and after each layout.
        binding.mark.invisible()
        binding.mark.text = mark?.mark_text ?: ""
    }

    /**
     * 游戏信息
     */
    private fun bindGame(game: GameInfo?) {
        // Both game_name and icon_url must be non-empty, or the whole game block is removed from
        // layout.
        if (game?.game_name.isNullOrEmpty() || game?.icon_url.isNullOrEmpty()) {
            binding.game.gone()
            return
        }

        // Never returns here, because the check above already rejected a null game. This line only
        // lets the compiler treat game as non-null.
        game ?: return

        binding.game.visible()
        binding.gameName.text = game.game_name

        // Center-crops the icon, then applies BorderRoundTransformation with the d01 and d06
        // dimensions and white. Shows default_color_bg until the image loads.
        val options = RequestOptions()
            .transform(
                CenterCrop(),
                BorderRoundTransformation(
                    ResourceHelper.getDimension(R.dimen.d01),
                    ColorUtils.getColor(R.color.white),
                    ResourceHelper.getDimension(R.dimen.d06),
                )
            )
            .placeholder(R.drawable.default_color_bg)
        GlideUtil.loadImage(binding.gameImg, game.icon_url, options)

    }

    /**
     * 主播信息
     */
    private fun bindAnchor(data: HomeBannerLiveVM) {
        // Same transform chain as the game icon, but with the d02 and d21 dimensions.
        val options = RequestOptions()
            .transform(
                CenterCrop(),
                BorderRoundTransformation(
                    ResourceHelper.getDimension(R.dimen.d02),
                    ColorUtils.getColor(R.color.white),
                    ResourceHelper.getDimension(R.dimen.d21),
                )
            )
            .placeholder(R.drawable.default_color_bg)
        GlideUtil.loadImage(binding.anchorImg, data.homeLiveBanner?.anchor_info?.avatar_url, options)
        // With no anchor_info, the name and description get null text, which a TextView shows as
        // empty.
        binding.anchorName.text = data.homeLiveBanner?.anchor_info?.nick_name
        binding.anchorDesc.text = data.homeLiveBanner?.poster?.sub_title
        // The member block is made INVISIBLE rather than GONE, so it keeps its layout space.
        binding.anchorBlock.visibility = VISIBLE
        binding.roomMemberBlock.visibility = INVISIBLE
    }

    /**
     * 房间成员信息
     */
    private fun bindRoomMember(roomInfo: RoomInfo) {
        val options = RequestOptions()
            .transform(
                CenterCrop(),
                BorderRoundTransformation(
                    ResourceHelper.getDimension(R.dimen.d01),
                    ColorUtils.getColor(R.color.white),
                    ResourceHelper.getDimension(R.dimen.d10),
                )
            )
            .placeholder(R.drawable.default_color_bg)

        // Only the first three users get avatars. Slots beyond the list size keep whatever
        // visibility they already had.
        if (roomInfo.user_list.size >= 1) {
            binding.avatar1.visibility = VISIBLE
            GlideUtil.loadImage(binding.avatar1, roomInfo.user_list[0].avatar_url, options)
        }
        if (roomInfo.user_list.size >= 2) {
            binding.avatar2.visibility = VISIBLE
            GlideUtil.loadImage(binding.avatar2, roomInfo.user_list[1].avatar_url, options)
        }
        if (roomInfo.user_list.size >= 3) {
            binding.avatar3.visibility = VISIBLE
            GlideUtil.loadImage(binding.avatar3, roomInfo.user_list[2].avatar_url, options)
        }
        // For example, user_cnt 5 shows "5" followed by the suffix string. At zero, the previous
        // text is left unchanged.
        if (roomInfo.user_cnt > 0) {
            binding.numberOfPerson.text = "${roomInfo.user_cnt}${ResourceHelper.getString(R.string.room_person_number_suffix)}"
        }
        binding.anchorBlock.visibility = INVISIBLE
        binding.roomMemberBlock.visibility = VISIBLE

        // 没有成员时不播放气泡动画
        animPos = if (roomInfo.user_list.isEmpty()) -1 else random.nextInt(roomInfo.user_list.size)
    }

    /**
     * 播放聊天气泡动画
     */
    private fun playChatIconAnim() {
        // Skips the animation when the last room-member bind had no users, or when no room-member
        // bind has run.
        if (animPos < 0) {
            return
        }

        val animView = when (animPos) {
            0 -> binding.chatIcon1
            1 -> binding.chatIcon2
            2 -> binding.chatIcon3
            else -> binding.chatIcon1
        }

        // The fade-in starts at a random delay from 500 to 999 ms.
        val animStartDelay = random.nextLong(500, 1000)

        // 出现动画
        animView.postDelayed({
            // fillAfter keeps the bubble fully opaque once the 350 ms fade ends.
            val alphaAnimation = AlphaAnimation(0.0f, 1.0f).apply {
                duration = 350
                fillAfter = true
            }
            animView.startAnimation(alphaAnimation)
        }, animStartDelay)

        // 消失动画
        val animHoldTime = random.nextLong(1000, 3000)
        // The fade-out starts after the start delay, the 350 ms fade-in and a random hold of 1000
        // to 2999 ms. For example, 600 + 350 + 2000 gives 2950 ms. Each call posts a new pair of
        // runnables.
        animView.postDelayed({
            val alphaAnimation = AlphaAnimation(1.0f, 0.0f).apply {
                duration = 350
                fillAfter = true
            }
            animView.startAnimation(alphaAnimation)
        }, animStartDelay + 350 + animHoldTime)
    }

    /**
     * 海报
     */
    private fun bindPoster(data: HomeBannerLiveVM) {
        // Nothing is loaded when the poster is null.
        data.homeLiveBanner?.poster?.let { poster ->
            binding.promotionName.text = poster.title
            val posterBgColor = ColorUtils.parseColor(poster.theme_color)
            // mutate() stops the tint from changing other drawables that share this resource's
            // state. The same tinted drawable serves as both placeholder and error image.
            val placeHolderDrawable = ResourceHelper.getDrawable(R.drawable.default_color_bg)?.apply {
                mutate()
                setTint(posterBgColor)
            }
            val options = GlideUtil.defaultOptionsWithCorner()
                .placeholder(placeHolderDrawable)
                .error(placeHolderDrawable)

            // SIZE_ORIGINAL loads the full-size bitmap, so the cover gradient below is sized to
            // the real image dimensions.
            Glide.with(context)
                .asBitmap()
                .load(poster.image_url)
                .apply(options)
                .override(Target.SIZE_ORIGINAL)
                .transform(PaletteBitmapTransformation())
                .into(object : BitmapImageViewTarget(binding.bannerPoster) {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Shows the bitmap first, then builds the cover and relays out the mark
                        // against the loaded poster.
                        super.onResourceReady(resource, transition)
                        setPosterCover(resource)
                        HomeBannerMarkHelper.relayoutMarkView(binding.bannerPoster, binding.mark)
                    }
                })
        }
    }

    private fun setPosterCover(bitmap: Bitmap) {
        // Without a cached palette, or without a vibrant swatch, the color is transparent and the
        // cover stays invisible.
        val palette = PaletteCache.getPaletteOrNull(bitmap)
        val vibrantColor = palette?.getVibrantColor(Color.TRANSPARENT) ?: Color.TRANSPARENT
        // Five stops: three fully transparent, then the vibrant color at alpha 128, then the
        // vibrant color at full alpha.
        val gradiantColors = intArrayOf(
            Color.TRANSPARENT,
            Color.TRANSPARENT,
            Color.TRANSPARENT,
            androidx.core.graphics.ColorUtils.setAlphaComponent(vibrantColor, 128),
            vibrantColor
        )

        // The gradient drawable takes the same width and height as the poster bitmap.
        val drawable = BitmapUtils.createLinearGradientDrawable(
            gradiantColors,
            true,
            ResourceHelper.getDimensionPixelSize(R.dimen.d12).toFloat(),
            bitmap.width,
            bitmap.height
        )

        binding.bannerCover.setImageDrawable(drawable)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both specs are rewritten by HomeBannerMeasureHelper before the normal ConstraintLayout
        // measure runs.
        val widthSpec = HomeBannerMeasureHelper.makeWidthMeasureSpec(this, widthMeasureSpec)
        val heightSpec = HomeBannerMeasureHelper.makeHeightMeasureSpec(this, heightMeasureSpec)

        super.onMeasure(widthSpec, heightSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The mark is repositioned after every layout, not only when a new poster bitmap arrives.
        HomeBannerMarkHelper.relayoutMarkView(binding.bannerPoster, binding.mark)
    }

    override fun onPageSelected() {
        // Each time this banner page is selected, a new bubble fade is scheduled using the animPos
        // from the last bind.
        playChatIconAnim()
    }
}
