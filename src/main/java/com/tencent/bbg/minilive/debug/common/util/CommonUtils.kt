/*
 * Builds image-loading options that show the one given drawable while loading, for an empty URI
 * and on failure, with memory and disk caching enabled.
 */
package com.tencent.bbg.minilive.debug.common.util

import com.tencent.falco.base.libapi.imageloader.DisplayImageOptions

object CommonUtils {

    fun getPicOpt(defaultPicId: Int): DisplayImageOptions {
        return DisplayImageOptions.Builder()
            .showImageOnLoading(defaultPicId)
            .showImageForEmptyUri(defaultPicId)
            .showImageOnFail(defaultPicId)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .build()
    }

}
