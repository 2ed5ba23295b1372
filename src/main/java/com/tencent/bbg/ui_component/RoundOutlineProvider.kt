package com.tencent.bbg.ui_component

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

/**
 * The size comes from the view's own width and height, with the outline anchored at the view's
 * own origin.
 */
class RoundOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        view?.let {
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            val selfRect = Rect(0,0, view.width, view.height)
            outline?.setRoundRect(selfRect, radius)
        }
    }
}
