package com.tencent.bbg.utils.common

/**
 * 文件操作相关封装
 */
object FileUtils{

    private val EXTENSION_WEBP = "webp"
    private val EXTENSION_GIF = "gif"

    private val FILE_DELIMITER = '.'
    private val PATH_SEPARATOR = '/'
    private val EMPTY_STRING = ""

    /**
     * 从文件路径获取拓展名
     * @return 文件拓展名
     */
    private fun String.getExtensionOrEmpty(): String {
        // Returns the text after the last dot, or empty when there is none. "a/b.WEBP" gives
        // "WEBP", which isWebp matches ignoring case, while "b.webp?x=1" gives "webp?x=1", which
        // does not match.
        return substringAfterLast(FILE_DELIMITER, EMPTY_STRING)
    }


    /**
     * 是否为webp
     * @param 文件路径
     * @return true : 为webp格式
     */
    fun isWebp(url: String?): Boolean {
        return url.orEmpty().getExtensionOrEmpty().equals(EXTENSION_WEBP, true)
    }

    /**
     * 是否为gif
     * @param 文件路径
     * @return true ： 为gif格式
     */
    fun isGif(url: String?): Boolean {
        return url.orEmpty().getExtensionOrEmpty().equals(EXTENSION_GIF, true)
    }


    private const val PREFIX_DRAWABLE = "drawable://"

    fun isDrawable(url: String?): Boolean {
        return url.orEmpty().startsWith(PREFIX_DRAWABLE)
    }

    fun getDrawableId(url: String?): Int {
        return if(isDrawable(url)) {
            url.orEmpty().substring(PREFIX_DRAWABLE.count()).toIntOrNull()
        } else {
            null
        } ?: 0
    }

    fun buildDrawableUrl(resId: Int): String {
        return "$PREFIX_DRAWABLE$resId"
    }

}
