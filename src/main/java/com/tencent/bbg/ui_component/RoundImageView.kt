/*
 * Shows an image clipped to a rounded rectangle, with an optional outline stroke drawn on top as a
 * rounded rectangle or a circle, and loads its content through Glide. Attributes are read once at
 * construction, the clip path is rebuilt from the view size in onSizeChanged, and each onDraw
 * clips the canvas, lets the parent draw the drawable, then strokes the outline. The chainable
 * setters only store values, and update() requests the redraw. Loads pick crop, placeholder, error
 * image and cache policy from the stored fields, and a URL load can go through a nested target
 * that keeps the old image on screen until the new one arrives.
 */
package com.tencent.bbg.ui_component

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

import java.util.Arrays

class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {
    /**
     * Wrapper built by setCallback and passed to every Glide request as its listener, so it must
     * be set before load is called to see that request's events; it stays null until setCallback
     * gets a non-null listener.
     */
    var mInnerCallback: RequestListener<Drawable>? = null

    private var mDefaultImageResId: Int = 0
    private var errorImageResId: Int = 0
    /**
     * Used for both the clip path and the rectangular outline; the clip only picks up a new value
     * when onSizeChanged rebuilds the path.
     */
    private var mCornerRadius = 0f
    private var mOutlineWidth = 0f
    private var mOutlinePaint
            : Paint? = null
    private var mOutlineColor = 0
    private var mOutlineVisible = true
    private var mRoundRectF // mClipPath用到的区域的大小
            : RectF? = null
    private var mClipPath // 用于 canvas.clipPath， 遮盖图片的边角用的 path
            : Path? = null

    private var mImageType = TYPE_RECTANGLE // 2 是矩形, 其他值按圆形处理, 默认矩形
    private var mOutlineShader // 用来描边
            : Shader? = null
    // clipPath 各角的圆角半径
    private val mRadiusArray = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)

    /**
     * Reads the RoundImageView styleable attributes, each falling back to the default shown when
     * missing (rectangle, zero width and radius, transparent outline, resource id 0). The
     * TypedArray is recycled in finally so it is released even if a read throws.
     */
    private fun parseAttrs(attrs: AttributeSet?, defStyle: Int) {
        var typedArray: TypedArray? = null
        try {
            typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.RoundImageView, defStyle, 0
            )
            mImageType = typedArray.getInteger(R.styleable.RoundImageView_imageType, TYPE_RECTANGLE)
            mOutlineWidth =
                typedArray.getDimension(R.styleable.RoundImageView_outlineWidth, 0f)
            mOutlineColor =
                typedArray.getColor(R.styleable.RoundImageView_outlineColor, Color.TRANSPARENT)
            mDefaultImageResId =
                typedArray.getResourceId(R.styleable.RoundImageView_defaultImage, 0)
            mCornerRadius = typedArray.getDimension(R.styleable.RoundImageView_cornerRadius, 0f)
            errorImageResId =
                typedArray.getResourceId(R.styleable.RoundImageView_errorImage, 0)
        } finally {
            typedArray?.recycle()
        }
    }

    /**
     * Creates the stroke paint and the empty rect and path; this must run before the first
     * onSizeChanged or onDraw, which dereference them with !!.
     */
    private fun init() {
        mOutlinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mOutlinePaint?.style = Paint.Style.STROKE //设置画笔样式为描边
        mOutlinePaint?.isFilterBitmap = true // 图片光滑过滤
        mOutlinePaint?.isDither = true // 防抖动


        mRoundRectF = RectF()
        mClipPath = Path()
    }

    fun setImageType(imageType: Int): RoundImageView {
        mImageType = imageType
        return this
    }

    fun setDefaultImageResId(resId: Int): RoundImageView {
        mDefaultImageResId = resId
        return this
    }


    fun setOutlineColor(color: Int): RoundImageView {
        mOutlineColor = color
        return this
    }

    /**
     * Takes whole pixels here, while the XML attribute can give a fractional dimension.
     */
    fun setOutlineWidth(width: Int): RoundImageView {
        mOutlineWidth = width.toFloat()
        return this
    }

    /**
     * A non-null shader takes precedence over the outline color when the outline is drawn.
     */
    fun setPaintShader(shader: Shader?): RoundImageView {
        mOutlineShader = shader
        return this
    }

    fun setCornerRadius(cornerRadius: Float): RoundImageView {
        mCornerRadius = cornerRadius
        return this
    }

    fun setOutlineVisible(isVisible: Boolean): RoundImageView {
        mOutlineVisible = isVisible
        return this
    }

    /**
     * The setters above do not redraw on their own, so call this after changing them.
     */
    fun update() {
        invalidate()
    }


    /**
     * Order matters: the clip is applied before super.onDraw so the drawable's corners are cut
     * off, the outline is drawn after so it sits over the image, and restoring to the saved count
     * removes the clip for anything drawn later.
     */
    override fun onDraw(canvas: Canvas) {
        val saveCount = canvas.saveCount
        canvas.save()
        clipCanvasBeforeDrawing(canvas)
        super.onDraw(canvas)
        drawInnerOutline(canvas)
        canvas.restoreToCount(saveCount)
    }

    /**
     * Rebuilds the clip rect and path at the new size with the current corner radius; for example
     * 300x200 with radius 16 gives a 300x200 round rect whose eight corner radii are all 16.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // clip path 的区域大小与自身大小一致
        mRoundRectF = RectF(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
        mClipPath!!.reset()
        mClipPath!!.addRoundRect(mRoundRectF!!, getCornerRadiusArray(), Path.Direction.CW)
    }

    private fun clipCanvasBeforeDrawing(canvas: Canvas) {
        // 按圆角路径裁剪画布，遮盖图片的边角
        canvas.clipPath(mClipPath!!)
    }


    /**
     * The stroke is centered on the shape's edge, so with the canvas clipped to the same round
     * rect only its inner half stays visible.
     */
    private fun drawInnerOutline(canvas: Canvas) {
        if (!mOutlineVisible) {
            return
        }
        // 用来描边
        if (mOutlineShader != null) {
            mOutlinePaint!!.shader = mOutlineShader
        } else {
            mOutlinePaint!!.color = mOutlineColor
        }

        // The width of the outline in pixels
        // 描边宽度
        mOutlinePaint!!.strokeWidth = mOutlineWidth
        // Only an image type of exactly 2 draws a rounded rectangle; any other value, TYPE_CIRCLE
        // included, draws a circle.
        if (isRectangle) {
            // Draw the given round-rect using the current paint.
            canvas.drawRoundRect(
                mRoundRectF!!,
                mCornerRadius,
                mCornerRadius,
                mOutlinePaint!!
            )
        } else {
            // The circle is centered on the canvas and its radius is 95% of half the canvas width,
            // truncated: a 200-pixel-wide canvas gives center x 100 and radius 95.
            val halfWidth = canvas.width shr 1
            val halfHeight = canvas.height shr 1

            // 半径略微缩小
            val radius = ((canvas.width / 2f) * 0.95f).toInt()
            canvas.drawCircle(
                halfWidth.toFloat(),
                halfHeight.toFloat(),
                radius.toFloat(),
                mOutlinePaint!!
            )
        }
    }

    private val isRectangle: Boolean
        private get() = mImageType == TYPE_RECTANGLE

    /**
     * Glide target that can leave the current drawable in place while a new request starts or the
     * old one is cleared, so a reused view does not flash the placeholder. It implements
     * Transition.ViewAdapter so transitions can read and set the view's drawable, and it keeps any
     * Animatable result so it can start and stop with the lifecycle.
     */
    open class SkipClearDrawableImageTarget(
        view: ImageView,
        skipLoadStartPlaceHolder: Boolean
    ) : CustomViewTarget<ImageView, Drawable>(view), Transition.ViewAdapter {
        private val mSkipLoadStartPlaceHolder // 是否跳过加载开始时的占位图
                : Boolean
        private var animatable: Animatable? = null

        override fun getCurrentDrawable(): Drawable? {
            val view = view
            return view?.drawable
        }

        override fun setDrawable(drawable: Drawable) {
            val view = view
            view?.setImageDrawable(drawable)
        }

        /**
         * With the skip flag set the view keeps its previous image while loading; otherwise the
         * image is cleared and the placeholder, if any, is shown.
         */
        override fun onResourceLoading(placeholder: Drawable?) {
            super.onResourceLoading(placeholder)
            if (!mSkipLoadStartPlaceHolder) {
                setResourceInternal(null)
                if (placeholder != null) {
                    setDrawable(placeholder)
                }
            }
        }

        /**
         * Unlike loading and clearing, failure clears the image whatever the skip flag, then shows
         * the error drawable if there is one.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            setResourceInternal(null)
            if (errorDrawable != null) {
                setDrawable(errorDrawable)
            }
        }

        /**
         * Stops any running animation before the resource goes away, then follows the same skip
         * rule as onResourceLoading.
         */
        override fun onResourceCleared(placeholder: Drawable?) {
            if (animatable != null) {
                animatable!!.stop()
            }
            if (!mSkipLoadStartPlaceHolder) {
                setResourceInternal(null)
                if (placeholder != null) {
                    setDrawable(placeholder)
                }
            }
        }

        /**
         * Lifecycle callbacks from Glide that resume or pause the last animatable resource, if
         * any.
         */
        override fun onStart() {
            if (animatable != null) {
                animatable!!.start()
            }
        }

        override fun onStop() {
            if (animatable != null) {
                animatable!!.stop()
            }
        }

        /**
         * Sets the view's drawable and records whether it is animatable, so setting null also
         * drops the recorded animation.
         */
        private fun setResourceInternal(resource: Drawable?) {
            setResource(resource)
            maybeUpdateAnimTable(resource)
        }

        /**
         * Starts an animatable resource at once and remembers it; any other resource, including
         * null, drops the reference.
         */
        private fun maybeUpdateAnimTable(resource: Drawable?) {
            if (resource is Animatable) {
                animatable = resource
                resource.start()
            } else {
                animatable = null
            }
        }

        fun setResource(resource: Drawable?) {
            val view = view
            view?.setImageDrawable(resource)
        }

        /**
         * With no transition, or one that declines, the resource is set directly; otherwise the
         * transition has already put it on the view through the adapter, so only the animation
         * state is updated.
         */
        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            if (transition == null || !transition.transition(resource, this)) {
                setResourceInternal(resource)
            } else {
                maybeUpdateAnimTable(resource)
            }
        }

        init {
            mSkipLoadStartPlaceHolder = skipLoadStartPlaceHolder
        }
    }


    /**
     * Each callback is forwarded and then returns false, which lets Glide go on to put the result
     * or error image into the target. A null argument leaves any earlier wrapper in place.
     */
    fun setCallback(outerCallback: RequestListener<Drawable>?) {
        if (outerCallback != null) {
            mInnerCallback = object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean {
                    outerCallback.onLoadFailed(e, model, target, isFirstResource)
                    return false
                }

                override fun onResourceReady(
                     resource: Drawable?, model: Any, target: Target<Drawable>,
                     dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    outerCallback.onResourceReady(resource, model, target, dataSource, isFirstResource)
                    return false
                }
            }
        }
    }

    fun resetDefaultImage() {
        setImageResource(mDefaultImageResId)
    }

    /**
     * Fills all eight entries, an x and a y radius for each corner, with the single corner radius;
     * the same array is refilled and returned on each call.
     */
    private fun getCornerRadiusArray(): FloatArray {
        Arrays.fill(mRadiusArray, mCornerRadius)
        return mRadiusArray
    }



    /**
     * Cancels the Glide request on this view through the application context, the same context
     * that load uses.
     */
    fun clear() {
        Glide.with(context.applicationContext).clear(this)
    }


    fun updateImageDecorator() {
    }



    /**
     * Loads with caching on and through SkipClearDrawableImageTarget, so the old image stays
     * visible until the new one is ready.
     */
    fun loadSkipLoadStartClear(url: String?) {
        load(url, true, true)
    }

    /**
     * Rectangles get center-crop and other types circle-crop; animations are off and images are
     * downsampled to fit inside the view. With useCache false both the memory and disk caches are
     * bypassed. The request is bound to the application context, so it is not cancelled with an
     * activity's lifecycle.
     */
    @JvmOverloads
    fun load(url: String?, useCache: Boolean = true, skipLoadStartClearAction: Boolean = false) {
        val requestOptions: RequestOptions = (if (isRectangle) RequestOptions.centerCropTransform() else RequestOptions.circleCropTransform()).placeholder(mDefaultImageResId)
                .error(errorImageResId).dontAnimate()
                .skipMemoryCache(!useCache)
                .diskCacheStrategy(if (useCache) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE)
                .downsample(DownsampleStrategy.CENTER_INSIDE)
        if (skipLoadStartClearAction) {
            Glide.with(
                context.applicationContext
            )
                .load(url)
                .apply(requestOptions)
                .listener(mInnerCallback)
                .into(SkipClearDrawableImageTarget(this, true))
        } else {
            Glide.with(
                context.applicationContext
            )
                .load(url)
                .apply(requestOptions)
                .listener(mInnerCallback)
                .into(this)
        }
    }

    /**
     * Same as the URL load except that rectangles use center-inside instead of center-crop and the
     * cache settings stay at Glide's defaults.
     */
    fun load(drawable: Drawable?) {
        val requestOptions: RequestOptions = (if (isRectangle) RequestOptions.centerInsideTransform() else RequestOptions.circleCropTransform()).placeholder(mDefaultImageResId)
                .error(errorImageResId).dontAnimate().downsample(DownsampleStrategy.CENTER_INSIDE)
        Glide.with(context.applicationContext).load(drawable)
                .apply(requestOptions)
                .listener(mInnerCallback)
                .into(this)
    }

    /**
     * Values for mImageType; only TYPE_RECTANGLE is compared in code, so any other value behaves
     * as a circle.
     */
    companion object {
        const val TYPE_CIRCLE = 1
        const val TYPE_RECTANGLE = 2
    }

    /**
     * This block sits after every property initializer, and Kotlin runs them in textual order, so
     * the parsed attributes are not overwritten by the defaults above and the paint, rect and path
     * exist before any draw.
     */
    init {
        parseAttrs(attrs, defStyle)
        init()
        updateImageDecorator()
    }
}
