/*
 * Collects the event names, parameter keys and result values for resource-loading reports, plus
 * the clock used to time them. Stage keys come in start and end pairs, and readings from
 * getCurrentTime stored under them can be subtracted into step or total costs.
 */
package com.tencent.rdelivery.reshub.report

import android.os.SystemClock

internal const val REPORT_APP_KEY = "YOUR_REPORT_APP_KEY"

internal const val REMOTE_LOAD_EVENT = "rd_get_r"

internal const val RESHUB_OTHER_EVENT = "rs_get_l"

internal const val APP_ID = "app_id"

internal const val SDK_VERSION = "sdk_ver"

internal const val SDK_VERSION_NUM = "sdk_ver_num"

internal const val REQUEST_MODE = "req_mode"

internal const val REQUEST_ID = "req_id"

internal const val HOST_APP_VERSION = "host_app_ver"

internal const val DEVICE_ID = "dev_id"

internal const val SYSTEM_ID = "sys_id"

internal const val SYSTEM_VERSION = "sys_ver"

internal const val DEV_MANUFACTURER = "dev_manu"

internal const val DEV_TYPE = "dev_type"

internal const val RES_ID = "res_id"

internal const val RES_VERSION = "res_ver"

internal const val FILE_VERSION = "file_ver"

internal const val REQ_STEP = "req_step"

internal const val RESULT = "result"

internal const val ERROR_TYPE = "err_type"

internal const val ERROR_CODE = "err_code"

internal const val ERROR_MESSAGE = "err_msg"

internal const val TOTAL_COST = "t_cost"

internal const val STEP_COST = "s_cost"

internal const val SYNC_COST = "cost"

/**
 * Each stage has a start key and an end key; both should hold readings from getCurrentTime so that
 * their difference is a duration.
 */
internal const val RES_LOAD_START = "rs_start"

internal const val RES_LOAD_END = "rs_end"

internal const val FETCH_CONFIG_START = "rscfg_start"

internal const val FETCH_CONFIG_END = "rscfg_end"

internal const val DOWNLOAD_TOTAL_START = "dl_total_start"

internal const val DOWNLOAD_TOTAL_END = "dl_total_end"

internal const val DOWNLOAD_DIFF_START = "dl_diff_start"

internal const val DOWNLOAD_DIFF_END = "dl_diff_end"

internal const val DECRYPT_START = "decrypt_start"

internal const val DECRYPT_END = "decrypt_end"

internal const val UNZIP_START = "unz_start"

internal const val UNZIP_END = "unz_end"

internal const val RES_SIZE = "res_size"

/**
 * These are string result flags, unlike the integer codes in ResLoadErrorCode.
 */
internal const val SUCCESS = "0"

internal const val FAIL = "1"

/**
 * Uptime since boot is monotonic and pauses in deep sleep, so these values suit intervals but not
 * wall-clock dates.
 */
internal fun getCurrentTime(): Long {

    return SystemClock.uptimeMillis()
}
