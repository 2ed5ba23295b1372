/*
 * Feeds one section controller into the flexible linear layout as a row or column of cells. The
 * adapter range comes from the controller, and each cell is looked up in the module data provider
 * and wrapped in DefaultCellProvider. The controller's layout params give the insets and the gap
 * between cells. In the horizontal case, the section's own height is measured from its first cell.
 */
package com.tencent.bbg.ibase.universal.layoutmanager

import com.tencent.bbg.ibase.universal.provider.DefaultCellProvider
import com.tencent.qqlive.modules.layout.component.FlexibleComponentProvider
import com.tencent.qqlive.modules.layout.component.FlexibleLinearSectionProvider
import com.tencent.qqlive.modules.layout.component.Rect
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.provider.ModuleDataProvider

/**
 * The orientation defaults to 1; the value 0 is the horizontal case handled below.
 */
open class DefaultChildLinearSectionProvider<SectionType, LayoutType, DATA>(
    private val dataProvider: ModuleDataProvider,
    private val sectionController: BaseSectionController<SectionType, LayoutType, DATA>,
    private val orientation: Int = 1,
) : FlexibleLinearSectionProvider() {

    override fun getChildComponentProvider(position: Int): FlexibleComponentProvider {
        return DefaultCellProvider(dataProvider.getItem(position) as BaseCell?)
    }

    override fun getPositionStart(): Int {
        return sectionController.getStartIndexInAdapter()
    }

    override fun getPositionEnd(): Int {
        return sectionController.getEndIndexInAdapter()
    }

    override fun getSectionInset(): Rect? {
        val sectionPadding: android.graphics.Rect? = sectionController.getLayoutParams()?.sectionPaddings
        sectionPadding?.let {
            return Rect(it.left, it.top, it.right, it.bottom)
        }
        return null
    }

    override fun getOrientation(): Int {
        return orientation
    }

    // Horizontal (0): first cell height plus vertical paddings; otherwise wrap content (-2)
    override fun getLengthInScrollOrientation(lengthInFixOrientation: Int): Int {
        return if (orientation == 0) {
            // Only the first cell is measured, so the cells of a horizontal row are taken to share
            // its height.
            val cellHeight =
                (dataProvider.getItem(positionStart) as BaseCell?)?.getCellHeight(lengthInFixOrientation)
                    ?: 0
            // A negative height is returned unchanged, so paddings are never added to it.
            if (cellHeight < 0) {
                return cellHeight
            } else {
                val sectionPadding: android.graphics.Rect? =
                    sectionController.getLayoutParams()?.sectionPaddings
                (sectionPadding?.top ?: 0) + (sectionPadding?.bottom ?: 0) + cellHeight
            }
        } else {
            -2
        }

    }

    /**
     * The spacing is cellSpacing from the layout params, or 0 when there are no params.
     */
    override fun getScrollSpacing(): Int {
        return sectionController.getLayoutParams()?.cellSpacing ?: 0
    }
}
