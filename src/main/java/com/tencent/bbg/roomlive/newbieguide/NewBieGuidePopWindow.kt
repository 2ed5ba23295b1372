/*
 * Shows a first-use guide popup next to a highlighted view, using one of three inflated layouts.
 * The private constructor means instances come only from the companion factories, and each factory
 * pairs a layout with its Type. show() dispatches on that Type. Mode and Map drop down from a text
 * view, aligned between it and an image view. Invite drops down under a seat view and shifts both
 * the popup and its arrow so the popup stays inside the screen. Content-sized width and height,
 * the mask and outside-touch dismissal come from the BasePopWindow overrides.
 */
package com.tencent.bbg.roomlive.newbieguide

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tencent.bbg.kt.dp2Px
import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.room.R
import com.tencent.bbg.ui_component.BasePopWindow
import com.tencent.bbg.utils.common.DensityUtils
import com.tencent.bbg.utils.common.DisplayUtils

class NewBieGuidePopWindow private constructor(
    context: Context,
    highlightArea: View,
    contentView: View,
    private var type: Type
): BasePopWindow(context, highlightArea, contentView) {

    enum class Type {
        Mode,
        Map,
        Invite
    }

    override fun initHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun isNeedMaskView(): Boolean = true

    override fun setOutsideTouchable(): Boolean = true

    /**
     * Needs a view with id click in the inflated layout; if it is absent, the listener is silently
     * not set.
     */
    fun setOnClickListener(listener: View.OnClickListener) {
        contentView?.findViewById<View>(R.id.click)?.setOnFilterClickListener(onClickListener = listener)
    }

    /**
     * What the two views mean depends on type: text and image views for Mode and Map, or seat
     * panel and seat for Invite.
     */
    fun show(view1: View, view2: View) {
        Logger.d(TAG, "show newbie guide popWindow, guide type is $type")

        when (type) {
            Type.Mode, Type.Map -> showMapModePopWindow(view1, view2)
            Type.Invite -> showInvitePopWindow(view1, view2)
        }
    }

    private fun showMapModePopWindow(txtView: View, imgView: View) {
        val clickView = contentView?.findViewById<View>(R.id.click)
        // The x offset is measured from the anchor's left edge. It is the midpoint between the
        // text's right edge and the image's left edge, minus 90dp. For example, left=0, right=100
        // and image left=140 give a midpoint of 120, so xOff = 120 − 90dp. A y offset of −height
        // lifts the popup so its top lines up with the anchor's top instead of its bottom.
        showAsDropDown(txtView, ((txtView.right + imgView.left) / 2) - (clickView!!.dp2Px(90F) + txtView.left), -txtView.height)
    }

    private fun showInvitePopWindow(seatPanelView: View, seatView: View) {
        val clickView = contentView?.findViewById<View>(R.id.click)
        val arrowImgView = contentView?.findViewById<View>(R.id.newbie_guide_arrow_iv)
        val layoutParams = LinearLayout.LayoutParams(
            seatPanelView.dp2Px(8F),
            seatPanelView.dp2Px(8F)
        )
        // This works out to half the seat's width minus 7dp. 7dp is half of the 14dp arrow width
        // set below, so the arrow's center sits over the seat's center.
        val arrowViewMarginStart = ((seatView.right + seatView.left) / 2) - seatView.left - clickView!!.dp2Px(7F)
        val location = IntArray(2)
        seatView.getLocationOnScreen(location)
        val seatLeft = location[0]
        val screenWidth = DisplayUtils.getScreenWidth(context)
        // The space from the seat's left edge on screen to the screen's right edge, minus 300dp.
        // It goes negative when a popup 300dp wide would run off the right edge. For example, a
        // 1080px screen at 3x density with the seat at x=400 gives 1080 − 900 − 400 = −220.
        val xOff = screenWidth - clickView.dp2Px(300F) - location[0]

        if (xOff < 0) {
            // The popup moves left by −xOff, so the arrow is pushed right by the same amount to
            // keep pointing at the seat; in the example, 220px more margin.
            layoutParams.marginStart = arrowViewMarginStart - xOff
        } else {
            layoutParams.marginStart = arrowViewMarginStart
        }

        layoutParams.width = DensityUtils.dp2px(context, 14f)
        layoutParams.height = DensityUtils.dp2px(context, 11f)

        arrowImgView?.layoutParams = layoutParams

        // Clamped at 0, so the popup only ever shifts left, never right.
        showAsDropDown(seatView, minOf(xOff, 0), 0)
    }

    companion object {
        const val TAG = "NewBieGuidePopWindow"

        fun createModeGuidePopWindow(context: Context, highlightArea: View): NewBieGuidePopWindow {
            val holder = LayoutInflater.from(context).inflate(R.layout.popup_window_newbie_mode_guide, null, false)
            return NewBieGuidePopWindow(context, highlightArea, holder, Type.Mode)
        }

        fun createMapGuidePopWindow(context: Context, highlightArea: View): NewBieGuidePopWindow {
            val holder = LayoutInflater.from(context).inflate(R.layout.popup_window_newbie_map_guide, null, false)
            return NewBieGuidePopWindow(context, highlightArea, holder, Type.Map)
        }

        fun createInviteGuidePopWindow(context: Context, highlightArea: View): NewBieGuidePopWindow {
            val holder = LayoutInflater.from(context).inflate(R.layout.popup_window_newbie_invite_guide, null, false)
            return NewBieGuidePopWindow(context, highlightArea, holder, Type.Invite)
        }
    }
}
