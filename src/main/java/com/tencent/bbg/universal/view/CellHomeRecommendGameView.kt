/*
 * Card for a recommended game. bindViewModel fills the titles, action button and mark from
 * vm.homeRecommendGame and hides any text view whose text is empty. It paints a rounded background
 * in the poster's theme colour and loads the poster image through Glide by one of four paths.
 * After a WebP or plain bitmap load, a palette colour from the image tints the gradient on
 * maskCover. The three setupStyle methods are separate from binding: they switch the poster
 * between a full-bleed rounded layout and a small fixed square, and they clear the previous image.
 */
package com.tencent.bbg.universal.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.bumptech.glide.request.transition.Transition
import com.tencent.bbg.R
import com.tencent.bbg.base.framework.glide.PaletteBitmapTransformation
import com.tencent.bbg.base.framework.glide.PaletteCache
import com.tencent.bbg.base.framework.glide.PaletteWebpTransformation
import com.tencent.bbg.base.framework.widget.BbgConstraintLayout
import com.tencent.bbg.databinding.CellHomeRecommendGameBinding
import com.tencent.bbg.kt.gone
import com.tencent.bbg.kt.layoutInflate
import com.tencent.bbg.kt.visible
import com.tencent.bbg.universal.vm.CellHomeRecommendGameVM
import com.tencent.bbg.utils.common.BitmapUtils
import com.tencent.bbg.utils.common.FileUtils
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView
import com.tencent.qqlive.utils.ColorUtils
import trpc.bbg.common_proto.MarkInfo

class CellHomeRecommendGameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BbgConstraintLayout(context, attrs),
    MVVMCardView<CellHomeRecommendGameVM> {

    /**
     * Inflating with this as the parent attaches the layout's children directly to this
     * ConstraintLayout when the view is constructed.
     */
    private val binding = CellHomeRecommendGameBinding.inflate(layoutInflate(), this)

    /**
     * Each bind replaces the click listeners set by the previous bind, so a recycled view never
     * keeps the old VM's handlers.
     */
    override fun bindViewModel(vm: CellHomeRecommendGameVM) {
        bindPoster(vm)
        bindButton(vm)
        bindMark(vm.homeRecommendGame?.mark)
        setOnClickListener(vm.wholeViewClickListener)
    }

    /**
     * The poster fills the card with d12 corners and centre crop, and the mask is shown. Clearing
     * the drawable stops the previous card's image from flashing before the new load.
     */
    fun setupStyleStickyTop() {
        binding.gamePoster.apply {
            setCornerRadius(ResourceHelper.getDimension(R.dimen.d12))
            // The safe cast means other params types skip the size and margin changes, but the
            // corner, scale and image changes still apply.
            val layoutParams = layoutParams as? ConstraintLayout.LayoutParams
            layoutParams?.apply {
                width = ConstraintLayout.LayoutParams.MATCH_PARENT
                height = ConstraintLayout.LayoutParams.MATCH_PARENT
                marginEnd = 0
                topMargin = 0
            }
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageDrawable(null)
            // The params are edited in place rather than reassigned, so forceLayout is what marks
            // the poster as needing a new layout.
            forceLayout()
        }

        binding.maskCover.apply {
            isVisible = true
        }
    }

    /**
     * Fixed 80 by 80 poster with square corners and fit-centre scaling, with the mask hidden;
     * topMargin comes from dn10.
     */
    fun setupStyleCommon() {
        binding.gamePoster.apply {
            setCornerRadius(0F)
            val layoutParams = layoutParams as? ConstraintLayout.LayoutParams
            layoutParams?.apply {
                width = ResourceHelper.getDimensionPixelSize(R.dimen.d80)
                height = ResourceHelper.getDimensionPixelSize(R.dimen.d80)
                marginEnd = ResourceHelper.getDimensionPixelSize(R.dimen.d08)
                topMargin = ResourceHelper.getDimensionPixelSize(R.dimen.dn10)
            }
            scaleType = ImageView.ScaleType.FIT_CENTER
            setImageDrawable(null)
            forceLayout()
        }

        binding.maskCover.apply {
            isVisible = false
        }
    }

    /**
     * Same geometry as the sticky-top style, but it shows the bundled placeholder and hides the
     * mask.
     */
    fun setupStyleStub() {
        binding.gamePoster.apply {
            setCornerRadius(ResourceHelper.getDimension(R.dimen.d12))
            val layoutParams = layoutParams as? ConstraintLayout.LayoutParams
            layoutParams?.apply {
                width = ConstraintLayout.LayoutParams.MATCH_PARENT
                height = ConstraintLayout.LayoutParams.MATCH_PARENT
                marginEnd = 0
                topMargin = 0
            }
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(R.drawable.ic_placeholder_home_recommend_game)
            forceLayout()
        }

        binding.maskCover.apply {
            isVisible = false
        }
    }

    private fun bindMark(mark: MarkInfo?) {
        setTextAndVisibility(binding.markLeft, mark?.mark_text)
    }

    /**
     * The listener is attached even when a missing title hides the button.
     */
    private fun bindButton(vm: CellHomeRecommendGameVM) {
        setTextAndVisibility(binding.btnAction, vm.homeRecommendGame?.button?.title)
        binding.btnAction.setOnClickListener(vm.startGameBtnClickListener)
    }

    private fun bindPoster(vm: CellHomeRecommendGameVM) {
        val homeRecommendGame = vm.homeRecommendGame
        val poster = homeRecommendGame?.poster

        // The titles are set before the null check, so a null poster hides both of them. The
        // background and image are then left as the previous bind set them.
        setTextAndVisibility(binding.mainTitle, poster?.title)
        setTextAndVisibility(binding.subTitle, poster?.sub_title)

        poster ?: return
        val themeColorStr = poster.theme_color
        val defaultColor = ResourceHelper.getColor(R.color.colorAccent)
        val themeColor = ColorUtils.parseColor(themeColorStr, defaultColor)
        binding.btnAction.setTextColor(themeColor)

        // An empty theme_color gets the light placeholder background. Any non-empty string uses
        // whatever parseColor returned for it, even if that is the accent default.
        val bgColor = if (themeColorStr.isNullOrEmpty()) {
            ResourceHelper.getColor(R.color.color_placeholder_light)
        } else {
            themeColor
        }
        val dimension = ResourceHelper.getDimension(R.dimen.d12)
        // GradientDrawable.cornerRadii takes 8 floats, an x,y pair for each of the four corners;
        // here all 8 are d12.
        val roundBgRadius = FloatArray(RADIUS_ARRAY_LENGTH) { dimension }
        setBackground(createGradientDrawable(bgColor, roundBgRadius))

        val posterUrl = poster.image_url
        // With no URL the background is already set, and the image view keeps its current
        // drawable.
        if (posterUrl.isNullOrEmpty()) {
            return
        }

        // placeholder(null) overrides any placeholder in the default options, so nothing is drawn
        // until the image arrives.
        val requestOptions = GlideUtil.defaultOptionsWithCorner().placeholder(null)
        val moduleImageResId = FileUtils.getDrawableId(poster.image_url)

        // A positive id means the URL maps to a bundled drawable. This is checked before the WebP
        // and GIF extension checks. The resource and GIF paths never call setPosterCover, so
        // maskCover keeps its old background.
        if (moduleImageResId > 0) {
            Glide.with(binding.gamePoster)
                .load(moduleImageResId)
                .apply(requestOptions)
                .into(binding.gamePoster)
        } else if (FileUtils.isWebp(poster.image_url)) {
            loadWebp(binding.gamePoster, poster.image_url)
        } else if (FileUtils.isGif(poster.image_url)) {
            GlideUtil.loadGif(binding.gamePoster, poster.image_url)
        } else {
            loadImage(binding.gamePoster, poster.image_url, requestOptions)
        }
    }

    /**
     * 设置文本及可见性
     */
    private fun setTextAndVisibility(textView: TextView, text: String?) {
        // gone() rather than hiding keeps an empty label from taking up layout space.
        if (text.isNullOrEmpty()) {
            textView.gone()
        } else {
            textView.visible()
            textView.text = text
        }
    }

    /**
     * 创建纯色圆角的GradientDrawable
     */
    private fun createGradientDrawable(
        @ColorInt solidColor: Int,
        radii: FloatArray,
        width: Int = 0,
        height: Int = 0
    ): GradientDrawable {
        // Sizes default to 0, and the bindPoster call passes none, so the drawable stretches to
        // the view's bounds.
        val gradientDrawable = GradientDrawable()
        // 设置背景颜色
        gradientDrawable.setColor(solidColor)
        // 设置抗锯齿
        gradientDrawable.setDither(true)
        gradientDrawable.setFilterBitmap(true)
        // 设置圆角
        gradientDrawable.cornerRadii = radii
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        // Both sides must be positive; a 0 or negative value in either keeps the drawable's
        // intrinsic size unset.
        if (width > 0 && height > 0) {
            // 设置尺寸
            gradientDrawable.setSize(width, height)
        }
        return gradientDrawable
    }

    /**
     * SIZE_ORIGINAL decodes at full size. CenterInside is applied optionally to both animated WebP
     * and static results, and the palette transformations process each resource type. When the
     * load is ready, PaletteCache is asked for that resource's palette.
     */
    private fun loadWebp(imageView: ImageView, url: String?) {
        val centerInside = CenterInside()
        Glide.with(imageView.context)
            .load(url)
            .override(SIZE_ORIGINAL, SIZE_ORIGINAL)
            .optionalTransform(centerInside)
            .optionalTransform(WebpDrawable::class.java, PaletteWebpTransformation(centerInside))
            .optionalTransform(Bitmap::class.java, PaletteBitmapTransformation())
            .into(object : DrawableImageViewTarget(imageView) {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // Calling super first puts the drawable on screen before the cover colour is
                    // computed.
                    super.onResourceReady(resource, transition)
                    setPosterCover(PaletteCache.getPaletteOrNull(resource))
                }
            })
    }

    /**
     * asBitmap makes the target receive a Bitmap, the type PaletteBitmapTransformation and the
     * palette lookup work with.
     */
    private fun loadImage(imageView: ImageView, url: String?, requestOptions: RequestOptions) {
        Glide.with(context)
            .asBitmap()
            .load(url)
            .apply(requestOptions)
            .override(SIZE_ORIGINAL, SIZE_ORIGINAL)
            .transform(PaletteBitmapTransformation())
            .into(object : BitmapImageViewTarget(imageView) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    super.onResourceReady(resource, transition)
                    setPosterCover(PaletteCache.getPaletteOrNull(resource))
                }
            })
    }

    /**
     * A null palette gives transparent. A palette with no vibrant swatch returns the default 0,
     * which is also fully transparent, so either way the cover ends up clear.
     */
    internal fun setPosterCover(palette: Palette?) {
        val colorOfTransparent = Color.TRANSPARENT
        val defaultSwatchColor = palette?.getVibrantColor(0) ?: colorOfTransparent
        val colorInt = defaultSwatchColor
        setPosterCover(colorInt)
    }

    /**
     * Five stops: three transparent, then solidColor at alpha 128 of 255 (about half), then the
     * full colour. The gradient stays clear over the first part and ramps up only near its end.
     * The corner radius is d12 in pixels.
     */
    private fun setPosterCover(@ColorInt solidColor: Int, width: Int = 0, height: Int = 0) {
        val colors = intArrayOf(
            Color.TRANSPARENT,
            Color.TRANSPARENT,
            Color.TRANSPARENT,
            androidx.core.graphics.ColorUtils.setAlphaComponent(solidColor, 128), // 0x80
            solidColor
        )

        ViewCompat.setBackground(
            binding.maskCover,
            BitmapUtils.createLinearGradientDrawable(
                colors,
                true,
                ResourceHelper.getDimensionPixelSize(R.dimen.d12).toFloat(),
                width,
                height
            )
        )
    }

    companion object {
        /**
         * Eight entries match the four corners times an x and a y radius that cornerRadii expects.
         */
        private const val RADIUS_ARRAY_LENGTH = 8
    }
}
