/*
 * Serializable value that holds a ripple's colours, timing, gravity and offsets.
 */
package com.tencent.bbg.base.framework.drawable

import java.io.Serializable

data class RippleAnimation(val startColor: Int, val endColor: Int, val durationMs: Long,
                                    val startTimeMs: Long, val gravity: Int,
                                    val offsetX: Float, val offsetY: Float): Serializable
