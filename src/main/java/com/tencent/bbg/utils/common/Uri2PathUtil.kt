/*
 * Resolves a Uri to a file path by trying, in order, a file scheme, a document Uri from the media
 * or downloads provider, and any other content Uri. Each provider path ends in a query of the
 * _data column. Anything that cannot be resolved returns null rather than throwing.
 */
package com.tencent.bbg.utils.common

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import com.tencent.bbg.logger.Logger

/**
 * Turns a picked image Uri into a file path: file Uris give their path, media and document Uris
 * the _data column of the media store.
 */
object Uri2PathUtil {

    private const val TAG = "Uri2PathUtil"

    @JvmStatic
    fun getRealPathFromUri(context: Context, uri: Uri?): String? {
        uri ?: return null
        if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        // Document Uris are settled here: any authority other than the two below returns null
        // without trying the plain content query.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            return when (uri.authority) {
                "com.android.providers.media.documents" -> {
                    // A docId such as "image:42" splits into type "image" and id "42", which is
                    // queried as _id=42 in the external images table; a docId without a colon
                    // queries an empty id.
                    val split = docId.split(":")
                    val contentUri = when (split[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> return null
                    }
                    queryDataColumn(context, contentUri, "_id=?", arrayOf(split.getOrElse(1) { "" }))
                }
                "com.android.providers.downloads.documents" -> {
                    // A non-numeric id gives null.
                    val id = docId.toLongOrNull() ?: return null
                    val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id)
                    queryDataColumn(context, contentUri, null, null)
                }
                else -> null
            }
        }
        if ("content".equals(uri.scheme, ignoreCase = true)) {
            return queryDataColumn(context, uri, null, null)
        }
        return null
    }

    private fun queryDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
        val column = MediaStore.MediaColumns.DATA
        try {
            // use closes the cursor even when returning from inside the block, and only the first
            // row is read.
            context.contentResolver.query(uri, arrayOf(column), selection, selectionArgs, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // A missing column makes getColumnIndexOrThrow throw, which lands in the catch
                    // and yields null.
                    return cursor.getString(cursor.getColumnIndexOrThrow(column))
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, "query path of $uri failed: ${e.message}")
        }
        return null
    }
}
