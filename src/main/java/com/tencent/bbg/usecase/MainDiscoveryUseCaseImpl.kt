/*
 * Turns repository paging results for a discovery page and its per-tab sections into events
 * dispatched on a LiveFlowBus. A page load emits a loading event first, then runs the modules
 * through pageDataProcessorChain. It sends any page-head module as its own event and turns the
 * rest into a PageRequestEvent, treating a result with no sections as an error. A first-section
 * load first checks eventCacheMap, keyed by uniqueKey: a valid hit replays the stored result, and
 * a miss emits a loading placeholder and fetches. Section successes are written to the cache, and
 * every successful page result clears it.
 */
package com.tencent.bbg.usecase

import android.os.SystemClock
import com.tencent.bbg.event.MainDiscoveryHeadEvent
import com.tencent.bbg.event.PageRequestEvent
import com.tencent.bbg.event.SectionRequestEvent
import com.tencent.bbg.ibase.universal.datasource.PagingInfoModel
import com.tencent.bbg.ibase.universal.datasource.PagingResult
import com.tencent.bbg.liveflow.LiveFlowBus
import com.tencent.bbg.liveflow.LocalLiveFlowBus
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.module.universal.processor.DefaultProcessorChain
import com.tencent.bbg.processor.MainDiscoveryPageStyleProcessor
import com.tencent.bbg.repository.MainDiscoveryRepository
import com.tencent.bbg.repository.MainDiscoveryRepositoryImpl
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController
import com.tencent.qqlive.universal.parser.base.ModulesFeedsParser
import trpc.bbg.common_proto.Module
import trpc.bbg.common_proto.ModuleType
import trpc.bbg.common_proto.Section

/**
 * 首页 相关UseCase
 */
class MainDiscoveryUseCaseImpl(
    private val repository: MainDiscoveryRepository = MainDiscoveryRepositoryImpl(),
    private val liveFlowBus: LiveFlowBus = LocalLiveFlowBus()
) : MainDiscoveryUseCase  {

    companion object {
        private const val TAG = "MainDiscoveryUseCaseImpl"

        /**
         * The expiry check tests eventExpiredTimeMs > EXPIRED_NEVER, so -1 turns expiry off; any
         * value of 0 or more is used as an age limit in milliseconds.
         */
        private const val EXPIRED_NEVER = -1L
        private const val EXPIRED_IMMEDIATE = 0L
        private const val DEFAULT_EXPIRED_TIME_SECONDS = 10L
    }

    // 从后台请求到数据到缓存有效时长（毫秒），如果从请求到数据到获取时间超过这个值，就不返回该数据
    // -1：永不过期 0：立刻过期，但是能读到数据 >0：具体数字，毫秒
    private var eventExpiredTimeMs = EXPIRED_IMMEDIATE

    /**
     * Each placeholder is built by its producer on first use, then the same instance is reused by
     * every later event of this use case.
     */
    private val pageLoadingModule: Module by lazy(PageLoadingModuleProducer)

    private val pageErrorModule: Module by lazy(PageErrorModuleProducer)

    private val tabLoadingSection: Section by lazy(TabLoadingSectionProducer)

    private val tabEmptySection: Section by lazy(TabEmptySectionProducer)

    private val tabErrorSection: Section by lazy(TabErrorSectionProducer)

    /**
     * Holds the last successful section result per uniqueKey, unprocessed, with the time it was
     * stored; expired entries are never removed, only overwritten by the next success for that
     * key.
     */
    private val eventCacheMap: MutableMap<String, CachedEvent<PagingResult.OnNext<Section>>> = mutableMapOf()

    /**
     * This single chain processes fresh section results and cached replays, and it is also handed
     * to the page chain's style processor.
     */
    private val sectionDataProcessorChain: DefaultProcessorChain<Section> by lazy(
        SectionDataProcessorChainProducer
    )

    private val pageDataProcessorChain by lazy {
        DefaultProcessorChain(listOf(
            MainDiscoveryPageStyleProcessor(sectionDataProcessorChain)
        ))
    }

    /**
     * The loading event goes out before the repository call. If the repository returns null, the
     * method returns with no further event, so the loading modules stay as the last page event.
     */
    override suspend fun loadFirstPageData(adapterContext: AdapterContext) {
        onPageRequestStart(true, adapterContext)
        val result = repository.loadFirstPageData()
        processPageRequestResult(adapterContext, result ?: return)
    }

    /**
     * Next-page loads emit no start event and go straight to the repository; a null result
     * likewise ends the call silently.
     */
    override suspend fun loadNextPageData(adapterContext: AdapterContext) {
        val result = repository.loadNextPageData()
        processPageRequestResult(adapterContext, result ?: return)
    }

    private fun onPageRequestStart(isFirstPage: Boolean, adapterContext: AdapterContext) {
        // 加载下一页不处理loading事件
        if (!isFirstPage) return
        // The loading module is parsed against the caller's adapterContext, so the emitted
        // controllers belong to that adapter.
        val loadingControllerList = ModulesFeedsParser.parseModuleList(listOf(pageLoadingModule), adapterContext)
        val startEvent = PageRequestEvent.OnStart(
            sequenceId = 0L,
            isFirstPage = isFirstPage,
            modules = loadingControllerList
        )
        // sequenceId is 0 here because no repository result, and so no real sequence id, exists
        // yet.
        liveFlowBus.dispatch(true, PageRequestEvent::class.java, startEvent)
    }

    private fun processPageRequestResult(
        adapterContext: AdapterContext,
        result: PagingResult<List<Module>>
    ) {
        Logger.d(TAG, "processPageRequestResult result=$result")
        when (result) {
            is PagingResult.OnNext -> {
                // Processing runs before the head is split off, so the head module also passes
                // through the page chain.
                val processedData = pageDataProcessorChain.next(result.data)
                // 从数据中找出页面头，单独抛出事件
                val headModule = processedData.find { it.module_type == ModuleType.MODULE_TYPE_PAGE_HEAD }
                // find takes only the first head module for the head event, while the filter below
                // drops every head module from the content.
                headModule?.let {
                    val headEvent = MainDiscoveryHeadEvent.OnDataUpdate(headModule)
                    liveFlowBus.dispatch(true, MainDiscoveryHeadEvent::class.java, headEvent)
                }
                // 取出剩余的模块
                val targetModules = processedData.filter { it.module_type != ModuleType.MODULE_TYPE_PAGE_HEAD }
                val contentList = ModulesFeedsParser.parseModuleList(targetModules, adapterContext)
                // Counts sections across all parsed controllers: controllers holding 0 and 3
                // sections give 3, and the page is shown; only when every controller is empty is
                // the total 0 and the error path taken.
                val sectionCount = contentList.sumOf { it.allSections.size }
                if (sectionCount <= 0) {
                    // 返回数据没有内容区块，按错误处理
                    val errorModules = listOf(pageErrorModule)
                    val errorControllerList = ModulesFeedsParser.parseModuleList(errorModules, adapterContext)
                    // An empty page is reported as OnComplete carrying the error module's
                    // controllers, not as OnError, so no error code or message reaches the
                    // subscribers.
                    val contentEvent = PageRequestEvent.OnComplete(
                        sequenceId = result.sequenceId,
                        isFirstPage = result.isFirstPage,
                        modules = errorControllerList
                    )
                    liveFlowBus.dispatch(true, PageRequestEvent::class.java, contentEvent)
                    return
                }
                val contentEvent = PageRequestEvent.OnNext(
                    sequenceId = result.sequenceId,
                    isFirstPage = result.isFirstPage,
                    hasNextPage = result.nextPageInfo?.has_next_page ?: false,
                    modules = contentList
                )
                // 数据更新了，清理数据缓存
                eventCacheMap.clear()

                // The cache was cleared before this dispatch, so any section load that starts
                // after the new page arrives finds no cached entry and fetches again.
                liveFlowBus.dispatch(true, PageRequestEvent::class.java, contentEvent)
            }
            is PagingResult.OnError -> {
                val errorModules = listOf(pageErrorModule)
                val errorControllerList = ModulesFeedsParser.parseModuleList(errorModules, adapterContext)
                // Unlike the empty-page case, this event carries the repository's errorCode and
                // errorMsg along with the error placeholder.
                val event = PageRequestEvent.OnError(
                    sequenceId = result.sequenceId,
                    isFirstPage = result.isFirstPage,
                    modules = errorControllerList,
                    errorCode = result.errorCode,
                    errorMsg = result.errorMsg
                )
                liveFlowBus.dispatch(true, PageRequestEvent::class.java, event)
            }
            is PagingResult.OnLoading -> {
            }
            is PagingResult.OnComplete -> {
                // Completion sends an empty module list, so subscribers receive no new
                // controllers, only the end signal with its sequence id.
                val event = PageRequestEvent.OnComplete(
                    sequenceId = result.sequenceId,
                    isFirstPage = result.isFirstPage,
                    modules = emptyList()
                )
                liveFlowBus.dispatch(true, PageRequestEvent::class.java, event)
            }
        }
    }

    /**
     * A valid cache hit dispatches the cached section and returns without touching the repository;
     * on a miss, the loading event has already been sent before the fetch.
     */
    override suspend fun loadFirstSectionData(
        uniqueKey: String,
        moduleController: BaseModuleController<*>,
        pagingInfo: PagingInfoModel
    ) {
        if (tryShowCachedSectionData(uniqueKey, moduleController, pagingInfo)) return
        val result = repository.loadFirstSectionData(uniqueKey, pagingInfo)
        processSectionRequestData(uniqueKey, moduleController, result ?: return)
    }

    override suspend fun loadNextSectionData(
        uniqueKey: String,
        moduleController: BaseModuleController<*>,
        pagingInfo: PagingInfoModel?
    ) {
        // Next-section loads bypass the cache and send no loading event; the nullable pagingInfo
        // is passed to the repository as received.
        val result = repository.loadNextSectionData(uniqueKey, pagingInfo)
        processSectionRequestData(uniqueKey, moduleController, result ?: return)
    }

    private fun tryShowCachedSectionData(
        uniqueKey: String,
        moduleController: BaseModuleController<*>,
        pagingInfo: PagingInfoModel
    ): Boolean {
        val cachedEvent = eventCacheMap[uniqueKey]?.let {
            // The age is SystemClock.elapsedRealtime() minus cachedTimeMs, so cachedTimeMs has to
            // come from the same clock. For example, with a limit of 5000 an entry stored 6000 ms
            // ago is expired and treated as a miss. With the current limit of 0, any age of 0 or
            // more counts as expired, and with -1 the age is never checked.
            val isEventExpired =
                eventExpiredTimeMs > EXPIRED_NEVER && (SystemClock.elapsedRealtime() - it.cachedTimeMs) >= eventExpiredTimeMs
            if (isEventExpired) null else it.cachedEvent
        }

        // A miss shows the tab loading placeholder and returns false, which tells
        // loadFirstSectionData to fetch from the repository.
        return if (cachedEvent == null) {
            val sectionController =
                ModulesFeedsParser.parseSection(moduleController, tabLoadingSection, moduleController.adapterContext)
            val event = SectionRequestEvent.OnStart(
                sequenceId = 0L,
                uniqueKey = uniqueKey,
                isFirstPage = true,
                section = sectionController
            )
            liveFlowBus.dispatch(true, SectionRequestEvent::class.java, event)
            false
        } else {
            // The cache keeps the raw section, so each replay runs it through
            // sectionDataProcessorChain again before parsing. The event reuses the cached
            // sequenceId, isFirstPage and paging info.
            val pageSectionController = ModulesFeedsParser
                .parseSection(
                    moduleController,
                    sectionDataProcessorChain.next(cachedEvent.data),
                    moduleController.adapterContext
                )
            val event = SectionRequestEvent.OnNext(
                sequenceId = cachedEvent.sequenceId,
                uniqueKey = uniqueKey,
                isFirstPage = cachedEvent.isFirstPage,
                hasNextPage = cachedEvent.nextPageInfo?.has_next_page ?: false,
                section = pageSectionController
            )
            liveFlowBus.dispatch(true, SectionRequestEvent::class.java, event)
            true
        }
    }

    /**
     * 处理Section请求结果
     */
    private fun processSectionRequestData(
        uniqueKey: String,
        moduleController: BaseModuleController<*>,
        result: PagingResult<Section>
    ) {
        Logger.d(TAG, "processSectionRequestData result=$result")

        val adapterContext = moduleController.adapterContext

        when (result) {
            is PagingResult.OnNext -> {
                // 尝试缓存
                eventCacheMap[uniqueKey] = CachedEvent(cachedEvent = result)
                // The raw result was cached before processing, and this includes results that turn
                // out to have no cells, so a later replay of such an entry sends OnNext with an
                // empty section.
                var processSection = sectionDataProcessorChain.next(result.data)
                val newSectionController = ModulesFeedsParser.parseSection(moduleController, processSection, adapterContext)

                // Emptiness is judged after processing and parsing, so a section whose cells are
                // all removed by the chain also ends up here.
                if (newSectionController.cells.isEmpty()) {
                    // 无数据，抛个空事件，view层根据事件自行处理
                    val pageSectionController = ModulesFeedsParser.parseSection(moduleController, tabEmptySection, adapterContext)
                    // The empty placeholder is sent as OnComplete but keeps the result's
                    // hasNextPage, so a further page can still be requested.
                    val event = SectionRequestEvent.OnComplete(
                        sequenceId = result.sequenceId,
                        uniqueKey = uniqueKey,
                        isFirstPage = result.isFirstPage,
                        hasNextPage = result.nextPageInfo?.has_next_page ?: false,
                        section = pageSectionController
                    )
                    liveFlowBus.dispatch(true, SectionRequestEvent::class.java, event)
                } else {
                    // 有数据，抛事件
                    val event = SectionRequestEvent.OnNext(
                        sequenceId = result.sequenceId,
                        uniqueKey = uniqueKey,
                        isFirstPage = result.isFirstPage,
                        hasNextPage = result.nextPageInfo?.has_next_page ?: false,
                        section = newSectionController
                    )
                    liveFlowBus.dispatch(true, SectionRequestEvent::class.java, event)
                }
            }
            is PagingResult.OnError -> {
                // 抛个错误事件，view层根据事件自行处理
                val pageSectionController = ModulesFeedsParser.parseSection(moduleController, tabEmptySection, adapterContext)
                // The error event shows the tabEmptySection placeholder and passes on the
                // repository's errorCode and errorMsg; nothing is cached on this path.
                val event = SectionRequestEvent.OnError(
                    sequenceId = result.sequenceId,
                    uniqueKey = uniqueKey,
                    isFirstPage = result.isFirstPage,
                    section = pageSectionController,
                    errorCode = result.errorCode,
                    errorMsg = result.errorMsg
                )
                liveFlowBus.dispatch(true, SectionRequestEvent::class.java, event)

            }
            is PagingResult.OnLoading -> {
            }
            is PagingResult.OnComplete -> {
                val pageSectionController = ModulesFeedsParser.parseSection(moduleController, tabEmptySection, adapterContext)
                // hasNextPage is forced to false here, whatever paging info the repository held,
                // so the tab stops asking for more pages.
                val event = SectionRequestEvent.OnComplete(
                    sequenceId = result.sequenceId,
                    uniqueKey = uniqueKey,
                    isFirstPage = result.isFirstPage,
                    hasNextPage = false,
                    section = pageSectionController
                )
                liveFlowBus.dispatch(true, SectionRequestEvent::class.java, event)
            }
        }
    }

}
