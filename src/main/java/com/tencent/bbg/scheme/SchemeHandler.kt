/*
 * Thin accessor over a deep-link Uri that returns its scheme, host, path and the url, roomId and
 * roomOwnerId query values. Each getter reads the Uri on every call and returns null when that
 * part is absent.
 */
package com.tencent.bbg.scheme

import android.net.Uri

import com.tencent.bbg.scheme.SchemeConstants.Parameter

class SchemeHandler(private val uri: Uri) {

    fun getScheme(): String? {
        return uri.scheme
    }

    fun getHost(): String? {
        return uri.host
    }

    fun getPath(): String? {
        return uri.path
    }

    fun getRoomId(): String? {
        return uri.getQueryParameter(Parameter.ROOM_ID)
    }

    fun getRoomOnwerId(): String? {
        return uri.getQueryParameter(Parameter.ROOM_OWNER_ID)
    }

    fun getWebUrl(): String? {
        return uri.getQueryParameter(Parameter.WEB_URL)
    }

    companion object {
        const val BBG_SCHEME = "bbg"
    }
}
