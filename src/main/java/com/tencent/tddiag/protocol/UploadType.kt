/*
 * Names the upload kinds as IntDef-checked ints: UNKNOWN is 0, then PULL, PICK and AUTO run from 1
 * to 3.
 */
package com.tencent.tddiag.protocol

import androidx.annotation.IntDef

@Retention(AnnotationRetention.RUNTIME)
@IntDef(
    UploadType.UNKNOWN, UploadType.PULL,
    UploadType.PICK, UploadType.AUTO
)
internal annotation class UploadType {
    companion object {
        const val UNKNOWN = 0
        const val PULL = 1
        const val PICK = 2
        const val AUTO = 3
    }
}
