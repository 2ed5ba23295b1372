/*
 * Fixed scheme and authority strings used to identify bbg scheme URIs.
 */
package com.tencent.bbg.module.scheme

object SchemeConstants {

    const val SCHEME_BBG = "bbg"
    const val AUTHORITY_BBG = "com.tencent.bbg"
}
