package com.tencent.bbg.roomcreate

import android.view.View
import com.tencent.bbg.base.framework.drawable.AnimatorUpdateListener
import com.tencent.bbg.logger.Logger

/**
 * Sets the alpha of one content view from an animation's progress factor and logs each value under
 * the RoomCreateActivity tag. For example, factor 0.85 gives (0.85 - 0.8) / 0.2 = 0.25. Only alpha
 * changes, never visibility, so the view keeps its layout space while it is transparent.
 */
class ContentFadeInListener(
    private val contentView: View
) : AnimatorUpdateListener {

    /**
     * Content stays hidden for the first 80% of the ripple, then fades in linearly: factor 0.9
     * gives alpha 0.5, factor 1.0 gives 1.
     */
    override fun onAnimationUpdate(factor: Float) {
        // The clamp keeps alpha within 0 to 1 for any factor below 0.8 or above 1.
        val alpha = ((factor - 0.8f) / 0.19999999f).coerceAtLeast(0f).coerceAtMost(1f)
        Logger.d("RoomCreateActivity", "onAnimationUpdate: alpha=$alpha")
        contentView.alpha = alpha
    }
}
