/*
 * Collects the keys for reading fields of the upgrade response, along with delay and message
 * values, download and update-state codes, and string tags for button choices and download
 * outcomes. Keeping them as shared literals makes sure that code writing a key or state and code
 * reading it agree.
 */
package com.tencent.bbg.upgrade

/**
 * 更新用常量
 */
object UpdateConstants {
    /**
     * 回包信息内的key
     */
    const val NON_MODE = "nonMode"
    const val SHOW_NORMAL_BUTTON = "showNormalButton"
    const val SHOW_YYB_BUTTON = "showYYBButton"
    const val UNIX_TIME = "unixTime"
    const val IS_IN_EXPERIENCE = "isInExperience"
    const val MESSAGE_TAG = 1991
    /**
     * The delays are in milliseconds; for example, CHECK_DELAY_MILLIS of 10000 is ten seconds.
     */
    const val SHORT_DELAY_MILLIS = 300
    const val DELAY_MILLIS = 500
    const val CHECK_DELAY_MILLIS = 10000
    /**
     * The YYB_APK_* download states 0 to 4 overlap in number with UPDATE_STATE_* and the result
     * codes, so a value only has meaning together with the set it came from.
     */
    const val YYB_APK_PRE_DOWNLOADING = 0 //应宝包预下载中
    const val YYB_APK_DOWNLOADING = 1 //apk下载中
    const val YYB_APK_DOWNLOAD_FAILED = 2 //apk下载失败
    const val YYB_APK_DOWNLOAD_COMPLETED = 3 //apk下载完成
    const val YYB_APK_EXIST = 4 //应宝包存在并可以安装
    /**
     * Update states are not numbered in the order they are declared: 2 to 4 are used by NO_UPDATE,
     * NOT_SHOW_UPDATE and HAS_UPDATE, UPDATING is 5 and FORCE_END is 9.
     */
    const val UPDATE_STATE_NONE = 0
    const val UPDATE_STATE_GET_INFO = 1
    const val UPDATE_STATE_INSTALLING_YYB = 6
    const val UPDATE_STATE_INSTALLED_YYB = 7
    const val UPDATE_STATE_END = 8
    const val UPDATE_STATE_FORCE_END = 9
    const val UPDATE_STATE_UPDATING = 5
    const val HAS_UPDATE = 4
    const val NO_UPDATE = 2
    const val NOT_SHOW_UPDATE = 3
    /**
     * Together these form a three-valued flag, where -1 means no value was set.
     */
    const val MSG_TRUE = 1
    const val MSG_FALSE = 0
    const val MSG_NONE = -1
    /**
     * A forced update is marked by the string "1", so this value is compared as text rather than
     * as a number.
     */
    const val RESULT_FORCE_UPDATE = "1" //强制更新
    const val VERSION_CODE = "versionCode"
    const val VERSION_NAME = "versionName"
    const val PATCH_SIZE = "updatePatchSize" //升级包大小
    const val TOTAL_SIZE = "updateTotalSize" //升级总大小
    const val IS_FORCE_UPDATE = "force_update" //是否需要强制更新
    const val UPDATE_INFO = "updateInfo" //升级包提示信息
    const val SPECIAL = "special"
    const val NORMAL = "normal"
    const val BOTH = "both"
    const val CANCEL = "cancel"
    const val YYB = "yyb"
    const val GRAY = "gray"

    const val HAS_YYB = "hasyyb"
    const val HAS_YYB_APK = "hasyybapk"
    const val DOWNLOAD_COMPLETED = "download_completed"
    const val DOWNLOAD_FAILED = "download_failed"
    const val DOWNLOAD_INSTALL_SUCCESS = "download_install_success"
    const val DOWNLOAD_APK_EXIST = "download_apk_exist"
}
