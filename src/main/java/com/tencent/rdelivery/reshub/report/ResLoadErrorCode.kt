/*
 * Groups integer load failure codes into thousand-wide bands, one band per stage: config fetch,
 * full download, unzip, local read and patch download. Zero means success, matching
 * ErrorInfo.isResLoadSuccess.
 */
package com.tencent.rdelivery.reshub.report

internal object ResLoadErrorCode {

    /**
     * Zero is the only value ErrorInfo.isResLoadSuccess treats as success, so no failure code may
     * reuse it.
     */
    const val SUCCESS = 0

    // ======= gate 1000 +  下载拉取失败 ========
    const val FETCH_CONFIG_HTTP_ERROR = 1001

    const val FETCH_CONFIG_NETWORK_ERROR = 1002

    const val FETCH_CONFIG_BAD_RESULT_ERROR = 1003

    // result 为空
    const val FETCH_CONFIG_EMPTY_RESULT_ERROR = 1004

    // result 非 0
    const val FETCH_CONFIG_INVALID_RESULT_ERROR = 1005

    // 参数为空
    const val FETCH_CONFIG_PARAMETER_ERROR = 1006

    // 返回资源列表为空
    const val FETCH_CONFIG_EMPTY_RESOURCE_ERROR = 1007

    const val FETCH_CONFIG_REDIS_ERROR = 1008

    const val FETCH_CONFIG_INVALID_RESID_ERROR = 1009

    /**
     * Fetch-config failures run contiguously from 1001 to 1010 within the 1000 band.
     */
    const val FETCH_CONFIG_CDN_OVERLOAD_ERROR = 1010

    // ======= gate 2000 +  整包下载失败 ========
    const val DOWNLOAD_HTTP_ERROR = 2001

    const val DOWNLOAD_NETWORK_ERROR = 2002

    const val DOWNLOAD_NET_LIMIT_ERROR = 2003

    // 可用磁盘空间不足，无法下载
    const val DOWNLOAD_NO_ENOUGH_SPACE_ERROR = 2004

    // 本地文件读写出问题，所以生成目录和文件时候
    const val DOWNLOAD_FILE_OPERATE_ERROR = 2005

    // 下载完成，MD5校验失败
    const val DOWNLOAD_MD5_CHECK_ERROR = 2006

    /**
     * Decryption failure of a full package is reported in the download band rather than in a band
     * of its own.
     */
    const val DOWNLOAD_DECRYPT_ERROR = 2007

    // ======= gate 3000 + 解压失败 ========
    const val UNZIP_ERROR = 3001

    // 解压后检查MD5失败
    const val UNZIP_MD5_CHECK_ERROR = 3002

    // ======= gate 4000 + 资源包的读取失败 ========
    // 读取本地资源配置文件失败
    const val UPDATE_CONFIG_ERROR = 4001

    // 读取本地资源包生成结果失败
    const val READ_LOCAL_RES_ERROR = 4002

    // ======= gate 5000 + 差量补丁下载失败 ========
    const val PATCH_HTTP_ERROR = 5001

    /**
     * Patch codes 5001 to 5006 mirror download codes 2001 to 2006, offset by 3000.
     */
    const val PATCH_NETWORK_ERROR = 5002

    const val PATCH_NET_LIMIT_ERROR = 5003

    // no enough space
    const val PATCH_NO_ENOUGH_SPACE_ERROR = 5004

    // 本地文件读写出问题，所以生成目录和文件时候
    const val PATCH_FILE_OPERATE_ERROR = 5005

    // 补丁下载完成，MD5校验失败
    const val PATCH_MD5_CHECK_ERROR = 5006

    // 合并补丁包失败
    const val PATCH_APPLY_ERROR = 5007

    const val PATCH_TOTAL_MD5_CHECK_ERROR = 5008

}
