/*
 * A BbgRecyclerView typed to UNRecyclerViewVM. @JvmOverloads gives it a one-argument constructor
 * for code and a two-argument one with AttributeSet for XML inflation.
 */
package com.tencent.bbg.universal.section.view

import android.content.Context
import android.util.AttributeSet
import com.tencent.bbg.base.framework.widget.BbgRecyclerView
import com.tencent.bbg.universal.section.vm.UNRecyclerViewVM
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView

class UNRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BbgRecyclerView(context, attrs), MVVMCardView<UNRecyclerViewVM>  {


    override fun bindViewModel(vm: UNRecyclerViewVM) {

    }



}
