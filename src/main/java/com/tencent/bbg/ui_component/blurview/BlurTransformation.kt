/*
 * Glide bitmap transformation that builds a blurred backdrop. It draws the optional background,
 * then center-crops the source into the target size, optionally zooming in and clipping to insets.
 * It then paints three vertical bands in colors taken from the palette of the composed bitmap.
 * Finally it blurs the result with a lazily created, shared RenderScript-based algorithm. Cache
 * identity comes from toString and equals.
 */
package com.tencent.bbg.ui_component.blurview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.palette.graphics.Palette
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.tencent.bbg.App
import java.security.MessageDigest

class BlurTransformation(
    private val background: Drawable? = null,
    private val width:Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    private val height:Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    private val scale: Float = DEFAULT_SCALE,
    private val insetRect: Rect = Rect().apply {
        setEmpty()
    },
    private val blurRadius: Int = DEFAULT_RADIUS,
    private val blurAlgorithm: BlurAlgorithm = sharedBlurAlgorithm
) : BitmapTransformation() {
    private val idBytes: ByteArray

    init {
        // The key bytes come from toString, so the disk cache key covers the ID, radius, size,
        // scale and insets, but not the background or the blur algorithm.
        idBytes = toString().toByteArray(Key.CHARSET)
    }


    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        var outWidth = outWidth
        var outHeight = outHeight
        //处理VIEW的宽高为wrapcontent的情况
        if (width > 0) {
            outWidth = width
        }

        if (height > 0) {
            outHeight = height
        }
        var bitmap = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        //背景填充
        if (background != null) {
            background.setBounds(0, 0, outWidth, outHeight)
            background.draw(canvas)
        }

        if (background == null) {
            canvas.drawColor(Color.TRANSPARENT)
        }

        // 先算出缩放比例
        val ratioX = outWidth / toTransform.width.toFloat()
        val ratioY = outHeight / toTransform.height.toFloat()
        // The larger ratio gives a center-crop fit. For a 200x100 source drawn into 100x100,
        // ratioX is 0.5 and ratioY is 1, which gives 1, and the inset below trims 50 px from each
        // side, leaving the middle 100x100.
        val coerceAtLeast = ratioX.coerceAtLeast(ratioY)

        val source = Rect(0, 0, toTransform.width, toTransform.height)
        source.inset(
            (HALF * (toTransform.width - outWidth / coerceAtLeast)).toInt(),
            (HALF * (toTransform.height - outHeight / coerceAtLeast)).toInt()
        )

        // 如果放大，进行一次缩小
        if (scale > SCALE_NONE) {
            // A scale above 1 zooms in by shrinking the source rectangle around its center; for
            // example, scale 2 turns a source 100 px wide into one 50 px wide.
            source.inset(
                (HALF * (source.width() - source.width() / scale)).toInt(),
                (HALF * (source.height() - source.height() / scale)).toInt()
            )
        }

        //设置绘制区域
        val destination = Rect(0, 0, outWidth, outHeight)

        // The clip is narrowed by insetRect while the destination is reset to full size, so the
        // image keeps its scale and only the inset margins stay unpainted; restore drops the clip
        // before the bands are drawn.
        canvas.save()
        destination.left += insetRect.left
        destination.top += insetRect.top
        destination.right -= insetRect.right
        destination.bottom -= insetRect.bottom
        canvas.clipRect(destination)
        destination.apply {
            set(0, 0, outWidth, outHeight)
        }

        // Draw the scaled down source bitmap image
        canvas.drawBitmap(toTransform, source, destination, null)
        canvas.restore()


        /**
         * 通过vibrant选择取色
         */
        val palette: Palette = Palette.from(bitmap).generate()
        // The bands use the vibrant, light vibrant and muted colors of the composed bitmap, each
        // falling back to 0 (transparent) when that swatch is missing, and together they cover the
        // whole canvas before blurring.
        val w = canvas.width.toFloat()
        val h = canvas.height.toFloat()

        val paint = Paint().apply {
            style = Paint.Style.FILL
            color = palette.getVibrantColor(0)
        }
        canvas.drawRect(0f, 0f, w / 3, h, paint!!)

        paint.color = palette.getLightVibrantColor(0)
        canvas.drawRect(w / 3, 0f, w / 3 * 2, h, paint)
        paint.color = palette.getMutedColor(0)
        canvas.drawRect(w / 3 * 2, 0f, w, h, paint)

        bitmap = blurAlgorithm.blur(bitmap, blurRadius.toFloat())

        return bitmap!!
    }


    override fun toString(): String {
        return "BlurTransformation {id=$ID, blurRadius=$blurRadius, width=$width, height=$height, scale=$scale, insetRect=$insetRect}"
    }

    override fun equals(other: Any?): Boolean {
        return if (other !is BlurTransformation) {
            false
        } else blurRadius == other.blurRadius && width == other.width && height == other.height && scale == other.scale && insetRect == other.insetRect
    }

    override fun hashCode(): Int {
        return -463222629
    }

    companion object {
        private val TAG = "BlurTransformation"
        private const val ID = "com.tencent.bbg.transformation.BlurTransformation.1"
        private const val VERSION = 1
        private const val HALF = 0.5f

        private const val DEFAULT_RADIUS = 15
        private const val DEFAULT_SCALE = 1f
        private const val SCALE_NONE = 1f
        private val sharedBlurAlgorithm by lazy { SupportRenderScriptBlur(App.context) }
    }
}
