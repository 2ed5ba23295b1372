/*
 * Horizontal list that shows the cells of a HorizontalScrollVM, created in code as a row that
 * fills the parent's width and wraps its height.
 */
package com.tencent.bbg.universal.section.view

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.bbg.base.framework.widget.BbgRecyclerView
import com.tencent.bbg.universal.section.vm.HorizontalScrollVM
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.ModuleFeedsAdapter
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.provider.ModuleDataProvider

class HorizontalScrollView(context: Context) : BbgRecyclerView(context), MVVMCardView<HorizontalScrollVM> {

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // With nested scrolling off, this row does not send its scroll events on to an enclosing
        // scrolling parent.
        isNestedScrollingEnabled = false
    }

    override fun bindViewModel(vm: HorizontalScrollVM) {
        // Each bind builds a new adapter and data provider filled from vm.cellList, so rebinding
        // replaces the items shown instead of adding to them.
        val itemAdapter = ModuleFeedsAdapter(this)
        val dataProvider = ModuleDataProvider()
        dataProvider.appendItemList(vm.cellList)
        itemAdapter.setItemProvider(dataProvider)
        adapter = itemAdapter
    }

}
