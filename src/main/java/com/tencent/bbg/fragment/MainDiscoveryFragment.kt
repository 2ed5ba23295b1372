/*
 * Shows the discovery page as a vertically scrolling feed of modules and sections, held in a
 * MainDiscoveryItemProvider that both the layout manager and the NestedModuleAdapter read.
 * Lifecycle callbacks, scrolls, layout passes and cell clicks become actions dispatched to a
 * Store-backed MainDiscoveryViewModel. Flows selected from the store state are observed on the
 * main thread to replace, append or remove cells, and the adapter is then diffed or fully
 * notified. Scroll position sets headerPercent, which drives the alpha of the background, top bar
 * and loudspeaker and the status bar text mode. After a first page loads, a one-time channel jump
 * dialog and a newbie guide may be shown, gated by flags in a key-value service.
 */
package com.tencent.bbg.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.PopupWindow
import androidx.annotation.MainThread
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OverscrollRecyclerView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.bbg.action.LifecycleAction
import com.tencent.bbg.action.LoadMoreDataAction
import com.tencent.bbg.action.PageRequestAction
import com.tencent.bbg.action.RemoveStrategy
import com.tencent.bbg.action.TabSelectedAction
import com.tencent.bbg.action.ViewAction
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.universal.IUNBasicService
import com.tencent.bbg.base.framework.fragment.BaseFragment
import com.tencent.bbg.databinding.FragmentMainDiscoveryBinding
import com.tencent.bbg.event.TabClickEvent
import com.tencent.bbg.ibase.universal.adapter.NestedModuleAdapter
import com.tencent.bbg.ibase.universal.cell.IEmptyCell
import com.tencent.bbg.ibase.universal.cell.ILoadErrorCell
import com.tencent.bbg.ibase.universal.cell.ITabCell
import com.tencent.bbg.ibase.universal.listener.OnCellClickListener
import com.tencent.bbg.ibase.universal.model.CommonLoadMoreState
import com.tencent.bbg.liveflow.observeInMainImmediate
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.loudspeaker.LoudspeakerViewModel
import com.tencent.bbg.middleware.AccountMiddleware
import com.tencent.bbg.middleware.PageRequestMiddleware
import com.tencent.bbg.middleware.RepositoryMiddleware
import com.tencent.bbg.middleware.SectionRequestMiddleware
import com.tencent.bbg.middleware.SectionUpdateMiddleware
import com.tencent.bbg.pager.PagerItem
import com.tencent.bbg.provider.HomeBannerIndicatorAdapter
import com.tencent.bbg.provider.MainDiscoveryItemProvider
import com.tencent.bbg.reducer.MainDiscoveryReducer
import com.tencent.bbg.rekotlin.Store
import com.tencent.bbg.report.ReportHelper
import com.tencent.bbg.report.ReportModule
import com.tencent.bbg.router.RouterUtils
import com.tencent.bbg.state.MainDiscoveryState
import com.tencent.bbg.state.TabUpdateState
import com.tencent.bbg.universal.cell.HomeBannerCell
import com.tencent.bbg.universal.cell.HomeRecommendGameCell
import com.tencent.bbg.universal.cell.IClippedHeaderCell
import com.tencent.bbg.universal.cell.ILiveRoomCell
import com.tencent.bbg.universal.section.groupcell.RecyclerFlowCell
import com.tencent.bbg.utils.CommonDiffUtils
import com.tencent.bbg.utils.common.DisplayUtils
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.bbg.utils.common.StatusBarUtil
import com.tencent.bbg.utils.common.topx
import com.tencent.bbg.viewmodel.MainDiscoveryViewModel
import com.tencent.bbg.viewmodel.MainViewModel
import com.tencent.falco.utils.UIUtil
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector
import com.tencent.qqlive.modules.layout.FlexibleLayoutConfig
import com.tencent.qqlive.modules.layout.FlexibleLayoutManager
import com.tencent.qqlive.modules.layout.FlexibleSwitchConfig
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.ModuleFeedsAdapter
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.provider.ModuleDataProvider
import com.tencent.qqlive.modules.vb.kv.service.IVBKVService
import com.tencent.qqlive.modules.vb.loginservice.IVBLoginBaseAccountInfo
import com.tencent.qqlive.universal.parser.base.ModulesFeedsParser
import com.tencent.qqlive.utils.HandlerUtils
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomStatus
import com.tencent.trpcprotocol.bbg.bbg_personal_assets.bbg_personal_assets.GetTaskPageConfRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlin.math.min

class MainDiscoveryFragment : BaseFragment(), PagerItem {
    override var pageId = "page_discover"

    companion object {
        private const val TAG = "MainDiscoveryFragment"

        /**
         * Marks an unset pager index, or a feed with no clipped header cell; checks compare
         * against it with <= or >.
         */
        private const val INDEX_INVALID = -1
        private const val ITEM_VIEW_CACHE_SIZE = 12
        /**
         * Upper bound of a drawable alpha, so a 0..1 fraction times this gives 0..255.
         */
        private const val MAX_ALPHA = 255
        /**
         * Trailing positions that trigger load-more early: with 20 cells, a load is requested once
         * the last visible position reaches 18.
         */
        private const val PRELOAD_OFFSET = 2
        private const val POSITION_START = 0
        /**
         * Bundle key under which pagerIndex is saved in onSaveInstanceState and read back in
         * initInstanceState.
         */
        private const val EXTRA_ARGS_PAGE_INDEX = "extra-args-page-index"

        /**
         * Key-value flag read with a default of true; checkChannelJump writes false before showing
         * the dialog, so the dialog is offered once.
         */
        const val NEED_SHOW_CHANNEL_JUMP_FLAG = "need_show_channel_jump_flag"

        /**
         * Key-value flag read with a default of true until setShowNewBieFlag writes false, after
         * which the newbie guide is no longer offered.
         */
        const val NEED_SHOW_NEWBIE_FLAG = "need_show_newbie_flag"
    }

    /**
     * Scoped to the activity rather than the fragment; head module updates are pushed into it, and
     * its loudspeakerDataLive drives binding.loudspeaker.
     */
    private val loudspeakerVM by lazy {
        ViewModelProvider(requireActivity()).get(LoudspeakerViewModel::class.java)
    }

    private lateinit var binding: FragmentMainDiscoveryBinding
    /**
     * Holds the feed's headers, items and footers; every update method mutates it first and only
     * then tells the adapter.
     */
    private val dataProvider = MainDiscoveryItemProvider()

    // 在当前页 activity 被系统回收的回来时，用于恢复状态
    internal var pagerIndex = INDEX_INVALID

    /**
     * Built once from LoadMoreModuleFactory and parsed into loadMoreController in
     * initRecyclerView.
     */
    private val commonLoadMoreModule by lazy(LoadMoreModuleFactory)
    /**
     * Appended as the footer while showLoadMore is true and removed otherwise; while it is null,
     * footer handling is skipped entirely.
     */
    private var loadMoreController: BaseModuleController<*>? = null

    private var layoutManager: FlexibleLayoutManager? = null

    // 置顶view索引，即背景渐变view
    private var clippedHeaderIndex = INDEX_INVALID
    /**
     * Header fade fraction from 0 to 1: 0 while the clipped header is fully in view, 1 once it is
     * scrolled past or when the feed has no such cell.
     */
    private var headerPercent = 0f
    /**
     * Linear, so the value handed to the views equals headerPercent; changing the interpolator
     * reshapes every fade at once.
     */
    private val headerInterpolator = LinearInterpolator()

    /**
     * Called by the pager host; a value set here wins over the saved one, because
     * initInstanceState only restores while the index is still -1.
     */
    override fun setPagerIndex(index: Int) {
        this.pagerIndex = index
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainDiscoveryBinding.inflate(layoutInflater, container, false)
        AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the view models must exist before initObserver subscribes, and
        // initRecyclerView must set feedsAdapter before initData, since tryRefreshData returns
        // early without it.
        initInstanceState(savedInstanceState)
        initViewModels()
        initView(view)
        initObserver()
        initData()
    }

    private fun initInstanceState(savedInstanceState: Bundle?) {
        // A first creation has nothing to restore.
        savedInstanceState ?: return
        // 只有未设置过才进行默认获取
        if (pagerIndex == INDEX_INVALID) {
            pagerIndex = savedInstanceState.getInt(EXTRA_ARGS_PAGE_INDEX, INDEX_INVALID)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_ARGS_PAGE_INDEX, pagerIndex)
        // Saving state also marks the newbie guide as shown, so a later checkAndShowNieBieView
        // finds the flag false.
        setShowNewBieFlag()
    }

    private var mainViewModel: MainViewModel? = null

    private fun initViewModels() {
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)

        // A new Store is built on every call, but ViewModelProvider only uses the factory when the
        // activity has no MainDiscoveryViewModel yet. After the view is recreated, the existing
        // view model and its store are kept, and this Store is dropped.
        Store(
            MainDiscoveryReducer(), MainDiscoveryState(),
            listOf(
                AccountMiddleware(),
                PageRequestMiddleware(),
                SectionRequestMiddleware(),
                SectionUpdateMiddleware(),
                RepositoryMiddleware(),
            ),
        ).also {
            mainDiscoveryVM = ViewModelProvider(
                requireActivity(), MainDiscoveryViewModel.Factory(it)
            ).get(MainDiscoveryViewModel::class.java)
        }
        // Dispatched on each view creation, and paired with OnDestroy in onDestroyView.
        mainDiscoveryVM?.dispatch(LifecycleAction.OnCreate)
    }

    override fun onStart() {
        super.onStart()
        mainDiscoveryVM?.dispatch(LifecycleAction.OnStart)
    }

    override fun onResume() {
        super.onResume()
        mainDiscoveryVM?.dispatch(LifecycleAction.OnResume)
    }

    override fun onPause() {
        super.onPause()
        mainDiscoveryVM?.dispatch(LifecycleAction.OnPause)
    }

    override fun onStop() {
        super.onStop()
        mainDiscoveryVM?.dispatch(LifecycleAction.OnStop)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.recyclerView.layoutManager = null
        // After OnDestroy the reference is cleared, so lifecycle dispatches until the next
        // initViewModels are skipped; the view model is looked up again from the activity then.
        mainDiscoveryVM?.dispatch(LifecycleAction.OnDestroy)
        mainDiscoveryVM = null
        mainViewModel = null
    }

    private fun initView(rootView: View) {
        // Logged-in users open their profile and others get the login route; the click is reported
        // in both cases.
        binding.userHeader.setOnClickListener { view ->
            if (RAFT.get(ILoginService::class.java).isLogin()) {
                context?.let { RouterUtils.startUserProfile(it) }
            } else {
                context?.let { RouterUtils.startLoginRouter(it) }
            }
            EventCollector.getInstance().onViewClicked(view)
        }

        ReportHelper.setElementIdWithParams(
            binding.user,
            "profile_pic",
            ReportModule.TopBar().buildModParams()
        )

        initRecyclerView()
        initBannerBlurView()
    }

    /**
     * A null config or is_show false hides the icon and stops its animation; a null is_show still
     * shows it, since only an explicit false hides. The click listener is replaced on each call,
     * so it always opens the latest task_page_url.
     */
    private fun setUpTaskEnter(taskPageConfRsp: GetTaskPageConfRsp?) {
        if (taskPageConfRsp == null || taskPageConfRsp.is_show == false) {
            binding.taskIcon.visibility = View.GONE
            binding.taskIcon.pauseAnimation()
        } else {
            binding.taskIcon.visibility = View.VISIBLE
            binding.taskIcon.setOnClickListener {
                RouterUtils.startCommonWebPage(
                    it.context,
                    taskPageConfRsp.task_page_url,
                )
                EventCollector.getInstance().onViewClicked(it)
            }
        }
    }

    private val homeBannerIndicatorAdapter by lazy {
        HomeBannerIndicatorAdapter(requireContext())
    }

    /**
     * Share of alpha removed per full overscroll: at offsetPercentY 0.5 the indicator alpha is
     * 0.9, and at 1.0 it is 0.8.
     */
    private val bannerBlurViewAlphaFactor = 0.2f
    private fun initBannerBlurView() {
        binding.drawableIndicator.run {
            setDrawableAdapter(homeBannerIndicatorAdapter)
            // Selects page 0 so the indicator starts at the first banner before any banner cell
            // registers the callback.
            onPageChangeCallback.onPageSelected(0)
        }
        binding.recyclerView.addOverScrollListener(object : OverscrollRecyclerView.OverScrollListener {
            override fun onOverScrolled(
                recyclerView: RecyclerView,
                offsetPercentX: Float,
                offsetPixelsX: Int,
                offsetPercentY: Float,
                offsetPixelsY: Int,
            ) {
                if (offsetPercentY > 0) {
                    // 随着向下拉取过程中，降低透明度
                    binding.drawableIndicator.alpha = 1 - bannerBlurViewAlphaFactor * offsetPercentY
                } else {
                    // 闭合时，直接恢复透明度
                    binding.drawableIndicator.alpha = 1f
                }
            }
        })
    }

    private fun initRecyclerView() {
        FlexibleLayoutConfig.setIsDebug(true)
        FlexibleSwitchConfig.setOpenClearStaggeredAnchorWhenScrollToPosition(true)
        FlexibleSwitchConfig.setsUpdateComponentWhenLastOrTopIsFulled(true)
        // The layout manager reads positions from dataProvider directly, the same provider the
        // adapter is given below, so both see one list.
        layoutManager = RAFT.get(IUNBasicService::class.java).createFlexibleLinearLayoutManager(
            dataProvider,
            LinearLayoutManager.VERTICAL,
        )
        with(binding.recyclerView) {
            // Starting at 0 keeps the header layers transparent until data arrives;
            // tryReplaceModules later resets the fade from the real clipped header index.
            headerPercent = 0f
            onClippedHeaderChanged()

            val adapter = NestedModuleAdapter(this)
            // Parsed once per view; every update method then appends or removes this same
            // controller as the footer.
            loadMoreController = ModulesFeedsParser.parseModule(commonLoadMoreModule, adapter.context)
            adapter.setOnCellClickListener(object : OnCellClickListener {
                override fun onCellClicked(clickedCell: BaseCell<*, *, *>) {
                    onCellItemClick(clickedCell)
                }
            })
            setItemViewCacheSize(ITEM_VIEW_CACHE_SIZE)
            setHasFixedSize(true)
            setLayoutManager(this@MainDiscoveryFragment.layoutManager)
            adapter.setItemProvider(dataProvider)
            // Update, refresh and load-more methods all reach the adapter through this field and
            // return early while it is null.
            this@MainDiscoveryFragment.feedsAdapter = adapter
            setAdapter(adapter)

            setItemAnimator(LiveRoomMoveItemAnimator())

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    this@MainDiscoveryFragment.onScrolled()
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        this@MainDiscoveryFragment.onScrollComplete()
                    }
                }
            })

            // Completion is reported only while the list is idle, so layout passes during a scroll
            // do not dispatch OnLayoutComplete; onScrollComplete covers the end of the scroll.
            addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    this@MainDiscoveryFragment.onLayoutComplete()
                }
            }
        }
    }

    private fun initData() {
        tryRefreshData()
    }

    /**
     * Without a clipped header this returns, keeping the 1 that resetClippedHeader set.
     */
    private fun updateBackgroundIfNeed() {
        if (clippedHeaderIndex <= INDEX_INVALID) return
        val firstVisibleItemPosition = layoutManager?.findFirstVisibleView() ?: return
        val viewPosition = layoutManager?.getPosition(firstVisibleItemPosition) ?: return
        // Above the header cell the fade is 0 and below it 1. On the header itself, the fade is
        // how far its top has moved above the list top, scaled by 1.1. Example: top -100 and
        // height 400 give distance -110 and a fade of 0.275; top -370 gives 1.0175, capped at 1,
        // so the fade completes slightly before the cell leaves.
        headerPercent = when {
            viewPosition < clippedHeaderIndex -> {
                0f
            }

            viewPosition > clippedHeaderIndex -> {
                1f
            }

            else -> {
                val distance = firstVisibleItemPosition.top * 1.1
                val height = firstVisibleItemPosition.height

                // A top at or below the list top means the header has not scrolled up yet, and a
                // zero height would divide by zero.
                if (distance >= 0 || height == 0) {
                    0f
                } else {
                    min(-distance.toFloat() / height, 1f)
                }
            }
        }

        onClippedHeaderChanged()
    }

    private var stateBarTextIsDark = false

    /**
     * Applies the fade to every header layer. At 0.1, mainBg and topBarBg get 0.1, topBarBg0 gets
     * 0.5 * 255 = 127 and the loudspeaker gets 0.73 * 255 = 186. topBarBg0 is fully opaque from
     * 0.2 on, and the loudspeaker moves from 178 at 0 to 255 at 1.
     */
    private fun onClippedHeaderChanged() {
        val interpolateHeader = headerInterpolator.getInterpolation(headerPercent)
        binding.mainBg.alpha = interpolateHeader

        binding.topBarBg.alpha = interpolateHeader
        binding.topBarBg0.background.alpha = (min(interpolateHeader * 5, 1f) * MAX_ALPHA).toInt()
        val loudSpeakerAlpha = ((0.7f + interpolateHeader * 0.3f) * MAX_ALPHA).toInt()
        binding.loudspeaker.setBgAlpha(loudSpeakerAlpha)

        // stateBarTextIsDark records the last mode sent, so StatusBarUtil is called only when the
        // fade crosses between exactly 0 and above 0.
        if (interpolateHeader > 0f) {
            if (!stateBarTextIsDark) {
                StatusBarUtil.setStatusBarTextMode(requireActivity(), true)
                stateBarTextIsDark = true
            }
        } else {
            if (stateBarTextIsDark) {
                StatusBarUtil.setStatusBarTextMode(requireActivity(), false)
                stateBarTextIsDark = false
            }
        }
    }

    private fun resetClippedHeader() {
        // Runs after each module replace, so a feed with a clipped header starts transparent and
        // one without starts fully opaque.
        headerPercent = if (clippedHeaderIndex > INDEX_INVALID) {
            0f
        } else {
            // 吸顶模块不存在时一直保持置顶状态
            1f
        }
        onClippedHeaderChanged()
    }

    private var mainDiscoveryVM: MainDiscoveryViewModel? = null
    private var feedsAdapter: ModuleFeedsAdapter? = null

    private fun initObserver() {
        // Tab clicks pass through PagerTabClickFilter together with this fragment; only a click on
        // the already selected tab reacts, by scrolling to the top and refreshing.
        mainViewModel?.stateFlowOf(false, TabClickEvent::class.java)
            ?.filterNotNull()
            ?.let { PagerTabClickFilter(it, this) }
            ?.flowOn(Dispatchers.Unconfined)
            ?.observeInMainImmediate(viewLifecycleOwner.lifecycleScope) { event ->
                when (event) {
                    is TabClickEvent.OnSelectedTabClicked -> {
                        tryGoTopAndRefresh()
                    }

                    else -> {}
                }
            }

        mainViewModel?.promotionEntranceLive?.observe(viewLifecycleOwner) {
            setUpTaskEnter(it)
        }

        // Each subscription runs in viewLifecycleOwner's scope, so it ends with the view and is
        // made again on the next onViewCreated.
        mainDiscoveryVM?.run {
            getSharedFlow(false, PageRequestStateSelector)
                .distinctUntilChangedBy(PageModulesSelector)
                .filterNotNull()
                .observeInMainImmediate(viewLifecycleOwner.lifecycleScope) {
                    // distinctUntilChangedBy skips emissions whose PageModulesSelector key equals
                    // the previous one, so the same modules are not applied twice. A first page
                    // replaces all modules and may show the channel jump dialog; later pages
                    // append.
                    if (it.isFirstPage) {
                        tryReplaceModules(it.modules, it.showLoadMore)
                        checkChannelJump()
                    } else {
                        tryAppendModules(it.modules, it.showLoadMore)
                    }
                }

            getSharedFlow(false, TabRequestStateSelector)
                .distinctUntilChangedBy(TabSectionSelector)
                .filterNotNull()
                .observeInMainImmediate(viewLifecycleOwner.lifecycleScope) {
                    // Tab sections follow the same split: a first page replaces the section and
                    // later pages append to it.
                    if (it.isFirstPage) {
                        tryReplaceSection(it.section, it.showLoadMore)
                    } else {
                        tryAppendSection(it.section, it.showLoadMore)
                    }
                }

            // Every load-more state change is forwarded to the last load-more cell.
            getStateFlow(false, LoadMoreStateSelector)
                .filterNotNull()
                .observeInMainImmediate(viewLifecycleOwner.lifecycleScope) {
                    updateLoadMoreCell(it)
                }

            // Each account change reloads the circular avatar; a null account passes a null image
            // URL.
            getStateFlow(false, AccountInfoSelector)
                .observeInMainImmediate(viewLifecycleOwner.lifecycleScope) {
                    updateUserInfo(it)
                }

            // Head module updates pass only when HeadModuleIdentityComparator reports a change,
            // and then go to the activity-scoped loudspeaker view model.
            getSharedFlow(false, HeadModuleSelector)
                .distinctUntilChanged(HeadModuleIdentityComparator)
                .filterNotNull()
                .observeInMainImmediate(viewLifecycleOwner.lifecycleScope) {
                    loudspeakerVM.updateData(it)
                }

            // Nulls are dropped before the comparator, so it only ever compares non-null states;
            // each state that passes removes offline live room cells.
            getSharedFlow(false, TabUpdateStateSelector)
                .filterNotNull()
                .distinctUntilChanged(TabUpdateStateIdentityComparator)
                .flowOn(Dispatchers.Unconfined)
                .observeInMainImmediate(viewLifecycleOwner.lifecycleScope) {
                    tryRemoveCells(it)
                }
        }

        // The loudspeaker view is fed from loudspeakerVM's live data, not from the store directly.
        loudspeakerVM.loudspeakerDataLive.observe(viewLifecycleOwner) {
            binding.loudspeaker.updateData(it)
        }
    }

    private fun onLayoutComplete() {
        Logger.i(TAG, "onLayoutComplete")
        updateBackgroundIfNeed()
        loadMoreDataIfNeed()

        // The visible range and a fresh item snapshot go to the store. Without a layout manager
        // nothing is dispatched, though the background and load-more checks above have already
        // run.
        val layoutManager = this.layoutManager ?: return
        val firstPosition = layoutManager.findFirstVisibleViewPosition()
        val lastPosition = layoutManager.findLastVisibleViewPosition()
        val allItemList = getAllItemList(dataProvider)

        mainDiscoveryVM?.dispatch(
            ViewAction.OnLayoutComplete(
                firstVisiblePosition = firstPosition,
                lastVisiblePosition = lastPosition,
                allItemList = allItemList,
            ),
        )
    }

    /**
     * Runs on every scroll frame, so it only recomputes the header fade and checks the load-more
     * threshold; visible-range reporting waits for onScrollComplete.
     */
    private fun onScrolled() {
        Logger.d(TAG, "onScrolling")
        updateBackgroundIfNeed()
        loadMoreDataIfNeed()
    }

    private fun onScrollComplete() {
        Logger.i(TAG, "onScrollComplete")
        val layoutManager = this.layoutManager ?: return
        val firstPosition = layoutManager.findFirstVisibleViewPosition()
        val lastPosition = layoutManager.findLastVisibleViewPosition()
        val allItemList = getAllItemList(dataProvider)

        mainDiscoveryVM?.dispatch(
            ViewAction.OnScrollComplete(
                firstVisiblePosition = firstPosition,
                lastVisiblePosition = lastPosition,
                allItemList = allItemList,
            ),
        )
    }

    private fun tryAppendModules(moduleControllers: List<BaseModuleController<*>>?, showLoadMore: Boolean) {
        val adapter = feedsAdapter ?: return
        // The old snapshot is taken before the provider changes, so CommonDiffUtils can compare it
        // with the new one and notify only the differences. A null or empty module list still
        // updates the footer.
        val oldList = getAllItemList(dataProvider)
        if (!moduleControllers.isNullOrEmpty()) {
            dataProvider.tryAppendModules(moduleControllers)
        }

        loadMoreController?.let {
            if (showLoadMore) {
                dataProvider.tryAppendFooterModule(it)
            } else {
                dataProvider.tryRemoveFooterModule()
            }
        }
        val newList = getAllItemList(dataProvider)
        CommonDiffUtils.diffAndUpdate(oldList, newList, adapter)
    }

    /**
     * Replacing rebuilds the whole list, so the adapter is fully notified instead of diffed. The
     * banner listener and clipped header index are refreshed only here, so appends and section
     * updates keep the index found at the last replace.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun tryReplaceModules(moduleControllers: List<BaseModuleController<*>>?, showLoadMore: Boolean) {
        val adapter = feedsAdapter ?: return
        // A null or empty result clears every module rather than keeping stale ones.
        if (moduleControllers.isNullOrEmpty()) {
            dataProvider.removeAllModules()
        } else {
            dataProvider.tryReplaceModules(moduleControllers)
        }

        loadMoreController?.let {
            if (showLoadMore) {
                dataProvider.tryAppendFooterModule(it)
            } else {
                dataProvider.tryRemoveFooterModule()
            }
        }

        setBannerChangeListener()

        val allItems = getAllItemList(dataProvider)

        // Gives -1 when no cell implements IClippedHeaderCell; the index counts headers, then
        // items, then footers, in the order getAllItemList builds.
        clippedHeaderIndex = allItems.indexOfFirst { it is IClippedHeaderCell }

        resetClippedHeader()
        adapter.notifyDataSetChanged()
    }

    private fun tryAppendSection(sectionController: BaseSectionController<*, *, *>?, showLoadMore: Boolean) {
        val adapter = feedsAdapter ?: return

        val oldList = getAllItemList(dataProvider)
        sectionController?.let {
            dataProvider.tryAppendSection(sectionController)
        }
        loadMoreController?.let {
            if (showLoadMore) {
                dataProvider.tryAppendFooterModule(it)
            } else {
                dataProvider.tryRemoveFooterModule()
            }
        }
        val newList = getAllItemList(dataProvider)
        CommonDiffUtils.diffAndUpdate(oldList, newList, adapter)
    }

    /**
     * A null section leaves the provider's sections unchanged, but the footer still follows
     * showLoadMore and the diff still runs.
     */
    private fun tryReplaceSection(sectionController: BaseSectionController<*, *, *>?, showLoadMore: Boolean) {
        val adapter = feedsAdapter ?: return

        val oldList = getAllItemList(dataProvider)
        sectionController?.let {
            dataProvider.tryReplaceSection(sectionController)
        }
        loadMoreController?.let {
            if (showLoadMore) {
                dataProvider.tryAppendFooterModule(it)
            } else {
                dataProvider.tryRemoveFooterModule()
            }
        }
        val newList = getAllItemList(dataProvider)
        CommonDiffUtils.diffAndUpdate(oldList, newList, adapter)
    }

    private fun tryRemoveCells(tabUpdateState: TabUpdateState) {
        val adapter = feedsAdapter ?: return
        val oldList = getAllItemList(dataProvider)
        // With RemoveStrategy.ALL, every offline live room cell is removed. Otherwise the flag
        // turns on at the first live room cell whose blockId matches removedBlockId and stays on
        // for the rest of the list, because filter visits cells in order. Example: A (block 1,
        // offline), B (block 2, online), C (block 2, offline) and D (block 3, offline) with
        // removedBlockId 2 remove C and D.
        var removeOffline = tabUpdateState.removedStrategy == RemoveStrategy.ALL
        val removedItemList = oldList.filter {
            var needRemovedItem = false
            if (it is ILiveRoomCell) {
                val liveRoomCellSnapshot = it.liveRoomCellSnapshot
                if (!removeOffline && liveRoomCellSnapshot.blockId == tabUpdateState.removedBlockId) {
                    removeOffline = true
                }
                if (removeOffline) {
                    needRemovedItem = liveRoomCellSnapshot.roomStatus == RoomStatus.ROOM_STATUS_OFFLINE
                }
            }
            needRemovedItem
        }
        // With nothing to remove, the provider and adapter are left untouched.
        if (removedItemList.isEmpty()) {
            Logger.e(TAG, "tryRemoveCells failed: removedItemList is empty.")
            return
        }
        dataProvider.tryRemoveItems(removedItemList)

        val newList = getAllItemList(dataProvider)
        CommonDiffUtils.diffAndUpdate(oldList, newList, adapter)
    }

    private fun updateLoadMoreCell(pageRequestState: CommonLoadMoreState) {
        // If the provider holds no load-more cell, the state is dropped.
        dataProvider.findLastLoadMoreCell()?.dispatchState(pageRequestState)
    }

    @MainThread
    private fun onCellItemClick(clickedCell: BaseCell<*, *, *>) {
        // The checks run in order and each returns, so a cell matching several interfaces is
        // handled by the first match. Tab cells select a tab in the store, error cells retry from
        // the top, empty cells open room creation, and anything else is dispatched as a generic
        // item click.
        if (clickedCell is ITabCell) {
            mainDiscoveryVM?.dispatch(TabSelectedAction(clickedCell))
            return
        }

        if (clickedCell is ILoadErrorCell) {
            tryGoTopAndRefresh()
            return
        }

        if (clickedCell is IEmptyCell) {
            activity?.let {
                RouterUtils.startRoomCreateRouter(it)
            }
            return
        }

        mainDiscoveryVM?.dispatch(
            ViewAction.OnItemClicked(
                context = requireContext(),
                item = clickedCell,
            ),
        )
    }

    private fun tryGoTopAndRefresh() {
        binding.recyclerView.run {
            scrollToPosition(POSITION_START)
            // Posted so the overscroll and refresh run in a later main-thread pass than the scroll
            // request.
            post {
                overscrollFromTop()
                // needNotify is true for this user-triggered refresh and false for the initial
                // load from initData.
                tryRefreshData(true)
            }
        }
    }

    @MainThread
    private fun tryRefreshData(needNotify: Boolean = false) {
        // Returns quietly before initRecyclerView has set the adapter. Each refresh also
        // re-queries the promotion entrance, whose result reaches setUpTaskEnter through
        // promotionEntranceLive.
        val adapter = feedsAdapter ?: return
        mainDiscoveryVM?.dispatch(PageRequestAction.LoadFirstPageAction(needNotify, adapter.context))
        mainViewModel?.queryPromotionEntranceInfo()
    }

    private fun loadMoreDataIfNeed() {
        val state = mainDiscoveryVM?.state ?: return
        // No request is made while either the page or the tab request is refreshing or loading
        // more, so repeated scroll and layout callbacks near the end do not stack requests.
        if (state.pageRequestState.isRefreshing ||
            state.pageRequestState.isLoadingMore ||
            state.tabRequestState.isRefreshing ||
            state.tabRequestState.isLoadingMore
        ) {
            return
        }
        val lastPosition = layoutManager?.findLastVisibleViewPosition() ?: return
        if (lastPosition >= dataProvider.totalCount - PRELOAD_OFFSET) {
            tryLoadMoreData()
        }
    }

    @MainThread
    private fun tryLoadMoreData() {
        // The action needs the adapter's context, so nothing is requested before the adapter
        // exists.
        val adapter = feedsAdapter ?: return
        mainDiscoveryVM?.dispatch(LoadMoreDataAction(adapter.context))
    }

    private fun setBannerChangeListener() {
        // Only the first banner cell is used; with none, the indicator adapter is given null.
        val homeBannerCell = dataProvider.itemList.filterIsInstance<HomeBannerCell>().firstOrNull()
        if (homeBannerCell == null) {
            homeBannerIndicatorAdapter.setDataProvider(null)
        } else {
            homeBannerIndicatorAdapter.setDataProvider(homeBannerCell.getDataProvider())
            homeBannerCell.registerOnPageChangeCallback(binding.drawableIndicator.onPageChangeCallback)
        }
    }

    private fun updateUserInfo(account: IVBLoginBaseAccountInfo?) {
        GlideUtil.loadCircleHeader(binding.userHeader, account?.headImageUrl)
    }

    /**
     * Returns a new list on each call, so a snapshot taken before a provider change stays as it
     * was; the old/new diffs rely on this.
     */
    private fun getAllItemList(dataProvider: ModuleDataProvider): MutableList<BaseCell<*, *, *>> {
        return mutableListOf<BaseCell<*, *, *>>().also {
            it.addAll(dataProvider.headerList)
            it.addAll(dataProvider.itemList)
            it.addAll(dataProvider.footerList)
        }
    }

    /**
     * Called after every first-page replace, but the flag is written false before the dialog
     * shows, so it appears once. Cancelling leads to the newbie guide check, while completing the
     * jump marks the guide as shown without displaying it.
     */
    private fun checkChannelJump() {
        val needShowChannelJump =
            RAFT.get(IVBKVService::class.java).getBool(NEED_SHOW_CHANNEL_JUMP_FLAG, true)

        // 是否展示过频道跳转弹窗
        if (needShowChannelJump) {
            RAFT.get(IVBKVService::class.java).put(NEED_SHOW_CHANNEL_JUMP_FLAG, false)
            ChannelJumpDialog(requireContext(), lifecycleScope).apply {
                setOnJumpCancelCallback {
                    checkAndShowNieBieView()
                }

                setOnJumpCompleteCallback {
                    setShowNewBieFlag()
                }
            }.show()
        }
    }

    private fun checkAndShowNieBieView() {
        // 是否展示过新人指引
        val showNewBieView = needShowNewBieFlag()

        if (showNewBieView) {
            // 找到精选推荐区域
            val homeRecommendGameCell =
                dataProvider.itemList.filterIsInstance<RecyclerFlowCell>().firstOrNull()
            // Only the first RecyclerFlowCell is used; without one, nothing is shown and the flag
            // stays true.
            if (homeRecommendGameCell != null) {
                // 找到对应精选推荐房中的第一个房间
                HandlerUtils.post {
                    // Read inside the posted block so the child cell's view is looked up in a
                    // later main-thread pass; if no HomeRecommendGameCell or view exists then, the
                    // guide is skipped and the flag stays true.
                    val roomCell =
                        homeRecommendGameCell.allChildCells.filterIsInstance<HomeRecommendGameCell>()
                            .firstOrNull()
                    val view = roomCell?.vm?.view
                    if (view != null) {
                        showNewBieModeGuide(view)
                    }
                }
            }
        }
    }

    /**
     * One lazily created listener is shared by every guide shown; dismissing any of them writes
     * the flag false.
     */
    private val newbieGuideOnDismissListener: PopupWindow.OnDismissListener by lazy {
        PopupWindow.OnDismissListener {
            // 关闭后写入
            setShowNewBieFlag()
        }
    }

    private fun showNewBieModeGuide(heightView: View) {
        // 向上偏移量
        val yBottomLocation =
            (DisplayUtils.getScreenWidth(context) / 2 + UIUtil.dp2px(context, 3f)) / 3 + 5f.topx()
        // Without an attached context, no guide is created and the calls below do nothing.
        val heightGuideView = context?.let {
            DiscoverNewbieView(it, heightView)
        }
        // The popup is shifted up by a third of (half the screen width plus 3dp), plus 5 passed
        // through topx. Example: with a 1080 px width and 3dp = 9 px, (540 + 9) / 3 = 183 px, plus
        // the topx value.
        heightGuideView?.showAsDropDown(heightView, 0, -yBottomLocation)
        heightGuideView?.setOnDismissListener(newbieGuideOnDismissListener)
    }

    /**
     * 是否展示新手指引
     */
    private fun needShowNewBieFlag(): Boolean =
        RAFT.get(IVBKVService::class.java).getBool(NEED_SHOW_NEWBIE_FLAG, true)

    /**
     * Writes false; called from onSaveInstanceState, from channel jump completion and from guide
     * dismissal.
     */
    private fun setShowNewBieFlag() {
        RAFT.get(IVBKVService::class.java).put(NEED_SHOW_NEWBIE_FLAG, false)
    }
}
