/*
 * Image view that plays a LottieDrawable set as its image only while it is attached to a window
 * and visible, and stops it otherwise. setImageDrawable records the current LottieDrawable.
 * Attach, detach and changes to this view's own visibility re-run the same start-or-stop check.
 * setAutoStartLottieAnimation can block starts, while stops still apply.
 */
package com.tencent.bbg.base.framework.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.lottie.LottieDrawable

/**
 * <pre>
 * Desc: 继承[AppCompatImageView]，实现[LottieDrawable]自动播放/暂停
 */
class BbgLottieImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var isAutoStartLottieAnimation = true

    private var lottieDrawable: LottieDrawable? = null

    /**
     * Takes effect at the next start-or-stop check; it neither starts nor stops anything by
     * itself.
     */
    fun setAutoStartLottieAnimation(isAutoStart: Boolean) {
        this.isAutoStartLottieAnimation = isAutoStart
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startOrStopLottieAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopLottieAnimation()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Only this view's own visibility counts here; hiding an ancestor does not stop the
        // animation.
        if (changedView == this) {
            startOrStopLottieAnimation()
        }
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // Setting the same drawable again neither restarts nor stops it.
        if (lottieDrawable == drawable) {
            return
        }
        // The previous drawable is stopped before it is replaced, so it does not keep running
        // unseen.
        lottieDrawable?.stop()
        if (drawable is LottieDrawable) {
            lottieDrawable = drawable
            startOrStopLottieAnimation()
        } else {
            lottieDrawable = null
        }
    }

    private fun startOrStopLottieAnimation() {
        if (isAttachedToWindow && visibility == VISIBLE) {
            startLottieAnimation()
        } else {
            stopLottieAnimation()
        }
    }

    private fun startLottieAnimation() {
        if (!isAutoStartLottieAnimation) {
            return
        }
        lottieDrawable?.start()
    }

    private fun stopLottieAnimation() {
        lottieDrawable?.stop()
    }
}
