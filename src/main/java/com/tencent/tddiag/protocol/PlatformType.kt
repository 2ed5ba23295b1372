/*
 * Names client platforms as IntDef-checked ints; ClientInfo.platform defaults to 1, ANDROID.
 */
package com.tencent.tddiag.protocol

import androidx.annotation.IntDef

@Retention(AnnotationRetention.RUNTIME)
@IntDef(
    PlatformType.UNKNOWN, PlatformType.ANDROID, PlatformType.IOS
)
internal annotation class PlatformType {
    companion object {
        const val UNKNOWN = 0
        const val ANDROID = 1
        const val IOS = 2
    }
}
