/*
 * Holds the request field keys and the numeric codes for OS, check type and client platform used
 * in upgrade requests. AppUpgradeRequestInfo takes OS_ANDROID, TYPE_AUTO, TYPE_MANUAL and
 * APP_IPAD_APP from here.
 */
package com.tencent.bbg.upgrade

/**
 * 请求对象用常量
 *
 */
object RequestConstants {
    /**
     * 请求key
     */
    const val OS = "os" //设备平台
    const val TYPE = "type" //请求类型
    const val DEVICE_TYPE = "device_type" //设备型号
    const val QQ = "qq" //qq号
    const val GUID = "guid"
    const val QQLOG = "qqlog"
    const val IN_EXPERIENCE = "inExperience" //口令
    const val DEVICE_ID = "device_id" //设备id
    const val APP_PLATFORM = "app_platform" //app平台类型
    const val APP_VERSION_NAME = "app_version_name" //app用户可读名称
    const val APP_VERSION_CODE = "app_version_code" //app版本号
    const val APP_VERSION_BUILD = "app_version_build" //app子版本号
    const val OS_VERSION = "os_version" //平台版本
    const val MARKET_ID = "market_id" //渠道id
    const val CPU = "cpu" //CPU类型
    const val PLATFORM = "platform" //app平台类型


    /**
     * OS类型
     */
    const val OS_WINDOWS = 1
    /**
     * AppUpgradeRequestInfo reports this value both as the os and as the app platform.
     */
    const val OS_ANDROID = 2
    const val OS_MACOSX = 3
    const val OS_IOS = 4

    /**
     * 检查升级的类型
     */
    const val TYPE_MANUAL = 2

    /**
     * getType chooses between only TYPE_AUTO and TYPE_MANUAL, depending on the request's auto-mode
     * flag.
     */
    const val TYPE_AUTO = 1

    /**
     * 客户端平台
     */
    const val APP_IPHONE_APP = 4
    const val APP_IPAD_APP = 3
    const val APP_APAD_APP = 5
    const val APP_APHONE_APP = 2
    const val APP_PC_FLASH = 1
    const val APP_PC_QQLIVE = 6
    const val APP_IPAD_HTML5 = 0
    const val APP_IPHONE_NEWS = 7

    /**
     * 客户端平台
     */
    const val PLATFORM_IPHONE = 1
    const val PLATFORM_IPAD = 2
    const val PLATFORM_APHONE = 3
    const val PLATFORM_APAD = 4
    const val PLATFORM_WINDOWS = 5
    const val PLATFORM_ATV = 6

}
