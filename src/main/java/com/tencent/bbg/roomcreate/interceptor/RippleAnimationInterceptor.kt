/*
 * Route interceptor that, for activity routes whose bundle sets "extra-arg-schedule-animation",
 * stores a RippleAnimation in the same bundle under "extra-arg-ripple-animation" before letting
 * the route go on. The animation uses primary red for both colors, the long duration resource,
 * bottom-end gravity and fixed offsets. Its start time is an absolute timestamp about one second
 * in the future.
 */
package com.tencent.bbg.roomcreate.interceptor

import android.content.Context
import android.view.Gravity
import android.view.animation.AnimationUtils
import com.tencent.bbg.base.framework.drawable.RippleAnimation
import com.tencent.bbg.roomcreate.R
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.modules.vbrouter.facade.AbsRoutePostcard
import com.tencent.qqlive.modules.vbrouter.facade.RouteActivityPostcard
import com.tencent.qqlive.modules.vbrouter.facade.callback.InterceptorCallback
import com.tencent.qqlive.modules.vbrouter.facade.template.IInterceptor
import kotlin.math.roundToLong

class RippleAnimationInterceptor : IInterceptor {

    companion object {
        private const val TAG = "RippleAnimationInterceptor"

        /**
         * 动画开始前的延迟（毫秒）
         **/
        private const val START_DELAY_MS = 1033.3333f
    }

    /**
     * Nothing to set up; all work happens per route in process.
     */
    override fun init(context: Context?) {
    }

    /**
     * Every path calls onContinue, so no route is ever blocked here.
     */
    override fun process(postcard: AbsRoutePostcard<*, *>?, callback: InterceptorCallback?) {
        if (postcard is RouteActivityPostcard) {
            // A missing bundle or an absent flag gives false, so no animation is added.
            val isScheduleAnimation =
                postcard.bundle?.getBoolean("extra-arg-schedule-animation")
                    ?: false
            if (isScheduleAnimation) {
                // 1033.3333f rounds to 1033; adding currentAnimationTimeMillis turns it into an
                // absolute start time measured from interception.
                val startDelay = START_DELAY_MS.roundToLong()
                // If the bundle is null the put is skipped silently.
                postcard.bundle?.putSerializable(
                    "extra-arg-ripple-animation",
                    RippleAnimation(
                        ResourceHelper.getColor(R.color.primary_red),
                        ResourceHelper.getColor(R.color.primary_red),
                        ResourceHelper.getInteger(R.integer.duration_long).toLong(),
                        startDelay + AnimationUtils.currentAnimationTimeMillis(),
                        Gravity.BOTTOM or Gravity.END,
                        offsetX =  ResourceHelper.getDimension(R.dimen.d124),
                        offsetY =  ResourceHelper.getDimension(R.dimen.d80)
                    )
                )
            }
            callback?.onContinue(postcard)

        } else {
            callback?.onContinue(postcard)
        }
    }
}
