/*
 * Connects the GlideUtil bitmap callback to the cover settings fragment, so the upload step starts
 * only when a real bitmap arrives; the callback keeps a reference to the fragment for as long as
 * it is held.
 */
package com.tencent.bbg.roomlive.manage

import android.graphics.Bitmap
import com.tencent.bbg.room.R
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.bbg.utils.common.ToastHelper

/**
 * Uploads the loaded bitmap as the cover, or shows an error toast when loading failed.
 */
class CoverImageLoadCallback constructor(private val fragment: RoomLiveSettingCoverFragment) :
    GlideUtil.GlideBitmapResultCallback {
    override fun onSuccess(bitmap: Bitmap?) {
        // A successful load can still deliver a null bitmap, so it gets the same error toast as a
        // failed load.
        if (bitmap == null) {
            ToastHelper.showToast(R.string.upload_cover_error)
        } else {
            fragment.uploadCover(bitmap)
        }
    }

    override fun onFail() {
        // The failure callback carries no detail, so the toast is its only outcome.
        ToastHelper.showToast(R.string.upload_cover_error)
    }
}
