/*
 * Immutable value holder pairing request and response keys with send and receive sizes, a result
 * flag and a nullable exMsg.
 */
package com.tencent.bbg.crashreport.model

data class UploadInfoModel constructor(val requestKey : Int, val responseKey : Int,
                                       val sendSize: Long , val receiveSize : Long ,
                                       val result : Boolean,val exMsg : String? ) {
}
