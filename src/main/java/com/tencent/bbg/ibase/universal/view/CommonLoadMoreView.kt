/*
 * Draws the load-more footer row of a list as a centred horizontal layout with a title and an
 * optional icon. Binding copies the view model's current state into it: the text, the icon
 * drawable, and the click listener, which comes from the state rather than being built here.
 */
package com.tencent.bbg.ibase.universal.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.tencent.bbg.ibase.universal.R
import com.tencent.bbg.ibase.universal.model.CommonLoadMoreState
import com.tencent.bbg.ibase.universal.viewmodel.CommonLoadMoreVM
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView

class CommonLoadMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), MVVMCardView<CommonLoadMoreVM> {

    init {
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.common_load_more_view,
                                             this,
                                             true)
    }

    /**
     * These lookups depend on the init block above having already inflated the layout, because
     * initializers run in textual order.
     */
    private val title: TextView = findViewById(R.id.common_load_view_title)
    private val iconView: View = findViewById(R.id.common_load_view_icon)

    override fun bindViewModel(vm: CommonLoadMoreVM) {
        updateState(vm.liveValue)
    }

    fun updateState(state: CommonLoadMoreState) {
        title.text = state.msgContent
        // An icon resource of 0 means no icon, so the view is hidden instead of resolving a
        // drawable.
        if (state.iconRes == 0) {
            iconView.visibility = GONE
        } else {
            iconView.visibility = VISIBLE
            iconView.background = ResourceHelper.getDrawable(state.iconRes)
        }
        setOnClickListener(state.onClickListener)
    }

}
