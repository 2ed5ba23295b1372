/*
 * Mirrors the cells of a banner list into its own ModuleDataProvider, which callers get through
 * getDataProvider. After every change to cellList made through the overridden methods, the
 * provider is cleared and refilled with the full list. The height follows a fixed aspect ratio of
 * the screen width, or is zero while the provider is empty.
 */
package com.tencent.bbg.universal.vm

import com.tencent.bbg.App
import com.tencent.bbg.utils.common.DeviceUtils
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardVM
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.CellListContainer
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.provider.ModuleDataProvider
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.vm.CellListVM

open class HomeBannerVM(
    context: AdapterContext?,
    cellListContainer: CellListContainer?,
) : CellListVM(context, cellListContainer) {
    private val mDataProvider: ModuleDataProvider = ModuleDataProvider()
    private val layoutRatio = 3.75f / 1.57f
    fun getDataProvider(): ModuleDataProvider {
        return mDataProvider
    }

    /**
     * This block runs after mDataProvider's initializer because Kotlin runs initializers in
     * declaration order. Placed above the field, it would use the field before it is assigned.
     */
    init {
        mDataProvider.appendItemList(cellList)
    }


    /**
     * Calling super first means cellList already holds the new cells. Clearing before appending
     * keeps the provider free of duplicates.
     */
    override fun updateCellListContainer(cellListContainer: CellListContainer?) {
        super.updateCellListContainer(cellListContainer)
        mDataProvider.removeAllItem()
        mDataProvider.appendItemList(cellList)
    }

    override fun appendCellList(
        startIndex: Int, list: List<BaseCell<MVVMCardView<MVVMCardVM<*>>, MVVMCardVM<*>, Any>>?
    ) {
        // Same order as the update path: super grows cellList, then the whole list is copied in
        // again, not just the new slice.
        super.appendCellList(startIndex, list)
        mDataProvider.removeAllItem()
        mDataProvider.appendItemList(cellList)
    }

    /**
     * The height is screen width divided by 3.75/1.57 (about 2.389). For example, a width of 1080
     * gives 452.16, which toInt truncates to 452.
     */
    override fun getViewHeight(): Int {
        if (mDataProvider.itemCount > 0) {
            return (DeviceUtils.getWindowScreenSize(App.getContext(), false, 1).width / layoutRatio).toInt()
        }
        return 0
    }
}
