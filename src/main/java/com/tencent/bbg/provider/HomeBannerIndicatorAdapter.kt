/*
 * Supplies blurred banner backgrounds to a DrawableIndicator: a position is mapped onto a banner
 * cell, its poster URL is loaded through Glide with a BlurTransformation, and the resulting
 * BitmapDrawable is cached by URL. futureTargetMap holds, per cache key, either the running
 * FutureTarget or a marker object, so duplicate loads are skipped and finished ones are not
 * repeated unless forced. Drawables sit in a byte-sized LRU cache, and anything leaving it moves
 * to a weak-reference map and returns to the LRU if it is still alive when asked for. A
 * placeholder blurred from a bundled drawable is shown while a position has no image.
 */
package com.tencent.bbg.provider

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.LruCache
import androidx.annotation.MainThread
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tencent.bbg.R
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.ui_component.banner.DrawableIndicator
import com.tencent.bbg.ui_component.blurview.BlurTransformation
import com.tencent.bbg.universal.cell.HomeBannerLiveCell
import com.tencent.bbg.universal.cell.HomeBannerPromotionCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.provider.ModuleDataProvider
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

class HomeBannerIndicatorAdapter(
    private val context: Context,
    private var dataProvider: ModuleDataProvider? = null
) : DrawableIndicator.DrawableAdapter() {

    /**
     * Set only by a successful placeholder load, so it stays null until then and
     * getDrawableOrDefault can return null early on.
     */
    private var placeholderDrawable: BitmapDrawable? = null
    /**
     * Receives drawables removed from the LRU cache in entryRemoved, so getCachedDrawable can
     * revive them while something else still references them.
     */
    private val weakDrawableCache = WeakHashMap<String, WeakReference<BitmapDrawable>>()
    private val lruDrawableCache = object : LruCache<String, BitmapDrawable>(CACHE_SIZE.toInt()) {
        override fun sizeOf(key: String, value: BitmapDrawable): Int {
            // Entries are weighed in bitmap bytes against the 4 MiB limit: a 1080x600 ARGB_8888
            // bitmap takes 2,592,000 bytes, so only one such bitmap fits and adding a second
            // evicts the older one.
            return value.bitmap?.allocationByteCount ?: 0
        }

        // LruCache calls this on eviction, on evictAll and when put replaces a key, so in each of
        // these cases the old drawable is kept weakly instead of being dropped.
        override fun entryRemoved(
            evicted: Boolean,
            key: String,
            oldValue: BitmapDrawable?,
            newValue: BitmapDrawable?
        ) {
            Logger.i(TAG, "entryRemoved: evicted=${evicted}, key=${key}")
            super.entryRemoved(evicted, key, oldValue, newValue)
            oldValue?.let { weakDrawableCache[key] = WeakReference(it) }
        }
    }

    /**
     * Marker values stored in futureTargetMap in place of a FutureTarget; loadDrawableAndCache
     * compares them by identity, and the FutureTarget casts used when cancelling skip them.
     */
    private val futureTargetStarted = Any()
    private val futureTargetFailed = Any()
    private val futureTargetFinished = Any()
    /**
     * Keyed by the poster URL, or by URL_PLACEHOLDER for the placeholder; each read-then-write on
     * it is wrapped in synchronized(futureTargetMap), so the state check and the update that
     * follows happen together.
     */
    private val futureTargetMap = ConcurrentHashMap<String, Any>()

    /**
     * Only swaps the source and calls notifyDataSetChanged; caches and running loads are keyed by
     * URL, so they carry over to the new data.
     */
    fun setDataProvider(provider: ModuleDataProvider?) {
        this.dataProvider = provider
        notifyDataSetChanged()
    }

    override fun onBindView(view: DrawableIndicator) {
        super.onBindView(view)
    }

    override fun onUnbindView() {
        super.onUnbindView()
        // Loads are cancelled before the LRU is emptied; the evicted drawables reach the weak map
        // through entryRemoved, and placeholderDrawable is kept.
        cancelAll()
        clearCache()
    }

    /**
     * Removing the entry also forgets a finished or failed marker, so the next load for this URL
     * starts a new request.
     */
    fun cancel(position: Int) {
        val url = getDrawableUrl(position) ?: return
        synchronized(futureTargetMap) {
            futureTargetMap.remove(url)
        }?.let {
            (it as? FutureTarget<*>)?.cancel(true)
        }
    }

    fun cancelAll() {
        val futureTargetList = synchronized(futureTargetMap) {
            futureTargetMap.values.toList().apply {
                futureTargetMap.clear()
            }
        }
        futureTargetList.forEach {
            (it as? FutureTarget<*>)?.cancel(true)
        }
    }

    fun clearCache() {
        lruDrawableCache.evictAll()
    }

    /**
     * Returns true only if a request was submitted; an existing placeholder blocks a reload unless
     * force is set, and a running placeholder load blocks it even then.
     */
    private fun loadDefaultPlaceholder(
        width: Int,
        height: Int,
        insetRect: Rect,
        force: Boolean
    ): Boolean {
        if (placeholderDrawable == null || force) {
            // URL_PLACEHOLDER serves only as the futureTargetMap key; on success the result goes
            // to placeholderDrawable, not to the LRU.
            return loadDrawableAndCache(POSITION_PLACEHOLDER, URL_PLACEHOLDER, true) {
                Glide.with(context)
                    .asBitmap()
                    .load(R.drawable.bg_banner_default)
                    .transform(BlurTransformation(null, width, height, insetRect = insetRect))
            }
        }
        return false
    }

    override fun loadDrawableIfNeed(
        position: Int,
        width: Int,
        height: Int,
        insetRect: Rect,
        force: Boolean
    ): Boolean {
        if (position == POSITION_PLACEHOLDER) {
            return loadDefaultPlaceholder(width, height, insetRect, force)
        } else {
            if (getCachedDrawable(position) == null || force) {
                val url = getDrawableUrl(position)
                if (url != null) {
                    // The URL is both cache key and load source; force=true lets a key already
                    // marked finished load again, because the cache miss or the caller's force has
                    // already decided the matter.
                    return loadDrawableAndCache(position, url, url, width, height, insetRect, true)
                }
            }
        }
        return false
    }

    /**
     * Returns null when there is no data, no item, or an item that is neither banner cell type; a
     * banner cell without a poster URL yields an empty string instead of null.
     */
    @MainThread
    private fun getDrawableUrl(position: Int): String? {
        val realPosition = mapToRealIndex(position)
        if (realPosition == -1) {
            return null
        }
        val moduleDataProvider = this.dataProvider ?: return null
        val cell = moduleDataProvider.getItem(realPosition) as? BaseCell<*, *, *> ?: return null
        val url = when (cell) {
            is HomeBannerPromotionCell -> cell.vm.homePromotionBanner?.poster?.image_url
            is HomeBannerLiveCell -> cell.vm.homeLiveBanner?.poster?.image_url
            else -> return null
        }
        return url ?: ""
    }

    override fun getDrawableOrDefault(position: Int): Drawable? {
        return getCachedDrawable(position) ?: placeholderDrawable
    }

    /**
     * Looks in the LRU first, then takes the entry out of the weak map; a still-alive drawable is
     * put back into the LRU, while a cleared reference returns null and leaves nothing behind.
     */
    private fun getCachedDrawable(position: Int): Drawable? {
        val drawable: BitmapDrawable?
        val url = getDrawableUrl(position)
        if (url != null) {
            drawable = lruDrawableCache[url]
            if (drawable == null) {
                val drawableWeakReference = weakDrawableCache.remove(url)
                if (drawableWeakReference != null) {
                    val drawableCached = drawableWeakReference.get()
                    if (drawableCached != null) {
                        lruDrawableCache.put(url, drawableCached)
                    }
                    return drawableCached
                }
            }
        } else {
            return null
        }
        return drawable
    }

    /**
     * Wraps indicator positions onto the data: with 3 items, position 7 maps to 1, and with no
     * provider or no items it returns -1.
     */
    private fun mapToRealIndex(position: Int): Int {
        val size = this.dataProvider?.itemCount ?: 0
        if (size <= 0) {
            return -1
        }
        return position % size
    }

    private fun loadDrawableAndCache(
        position: Int, cacheKey: String, url: String, width: Int, height: Int,
        insetRect: Rect, force: Boolean
    ): Boolean {
        return loadDrawableAndCache(position, cacheKey, force) {
            Glide.with(context)
                .asBitmap()
                .load(url)
                .transform(BlurTransformation(null, width, height, insetRect = insetRect))
        }
    }

    /**
     * Returns false without loading when the key is marked started, or marked finished while force
     * is false; a key that is absent, failed, or holding a FutureTarget gets a new request.
     */
    private fun loadDrawableAndCache(
        position: Int, cacheKey: String, force: Boolean,
        requestBuilderProvider: () -> RequestBuilder<Bitmap>
    ): Boolean {
        synchronized(futureTargetMap) {
            val futureTarget = futureTargetMap[cacheKey]
            when (futureTarget) {
                null -> {
                    // do nothing
                }

                futureTargetStarted -> {
                    Logger.d(TAG, "loadDrawableAndCache: already started")
                    return false
                }

                futureTargetFinished -> if (!force) {
                    Logger.d(TAG, "loadDrawableAndCache: already finished")
                    return false
                }
            }
            // The key is marked started before the lock is released, so a concurrent call sees the
            // load in progress before the request exists.
            futureTargetMap[cacheKey] = futureTargetStarted
        }

        val futureTarget = requestBuilderProvider()
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    onDrawableLoadFailed(position, cacheKey, e)
                    // Returning true tells Glide the event is handled here, so it is not passed on
                    // to the future target.
                    return true
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (resource == null) {
                        onDrawableLoadFailed(
                            position,
                            cacheKey,
                            IllegalStateException("The resource is null.")
                        )
                    } else {
                        onDrawableLoadSuccess(position, cacheKey, resource)
                    }
                    return true
                }
            })
            .submit()
        Logger.i(TAG, "loadDrawableAndCache: submitted")

        // Replaces the started marker with the real target; if the previous value is a
        // FutureTarget it is cancelled, while marker values fail the cast and are left alone.
        synchronized(futureTargetMap) {
            futureTargetMap.put(cacheKey, futureTarget)
        }?.let {
            (it as? FutureTarget<*>)?.cancel(true)
        }
        return true
    }

    /**
     * A placeholder result replaces placeholderDrawable; other results go into the LRU, where a
     * replaced drawable under the same key moves to the weak map. The key is then marked finished
     * and the indicator is notified for this position.
     */
    private fun onDrawableLoadSuccess(position: Int, cacheKey: String, bitmap: Bitmap) {
        Logger.i(TAG, "load drawable success: position=$position")
        val drawable = BitmapDrawable(context.resources, bitmap)
        if (position == POSITION_PLACEHOLDER) {
            this.placeholderDrawable = drawable
        } else {
            lruDrawableCache.put(cacheKey, drawable)
        }
        synchronized(futureTargetMap) {
            futureTargetMap.put(cacheKey, futureTargetFinished)
        }
        notifyDrawableChanged(position)
    }

    /**
     * Marks the key failed without notifying; loadDrawableAndCache treats failed like absent, so
     * the next request for this key retries.
     */
    private fun onDrawableLoadFailed(position: Int, cacheKey: String, throwable: Throwable?) {
        Logger.i(TAG, "load drawable failed: position=${position}, cause=${throwable?.toString()}")
        synchronized(futureTargetMap) {
            futureTargetMap.put(cacheKey, futureTargetFailed)
        }
    }

    companion object {
        private const val CACHE_SIZE = 4 * 1024 * 1024L
        private const val TAG = "HomeBannerIndicatorAdapter"
        private const val URL_PLACEHOLDER = "content://res/drawable/bg_banner_default"
        /**
         * Sends loadDrawableIfNeed down the placeholder path and makes onDrawableLoadSuccess store
         * the result in placeholderDrawable instead of the LRU.
         */
        private const val POSITION_PLACEHOLDER = -2
    }
}
