package com.tencent.qqlive.modules.vb.lottie.adapter;

import android.animation.Animator;

/**
 * An adapter with empty defaults, so callers override only what they need, and each callback also
 * gets the view. The view holds it weakly, so the caller must keep its own reference or callbacks
 * stop.
 */
public abstract class VBLottieAnimatorListener{
    /**
     * Notifies the start of the transition.
     *
     * @param view     The lottie view
     * @param animation The started animation.
     */
    public void onAnimationStart(VBLottieAnimationView view, Animator animation){

    }

    /**
     * Notifies the end of the transition.
     *
     * @param view     The lottie view
     * @param animation The ended animation.
     */
    public void onAnimationEnd(VBLottieAnimationView view, Animator animation){

    }

    /**
     * Notifies the cancellation of the transition.
     *
     * @param view     The lottie view
     * @param animation The canceled animation.
     */
    public void onAnimationCancel(VBLottieAnimationView view, Animator animation){

    }

    /**
     * Notifies the repetition of the transition.
     *
     * @param view     The lottie view
     * @param animation The repeated animation.
     */
    public void onAnimationRepeat(VBLottieAnimationView view, Animator animation){

    }
}
