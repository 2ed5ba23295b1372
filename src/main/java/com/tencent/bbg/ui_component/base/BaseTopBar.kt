/*
 * A ConstraintLayout that inflates its top bar layout into itself when it is built, and offers
 * setters for the title text and for back button click handling.
 */
package com.tencent.bbg.ui_component.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.bbg.kt.layoutInflate
import com.tencent.bbg.ui_component.databinding.BaseTopBarBinding

class BaseTopBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * The layout is inflated during construction, so both setters work right after the view is
     * created.
     */
    private val baseBinding = BaseTopBarBinding.inflate(layoutInflate(), this)

    fun setTitle(title: String) {
        baseBinding.topBarTitle.text = title
    }

    fun setBackBtnClickListener(clickListener: View.OnClickListener) {
        baseBinding.topBarBackBtn.setOnClickListener(clickListener)
    }
}
