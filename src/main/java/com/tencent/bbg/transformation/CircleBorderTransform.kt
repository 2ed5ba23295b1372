/*
 * A Glide bitmap transformation that cuts the centre square of an image into a circle and strokes
 * a ring inside its edge. The shader's local matrix shifts the source so that its centre lies
 * under the circle. The cache key, equals and hashCode cover both constructor values.
 */
package com.tencent.bbg.transformation

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * 圆形头像并描边：取图片中间的正方形裁成圆，外圈画 borderWidth 宽的 borderColor 描边
 */
class CircleBorderTransform(
    private val borderWidth: Float,
    private val borderColor: Int
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val size = Math.min(toTransform.width, toTransform.height)
        val result = pool.get(size, size, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(Matrix().apply {
            // Shifting by half the excess centres the crop: a 200x300 source gives size 200 and a
            // shift of (0, -50), so rows 50 to 249 fill the circle.
            setTranslate(-(toTransform.width - size) / 2f, -(toTransform.height - size) / 2f)
        })
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.shader = shader }
        val center = size / 2f
        canvas.drawCircle(center, center, center, paint)
        if (borderWidth > 0) {
            val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = borderWidth
                color = borderColor
            }
            // The ring is drawn inset by half its width so the stroke ends at the bitmap edge:
            // size 200 and borderWidth 6 give radius 97, covering 94 to 100 from the centre.
            canvas.drawCircle(center, center, center - borderWidth / 2, borderPaint)
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$borderWidth|$borderColor".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean {
        return other is CircleBorderTransform && other.borderWidth == borderWidth && other.borderColor == borderColor
    }

    override fun hashCode(): Int {
        return ID.hashCode() + borderWidth.hashCode() * 31 + borderColor
    }

    companion object {
        private const val ID = "com.tencent.bbg.transformation.CircleBorderTransform"
    }
}
