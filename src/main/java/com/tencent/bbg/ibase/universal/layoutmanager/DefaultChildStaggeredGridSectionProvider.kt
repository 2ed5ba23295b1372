/*
 * Places one section controller's cells in a staggered grid of spanCount columns, or rows when
 * horizontal. The position range comes from the controller, and each position is wrapped through
 * DefaultCellProvider after being cast to BaseCell. The insets, the scroll-direction gap and the
 * gap between spans all come from the controller's layout params. The orientation, span count and
 * threshold are fixed when the provider is constructed.
 */
package com.tencent.bbg.ibase.universal.layoutmanager

import com.tencent.bbg.ibase.universal.provider.DefaultCellProvider
import com.tencent.qqlive.modules.layout.component.FlexibleComponentProvider
import com.tencent.qqlive.modules.layout.component.Rect
import com.tencent.qqlive.modules.layout.component.StaggeredGridSectionProvider
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.provider.ModuleDataProvider

/**
 * The defaults of 2 and 0 match the companion constants but are written out as literals, so
 * changing a constant does not change these defaults.
 */
open class DefaultChildStaggeredGridSectionProvider<SectionType, LayoutType, DATA>(
    private val dataProvider: ModuleDataProvider,
    private val sectionController: BaseSectionController<SectionType, LayoutType, DATA>,
    private val orientation: Int = 1,
    private val spanCount: Int = 2,
    private val spanThreshold: Int = 0
) : StaggeredGridSectionProvider() {

    companion object {
        const val DEFAULT_SPAN_COUNT: Int = 2
        const val DEFAULT_SPAN_THRESHOLD: Int = 0
    }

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
        // When there are no layout params or no paddings, the section gets a null inset.
        val sectionPadding: android.graphics.Rect? = sectionController.getLayoutParams()?.sectionPaddings
        sectionPadding?.let {
            return Rect(
                it.left, it.top, it.right, it.bottom
            )
        }
        return null
    }

    override fun getOrientation(): Int {
        return orientation
    }

    // Horizontal (0) fills the parent, otherwise wraps content
    override fun getLengthInScrollOrientation(lengthInFixOrientation: Int): Int {
        return if (orientation == 0) -1 else -2
    }

    override fun getScrollSpacing(): Int {
        return sectionController.getLayoutParams()?.cellSpacing ?: 0
    }

    override fun setChildWidth(position: Int, width: Int) {
    }

    override fun getSpanCount(): Int {
        return spanCount
    }

    /**
     * This uses the same cellSpacing as getScrollSpacing, so with params present, the gap between
     * spans equals the gap along the scroll direction.
     */
    override fun getSpanSpacing(): Int {
        return sectionController.getLayoutParams()?.cellSpacing ?: 0
    }

    /**
     * The constructor value is returned as given, with 0 by default.
     */
    override fun getSpanThreshold(): Int {
        return spanThreshold
    }
}
