package com.tencent.qmethod.monitor.base.util

import android.util.Base64

/**
 * 上报数据的网络传输编码
 */
object NetworkUtil {

    /**
     * 文本转为 Base64（UTF-8，不换行），上报时嵌套的 JSON 以此形式放入字段
     */
    @JvmStatic
    fun a2b(text: String): String =
        Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
