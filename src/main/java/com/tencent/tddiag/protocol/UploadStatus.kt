/*
 * Tracks an upload's state as IntDef-checked ints, from UNKNOWN at 0 through START and SUCCESS to
 * FAILED at 3.
 */
package com.tencent.tddiag.protocol

import androidx.annotation.IntDef

@Retention(AnnotationRetention.RUNTIME)
@IntDef(
    UploadStatus.UNKNOWN, UploadStatus.START,
    UploadStatus.SUCCESS, UploadStatus.FAILED
)
internal annotation class UploadStatus {
    companion object {
        const val UNKNOWN = 0
        const val START = 1
        const val SUCCESS = 2
        const val FAILED = 3
    }
}
