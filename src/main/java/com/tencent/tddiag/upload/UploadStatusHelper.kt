/*
 * Reports an upload's progress to the status service in two steps. First, one of the builders
 * makes a new request from an UploadTask, with uploadStatus set to 1, 2 or 3. Then send stamps
 * that request, signs it and posts it. The builders do no I/O, so a request can be built before
 * the client info is at hand.
 */
package com.tencent.tddiag.upload

import com.google.gson.JsonSyntaxException
import com.tencent.tddiag.protocol.AutoLogInfo
import com.tencent.tddiag.protocol.ClientInfo
import com.tencent.tddiag.protocol.PullLogCmdInfo
import com.tencent.tddiag.protocol.ReqUpdateLogUploadStatus
import com.tencent.tddiag.protocol.RspUpdateLogUploadStatus
import com.tencent.tddiag.protocol.UploadLogFailReasonType
import com.tencent.tddiag.util.AlgorithmUtil
import com.tencent.tddiag.util.LogUtil
import com.tencent.tddiag.util.RequestUtil
import java.io.IOException

/**
 * 上传状态上报 helper。
 *
 * requestForStart/requestForSuccess/requestForFail 构造各上传阶段的状态请求，send() 负责签名并发送。
 */
object UploadStatusHelper {

    private const val CGI_UPDATE_UPLOAD_STATUS =
        "log_status/trpc.rconfig.log_task_svr.UploadLogStatusService/UpdateLogUploadStatus"
    private const val TAG = "tddiag.upload"

    /**
     * This Java-facing name delegates to the extension send, so both routes stamp, sign and post
     * in exactly the same way.
     */
    @Throws(IOException::class)
    @JvmName("sendRequest")
    fun send(req: ReqUpdateLogUploadStatus, appId: String, appKey: String, clientInfo: ClientInfo, retryCount: Int = 0): RspUpdateLogUploadStatus =
        req.send(appId, appKey, clientInfo, retryCount)

    /**
     * The receiver is mutated: clientInfo, seq and timestamp are overwritten before serialising.
     * This way the signature is computed over exactly the JSON string that is posted. If these
     * assignments moved after toJson, the new values would be neither posted nor signed.
     */
    @Throws(IOException::class)
    fun ReqUpdateLogUploadStatus.send(appId: String, appKey: String, clientInfo: ClientInfo, retryCount: Int = 0): RspUpdateLogUploadStatus {
        this.clientInfo = clientInfo
        this.seq = RequestUtil.generateSequence()
        this.timestamp = RequestUtil.getServerTime()
        val req = RequestUtil.toJson(this)
        val sig = RequestUtil.generateSignature(appId, appKey, req)
        LogUtil.i(TAG, "updateLogUploadStatus req=$req")
        val rsp = RequestUtil.postRequest(CGI_UPDATE_UPLOAD_STATUS, sig, req, retryCount)
        LogUtil.i(TAG, "updateLogUploadStatus rsp=$rsp")
        try {
            return RequestUtil.fromJson(rsp, RspUpdateLogUploadStatus::class.java)
        } catch (err: JsonSyntaxException) {
            throw IOException("${err.message} rsp=$rsp")
        }
    }
    /**
     * 根据上传类型填充不同业务标识与通用状态字段。
     *
     * 类型 1 使用远程 taskId，类型 3 使用 label/summary；uploadStatus 固定为 1。
     */
    fun requestForStart(task: UploadTask): ReqUpdateLogUploadStatus {
        val taskReq = ReqUpdateLogUploadStatus()
        // Any uploadType other than 1 or 3 gets neither pullLogCmdInfo nor autoLogInfo. Only the
        // type and the status are filled.
        when (task.uploadType) {
            1 -> {
                taskReq.pullLogCmdInfo = PullLogCmdInfo(task.taskId)
            }
            3 -> {
                // A null label is sent as an empty string, while summary is passed through as is,
                // even when it is null.
                taskReq.autoLogInfo = AutoLogInfo(task.label.orEmpty(), task.summary)
            }
        }
        taskReq.uploadType = task.uploadType
        taskReq.uploadStatus = 1
        return taskReq
    }

    /**
     * 上传成功后回填 cos 地址、附加信息和加密公钥版本。
     *
     * extInfo 截断为 1024 字符，传入公钥时额外上报公钥 MD5 的十六进制摘要。
     */
    @Throws(IOException::class)
    fun requestForSuccess(task: UploadTask, pubKey: String?): ReqUpdateLogUploadStatus {
        val taskReq = ReqUpdateLogUploadStatus()
        when (task.uploadType) {
            1 -> {
                taskReq.pullLogCmdInfo = PullLogCmdInfo(task.taskId)
            }
            3 -> {
                taskReq.autoLogInfo = AutoLogInfo(task.label.orEmpty(), task.summary)
            }
        }
        taskReq.uploadType = task.uploadType
        taskReq.uploadStatus = 2
        taskReq.cosUrl = task.url
        // A null extraInfo stays null, so the field is left unset instead of being sent empty.
        taskReq.extInfo = task.extraInfo?.let { RequestUtil.cutTo(it, 1024) }
        // A null or empty key leaves encryptedVersion unset, so no key digest is reported.
        if (!pubKey.isNullOrEmpty()) {
            taskReq.encryptedVersion = AlgorithmUtil.toHexString(AlgorithmUtil.getMd5(pubKey))
        }

        return taskReq
    }

    /**
     * 上传失败后回填失败原因码和问题描述。
     *
     * 类型 1 的任务会保留 taskId。
     */
    fun requestForFail(task: UploadTask, @UploadLogFailReasonType reason: Int, msg: String): ReqUpdateLogUploadStatus {
        val taskReq = ReqUpdateLogUploadStatus()
        // Unlike the start and success builders, type 3 tasks get no autoLogInfo here, and no
        // cosUrl is sent.
        when (task.uploadType) {
            1 -> {
                taskReq.pullLogCmdInfo = PullLogCmdInfo(task.taskId)
            }
        }
        taskReq.uploadType = task.uploadType
        taskReq.uploadStatus = 3
        taskReq.extInfo = task.extraInfo?.let { RequestUtil.cutTo(it, 1024) }
        taskReq.reasonType = reason
        // msg is always passed through cutTo, because it is non-null, unlike extraInfo.
        taskReq.uploadFailReason = RequestUtil.cutTo(msg, 1024)
        return taskReq
    }
}
