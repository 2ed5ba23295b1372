/*
 * Lists the states getStatus can report for a local resource.
 */
package com.tencent.rdelivery.reshub.api

/**
 * 本地资源相对远端配置的状态
 */
enum class LocalResStatus {
    UNKNOWN,
    NOT_EXIST,
    NEED_DOWNLOAD,
    NEED_UPDATE,
    LOCAL_ONLY,
    GOOD,
    DISABLED,
    FILE_INVALID
}
