/*
 * Byte-size units and the placeholder text stored for null values.
 */
package com.tencent.bbg.crashreport.constants

/**
 * Crash 信息上报涉及到的常量
 */
object CrashTrackConstants {

    const val KB = 1024

    const val MB = 1024 * 1024

    const val NULL = "null"

}
