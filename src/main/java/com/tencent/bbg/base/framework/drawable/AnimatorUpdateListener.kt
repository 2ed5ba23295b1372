/*
 * Callback that receives an animation's progress as one float on each update.
 */
package com.tencent.bbg.base.framework.drawable

interface AnimatorUpdateListener {
  fun onAnimationUpdate(factor: Float)
}
