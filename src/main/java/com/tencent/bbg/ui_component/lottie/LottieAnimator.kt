/*
 * Plays a Lottie animation from app assets on a view, as the image of an ImageView or as the
 * background of any other view. Calls to startAnimation and stopAnimation only flip isInAnimating
 * and hand off to startOrStopAnimation. That method loads the composition on first use, and the
 * load callback calls it again, so the latest flag wins once loading ends. When a round ends, the
 * listener either schedules a delayed restart or clears the flag. Detaching the view stops
 * playback.
 */
package com.tencent.bbg.ui_component.lottie

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieTask
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.utils.common.ViewHelper

/**
 * 把lottie动画应用到View上，负责 [targetView] 上的lottie动画的加载和播放。
 * 【生命周期】
 * 辅助view的生命周期，当view detach之后，就会停止播放lottie。
 * 如果需要创建后马上开始播放，则构造函数调用之后，添加 [startAnimation] 调用即可。
 * 如果需要在后续某个需要的时候，才开始播放，则在需要的时候，调用 [startAnimation] 即可。
 */
class LottieAnimator(
    private val targetView: View,           //播放动画的View，如果是普通view，则设置背景；如果是ImageView，则设置内容。
    private val animFileName: String,       //动画文件路径，如：my_lottie_anim/anim.json
    private val animImagesFolder: String,   //动画图片资源路径，如：my_lottie_anim/images
    private val animRepeatDelayMs: Long = ANIM_NO_DELAY,    //每一轮播放之后的等待时间，单位毫秒
    private val animRepeatCount: Int = ANIM_NO_REPEAT,      //播放多少轮动画。不小于0的值。为0时不重复，仅播放一轮动画帧。
    private val paddingRect: Rect = Rect().apply { setEmpty() },
    private val onAnimationStart: ((View)->Unit)? = null,   //每一轮播放前的回调
    private val onAnimationEnd: ((View) -> Unit)? = null    //每一轮播放后的回调
) {

    companion object {
        private const val TAG = "LottieAnimator"

        //动画播放之后的等待时间，对应 animRepeatDelayMs
        private const val ANIM_NO_DELAY = 0L

        //动画重复次数。不重复
        private const val ANIM_NO_REPEAT = 0
    }

    // Used only to open the animation asset.
    private val context = targetView.context

    //是否处于动画播放轮次的过程中
    private var isInAnimating = false
    // Stays null until the composition loads; startOrStopAnimation checks it to choose between
    // loading and playing.
    private var lottieDrawable: LottieDrawable? = null
    // Non-null while a load is running or after it succeeds, which blocks a second load; the
    // failure listener clears it so a later call retries.
    private var lottieTask: LottieTask<LottieComposition>? = null

    // Posted after animRepeatDelayMs; the flag check skips the restart if playback was stopped
    // during the wait.
    private val repeatAnimationTask = Runnable {
        if (isInAnimating) {
            startOrStopAnimation()
        }
    }

    init {
        // Only detach is handled; reattaching does not resume, so startAnimation must be called
        // again.
        targetView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View?) {
            }

            override fun onViewDetachedFromWindow(v: View?) {
                //stop animation when detached from window.
                stopAnimation()
            }
        })
    }

    /**
     * 开始播放动画。如果动画尚未加载，则会创建。当前动画已经在播放时，则本次调用不产生任何动画效果。
     * @return true if animation is started successfully. else false.
     */
    fun startAnimation(): Boolean {
        if (isInAnimating) {
            Logger.d(TAG, "startAnimation, already started.")
            return false
        }
        // Set before the call because startOrStopAnimation reads the flag to decide whether to
        // start or stop.
        isInAnimating = true
        startOrStopAnimation()
        return true
    }

    /**
     * 停止动画播放。
     * @return true if animation is stopped successfully. else false.
     */
    fun stopAnimation(): Boolean {
        if (!isInAnimating) {
            //nothing to do.
            Logger.d(TAG, "stopAnimation, already stopped.")
            return false
        }
        // Cleared first so startOrStopAnimation takes its stop branch, or parks on the first frame
        // once a pending load finishes.
        isInAnimating = false
        startOrStopAnimation()
        return true
    }


    // Applies the current isInAnimating to the drawable, loading it first if needed; it may run
    // from the public methods, the load callback or the delayed repeat task.
    private fun startOrStopAnimation() {
        val lottieDrawable = this.lottieDrawable
        if (lottieDrawable == null) {
            //load the animation first; it starts or stops once loaded.
            loadAnimationIfNeed()
        } else {
            if (!isInAnimating) {
                //stop animation
                targetView.removeCallbacks(repeatAnimationTask)
                // Rewinds to the first frame so the stopped view shows the opening frame rather
                // than the frame where playback was cut.
                lottieDrawable.frame = lottieDrawable.minFrame.toInt()
                lottieDrawable.stop()
            } else {
                // start animation
                if (!lottieDrawable.isAnimating) {
                    //restart the animation from the first frame.
                    setLottieDrawableToTargetView(targetView, lottieDrawable)
                    // Attached on every start, so the drawable is placed on the view only once
                    // playing is requested.
                    lottieDrawable.frame = lottieDrawable.minFrame.toInt()
                    lottieDrawable.start()
                }
            }
        }
    }

    // Public, so the animation can be loaded ahead of startAnimation; it does not start playback
    // by itself unless the flag is already set.
    fun loadAnimationIfNeed() {
        if (lottieTask != null) {
            return
        }

        val fromAssets = LottieCompositionFactory.fromAsset(context, animFileName)
        lottieTask = fromAssets.addListener { lottieComposition ->
            lottieDrawable = createLottieDrawable(lottieComposition)
            startOrStopAnimation()
        }.addFailureListener { e ->
            lottieTask = null
            Logger.e(TAG, "load $animFileName failed", e)
        }
    }

    private fun createLottieDrawable(lottieComposition: LottieComposition): LottieDrawable {
        val lottieDrawable = LottieDrawable()
        lottieDrawable.composition = lottieComposition
        lottieDrawable.setImagesAssetsFolder(animImagesFolder)
        // Lottie plays repeatCount + 1 passes before onAnimationEnd fires, e.g. 2 gives three
        // passes per round.
        lottieDrawable.repeatCount = animRepeatCount
        lottieDrawable.addAnimatorListener(object: AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {
                super.onAnimationStart(animation)

                onAnimationStart?.invoke(targetView)
            }
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)

                // Example: with a 500 ms delay, each round ends, waits 500 ms, then restarts from
                // frame one until stopped; with 0 the flag clears, so a single round finishes and
                // startAnimation can start a new one.
                if (isInAnimating && animRepeatDelayMs > 0) {
                    ViewHelper.postActionDelayed(targetView, repeatAnimationTask, animRepeatDelayMs)
                } else {
                    isInAnimating = false
                }

                this@LottieAnimator.lottieDrawable?.let { it.frame = it.minFrame.toInt() }
                onAnimationEnd?.invoke(targetView)
            }
        })
        return lottieDrawable
    }

    private fun setLottieDrawableToTargetView(targetView: View, lottieDrawable: LottieDrawable) {
        if (targetView is ImageView) {
            //如果是 ImageView，则将动画设置为图片内容。
            targetView.setImageDrawable(lottieDrawable)
        } else {
            // Lottie 5 scales the composition to the drawable's bounds, which the background takes
            // from the view's size.
            ViewCompat.setBackground(targetView, lottieDrawable)
        }
        // Runs on every start; the default empty Rect sets all padding to 0, replacing any padding
        // the view had.
        targetView.setPadding(paddingRect.left, paddingRect.top, paddingRect.right, paddingRect.bottom)
    }
}
