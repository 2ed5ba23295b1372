/*
 * Shows the load-failure cell of a list card. It inflates its layout on construction. Each bind
 * sets the message from the view model's current state and attaches a click listener to the action
 * view. That listener passes filtered clicks to the view model and reports them to the event
 * collector.
 */
package com.tencent.bbg.ibase.universal.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.tencent.bbg.base.framework.widget.BbgConstraintLayout
import com.tencent.bbg.ibase.universal.R
import com.tencent.bbg.ibase.universal.model.CommonLoadErrorState
import com.tencent.bbg.ibase.universal.viewmodel.CommonLoadErrorVM
import com.tencent.bbg.utils.common.ClickFilter
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView

class CommonLoadErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : BbgConstraintLayout(context, attrs),
    MVVMCardView<CommonLoadErrorVM> {

    private var tvMessage: TextView? = null
    private var btnAction: View? = null

    init {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_common_load_error, this, true)
        tvMessage = findViewById(R.id.tv_message)
        btnAction = findViewById(R.id.btn_action)
    }

    /**
     * Binding again replaces the earlier listener, so clicks go to the most recently bound view
     * model.
     */
    override fun bindViewModel(vm: CommonLoadErrorVM) {
        updateState(vm.liveValue)
        btnAction?.setOnClickListener(ClickFilter {
            vm.onViewClick(it, "")
            EventCollector.getInstance().onViewClicked(it)
        })
    }

    /**
     * Only the text changes here; the action view keeps its layout-defined look.
     */
    fun updateState(state: CommonLoadErrorState) {
        tvMessage?.text = state.msgContent
    }

}
