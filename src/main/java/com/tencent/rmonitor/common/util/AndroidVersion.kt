/*
 * True on API level 16 and above.
 */
package com.tencent.rmonitor.common.util

import android.os.Build

object AndroidVersion {

    @JvmStatic
    fun isOverJellyBean(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
}
