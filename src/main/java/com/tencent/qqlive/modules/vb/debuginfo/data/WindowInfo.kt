/*
 * Holds screen height and width as Ints, compared by value.
 */
package com.tencent.qqlive.modules.vb.debuginfo.data

data class WindowInfo(val screenHeight: Int, val screenWidth: Int)
