/*
 * Inflates a title layout into this ConstraintLayout and, on each binding, fills its title text
 * from a CellTitleVM and stores the same string as the root view's tag.
 */
package com.tencent.bbg.universal.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.bbg.kt.layoutInflate
import com.tencent.bbg.universal.databinding.CellTitleLayoutBinding
import com.tencent.bbg.universal.vm.CellTitleVM
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView

/**
 * 模块标题视图
 */
class CellTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), MVVMCardView<CellTitleVM> {

    private val binding: CellTitleLayoutBinding = CellTitleLayoutBinding.inflate(layoutInflate(), this)

    init {
        // Lets children draw outside this view's bounds and padding.
        clipChildren = false
        clipToPadding = false
    }

    override fun bindViewModel(vm: CellTitleVM) {
        // With no title, the tag stays null while the text below falls back to an empty string.
        binding.root.tag = vm.title?.title
        binding.title.text = vm.title?.title ?: ""
    }
}
