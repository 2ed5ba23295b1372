/*
 * Tab button view that inflates its layout in init. On bind it attaches the view model's title
 * field to the inner text view and its selection field to the whole frame. The frame also takes
 * the view model's click listener, so a tap anywhere on the tab is reported.
 */
package com.tencent.bbg.debug.cell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.tencent.bbg.R
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView
import com.tencent.qqlive.modules.mvvm_architecture.databinding.DataBinding

class HomeRecommendTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), MVVMCardView<HomeRecommendTabVM> {
    private var recommendTabBtn: TextView? = null
    private var mViewModel: HomeRecommendTabVM? = null
    init {
        initView(context)
    }

    override fun bindViewModel(tabVm: HomeRecommendTabVM) {
        mViewModel = tabVm
        DataBinding.bind(recommendTabBtn, tabVm.recommendTabTextField)
        DataBinding.bind(this, tabVm.recommendTabSelectedField)
        // When the id is null the button's current tag is left as it is.
        if (tabVm.tabId() != null) {
            recommendTabBtn?.tag = tabVm.tabId()
        }
        this.setOnClickListener(tabVm.clickListener)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.home_recommend_text_view, this)
        recommendTabBtn = findViewById(R.id.home_recommend_tab_button)
    }

}
