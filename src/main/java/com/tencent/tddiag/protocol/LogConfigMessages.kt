/*
 * Gson message classes for the GetLogConfig, UpdateLogConfigStatus and UpdateLogUploadStatus
 * calls, with their nested command types. Each SerializedName fixes a snake_case key on the wire.
 * Fields without one are written under their Kotlin names, so renaming such a field changes the
 * JSON. When a key is absent from a response, the field keeps its default: zero, false, NONE or
 * null.
 */
package com.tencent.tddiag.protocol

import com.google.gson.annotations.SerializedName

/**
 * Request of GetLogConfig: which client asks, whether it is colored now, and the config version it
 * holds.
 */
class ReqGetLogConfig {
    /**
     * Written as client_info; the core builds ClientInfo from the context, guid, uuid, device
     * adapter and app version.
     */
    @SerializedName(value = "client_info")
    var clientInfo: ClientInfo? = null
    @SerializedName(value = "is_color_state")
    var isColorState: Boolean = false
    /**
     * seq, timestamp and version have no SerializedName, so their keys are the property names.
     */
    var seq: Long = 0
    var timestamp: Long = 0
    var version: String? = null
}

/**
 * Answer of GetLogConfig: the new version, the server time, when to ask again (seconds), and the
 * color and pull-log commands.
 */
class RspGetLogConfig {
    /**
     * code and msg carry the server's status; code reads as 0 when the key is missing.
     */
    var code: Int = 0
    var msg: String? = null
    var version: String? = null
    @SerializedName(value = "server_time")
    var serverTime: Long = 0
    @SerializedName(value = "req_interval")
    var reqInterval: Long = 0
    @SerializedName(value = "color_info")
    var colorInfo: ColorInfo? = null
    @SerializedName(value = "pull_log_info")
    var pullLogInfo: PullLogInfo? = null
}

/**
 * Request of UpdateLogConfigStatus: the commands this client has taken.
 */
class ReqUpdateLogConfigStatus {
    @SerializedName(value = "client_info")
    var clientInfo: ClientInfo? = null
    var seq: Long = 0
    var timestamp: Long = 0
    @SerializedName(value = "color_log_cmd_info")
    var colorLogCmdInfo: ColorLogCmdInfo? = null
    @SerializedName(value = "pull_log_cmd_infos")
    var pullLogCmdInfos: List<PullLogCmdInfo>? = null
}

/**
 * A config status update gets back only a status code and a message.
 */
class RspUpdateLogConfigStatus {
    var code: Int = 0
    var msg: String? = null
}

/**
 * Color commands: a short-term one with an end time, a long-term switch, or a reset.
 */
class ColorInfo {
    /**
     * A plain Boolean, so a missing key reads as false.
     */
    @SerializedName(value = "reset_color_level")
    var resetColorLevel: Boolean = false
    @SerializedName(value = "color_cmd")
    var colorCmd: ColorCmdDetail? = null
    /**
     * Unlike ColorCmdDetail it has no end time, only an on/off switch and a level.
     */
    @SerializedName(value = "color_state_long_term")
    var colorStateLongTerm: ColorStateLongTerm? = null
}

/**
 * Log at [level] until [endTimestamp] (server seconds).
 */
class ColorCmdDetail {
    @SerializedName(value = "task_id")
    var taskId: Long = 0
    /**
     * Annotated with LogLevel, so only its constants are expected. NONE is the default when the
     * key is missing.
     */
    @LogLevel
    var level: Int = LogLevel.NONE
    @SerializedName(value = "end_timestamp")
    var endTimestamp: Long = 0
}

/**
 * enabled and level have no SerializedName, so their keys are the property names.
 */
class ColorStateLongTerm {
    var enabled: Boolean = false
    @LogLevel
    var level: Int = LogLevel.NONE
}

/**
 * The answer to a color command: its task id.
 */
class ColorLogCmdInfo(@SerializedName(value = "task_id") var taskId: Long)

class PullLogInfo {
    /**
     * Null when the key is missing. Each entry carries its own task id, time range and paths.
     */
    @SerializedName(value = "cmd_infos")
    var cmdInfos: List<PullLogCmdDetail>? = null
}

/**
 * A command to upload the logs of a time range (seconds) and the extra paths it names.
 */
class PullLogCmdDetail {
    @SerializedName(value = "task_id")
    var taskId: Long = 0
    @SerializedName(value = "start_timestamp")
    var startTimestamp: Long = 0
    @SerializedName(value = "end_timestamp")
    var endTimestamp: Long = 0
    /**
     * Null when the key is missing, in which case the command names no extra paths.
     */
    @SerializedName(value = "path_list")
    var pathList: List<String>? = null
}

/**
 * The answer to a pull-log command, and the command an upload of type PULL belongs to.
 */
class PullLogCmdInfo(@SerializedName(value = "task_id") var taskId: Long)

/**
 * An upload the app started itself, under a label.
 */
class AutoLogInfo(var label: String, var summary: String?)

/**
 * Request of UpdateLogUploadStatus: start (1), success (2) or failure (3) of one upload.
 */
class ReqUpdateLogUploadStatus {
    @SerializedName(value = "client_info")
    var clientInfo: ClientInfo? = null
    var seq: Long = 0
    var timestamp: Long = 0
    @SerializedName(value = "pull_log_cmd_info")
    var pullLogCmdInfo: PullLogCmdInfo? = null
    @SerializedName(value = "auto_log_info")
    var autoLogInfo: AutoLogInfo? = null
    /**
     * Holds an UploadType constant; uploads started through TDDiag use AUTO.
     */
    @UploadType
    @SerializedName(value = "upload_type")
    var uploadType: Int = 0
    @SerializedName(value = "upload_status")
    var uploadStatus: Int = 0
    @SerializedName(value = "cos_url")
    var cosUrl: String? = null
    @SerializedName(value = "ext_info")
    var extInfo: String? = null
    @SerializedName(value = "encrypted_version")
    var encryptedVersion: String? = null
    /**
     * Holds an UploadLogFailReasonType constant; uploadFailReason can add free text.
     */
    @UploadLogFailReasonType
    @SerializedName(value = "reason_type")
    var reasonType: Int = 0
    @SerializedName(value = "upload_fail_reason")
    var uploadFailReason: String? = null
}

/**
 * Answer of UpdateLogUploadStatus; on start it carries the temporary COS key and the upload URL.
 */
class RspUpdateLogUploadStatus {
    var code: Int = 0
    var msg: String? = null
    @SerializedName(value = "server_time")
    var serverTime: Long = 0
    /**
     * Null when the key is missing from the answer.
     */
    @SerializedName(value = "cos_secret_info")
    var cosSecretInfo: TmpCosSecretInfo? = null
    @SerializedName(value = "upload_url")
    var uploadUrl: String? = null
}

/**
 * A temporary COS key, valid until [expiredTime] (seconds).
 */
class TmpCosSecretInfo {
    /**
     * secretId, secretKey and securityToken make up the temporary key; each is null when its key
     * is missing.
     */
    @SerializedName(value = "secret_id")
    var secretId: String? = null
    @SerializedName(value = "secret_key")
    var secretKey: String? = null
    @SerializedName(value = "security_token")
    var securityToken: String? = null
    @SerializedName(value = "expired_time")
    var expiredTime: Long = 0
}
