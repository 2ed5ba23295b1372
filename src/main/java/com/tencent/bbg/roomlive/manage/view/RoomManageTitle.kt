/*
 * A title bar view for the room management screen that fills itself with its bound layout when it
 * is built. It sends title text to simpleTitle, hands out simpleBack so callers can attach back
 * behaviour, and hides itself on request.
 */
package com.tencent.bbg.roomlive.manage.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.bbg.base.framework.ui.title.ICommonTitle
import com.tencent.bbg.kt.layoutInflate
import com.tencent.bbg.room.databinding.RoomManageTitleBinding

class RoomManageTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), ICommonTitle {

    /**
     * Passing this as the parent makes the inflated views children of this layout, so they exist
     * as soon as the constructor finishes.
     */
    private val binding = RoomManageTitleBinding.inflate(layoutInflate(), this)

    override fun setTitle(title: CharSequence?) {
        binding.simpleTitle.text = title
    }

    override fun getBackView(): ImageView {
        return binding.simpleBack
    }

    /**
     * GONE also gives up the title's layout space, so views below it move up.
     */
    override fun setVisibleGone() {
        this.visibility = View.GONE
    }
}
