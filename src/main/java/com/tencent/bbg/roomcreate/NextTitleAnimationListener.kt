/*
 * Listener for the topic box's hiding animation that holds the fragment and the next title. Only
 * onAnimationEnd acts, and it reads the binding and showAnim from the fragment at that moment.
 */
package com.tencent.bbg.roomcreate

import android.view.animation.Animation

/**
 * 下一个标题动画的Listener
 */
class NextTitleAnimationListener(
    private val fragment: RoomCreateFragment,
    private val nextTitle: String?
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        //Do Nothing
    }

    /**
     * Swaps in the new title only after the hide animation ends, then moves the cursor and plays
     * the show animation.
     */
    override fun onAnimationEnd(animation: Animation?) {
        fragment.roomCreateBinding.roomCreateTopicEdit.setText(nextTitle)
        // run makes the fragment the receiver for this selectionEnd call on the edit box.
        fragment.run { roomCreateBinding.roomCreateTopicEdit.selectionEnd() }
        fragment.roomCreateBinding.roomCreateTopicEdit.startAnimation(fragment.showAnim)
    }

    override fun onAnimationRepeat(animation: Animation?) {
        //Do Nothing
    }
}
