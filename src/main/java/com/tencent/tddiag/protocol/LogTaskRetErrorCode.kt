/*
 * Lists result codes for log tasks as IntDef-checked ints: 0 for success and 1000 for
 * LOG_TASK_RET_AUTOLOG_UPPER_LIMIT.
 */
package com.tencent.tddiag.protocol

import androidx.annotation.IntDef

@Retention(AnnotationRetention.RUNTIME)
@IntDef(
    LogTaskRetErrorCode.LOG_TASK_RET_SUCCESS,
    LogTaskRetErrorCode.LOG_TASK_RET_AUTOLOG_UPPER_LIMIT
)
internal annotation class LogTaskRetErrorCode {
    companion object {
        const val LOG_TASK_RET_SUCCESS = 0
        const val LOG_TASK_RET_AUTOLOG_UPPER_LIMIT = 1000
    }
}
