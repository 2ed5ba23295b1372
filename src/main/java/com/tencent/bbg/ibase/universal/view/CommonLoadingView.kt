/*
 * Shows the loading cell of a list card. It inflates its layout on construction and, on bind,
 * copies the message from the view model's current state into its text view.
 */
package com.tencent.bbg.ibase.universal.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.tencent.bbg.base.framework.widget.BbgConstraintLayout
import com.tencent.bbg.ibase.universal.R
import com.tencent.bbg.ibase.universal.model.CommonLoadingState
import com.tencent.bbg.ibase.universal.viewmodel.CommonLoadingVM
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView

class CommonLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BbgConstraintLayout(context, attrs), MVVMCardView<CommonLoadingVM> {

    private var tvMessage: TextView? = null
    private var btnAction: View? = null

    /**
     * This block is kept after the field declarations so that their null initializers do not reset
     * the views found here.
     */
    init {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_common_loading, this, true)
        tvMessage = findViewById(R.id.tv_message)
        btnAction = findViewById(R.id.btn_action)
    }

    override fun bindViewModel(vm: CommonLoadingVM) {
        updateState(vm.liveValue)
    }

    /**
     * Only the message is applied; nothing else in the state is read.
     */
    fun updateState(state: CommonLoadingState) {
        tvMessage?.text = state.msgContent
    }

}
