/*
 * Lets one section controller take part in the flexible adaptive layout. The controller's start
 * and end adapter indexes bound the section. Each position is looked up in the module data
 * provider and cast to BaseCell, which supplies its height, span ratio and optional and
 * force-new-line flags. The controller's layout params supply the paddings and spacing, and a
 * missing cell or missing params falls back to 0, false or null.
 */
package com.tencent.bbg.ibase.universal.layoutmanager

import com.tencent.bbg.ibase.universal.provider.DefaultCellProvider
import com.tencent.qqlive.modules.layout.component.FlexibleAdaptiveSectionProvider
import com.tencent.qqlive.modules.layout.component.FlexibleComponentProvider
import com.tencent.qqlive.modules.layout.component.Fraction
import com.tencent.qqlive.modules.layout.component.Rect
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.provider.ModuleDataProvider

open class DefaultChildAdaptiveSectionProvider<SectionType, LayoutType, DATA>(
    private val dataProvider: ModuleDataProvider,
    private val sectionController: BaseSectionController<SectionType, LayoutType, DATA>,
) : FlexibleAdaptiveSectionProvider() {

    override fun getChildComponentProvider(position: Int): FlexibleComponentProvider {
        // The cast is to a nullable BaseCell, so a missing item reaches DefaultCellProvider as
        // null; a non-null item of any other type throws ClassCastException.
        return DefaultCellProvider(dataProvider.getItem(position) as BaseCell?)
    }

    override fun getPositionStart(): Int {
        return sectionController.getStartIndexInAdapter()
    }

    override fun getPositionEnd(): Int {
        return sectionController.getEndIndexInAdapter()
    }

    override fun getSectionInset(): Rect? {
        // Copies the Android paddings into the layout library's Rect; when there are no layout
        // params or no paddings, the result is null rather than a zero inset.
        val sectionPadding: android.graphics.Rect? = sectionController.getLayoutParams()?.sectionPaddings
        sectionPadding?.let {
            return Rect(
                it.left, it.top, it.right, it.bottom
            )
        }
        return null
    }

    override fun getLengthInScrollOrientation(
        position: Int,
        lengthInFixedOrientation: Int
    ): Int {
        // The cell computes its height from the length it gets across the scroll direction; a
        // missing cell measures 0.
        return (dataProvider.getItem(position) as BaseCell?)?.getCellHeight(lengthInFixedOrientation) ?: 0
    }

    // Horizontal (0) fills the parent, otherwise wraps content
    override fun getLengthInScrollOrientation(lengthInFixOrientation: Int): Int {
        return if (orientation == 0) -1 else -2
    }

    override fun getSpanRatio(position: Int): Fraction {
        // The ratio is read from the cell at positionStart, not at position, so every cell in the
        // section takes the first cell's ratio; for example, if the first cell reports 1/3, then
        // every position returns 1/3.
        val spanRatio =
            (dataProvider.getItem(positionStart) as BaseCell?)?.getSpanRatio()?.let {
                return@let Fraction.valueOf(it.getNumerator(), it.getDenominator())
            }
        // If the first cell is missing or reports no ratio, this falls back to
        // Fraction.ZERO_FIRST.
        return spanRatio?.let {
            return@let it
        } ?: Fraction.ZERO_FIRST
    }

    override fun getFixedSpacing(): Int {
        return sectionController.getLayoutParams()?.cellSpacing ?: 0
    }

    /**
     * A missing cell counts as not optional.
     */
    override fun isOptionalCell(position: Int): Boolean {
        return (dataProvider.getItem(position) as BaseCell?)?.isOptional() ?: false
    }

    /**
     * A missing cell is never forced onto a new line.
     */
    override fun isForceNewLine(position: Int): Boolean {
        return (dataProvider.getItem(position) as BaseCell?)?.isForceNewLine() ?: false
    }

    override fun getMaxLengthErrorInScrollDirection(): Int {
        return 0
    }
}
