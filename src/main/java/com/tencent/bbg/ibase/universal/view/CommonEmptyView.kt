/*
 * Renders the empty-state cell of a list card. It inflates its layout once at construction, and
 * each bind copies the view model's current state into the message text and the icon. The icon
 * doubles as the button: it passes filtered clicks to the view model and reports them to the event
 * collector.
 */
package com.tencent.bbg.ibase.universal.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import com.tencent.bbg.base.framework.widget.BbgConstraintLayout
import com.tencent.bbg.ibase.universal.R
import com.tencent.bbg.ibase.universal.model.CommonEmptyState
import com.tencent.bbg.ibase.universal.viewmodel.CommonEmptyVM
import com.tencent.bbg.utils.common.ClickFilter
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView

class CommonEmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null) :
    BbgConstraintLayout(context, attrs),
    MVVMCardView<CommonEmptyVM> {

    private var tvEmptyMsg: TextView? = null
    private var btnEmptyAction: ImageView? = null

    /**
     * This block must stay below the field declarations. Kotlin runs their null initializers in
     * textual order, so they would otherwise overwrite the views found here.
     */
    init {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.common_empty_cell, this, true)
        tvEmptyMsg = findViewById(R.id.tv_empty_message)
        btnEmptyAction = findViewById(R.id.btn_empty_action)
    }

    override fun bindViewModel(vm: CommonEmptyVM) {
        updateState(vm.liveValue)
        btnEmptyAction?.setOnClickListener(ClickFilter {
            vm.onViewClick(it, "")
            EventCollector.getInstance().onViewClicked(it)
        })
    }

    fun updateState(state: CommonEmptyState) {
        tvEmptyMsg?.text = state.msgContent
        btnEmptyAction?.setImageResource(state.iconRes)
    }

}
