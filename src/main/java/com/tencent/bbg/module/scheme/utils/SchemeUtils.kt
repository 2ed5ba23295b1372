/*
 * Converts between scheme URLs and SchemeInfoModel. parseUrl splits the URI, groups every query
 * pair into a list per key, and uses parsePathAndType to strip the first path segment off as a
 * SchemeType when it names a known type. buildUrl reverses this: it puts the type's value back as
 * the leading segment, then the path, then each query value in order. A first segment that is not
 * a known type stays inside the path with type UNKNOWN.
 */
package com.tencent.bbg.module.scheme.utils

import android.net.Uri
import android.net.UrlQuerySanitizer

import com.tencent.bbg.module.scheme.SchemeInfoModel
import com.tencent.bbg.module.scheme.SchemeType
import com.tencent.bbg.module.scheme.schemeTypeOf

object SchemeUtils {
    @JvmStatic
    fun parseUrl(url: String): SchemeInfoModel? {
        val uri = Uri.parse(url)

        val parameters = UrlQuerySanitizer()
        // No parameters are registered, so without this setting the sanitizer would drop every
        // key.
        parameters.allowUnregisteredParamaters = true
        parameters.unregisteredParameterValueSanitizer = UrlQuerySanitizer.getAllButNulLegal()
        // parameterList keeps repeated keys, so the groupBy below turns a=1&a=2 into a mapped to
        // [1, 2], and a null name or value becomes an empty string.
        parameters.parseUrl(url)

        // query参数支持一个Key对应多个Value
        val queries = parameters.parameterList.groupBy(
            { it.mParameter ?: "" },
            { it.mValue ?: "" }
        )

        // path和type
        val pathAndType = uri.path?.let { parsePathAndType(it) } ?: return null

        // This line is reached only when uri.path is non-null, because a URL without a path
        // returns null above.
        return SchemeInfoModel(
            url = url,
            scheme = uri.scheme ?: "",
            authority = uri.authority ?: "",
            path = pathAndType.path,
            queries = queries,
            type = pathAndType.type
        )
    }

    @JvmStatic
    fun buildUrl(schemeInfo: SchemeInfoModel): String {
        val builder = Uri.Builder()
            .scheme(schemeInfo.scheme).authority(schemeInfo.authority)

        // appendEncodedPath inserts its text unescaped, so the type value and the path must
        // already be encoded.
        if (schemeInfo.type != SchemeType.UNKNOWN) {
            builder.appendEncodedPath(schemeInfo.type.value)
            builder.appendEncodedPath(schemeInfo.path)
        } else {
            builder.appendEncodedPath(schemeInfo.path)
        }

        for ((key, value) in schemeInfo.queries) {
            for (v in value) {
                // appendQueryParameter encodes each pair, and every value of a key becomes its own
                // key=value entry in list order.
                builder.appendQueryParameter(key, v)
            }
        }

        return builder.build().toString()
    }

    data class PathAndType(
        val type: SchemeType,
        val path: String
    )

    /**
     * Skips leading slashes, reads up to the next slash as the type text, and keeps the rest,
     * including its leading slash, as the path. For example, "//x/a/b" gives type text "x" and
     * path "/a/b".
     */
    private fun parsePathAndType(pathWithType: String): PathAndType {
        val cs = pathWithType.toCharArray()
        var temp = 0
        while (temp < cs.size && cs[temp] == PATH_SEPARATOR) {
            temp++
        }
        val type = StringBuilder()
        while (temp < cs.size && cs[temp] != PATH_SEPARATOR) {
            type.append(cs[temp])
            temp++
        }
        val path = StringBuilder()
        while (temp < cs.size) {
            path.append(cs[temp])
            temp++
        }

        return when (val curType = schemeTypeOf(type.toString())) {
            SchemeType.UNKNOWN -> {
                // An unknown first segment is joined back to the path with exactly one slash, and
                // any leading slashes are dropped. So "//foo/a" becomes "foo/a", while "/foo"
                // becomes "foo/" because the empty path gets a slash added.
                val newPath = type.append(if (path.startsWith(PATH_SEPARATOR)) "" else PATH_SEPARATOR)
                    .append(path)
                    .toString()
                PathAndType(curType, newPath)
            }
            else -> {
                PathAndType(curType, path.toString())
            }
        }
    }

    private const val PATH_SEPARATOR = '/'
}
