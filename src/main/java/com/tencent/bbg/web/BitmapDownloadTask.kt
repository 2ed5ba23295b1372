/*
 * Fetches an image over HTTP and decodes it, returning null on any failure. As a suspend function
 * of CoroutineScope it can be handed to builders such as withContext. The network read blocks,
 * though, so the caller must supply a dispatcher that tolerates blocking.
 */
package com.tencent.bbg.web

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.tencent.bbg.logger.Logger

import kotlinx.coroutines.CoroutineScope

import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads an image and returns it, possibly scaled; the coroutine scope argument is not used.
 */
class BitmapDownloadTask(
        private val url: String
) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // A non-HTTP URL fails this cast and, like a malformed URL, ends in the catch with a
            // null result.
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connect()
            // Images wider than 216 px are scaled to a 216x216 square
            bitmap = BitmapFactory.decodeStream(connection.inputStream)
            // A 1000x500 image becomes 216x216, so aspect ratio is not kept; only width is
            // checked, so a 100x4000 image passes through unscaled.
            if (bitmap.width > 216) {
                bitmap = Bitmap.createScaledBitmap(bitmap, 216, 216, true)
            }
        } catch (e: Exception) {
            Logger.e("BBG_JsApi", "Exception when downloading logo: $e")
        }
        Logger.i("BBG_JsApi", "download bitmap done")
        return bitmap
    }
}
