/*
 * Shows a popup holding one text view below an anchor view, built on BasePopWindow with a mask,
 * outside touch enabled and wrap-content size. Instances come only from createPopWindow; callers
 * set the click listener and then call show with the text.
 */
package com.tencent.bbg.roomlive.rank

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.room.R
import com.tencent.bbg.ui_component.BasePopWindow

class RankUpPopWindow private constructor(
    context: Context, highlightArea: View, contentView: View
) : BasePopWindow(context, highlightArea, contentView) {
    companion object {
        const val TAG = "RankUpPopWindow"

        /**
         * Inflates the layout with no parent root and hands it to the private constructor, so this
         * factory is the only way to build the popup.
         */
        fun createPopWindow(context: Context, highlightArea: View): RankUpPopWindow {
            val contentView = LayoutInflater.from(context).inflate(R.layout.popup_window_rank_up, null, false)
            return RankUpPopWindow(context, highlightArea, contentView)
        }
    }

    /**
     * Both this and show look up the same text view in contentView, so the listener can be set
     * before or after showing.
     */
    fun setOnClickListener(listener: View.OnClickListener) {
        contentView?.findViewById<TextView>(R.id.rank_up_tv)?.setOnFilterClickListener(onClickListener = listener)
    }

    /**
     * The text is set before showAsDropDown, so the popup opens with the new text, placed below
     * the anchor with no offset.
     */
    fun show(anchorView: View, text: String) {
        contentView?.findViewById<TextView>(R.id.rank_up_tv)?.text = text
        showAsDropDown(anchorView, 0, 0)
    }

    override fun isNeedMaskView(): Boolean = true

    override fun setOutsideTouchable(): Boolean = true

    override fun initWidth() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initHeight() = ViewGroup.LayoutParams.WRAP_CONTENT
}
