/*
 * Renders one promotion card of the home banner from a HomeBannerPromotionVM: a mark label, an
 * optional game row with icon, name and action button, and a poster image with a color gradient
 * laid over it. bindViewModel drives everything. It calls bindMark, then either bindGameInfo or
 * clears the game row, then bindPoster, whose Glide callback fills the cover through
 * setPosterCover. Both measure specs pass through HomeBannerMeasureHelper before the normal
 * measure. HomeBannerMarkHelper repositions the mark after every layout pass and again once the
 * poster bitmap arrives.
 */
package com.tencent.bbg.universal.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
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
import com.tencent.bbg.databinding.CellHomeBannerPromotionBinding
import com.tencent.bbg.kt.invisible
import com.tencent.bbg.kt.layoutInflate
import com.tencent.bbg.transformation.BorderRoundTransformation
import com.tencent.bbg.universal.helper.HomeBannerMarkHelper
import com.tencent.bbg.universal.helper.HomeBannerMeasureHelper
import com.tencent.bbg.universal.vm.HomeBannerPromotionVM
import com.tencent.bbg.utils.common.BitmapUtils
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView
import com.tencent.qqlive.utils.ColorUtils
import trpc.bbg.common_proto.MarkInfo

class HomeBannerPromotionView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BbgConstraintLayout(context, attrs), MVVMCardView<HomeBannerPromotionVM> {

    private val binding: CellHomeBannerPromotionBinding

    init {
        // Both flags are off, so children can draw into the padding area and past this view's
        // bounds instead of being cut off.
        clipChildren = false
        clipToPadding = false
        binding = CellHomeBannerPromotionBinding.inflate(layoutInflate(), this)
    }

    override fun bindViewModel(vm: HomeBannerPromotionVM) {
        // Padding is reset on every bind, to d16 on the left and right and zero on top and bottom,
        // so a reused view looks the same whatever it showed before.
        val horizontalPadding = ResourceHelper.getDimensionPixelSize(R.dimen.d16)
        setPadding(horizontalPadding, 0, horizontalPadding, 0)
        bindMark(vm.homePromotionBanner?.tag)
        // Without game_info, the icon and name are cleared and the button is hidden, so nothing
        // from an earlier binding stays shown.
        if (vm.homePromotionBanner?.game_info != null) {
            bindGameInfo(vm)
        } else {
            Glide.with(context).clear(binding.gameIcon)
            binding.gameName.text = null
            binding.gameBtn.invisible()
        }
        bindPoster(vm)
        binding.bannerPoster.setOnClickListener(vm.wholeViewClickListener)
    }

    /**
     * The mark starts hidden on every bind. A null tag or null mark_text gives empty text, so no
     * label from an earlier binding remains.
     */
    private fun bindMark(tag: MarkInfo?) {
        binding.gameMark.invisible()
        binding.gameMark.text = tag?.mark_text.orEmpty()
    }

    private fun bindGameInfo(vm: HomeBannerPromotionVM) {
        // The icon is center-cropped before BorderRoundTransformation runs, and default_color_bg
        // shows until the image loads.
        GlideUtil.loadImage(
            binding.gameIcon, vm.homePromotionBanner?.game_info?.icon_url, RequestOptions().transform(
                CenterCrop(),
                BorderRoundTransformation(
                    0f,
                    ColorUtils.getColor(R.color.white),
                    ResourceHelper.getDimension(R.dimen.d6)
                )
            ).placeholder(R.drawable.default_color_bg)
        )
        binding.gameName.text = vm.homePromotionBanner?.game_info?.game_name
        binding.gameBtn.setVisibility(View.VISIBLE)
        // A null game_info or null is_pre_order compares as false. Only an explicit true shows the
        // appointment action; every other case shows the play-now action.
        val isPreOrder = vm.homePromotionBanner?.game_info?.is_pre_order == true
        if (isPreOrder) {
            binding.gameActionIcon.setImageResource(R.drawable.homepage_banner_game_action_appointment)
            binding.gameActionName.text =
                ResourceHelper.getString(R.string.homepage_banner_game_action_appointment)
        } else {
            binding.gameActionIcon.setImageResource(R.drawable.homepage_banner_game_action_now)
            binding.gameActionName.text =
                ResourceHelper.getString(R.string.homepage_banner_game_action_now)
        }
    }

    private fun bindPoster(vm: HomeBannerPromotionVM) {
        val poster = vm.homePromotionBanner?.poster
        if (poster != null) {
            binding.promotionName.setText(poster.title)

            // The theme color tints the placeholder, so the poster area shows that color both
            // while loading and when loading fails.
            val themeColor = ColorUtils.parseColor(poster.theme_color)
            val placeHolder =
                ResourceHelper.getDrawable(R.drawable.default_color_bg)?.also {
                    // mutate gives this drawable its own state, so tinting it does not recolor
                    // other drawables loaded from default_color_bg.
                    it.mutate()
                    it.setTint(themeColor)
                }
            val options = GlideUtil.defaultOptionsWithCorner()
                .placeholder(placeHolder)
                .error(placeHolder)
            // SIZE_ORIGINAL loads the bitmap at its full source size, so the width and height that
            // setPosterCover uses are the image's own, not the view's.
            Glide.with(context).asBitmap()
                .load(poster.image_url).apply(options)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .transform(PaletteBitmapTransformation())
                .into(object : BitmapImageViewTarget(binding.bannerPoster) {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // super puts the bitmap into bannerPoster before the cover and the mark
                        // are updated.
                        super.onResourceReady(resource, transition)
                        setPosterCover(resource)

                        // 重新布局标签
                        HomeBannerMarkHelper.relayoutMarkView(binding.bannerPoster, binding.gameMark)
                    }
                })
        }
    }

    private fun setPosterCover(bitmap: Bitmap) {
        // If no palette is found, or it has no vibrant swatch, coverColor is 0, which is fully
        // transparent, so the gradient has no visible color.
        val palette = PaletteCache.getPaletteOrNull(bitmap)
        val coverColor: Int = palette?.getVibrantColor(0) ?: 0
        // There are five stops: three transparent, then the vibrant color with its alpha replaced
        // by 0x80 (128 of 255), then the color as returned. For example, 0xFF3366CC gives
        // 0x803366CC for the fourth stop.
        val gradient = intArrayOf(
            Color.TRANSPARENT,
            Color.TRANSPARENT,
            Color.TRANSPARENT,
            androidx.core.graphics.ColorUtils.setAlphaComponent(coverColor, 0x80),
            coverColor
        )
        // The gradient is sized to the bitmap's width and height, matching the poster image it
        // covers.
        val drawable = BitmapUtils.createLinearGradientDrawable(
            gradient,
            true,
            ResourceHelper.getDimensionPixelSize(R.dimen.d12).toFloat(),
            bitmap.width,
            bitmap.height
        )
        binding.bannerCover.setImageDrawable(drawable)
    }

    /**
     * HomeBannerMeasureHelper rewrites both specs, using this view, before the ConstraintLayout
     * measures with them.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            HomeBannerMeasureHelper.makeWidthMeasureSpec(this, widthMeasureSpec),
            HomeBannerMeasureHelper.makeHeightMeasureSpec(this, heightMeasureSpec)
        )
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Once super has placed the children, the mark is repositioned against the poster's new
        // bounds.
        super.onLayout(changed, left, top, right, bottom)

        // 重新布局标签
        HomeBannerMarkHelper.relayoutMarkView(binding.bannerPoster, binding.gameMark)
    }
}
