/*
 * A Glide bitmap transformation that rounds an image's corners and strokes a border inside its
 * edges. transform draws through a shader into a pooled bitmap. The cache key, equals and hashCode
 * all cover the three constructor values, so instances built with the same values share Glide's
 * cached results.
 */
package com.tencent.bbg.transformation

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * 圆角并描边：把图片裁成 radius 圆角的矩形，再在边内画 borderWidth 宽的 borderColor 描边
 */
class BorderRoundTransformation(
    private val borderWidth: Float,
    private val borderColor: Int,
    private val radius: Float
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The result has the source's own size; outWidth and outHeight are not read.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // The shader paints the source pixels, so this round rect is the image itself with its
        // corners cut away.
        canvas.drawRoundRect(rect, radius, radius, paint)
        if (borderWidth > 0) {
            val half = borderWidth / 2
            val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = borderWidth
                color = borderColor
            }
            // A stroke is centred on its path, so insetting by half the width keeps the border
            // inside the bitmap. With borderWidth 4 and radius 12 the inset is 2 and the corner
            // radius 10, so the stroke's outer edge follows the image corner.
            rect.inset(half, half)
            canvas.drawRoundRect(rect, radius - half, radius - half, borderPaint)
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$borderWidth|$borderColor|$radius".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean {
        return other is BorderRoundTransformation && other.borderWidth == borderWidth &&
            other.borderColor == borderColor && other.radius == radius
    }

    override fun hashCode(): Int {
        return ID.hashCode() + borderWidth.hashCode() * 31 + borderColor * 17 + radius.hashCode()
    }

    companion object {
        private const val ID = "com.tencent.bbg.transformation.BorderRoundTransformation"
    }
}
