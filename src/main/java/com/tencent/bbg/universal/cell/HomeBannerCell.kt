/*
 * Hosts a group of child cells as a paged banner and passes its page changes on to outside
 * listeners. createVM turns the section's blocks into child cells for the view model. One
 * dispatcher lives as long as the cell and is moved to whichever HomeBannerView is currently
 * bound. Outside listeners register on that dispatcher through this cell, so they keep receiving
 * events across rebinds. Auto-play is turned on when the view attaches to the window and off when
 * it detaches.
 */
package com.tencent.bbg.universal.cell

import android.content.Context

import androidx.viewpager2.widget.ViewPager2

import com.tencent.bbg.App
import com.tencent.bbg.universal.callback.IOnPageChangeDispatcher
import com.tencent.bbg.universal.callback.OnPageChangeDispatcherImpl
import com.tencent.bbg.universal.view.HomeBannerView
import com.tencent.bbg.universal.vm.HomeBannerVM
import com.tencent.bbg.utils.common.DeviceUtils
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.CellListContainer
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.GroupCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.provider.ModuleDataProvider
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.style.StyleConfigPool
import com.tencent.qqlive.recycler.layout.section.flow.impl.Fraction
import com.tencent.qqlive.universal.UNGlobalViewType
import com.tencent.qqlive.universal.parser.base.ModulesFeedsParser

import java.util.ArrayList

import trpc.bbg.common_proto.Section

/**
 * @Description :通栏模块
 */
class HomeBannerCell(
    context: AdapterContext,
    sectionController: BaseSectionController<*, *, *>,
    section: Section,
    private val onPageChangeDispatcher: OnPageChangeDispatcherImpl = OnPageChangeDispatcherImpl()
    ) : GroupCell<HomeBannerView, HomeBannerVM, Section>(context, sectionController, section),
    IClippedHeaderCell, IOnPageChangeDispatcher{

    private val layoutRatio = 1.76056338f

    /**
     * banner是否需要自动滚动
     */
    private var isAutoPlay : Boolean = true

    //当前绑定的HomeBannerView
    private var homeBannerView: HomeBannerView? = null

    override fun getCellName(): String? {
        return "HomeBannerCell"
    }

    override fun getViewType(): Int {
        return UNGlobalViewType.getViewType(HomeBannerCell::class.java)
    }

    override fun getItemView(context: Context): HomeBannerView {
        return HomeBannerView(context)
    }


    override fun createVM(section: Section): HomeBannerVM {
        // The section's blocks are parsed into child cells here, each time a view model is
        // created.
        val cellList: List<BaseCell<*, *, *>> = ModulesFeedsParser.parseCellList(
            sectionController,
            adapterContext,
            section.block_list.blocks
        )
        val container =
            CellListContainer(cellList, ArrayList())
        return HomeBannerVM(adapterContext, container)
    }

    override fun getSpanRatio(): Fraction {
        return StyleConfigPool.defaultSpanRatio()
    }

    override fun getCellHeight(layoutWidth: Int): Int {
        // layoutWidth is ignored, and the height comes from the window width. On a 1080 px wide
        // window, 1080 / 1.76056338 ≈ 613.44, which truncates to 613.
        return (DeviceUtils.getWindowScreenSize(App.context, false, 0x1).width / layoutRatio).toInt()
    }

    override fun onBindView(view: HomeBannerView?) {
        super.onBindView(view)
        // The dispatcher is removed from the previously bound view before it is added to the new
        // one, so only the current view feeds it events.
        homeBannerView?.unregisterOnPageChangeCallback(onPageChangeDispatcher)
        view?.run {
            registerOnPageChangeCallback(onPageChangeDispatcher)
            // Nothing in this class changes isAutoPlay, so every bind starts auto-play; attaching
            // and detaching then switch it.
            setAutoPlay(isAutoPlay)
        }
        // The view is kept so that later rebinds, recycling and attach changes reach the same
        // view.
        homeBannerView = view
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        homeBannerView?.unregisterOnPageChangeCallback(onPageChangeDispatcher)
        // Clearing the reference stops attach and detach calls from reaching a view that is no
        // longer bound here.
        homeBannerView = null
    }

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        updateBannerAutoPlay(true)
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        updateBannerAutoPlay(false)
    }

    /**
     * Listeners are stored on the dispatcher rather than the view, so they can register before any
     * view is bound and they survive rebinding.
     */
    override fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        onPageChangeDispatcher.registerOnPageChangeCallback(callback)
    }

    override fun unregisterOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        onPageChangeDispatcher.unregisterOnPageChangeCallback(callback)
    }

    /**
     * 根据是否附着到窗口来控制HomeBannerView自动滚动
     * @param autoPlay Boolean
     */
    private fun updateBannerAutoPlay(autoPlay: Boolean) {
        // Does nothing while no view is bound.
        homeBannerView?.setAutoPlay(autoPlay)
    }

    fun getDataProvider():ModuleDataProvider{
        // Reads from the view model built in createVM.
        return vm.getDataProvider()
    }
}
