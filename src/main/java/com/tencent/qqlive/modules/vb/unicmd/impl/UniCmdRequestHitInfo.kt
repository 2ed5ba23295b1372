/*
 * Mutable holder for the up and down indices a request hit, plus a delay time, all defaulting to
 * zero.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl

/**
 * 请求命中的所在上文包的下标
 */
data class UniCmdRequestHitInfo(
  var upIndex: Int = 0,
  var downIndex: Int = 0,
  var delayTime: Long = 0,
) {
  override fun toString(): String {
    return "UniCmdRequestHitIndex(upIndex=$upIndex, downIndex=$downIndex, delayTime=$delayTime)"
  }
}
