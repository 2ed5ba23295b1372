/*
 * Blurs a bitmap in place with RenderScript's intrinsic blur. blurImage converts RGB_565 input to
 * a new ARGB_8888 bitmap via rgb565toARGB888 and rejects any other config. It then runs the script
 * from one allocation into another and copies the result back into the same bitmap. Once the
 * allocations exist, releaseAll and RenderScript.destroy run in finally on every path.
 */
package com.tencent.bbg.utils.common

import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.annotation.IntRange
import com.tencent.bbg.AppContext

/**
 * 模糊操作封装
 */
object BlurUtils {

    /**
     * RenderScript方式模糊
     * @param bitmap 输入bitmap
     * @return 模糊后的bitmap
     */
    fun blurImage(bitmap: Bitmap, @IntRange(from = 0, to = 25) radius: Int): Bitmap? {
        // The returned bitmap is the caller's own object, except for RGB_565 input, which is
        // recycled and replaced by a new bitmap.
        var outBitmap = bitmap
        if (outBitmap.config == Bitmap.Config.RGB_565) {
            outBitmap = rgb565toARGB888(outBitmap)
        }
        if (outBitmap.config != Bitmap.Config.ARGB_8888) {
            return null
        }
        val rs = RenderScript.create(AppContext.getApplication())
        if (rs == null) {
            return null
        }
        val inAllocout = Allocation.createFromBitmap(rs, outBitmap)
        // Two allocations over the same bitmap: the blur reads one and writes the other.
        val outAllocout = Allocation.createFromBitmap(rs, outBitmap)
        var blurScript: ScriptIntrinsicBlur? = null
        try {
            blurScript = ScriptIntrinsicBlur.create(rs, inAllocout.element)
            blurScript.setInput(inAllocout)
            // setRadius rejects values outside its supported range; the exception is caught below
            // and null is returned.
            blurScript.setRadius(radius.toFloat())
            blurScript.forEach(outAllocout)
            outAllocout.copyTo(outBitmap)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            releaseAll(blurScript, inAllocout, outAllocout)
            rs.destroy()
        }
        return outBitmap
    }

    /**
     * Destroy errors are swallowed so that the caller's rs.destroy still runs after this.
     */
    private fun releaseAll(
            blurScript: ScriptIntrinsicBlur?,
            inAllocout: Allocation,
            outAllocout: Allocation
    ) {
        try {
            blurScript?.destroy()
            inAllocout.destroy()
            outAllocout.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun rgb565toARGB888(img: Bitmap): Bitmap {
        // Copies pixels through an int array of width*height ARGB values; getPixels expands 565
        // pixels to opaque ARGB.
        val numPixels = img.width * img.height
        val pixels = IntArray(numPixels)
        img.getPixels(pixels, 0, img.width, 0, 0, img.width, img.height)
        val result = Bitmap.createBitmap(img.width, img.height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, result.width, 0, 0, result.width, result.height)
        // Recycles the input, so callers must not use the original RGB_565 bitmap after blurImage.
        img.recycle()
        return result
    }
}
