/*
 * Loads two drawable cover bitmaps, one for a stopped stream and one for a paused stream, the
 * first time they are asked for. Each is downsampled toward a 1280x720 bound and kept in a weak
 * cache, so repeated calls reuse the bitmap while anything still holds it. Each getter follows the
 * same path: check the cache, decode on a miss, cache a non-null result, and return null if
 * decoding yields nothing or runs out of memory. One variant falls back to a shared 4x4
 * transparent bitmap, so its callers always get a non-null Bitmap.
 */
package com.tencent.bbg.minilive.room.manager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import com.tencent.bbg.App
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.minilive.R
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import kotlin.math.roundToInt

/**
 * 直播断流占位
 */
object MiniLiveCoverManager {

    private const val TAG = "MiniLiveCoverManager"

    private const val URL_COVER_LIVE_STREAM_PAUSED =
        "content://res/drawable/cover_live_stream_paused"
    private const val URL_COVER_LIVE_STREAM_STOPPED =
        "content://res/drawable/cover_live_stream_stopped"

    private const val MAX_COVER_WIDTH = 1280
    private const val MAX_COVER_HEIGHT = 720
    private const val SCALE_NONE = 1f
    private const val DEFAULT_COVER_SIZE = 4

    /**
     * Built only on the first fallback and then reused by every later one; drawColor(0) fills
     * every pixel with fully transparent black.
     */
    private val transparentBitmap: Bitmap by lazy {
        Bitmap.createBitmap(DEFAULT_COVER_SIZE, DEFAULT_COVER_SIZE, Bitmap.Config.ARGB_8888).apply {
            Canvas(this).drawColor(0)
        }
    }

    /**
     * Keys are the constant strings above, while values are weak references. Once callers drop a
     * cover it can be collected, get() then returns null, and the next request decodes the bitmap
     * again.
     */
    private val weakBitmapCache = WeakHashMap<String, WeakReference<Bitmap>>()

    /**
     * Returns the cached stopped cover, or decodes and caches it. Returns null and caches nothing
     * when decoding fails.
     */
    fun getLiveStreamStoppedCover(): Bitmap? {
        var cover = weakBitmapCache[URL_COVER_LIVE_STREAM_STOPPED]?.get()
        if (cover != null) {
            return cover
        }
        try {
            cover = decodeCoverBitmap(
                App.context,
                R.drawable.cover_live_stream_stopped,
                MAX_COVER_WIDTH,
                MAX_COVER_HEIGHT
            )
            if (cover != null) {
                weakBitmapCache[URL_COVER_LIVE_STREAM_STOPPED] = WeakReference(cover)
            }
        } catch (oom: OutOfMemoryError) {
            // Only OutOfMemoryError is caught here, and other throwables propagate. The cover
            // stays null, so the next call tries to decode again.
            Logger.e(TAG, "getLiveStreamStoppedCover failed", oom)
        }
        return cover
    }

    /**
     * Same flow as the stopped cover, using the paused resource and its own cache key.
     */
    fun getLiveStreamPausedCover(): Bitmap? {
        var cover = weakBitmapCache[URL_COVER_LIVE_STREAM_PAUSED]?.get()
        if (cover != null) {
            return cover
        }
        try {
            cover = decodeCoverBitmap(
                App.context,
                R.drawable.cover_live_stream_paused,
                MAX_COVER_WIDTH,
                MAX_COVER_HEIGHT
            )
            if (cover != null) {
                weakBitmapCache[URL_COVER_LIVE_STREAM_PAUSED] = WeakReference(cover)
            }
        } catch (oom: OutOfMemoryError) {
            Logger.e(TAG, "getLiveStreamStoppedCover failed", oom)
        }
        return cover
    }

    /**
     * Never null: when the paused cover is unavailable, returns the transparent bitmap, which is
     * not stored in weakBitmapCache.
     */
    fun getLiveStreamPausedCoverOrDefault(): Bitmap = getLiveStreamPausedCover() ?: transparentBitmap

    /**
     * Decodes in two passes: the first reads only the dimensions, and the second decodes with an
     * inSampleSize taken from how far the image exceeds maxWidth or maxHeight.
     */
    private fun decodeCoverBitmap(
        context: Context,
        coverResId: Int,
        maxWidth: Int,
        maxHeight: Int
    ): Bitmap? {
        if (coverResId <= 0) {
            return null
        }
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // With inJustDecodeBounds set, no pixels are allocated, but outWidth and outHeight are
        // filled in.
        BitmapFactory.decodeResource(context.resources, coverResId, options)

        // A resource that can't be decoded leaves these at zero or below, so no second decode is
        // tried.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null
        }

        val widthScale = if (maxWidth <= 0) {
            SCALE_NONE
        } else {
            // Gives a ratio of at least 1. For example, a width of 2560 with a max of 1280 gives
            // 2.0, and a width of 1000 gives 1000/1000 = 1.0.
            options.outWidth / options.outWidth.coerceAtMost(maxWidth).toFloat()
        }
        val heightScale = if (maxHeight <= 0) {
            SCALE_NONE
        } else {
            options.outHeight / options.outHeight.coerceAtMost(maxHeight).toFloat()
        }
        options.inJustDecodeBounds = false
        // The larger ratio wins and is rounded to the nearest integer. For example, 2560x1080
        // gives widthScale 2.0 and heightScale 1.5, so inSampleSize is 2, while 3000x720 gives
        // 2.34, which rounds to 2.
        options.inSampleSize = widthScale.coerceAtLeast(heightScale).roundToInt()
        return BitmapFactory.decodeResource(context.resources, coverResId, options)
    }

}
