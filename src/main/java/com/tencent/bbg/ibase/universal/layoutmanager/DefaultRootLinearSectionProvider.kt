/*
 * Picks a layout provider for each adapter position, based on the section controller of the cell
 * at that position. Each provider is cached by controller in a weak map, so later positions of the
 * same section reuse it. The section type is checked first: a single-block section always lays out
 * as a vertical linear list. Otherwise the block-list layout type chooses between linear and
 * staggered-grid child providers, and any unrecognised value falls back to horizontal linear. The
 * root provider itself covers every item of the data provider, in the orientation given to the
 * constructor, with no inset and no spacing.
 */
package com.tencent.bbg.ibase.universal.layoutmanager

import android.util.Size
import androidx.recyclerview.widget.RecyclerView
import com.tencent.bbg.App
import com.tencent.bbg.utils.common.DeviceUtils
import com.tencent.qqlive.modules.layout.component.FlexibleComponentProvider
import com.tencent.qqlive.modules.layout.component.FlexibleLinearSectionProvider
import com.tencent.qqlive.modules.layout.component.Rect
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.provider.ModuleDataProvider
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import trpc.bbg.common_proto.BlockListLayoutType
import trpc.bbg.common_proto.SectionType

/**
 * 默认的根容器SectionProvider，支持横向和纵向列表
 */
open class DefaultRootLinearSectionProvider(
    private val dataProvider: ModuleDataProvider,
    private val orientation: Int = RecyclerView.VERTICAL
) : FlexibleLinearSectionProvider() {
    /**
     * Keys are held weakly and so are the values. Once nothing else references a controller or its
     * provider, the entry can be collected, and the next lookup builds a new provider.
     */
    private val sectionProviderMap = WeakHashMap<Any, WeakReference<FlexibleComponentProvider>>()

    /**
     * Read lazily, so the window size is queried once, on first use by the staggered-grid
     * threshold, and that call needs the application context to be available.
     */
    private val screenSize: Size by lazy {
        DeviceUtils.getWindowScreenSize(App.getContext(), false, 1)
    }
    private val defaultSpanCount = 2
    /**
     * Integer division of the screen width by the span count and then by two, for example 1080 / 2
     * / 2 = 270; it is computed once and shared by every vertical staggered grid.
     */
    private val defaultSpanThreshold by lazy {
        screenSize.width / defaultSpanCount / DENOMINATOR_HALF
    }

    /**
     * The item at the position must be a BaseCell, since the unchecked cast throws otherwise.
     */
    override fun getChildComponentProvider(position: Int): FlexibleComponentProvider {
        val baseCell = dataProvider.getItem(position) as BaseCell<*, *, *>
        // The provider is built once per section controller and reused for later positions of the
        // same section while it is still referenced.
        val sectionController = baseCell.sectionController
        // If the weak value has already been cleared, get() yields null, so a fresh provider is
        // created and replaces the stale entry.
        sectionProviderMap[sectionController]?.get()?.let { return it }
        return createChildSectionProvider(sectionController).also {
            sectionProviderMap[sectionController] = WeakReference(it)
        }
    }

    /**
     * The whole choice depends only on the controller's sectionType and sectionLayoutType, so two
     * controllers with the same values get providers of the same kind.
     */
    private fun createChildSectionProvider(
        sectionController: BaseSectionController<*, *, *>
    ): FlexibleComponentProvider {
        // This check comes before the layout type, so a single-block section is vertical linear
        // whatever its sectionLayoutType says.
        if (sectionController.sectionType == SectionType.SECTION_TYPE_SINGLE_BLOCK) {
            return DefaultChildLinearSectionProvider(
                dataProvider,
                sectionController,
                RecyclerView.VERTICAL
            )
        }
        return when (sectionController.sectionLayoutType) {
            is BlockListLayoutType -> {
                // The enclosing is-branch guarantees this cast succeeds.
                when (sectionController.sectionLayoutType as BlockListLayoutType) {
                    // All five of these types, including the horizontal carousel and horizontal
                    // flow, map to the same vertical linear provider.
                    BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_CAROUSEL_HORIZONTAL,
                    BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_LINEAR_VERTICAL,
                    BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_CAROUSEL_VERTICAL,
                    BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_FLOW_HORIZONTAL,
                    BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_FLOW_VERTICAL -> {
                        DefaultChildLinearSectionProvider(
                            dataProvider,
                            sectionController,
                            RecyclerView.VERTICAL
                        )
                    }
                    BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_LINEAR_HORIZONTAL -> {
                        DefaultChildLinearSectionProvider(
                            dataProvider,
                            sectionController,
                            RecyclerView.HORIZONTAL
                        )
                    }
                    // Only this branch passes a span count and threshold, two spans and the
                    // screen-derived threshold; the horizontal staggered grid below relies on the
                    // constructor defaults.
                    BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_STAGGERED_GRID_VERTICAL -> {
                        DefaultChildStaggeredGridSectionProvider(
                            dataProvider,
                            sectionController,
                            RecyclerView.VERTICAL,
                            spanCount = defaultSpanCount,
                            spanThreshold = defaultSpanThreshold
                        )
                    }
                    BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_STAGGERED_GRID_HORIZONTAL -> {
                        DefaultChildStaggeredGridSectionProvider(
                            dataProvider,
                            sectionController,
                            RecyclerView.HORIZONTAL
                        )
                    }
                    else -> {
                        // 如果是不支持的类型,走默认的 linearLayout HORIZONTAL布局
                        DefaultChildLinearSectionProvider(
                            dataProvider,
                            sectionController,
                            RecyclerView.HORIZONTAL
                        )
                    }
                }
            }
            else -> {
                // 如果是不支持的类型,走默认的 linearLayout HORIZONTAL布局
                DefaultChildLinearSectionProvider(
                    dataProvider,
                    sectionController,
                    RecyclerView.HORIZONTAL
                )
            }
        }
    }

    override fun getPositionStart() = 0

    /**
     * With an empty data provider this gives -1, one below the start of 0.
     */
    override fun getPositionEnd() = dataProvider.itemCount - 1

    override fun getLengthInScrollOrientation(lengthInFixOrientation: Int): Int = -1

    override fun getOrientation() = orientation

    override fun getSectionInset(): Rect? = null

    override fun getScrollSpacing() = 0

    companion object {
        /**
         * Used only to halve the per-span width when the threshold is derived.
         */
        private const val DENOMINATOR_HALF = 2
    }
}
