/*
 * Supplies a tab cell for one Block. getItemView styles a CellTabView as a bold label that is
 * vertically centred and as wide as its text. Its text colour and background come from drawable
 * resources. createVM wraps the block in a CellTabVM, and the span ratio is ONE_FIRST.
 */
package com.tencent.bbg.universal.cell

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import com.tencent.bbg.universal.R
import com.tencent.bbg.universal.view.CellTabView
import com.tencent.bbg.universal.vm.CellTabVM
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.recycler.layout.section.flow.impl.Fraction
import com.tencent.qqlive.universal.card.cell.base.SingleCell

import trpc.bbg.common_proto.Block

/**
 * @Description :通用tab
 */
class CommonTabCell(
    context: AdapterContext,
    section: BaseSectionController<*, *, *>,
    block: Block
) : SingleCell<CellTabView, CellTabVM>(context, section, block) {

    /**
     * The suppression covers passing a drawable resource id to getColorStateList in the text
     * colour step.
     */
    @SuppressLint("ResourceType")
    override fun getItemView(context: Context): CellTabView {
        val view = CellTabView(context)
        // Width wraps the text, and height fills the parent, so the tab is as tall as its
        // container.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT)
        view.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        view.typeface = Typeface.DEFAULT_BOLD
        // The dimension is already in pixels, so COMPLEX_UNIT_PX keeps setTextSize from scaling it
        // a second time.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getDimension(R.dimen.d13))
        // Only left and right padding is set. Vertical placement comes from the gravity and the
        // matched height.
        val padding = ResourceHelper.getDimensionPixelSize(R.dimen.d12)
        view.setPadding(padding,0,padding,0)
        // A colour state list lets the text colour change with the view's state. The null theme
        // means the list is resolved without a theme.
        view.setTextColor(
            ResourcesCompat.getColorStateList(
                context.resources,
                R.drawable.text_color_common_tab_view,
                null
            )
        )
        view.setBackgroundResource(R.drawable.bg_common_tab_view)
        return view
    }

    override fun createVM(data: Block): CellTabVM {
        return CellTabVM(adapterContext,data)
    }

    override fun getSpanRatio(): Fraction {
        return Fraction.ONE_FIRST
    }


}
