/*
 * Holds one upload job. The fields without @Transient describe the job and what it produced, such
 * as the taskId, label, time window, object key and final url. The @Transient fields track packing
 * and transfer: the listener, COS ticket, temporary path, part ETags, zip size and the start time
 * of each phase. UploadStatusHelper reads uploadType, taskId, label, summary, url and extraInfo to
 * build its status reports.
 */
package com.tencent.tddiag.upload

import com.tencent.tddiag.protocol.ClientInfo
import com.tencent.tddiag.protocol.TmpCosSecretInfo
import com.tencent.tddiag.protocol.UploadListener
import com.tencent.tddiag.protocol.UploadType
import kotlin.jvm.JvmField

/**
 * 上传任务模型：既承载请求参数，也承载运行期状态。
 *
 * 非 @Transient 字段参与序列化；@Transient 字段只记录运行期状态。
 */
class UploadTask {

    // ---------- 任务字段 ----------
    @JvmField
    @UploadType
    var uploadType: Int = 0

    @JvmField
    var taskId: Long = 0

    @JvmField
    var label: String? = null

    @JvmField
    var startTimestamp: Long = 0

    @JvmField
    var endTimestamp: Long = 0

    @JvmField
    var zipName: String? = null

    @Transient
    var partCount: Int = 0

    @Transient
    var urlPrefix: String? = null

    @JvmField
    var taskKey: String? = null

    @JvmField
    var objectKey: String? = null

    @JvmField
    var extraInfo: String? = null

    @JvmField
    var retryCount: Int = 0

    var sizeLimit: Long = 0

    @JvmField
    var extraPathList: List<String>? = null

    @JvmField
    var uploadId: String? = null

    @JvmField
    var clientInfo: ClientInfo? = null

    /**
     * requestForSuccess sends this value as cosUrl.
     */
    @JvmField
    var url: String? = null

    @JvmField
    var summary: String? = null

    // ---------- 运行期状态 ----------
    @Transient
    var listener: UploadListener? = null

    @Transient
    var ticket: TmpCosSecretInfo? = null

    @Transient
    var tmpPath: String? = null

    @Transient
    var etagList: Array<String?>? = null

    @Transient
    var zipSize: Long = 0

    @Transient
    var packStartTime: Long = 0

    @Transient
    var uploadStartTime: Long = 0

    @Transient
    var finishStartTime: Long = 0
}
