/*
 * A loading overlay: showLoadingView makes the view and its loadingLottie visible and starts the
 * animation. hiddenLoadingView hides both and pauses the animation if it is running.
 */
package com.tencent.bbg.roomlive.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.tencent.bbg.kt.layoutInflate
import com.tencent.bbg.room.databinding.RoomVideoLoadingViewBinding

class RoomVideoLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The true flag attaches the inflated layout to this FrameLayout immediately.
     */
    private val binding: RoomVideoLoadingViewBinding =
        RoomVideoLoadingViewBinding.inflate(layoutInflate(), this, true)

    fun showLoadingView() {
        visibility = View.VISIBLE
        binding.loadingLottie.apply {
            visibility = View.VISIBLE
            // Called on every show, even when the view is already visible.
            playAnimation()
        }
    }

    fun hiddenLoadingView() {
        visibility = View.GONE
        binding.loadingLottie.apply {
            visibility = View.GONE
            // The isAnimating check skips pausing an animation that has already stopped. Pausing
            // keeps the current frame rather than resetting it.
            if (isAnimating) {
                pauseAnimation()
            }
        }
    }
}
