/*
 * Holds one load outcome: code zero means success, otherwise failure details.
 */
package com.tencent.rdelivery.reshub.report

class ErrorInfo {

    var errorCode: Int = 0

    var extraMessage: String? = null

    var exception: Throwable? = null

    fun isResLoadSuccess(): Boolean {
        return errorCode == 0
    }

}
