/*
 * Shows a guide bubble, created only through createPopWindow, directly above a given view with
 * their left edges aligned.
 */
package com.tencent.bbg.roomcreate.weight

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.bbg.roomcreate.R
import com.tencent.bbg.ui_component.BasePopWindow

/**
 * 修改标题的引导气泡弹窗
 */
class UpdateTitleGuidePopWindow private constructor(context : Context,contentView : View)
    :BasePopWindow(context, null, contentView) {
    companion object {
        const val TAG = "UpdateTitleGuidePopWindow"

        fun createPopWindow(context: Context): UpdateTitleGuidePopWindow
        {
            val view = LayoutInflater.from(context).inflate(R.layout.pop_window_update_title_guide,null)
            return  UpdateTitleGuidePopWindow(context,view)
        }
    }


    fun show(titleEditText: View) {
        // Measures the content unconstrained (a spec of 0 is UNSPECIFIED) to get its natural
        // height, then shows the bubble that many pixels above the anchor's top on screen.
        // Example: an anchor at (40, 600) with content 120 px tall puts the bubble at (40, 480).
        contentView.measure(0, 0)
        val measuredHeight = contentView.measuredHeight
        val measuredWidth = contentView.measuredWidth
        val gameIdLocation = IntArray(2)
        titleEditText.getLocationOnScreen(gameIdLocation)
        super.showAtLocation(
            titleEditText,
            Gravity.NO_GRAVITY,
            gameIdLocation[0],
            gameIdLocation[1] - measuredHeight
        )
    }
    /**
     * Returns false for BasePopWindow's outside-touch and mask hooks and wrap-content for its size
     * hooks.
     */
    override fun setOutsideTouchable(): Boolean {
        return false
    }
    override fun initWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun initHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun isNeedMaskView(): Boolean {
        return false
    }


}
