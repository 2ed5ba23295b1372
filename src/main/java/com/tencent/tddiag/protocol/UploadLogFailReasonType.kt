/*
 * Lists the reasons an upload can fail as IntDef-checked ints, so lint flags values outside the
 * set. The codes split by sign: 0 through 5 and 10 for OTHER are non-negative, which leaves 6 to 9
 * unused. Duplicate task, frequency limit, status-update failure and local rule limit take -1 to
 * -4.
 */
package com.tencent.tddiag.protocol

import androidx.annotation.IntDef

/**
 * 日志上传失败的具体原因.
 */
@Retention(AnnotationRetention.RUNTIME)
@IntDef(
    UploadLogFailReasonType.UNKNOWN,
    UploadLogFailReasonType.NET,
    UploadLogFailReasonType.FILE_TOO_LARGE,
    UploadLogFailReasonType.ZIP,
    UploadLogFailReasonType.COS_ERROR,
    UploadLogFailReasonType.NO_LOG,
    UploadLogFailReasonType.OTHER,
    UploadLogFailReasonType.DUPLICATE_TASK,
    UploadLogFailReasonType.FREQUENCY_LIMIT,
    UploadLogFailReasonType.UPDATE_STATUS_FAILED,
    UploadLogFailReasonType.LOCAL_RULE_LIMIT
)
internal annotation class UploadLogFailReasonType {
    companion object {
        // 未知
        const val UNKNOWN = 0

        // 网络失败
        const val NET = 1

        // 日志文件过大
        const val FILE_TOO_LARGE = 2

        // zip 本地平台接口错误
        const val ZIP = 3

        // cos 服务错误
        const val COS_ERROR = 4

        // 没有日志
        const val NO_LOG = 5

        // 其他
        const val OTHER = 10

        // 重复任务
        const val DUPLICATE_TASK = -1

        // 频率限制
        const val FREQUENCY_LIMIT = -2

        // 更新状态失败
        const val UPDATE_STATUS_FAILED = -3

        // 本地规则限制
        const val LOCAL_RULE_LIMIT = -4
    }
}
