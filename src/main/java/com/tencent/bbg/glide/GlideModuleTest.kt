/*
 * Configures Glide with a zero-sized memory cache and a zero-sized bitmap pool, and registers no
 * extra components.
 */
package com.tencent.bbg.glide

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.module.GlideModule

class GlideModuleTest : GlideModule {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Both caches below take this size of 0, so decoded resources and bitmaps are not kept in
        // memory for reuse.
        val memoryCacheSize = 0L
        builder.setMemoryCache(LruResourceCache(memoryCacheSize))
        builder.setBitmapPool(LruBitmapPool(memoryCacheSize))
    }

    /**
     * Left empty, so Glide's default registry is used unchanged.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
    }
}
