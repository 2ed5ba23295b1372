/*
 * Shows a tab's tag title as text and works as a toggle: each click flips the view's selected
 * state and then passes the clicked view to EventCollector.
 */
package com.tencent.bbg.universal.view

import android.content.Context
import android.util.AttributeSet
import com.tencent.bbg.base.framework.widget.BbgTextView
import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.universal.vm.CellTabVM
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView

/**
 * 标签视图
 */
class CellTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BbgTextView(context, attrs), MVVMCardView<CellTabVM> {

    override fun bindViewModel(vm: CellTabVM) {
        // Falls back to an empty string, so a missing tabInfo or tag_title clears any text from an
        // earlier binding.
        text = vm.tabInfo?.tag_title ?: ""
        setOnFilterClickListener {
            it.isSelected = !it.isSelected
            EventCollector.getInstance().onViewClicked(it)
        }
    }
}
