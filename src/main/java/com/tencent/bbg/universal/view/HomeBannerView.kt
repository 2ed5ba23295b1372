/*
 * Hosts the home page carousel: a Banner inflated from cell_home_banner that turns automatically
 * every 3000 ms, animates each scroll over 1000 ms, scales pages in, and forwards page changes to
 * an OnPageChangeDispatcherImpl. Outside callers subscribe through registerOnPageChangeCallback,
 * which goes to that dispatcher. Each bindViewModel, whether called directly or through onChange,
 * builds a fresh BannerAdapter over the VM's data provider and the ViewPager2's inner
 * RecyclerView. It then resizes the pager from the VM's height and the feed list's width while
 * auto-play is paused. BannerAdapter builds each page from the cell at the adapter's current
 * view-type position.
 */
package com.tencent.bbg.universal.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tencent.bbg.R
import com.tencent.bbg.ui_component.banner.Banner
import com.tencent.bbg.ui_component.banner.ScaleInTransformer
import com.tencent.bbg.universal.callback.IOnPageChangeDispatcher
import com.tencent.bbg.universal.callback.OnPageChangeDispatcherImpl
import com.tencent.bbg.universal.vm.HomeBannerVM
import com.tencent.qqlive.modules.adapter_architecture.AdapterException
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.ModuleFeedsAdapter
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.vm.CellListVM
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.vm.OnCellListChangeListener
import com.tencent.qqlive.utils.AppUIUtils
import kotlin.jvm.JvmOverloads

/**
 * description: 首页轮播图
 */
open class HomeBannerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        private val onPageChangeDispatcher : OnPageChangeDispatcherImpl = OnPageChangeDispatcherImpl()
    ) : LinearLayout(context, attrs),
    MVVMCardView<HomeBannerVM>, OnCellListChangeListener , IOnPageChangeDispatcher{

    private val autoTurningTime : Long = 3000
    private val pagerScrollDuration : Long = 1000
    /**
     * Neither field is changed anywhere in this class, so setPageMargin receives 0 and 0.
     */
    private var multiWidth = 0
    private var pageMargin = 0

    private lateinit var mBanner : Banner
    private lateinit var mHomeBannerVM : HomeBannerVM
    private lateinit var mRecyclerView : RecyclerView

    init {
        initView()
    }

    private fun initView(){
        orientation = VERTICAL
        clipChildren = false
        gravity = Gravity.CENTER
        mBanner = inflate(context, R.layout.cell_home_banner, this).findViewById(R.id.banner)
        mBanner.setAutoPlay(true)
                .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                .setAutoTurningTime(autoTurningTime)
                .setPagerScrollDuration(pagerScrollDuration)
                .setPageMargin(multiWidth, pageMargin)
                .addPageTransformer(ScaleInTransformer())
                .setOuterPageChangeListener(onPageChangeDispatcher)

        // ViewPager2 holds a RecyclerView as a child. firstNotNullOf throws NoSuchElementException
        // if no child is a RecyclerView, so construction depends on that structure.
        mRecyclerView = mBanner.getViewPager2().children.firstNotNullOf { it as? RecyclerView }
    }

    override fun bindViewModel(vm: HomeBannerVM?) {
        // A null vm leaves the current adapter and VM untouched.
        if (vm == null) return
        mHomeBannerVM = vm
        // A new adapter is made on every bind. It is tied to the lifecycle owner and data provider
        // and attached to the RecyclerView before the banner receives it, replacing any earlier
        // adapter.
        val bannerAdapter = BannerAdapter(null)
        bannerAdapter.setLifecycleOwner(vm.lifecycleOwener)
        bannerAdapter.setItemProvider(vm.getDataProvider())
        bannerAdapter.bindRecyclerView(mRecyclerView)

        mBanner.setAdapter(bannerAdapter)
        layoutViewPager()
    }

    override fun onChange(vm: CellListVM?) {
        if (vm is HomeBannerVM) {
            bindViewModel(vm)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun layoutViewPager(){
        val childCount = mBanner.getViewPager2().childCount
        // If the ViewPager2 has no children, updatePagerLayout does not run and auto-play is left
        // as it is.
        if (childCount <= 0) return

        // Auto-play is stopped while the sizes change and the data reloads, then turned back on,
        // even if setAutoPlay(false) was called earlier.
        mBanner.setAutoPlay(false)
        updatePagerLayout()

        mBanner.viewPager2.clipToPadding = false

        mBanner.viewPager2.adapter?.notifyDataSetChanged()
        mBanner.setAutoPlay(true)
    }

    open fun updatePagerLayout(){
        val height = mHomeBannerVM.viewHeight
        // The width comes from the outer feed RecyclerView, so it is 0 until that list has been
        // laid out.
        val width = mHomeBannerVM.adapterContext.adapter.recyclerView.width

        // This view and the ViewPager2 both get the same width and height.
        AppUIUtils.updateLayout(this, width, height)
        // ViewPager2 这里强制指定高度。。
        AppUIUtils.updateLayout(mBanner.getViewPager2(), width, height)
    }

    fun setAutoPlay(autoPlay : Boolean){
        mBanner.setAutoPlay(autoPlay)
    }

    override fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        onPageChangeDispatcher.registerOnPageChangeCallback(callback)
    }

    override fun unregisterOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        onPageChangeDispatcher.unregisterOnPageChangeCallback(callback)
    }

    class BannerAdapter(recyclerView: RecyclerView?) : ModuleFeedsAdapter(recyclerView) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // mViewTypePosition comes from ModuleFeedsAdapter. The cell there must exist and match
            // the requested viewType. For example, a cell of type 3 asked for type 5 at position 0
            // gives "Item in pos 0 type: 3, need type: 5".
            var cell = getItem(mViewTypePosition) as BaseCell?
            var errorMsg: String = if (cell == null) {
                "Item in pos $mViewTypePosition is null"
            }else if (cell.viewType != viewType) {
                val errorMsg = "Item in pos $mViewTypePosition type: " + cell.viewType.toString() + ", need type: " + viewType
                cell = null
                errorMsg
            } else {
                ""
            }
            // If doThrow returns instead of throwing, the cell!! below throws a
            // NullPointerException.
            if (cell == null) {
                AdapterException.doThrow(errorMsg)
            }

            val view = cell!!.createView(parent.context)
            // ViewPager2 requires every page to match its parent in both dimensions and throws
            // when a page does not.
            view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)

            return CardViewHolder(view).apply {
                onViewHolderCreated(this)
            }
        }

        class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

}
