package com.tencent.bbg.crashreport.model

/**
 * 描述:crash 信息
 *
 */
data class CrashInfoModel constructor(val isNativeCrash : Boolean ,
                                      val crashType : String? ,
                                      val crashAddress : String? ,
                                      val crashStack : String? ,
                                      val nativeSICode: Int ,
                                      val crashTime : Long ,
                                      val userID :String? =null,
                                      val deviceID :String? =null,
                                      val crashUuid :String? =null,
                                      val processName :String? =null)
