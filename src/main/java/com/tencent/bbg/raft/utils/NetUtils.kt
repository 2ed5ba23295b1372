package com.tencent.bbg.raft.utils

/**
 * Network result codes as the app's requests report them.
 */
object NetUtils {

    /**
     * The code as its source (the server or the network stack) gave it: the PB stack passes the
     * code of a failed request on unchanged, so 0 stays success and any other value an error.
     */
    @JvmStatic
    fun getSourceCode(errorCode: Int): Int = errorCode
}
